package com.melreria.wm.mode.bean;

/**
 * 提现记录。应用没有读取它的任何字段，所以这里没有字段。
 */
public class WithdrawRecord {
}
