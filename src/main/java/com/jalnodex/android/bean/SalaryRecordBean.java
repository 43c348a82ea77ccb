/*
 * Holds one record entry as flat fields: source is an int and every other field, including amount
 * and fee, is a string. There is no logic; each getter returns what its setter stored, which is
 * null for the strings and 0 for source until set.
 */
package com.jalnodex.android.bean;

public class SalaryRecordBean {

    /**
     * An int code; this class defines no constants for it.
     */
    private int source;
    private String user_name;
    private String created_time;
    private String status_name;
    private String fee;
    /**
     * Amount and fee are strings, so a total over several records needs each value parsed first.
     * Adding the strings would concatenate them, so "1.5" + "2" gives "1.52".
     */
    private String amount;
    private String description;
    private String wisdom_id;
    private String avatar;
    private String order_id;

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getDescription() {
        return description;
    }

    public String getFee() {
        return fee;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getSource() {
        return source;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getWisdom_id() {
        return wisdom_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWisdom_id(String wisdom_id) {
        this.wisdom_id = wisdom_id;
    }
}
