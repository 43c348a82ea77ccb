/*
 * Holds one page of record entries with the paging figures current_page, last_page, limit and
 * total, plus summary values for the same view. Amount_total is an int, while the other summary
 * values (wdc_coin, reward_rate, reward_speed and basics_speed) are strings and need parsing
 * before any arithmetic.
 */
package com.jalnodex.android.bean;

import java.util.List;

public class RecordBean {

    private int amount_total;
    private String wdc_coin;//积分
    private String reward_rate;//累计听广告获得的总邀请奖励
    private String reward_speed;//听广告获得额外加速
    private String basics_speed;//理财收益
    /**
     * Stored as a plain string; nothing here checks its format.
     */
    private String avatar;
    /**
     * These paging ints read 0 until set. Nothing here checks current_page against last_page or
     * the list size against limit.
     */
    private int current_page;
    private int last_page;
    private int limit;
    private int total;
    /**
     * The same element type as CastInfoBean's record_data. Null until set, and stored by reference
     * rather than copied.
     */
    private List<RecordListsBean> record_lists;

    public int getAmount_total() {
        return amount_total;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBasics_speed() {
        return basics_speed;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getLimit() {
        return limit;
    }

    public List<RecordListsBean> getRecord_lists() {
        return record_lists;
    }

    public String getReward_rate() {
        return reward_rate;
    }

    public String getReward_speed() {
        return reward_speed;
    }

    public int getTotal() {
        return total;
    }

    public String getWdc_coin() {
        return wdc_coin;
    }

    public void setAmount_total(int amount_total) {
        this.amount_total = amount_total;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBasics_speed(String basics_speed) {
        this.basics_speed = basics_speed;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRecord_lists(List<RecordListsBean> record_lists) {
        this.record_lists = record_lists;
    }

    public void setReward_rate(String reward_rate) {
        this.reward_rate = reward_rate;
    }

    public void setReward_speed(String reward_speed) {
        this.reward_speed = reward_speed;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWdc_coin(String wdc_coin) {
        this.wdc_coin = wdc_coin;
    }
}
