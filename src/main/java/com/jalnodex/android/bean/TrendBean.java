/*
 * Holds one data point with five String values and an int type; basic_num and date can be filled
 * together through the two-argument constructor.
 */
package com.jalnodex.android.bean;

public class TrendBean {

    private String basic_num;
    private String date;
    private String eqv_txt;
    private String ratio;
    private String ratio_txt;
    /**
     * Neither constructor sets type, so it reads 0 unless setType is called.
     */
    private int type;

    public TrendBean(double v) {
    }
    /**
     * Sets only basic_num and date; eqv_txt, ratio and ratio_txt stay null until their setters
     * run.
     */
    public TrendBean(String basic_num, String date) {
        this.basic_num = basic_num;
        this.date = date;
    }

    public String getBasic_num() {
        return basic_num;
    }

    public String getDate() {
        return date;
    }

    public String getEqv_txt() {
        return eqv_txt;
    }

    public String getRatio() {
        return ratio;
    }

    public String getRatio_txt() {
        return ratio_txt;
    }

    public int getType() {
        return type;
    }

    public void setBasic_num(String basic_num) {
        this.basic_num = basic_num;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEqv_txt(String eqv_txt) {
        this.eqv_txt = eqv_txt;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setRatio_txt(String ratio_txt) {
        this.ratio_txt = ratio_txt;
    }

    public void setType(int type) {
        this.type = type;
    }

}
