/*
 * Holds one ledger entry for either the balance or gold points, as parsed from the server, with
 * its amount and the balance after the change.
 */
package com.melreria.wm.mode.bean;

/**
 * 余额/金珠儿流水记录
 */
public class BalanceRecord {
    private String name;
    private String note;
    /**
     * Timestamp kept as the received text; nothing here parses it.
     */
    private String create_time;
    /**
     * A double, so sums of amounts pick up binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double money;
    private int type;//2 金珠儿，其他余额
    private double last_price;//变动后余额

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    /**
     * Only type 2 is singled out; every other value is treated as the plain balance.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getLast_price() {
        return last_price;
    }

    public void setLast_price(double last_price) {
        this.last_price = last_price;
    }

    @Override
    public String toString() {
        return "BalanceRecord{" +
                "name='" + name + '\'' +
                ", note='" + note + '\'' +
                ", create_time='" + create_time + '\'' +
                ", money=" + money +
                ", type=" + type +
                ", last_price=" + last_price +
                '}';
    }
}
