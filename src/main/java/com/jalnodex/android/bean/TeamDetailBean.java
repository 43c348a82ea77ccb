/*
 * Holds one team summary: two counts, three text values and a list of TeamListsBean members, each
 * reached through a plain getter and setter. Nothing is computed, checked or converted, so values
 * come back exactly as a caller set them.
 */
package com.jalnodex.android.bean;

import java.util.List;

public class TeamDetailBean {

    private String calculation;
    /**
     * Primitive int, so an unset count reads 0, the same as an explicit zero.
     */
    private int on_line_num;
    private List<TeamListsBean> team_lists;
    private String team_speed;
    private String team_txt;
    private int total_num;

    public String getCalculation() {
        return calculation;
    }

    public int getOn_line_num() {
        return on_line_num;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it is
     * null until set.
     */
    public List<TeamListsBean> getTeam_lists() {
        return team_lists;
    }

    public String getTeam_speed() {
        return team_speed;
    }

    public String getTeam_txt() {
        return team_txt;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setCalculation(String calculation) {
        this.calculation = calculation;
    }

    public void setOn_line_num(int on_line_num) {
        this.on_line_num = on_line_num;
    }

    public void setTeam_lists(List<TeamListsBean> team_lists) {
        this.team_lists = team_lists;
    }

    public void setTeam_speed(String team_speed) {
        this.team_speed = team_speed;
    }

    public void setTeam_txt(String team_txt) {
        this.team_txt = team_txt;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
