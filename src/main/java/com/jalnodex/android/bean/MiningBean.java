/*
 * Holds mining figures as plain fields with mixed representations. The counts and count_down are
 * ints, and amount and basics_second_speed are doubles. Total_speed and reward_ratio are strings,
 * so a caller must parse them before doing arithmetic.
 */
package com.jalnodex.android.bean;

public class MiningBean {

    private int total_num;
    private int watch_num;
    private String reward_ratio;
    /**
     * A double, so values such as 0.1 are not held exactly.
     */
    private double amount;
    private String total_speed;
    private double basics_second_speed;
    /**
     * An int status flag; this class defines no constants for its values.
     */
    private int over_status;
    /**
     * An int with no unit given here; it reads 0 until set.
     */
    private int count_down;

    public double getAmount() {
        return amount;
    }

    public double getBasics_second_speed() {
        return basics_second_speed;
    }

    public int getCount_down() {
        return count_down;
    }

    public int getOver_status() {
        return over_status;
    }

    public String getReward_ratio() {
        return reward_ratio;
    }

    public int getTotal_num() {
        return total_num;
    }

    public String getTotal_speed() {
        return total_speed;
    }

    public int getWatch_num() {
        return watch_num;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBasics_second_speed(double basics_second_speed) {
        this.basics_second_speed = basics_second_speed;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public void setOver_status(int over_status) {
        this.over_status = over_status;
    }

    public void setReward_ratio(String reward_ratio) {
        this.reward_ratio = reward_ratio;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setTotal_speed(String total_speed) {
        this.total_speed = total_speed;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }
}
