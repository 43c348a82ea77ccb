package com.jalnodex.android.bean;

/**
 * Carries one bar's data. Speed and type are fixed at construction, while amount and amount_desc
 * stay null until their setters run.
 */
public class BarChartBean {

    private String amount;
    private String amount_desc;
    private float speed;
    private int type;

    /**
     * This is the only constructor, so every instance needs a speed and a type; there is no
     * no-argument form.
     */
    public BarChartBean(float speed, int type) {
        this.speed = speed;
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_desc() {
        return amount_desc;
    }

    public float getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_desc(String amount_desc) {
        this.amount_desc = amount_desc;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setType(int type) {
        this.type = type;
    }
}
