/*
 * Holds one rate summary: cast and total amounts, rate and retire text, three int times or counts,
 * and a list of RateListsBean entries, all with plain accessors and no derived values. Its
 * next_rate_time, rate_txt, retire_txt and rate_lists fields share their names with
 * Text.ReductionFormBean, but the two are separate types.
 */
package com.jalnodex.android.bean;

import java.util.List;

public class WhiteBookInfoBean {

    /**
     * cast_num, cast_rate and total_num are Strings, while default_all_num is an int, so mixing
     * them needs parsing.
     */
    private String cast_num;
    private String cast_rate;
    private int default_all_num;
    /**
     * next_rate_time and open_rate_time are ints whose unit this class does not fix; an unset one
     * reads 0.
     */
    private int next_rate_time;
    private int open_rate_time;
    private String rate_txt;
    private String retire_txt;
    /**
     * total_num is a String here, whereas TeamDetailBean.total_num is an int.
     */
    private String total_num;
    private List<RateListsBean> rate_lists;

    public String getCast_num() {
        return cast_num;
    }

    public String getCast_rate() {
        return cast_rate;
    }

    public int getDefault_all_num() {
        return default_all_num;
    }

    public int getNext_rate_time() {
        return next_rate_time;
    }

    public int getOpen_rate_time() {
        return open_rate_time;
    }

    public String getRate_txt() {
        return rate_txt;
    }

    public String getRetire_txt() {
        return retire_txt;
    }

    public String getTotal_num() {
        return total_num;
    }

    public List<RateListsBean> getRate_lists() {
        return rate_lists;
    }

    public void setCast_num(String cast_num) {
        this.cast_num = cast_num;
    }

    public void setCast_rate(String cast_rate) {
        this.cast_rate = cast_rate;
    }

    public void setDefault_all_num(int default_all_num) {
        this.default_all_num = default_all_num;
    }

    public void setNext_rate_time(int next_rate_time) {
        this.next_rate_time = next_rate_time;
    }

    public void setOpen_rate_time(int open_rate_time) {
        this.open_rate_time = open_rate_time;
    }

    public void setRate_txt(String rate_txt) {
        this.rate_txt = rate_txt;
    }

    public void setRetire_txt(String retire_txt) {
        this.retire_txt = retire_txt;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setRate_lists(List<RateListsBean> rate_lists) {
        this.rate_lists = rate_lists;
    }
}
