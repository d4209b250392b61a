package com.melreria.wm.mode.bean;

/**
 * 所有接口返回的基类，服务器返回 {"Code":..,"Msg":"..","Data":..}，Data 由子类定义。
 * <ul>
 * <li>Code 为 {@link #CODE_SUC}（1）：成功</li>
 * <li>Code 为 {@link #CODE_NEED_LOGIN}（-1）：未登录或登录已失效，需要登录</li>
 * <li>Code 为 {@link #CODE_NEED_AUTHENTICATION}（-2）：需要先实名认证</li>
 * <li>其他值（包括缺少 Code 时的 0）：失败</li>
 * </ul>
 * Msg 是给用户看的提示；有的接口成功时也用 Msg 带回内容（如关于我们、金点子邮箱）。
 */
public class BaseBean {
    private static final int CODE_SUC = 1;
    private static final int CODE_NEED_LOGIN = -1;
    private static final int CODE_NEED_AUTHENTICATION = -2;

    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public boolean suc() {
        return Code == CODE_SUC;
    }

    public boolean needLogin() {
        return Code == CODE_NEED_LOGIN;
    }

    public boolean needAuthentication() {
        return Code == CODE_NEED_AUTHENTICATION;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}
