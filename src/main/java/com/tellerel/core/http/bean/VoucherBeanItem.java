/*
 * Holds one voucher as eight text fields with getters and setters, and is the element type of the
 * VoucherBean list. Amounts, count and times are all kept as text, so any comparison, such as
 * weighing jian against money, needs the caller to parse them first.
 */
package com.tellerel.core.http.bean;

/**
 * One voucher.
 */
public class VoucherBeanItem {

    private String id;
    private String name;
    private String gname;
    /**
     * Amount taken off.
     */
    private String jian;
    /**
     * Minimum spend.
     */
    private String money;
    /**
     * Vouchers left, "0" when all are claimed.
     */
    private String num;
    /**
     * Start and end are stored in whatever form they arrive; nothing here checks that start_time
     * comes before end_time.
     */
    private String start_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGname() {
        return gname;
    }

    public String getJian() {
        return jian;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Returns raw text, so "0" and "00" differ unless the caller parses them as numbers.
     */
    public String getNum() {
        return num;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
