/*
 * One rebate income entry: a note, its creation time as text and the amount.
 */
package com.melreria.wm.mode.bean;

/**
 * 返利收益
 */
public class RebateBenefits {
    private String note;
    private String create_time;
    /**
     * Unlike the string amounts in other beans, the amount is a number, so it can be summed
     * directly; when unset it reads as 0.0.
     */
    private double money;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    @Override
    public String toString() {
        return "RebateBenefits{" +
                "note='" + note + '\'' +
                ", create_time='" + create_time + '\'' +
                ", money=" + money +
                '}';
    }
}
