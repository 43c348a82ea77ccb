/*
 * Splits salary data into a total_rate string and three nested groups: basic_rate holds base speed
 * texts and rate entries, reward_rate holds watch counts and reward texts, and team_rate holds
 * team counts and salary texts. Each group is a static nested class reached through its getter and
 * is null until set, so callers check it before reading its fields. No method combines the groups,
 * and total_rate is stored on its own rather than computed from them.
 */
package com.jalnodex.android.bean;

import java.util.List;

public class SalaryDetailBean {

    private String total_rate;  //总速度
    private BasicRateBean basic_rate;
    private RewardRateBean reward_rate;
    private TeamRateBean team_rate;


    public BasicRateBean getBasic_rate() {
        return basic_rate;
    }

    public RewardRateBean getReward_rate() {
        return reward_rate;
    }

    public TeamRateBean getTeam_rate() {
        return team_rate;
    }

    public String getTotal_rate() {
        return total_rate;
    }

    public void setBasic_rate(BasicRateBean basic_rate) {
        this.basic_rate = basic_rate;
    }

    public void setReward_rate(RewardRateBean reward_rate) {
        this.reward_rate = reward_rate;
    }

    public void setTeam_rate(TeamRateBean team_rate) {
        this.team_rate = team_rate;
    }

    public void setTotal_rate(String total_rate) {
        this.total_rate = total_rate;
    }

    /**
     * The base rate group: current and next basics_speed strings, rate and retire texts,
     * next_rate_time and a list of rate entries.
     */
    public static class BasicRateBean {

        private String basics_speed;
        private String rate_txt;
        private String retire_txt;
        /**
         * An int, unlike the long next_rate_time in PropertyBean.ReductionFormBean, so values
         * above 2147483647 cannot be held here.
         */
        private int next_rate_time;
        private String next_basics_speed;
        /**
         * Resolves to the RateListsBean nested below, which shadows any package-level class of the
         * same name inside this class; the nested one keeps speed as a string and type as an int.
         */
        private List<RateListsBean> rate_lists;

        public String getBasics_speed() {
            return basics_speed;
        }

        public String getNext_basics_speed() {
            return next_basics_speed;
        }

        public int getNext_rate_time() {
            return next_rate_time;
        }

        public List<RateListsBean> getRate_lists() {
            return rate_lists;
        }

        public String getRate_txt() {
            return rate_txt;
        }

        public String getRetire_txt() {
            return retire_txt;
        }

        public void setBasics_speed(String basics_speed) {
            this.basics_speed = basics_speed;
        }

        public void setNext_basics_speed(String next_basics_speed) {
            this.next_basics_speed = next_basics_speed;
        }

        public void setNext_rate_time(int next_rate_time) {
            this.next_rate_time = next_rate_time;
        }

        public void setRate_lists(List<RateListsBean> rate_lists) {
            this.rate_lists = rate_lists;
        }

        public void setRate_txt(String rate_txt) {
            this.rate_txt = rate_txt;
        }

        public void setRetire_txt(String retire_txt) {
            this.retire_txt = retire_txt;
        }

        /**
         * A static nested class, so code outside names it as
         * SalaryDetailBean.BasicRateBean.RateListsBean. The simple name RateListsBean elsewhere in
         * the package refers to a different type.
         */
        public static class RateListsBean {

            private String speed;
            /**
             * An int type with no constants defined here; the meaning of each value is left to the
             * caller.
             */
            private int type;

            public String getSpeed() {
                return speed;
            }

            public int getType() {
                return type;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * The reward group: watch_num, total_num and video_double_num are ints, and reward_ratio,
     * raward_rate, reward_text and math_text are strings. Nothing here derives one field from
     * another.
     */
    public static class RewardRateBean {

        private String math_text;
        private String raward_rate;
        private String reward_ratio;
        private String reward_text;
        private int total_num;
        /**
         * No check keeps watch_num at or below total_num, and a progress ratio built from them
         * needs total_num above 0.
         */
        private int watch_num;
        private int video_double_num;

        public String getMath_text() {
            return math_text;
        }

        public String getRaward_rate() {
            return raward_rate;
        }

        public String getReward_ratio() {
            return reward_ratio;
        }

        public String getReward_text() {
            return reward_text;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getVideo_double_num() {
            return video_double_num;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public void setMath_text(String math_text) {
            this.math_text = math_text;
        }

        public void setRaward_rate(String raward_rate) {
            this.raward_rate = raward_rate;
        }

        public void setReward_ratio(String reward_ratio) {
            this.reward_ratio = reward_ratio;
        }

        public void setReward_text(String reward_text) {
            this.reward_text = reward_text;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setVideo_double_num(int video_double_num) {
            this.video_double_num = video_double_num;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }
    }

    /**
     * The team group: invite_double_num is an int, while team_count, team_online_count and
     * team_salary are strings. Counts must be parsed before comparing, since as text "9" sorts
     * after "10".
     */
    public static class TeamRateBean {

        private String text;
        private String team_online_count;
        private int invite_double_num;
        private String team_count;
        private String team_salary;
        private String team_salary_text;

        public int getInvite_double_num() {
            return invite_double_num;
        }

        public String getTeam_count() {
            return team_count;
        }

        public String getTeam_online_count() {
            return team_online_count;
        }

        public String getTeam_salary() {
            return team_salary;
        }

        public String getTeam_salary_text() {
            return team_salary_text;
        }

        public String getText() {
            return text;
        }

        public void setInvite_double_num(int invite_double_num) {
            this.invite_double_num = invite_double_num;
        }

        public void setTeam_count(String team_count) {
            this.team_count = team_count;
        }

        public void setTeam_online_count(String team_online_count) {
            this.team_online_count = team_online_count;
        }

        public void setTeam_salary(String team_salary) {
            this.team_salary = team_salary;
        }

        public void setTeam_salary_text(String team_salary_text) {
            this.team_salary_text = team_salary_text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
