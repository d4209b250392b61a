package com.melreria.wm.mode.bean;

/**
 * 我的余额（UserInfo/MyBalance）。应用没有读取它的 Data，所以这里只有 Code 和 Msg。
 */
public class BalanceBean extends BaseBean {
}
