/*
 * Pairs an int type code with a code string for placing inside a QR code.
 */
package com.melreria.wm.mode.bean;

/**
 * 二维码内容，以 JSON 存入二维码
 */
public class QrCodeInfo {
    /**
     * Values other than 1 and 2 are accepted; when unset, it stays 0, which matches neither kind.
     */
    private int type;//1 邀请码，2 商家收款码
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "QrCodeInfo{" +
                "type=" + type +
                ", code='" + code + '\'' +
                '}';
    }
}
