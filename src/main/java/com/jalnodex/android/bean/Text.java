/*
 * Groups one screen's worth of values into a single object: top-level amounts, rates and tip
 * strings, plus nested records for a rate schedule, user info, a valuation history and a task
 * list. Each nested static class is its own holder with getters and setters, and the outer object
 * only keeps references to them, so a nested record reads null until it is built and set. Numbers
 * are split between String and double or int fields, so any arithmetic needs parsing at the call
 * site. No method validates, copies or derives anything.
 */
package com.jalnodex.android.bean;

import java.util.List;

public class Text {

    /**
     * amount, balance, total_rate, total_speed and valuation_balance are Strings, so their format
     * is whatever the setter received; parse them before comparing or adding.
     */
    private String amount;
    private String balance;
    /**
     * basics_second_speed and donation_fee_rate are doubles that default to 0.0 when unset, while
     * the String values beside them default to null.
     */
    private double basics_second_speed;
    /**
     * count_down is an int with no bound; negative values pass through unchanged.
     */
    private int count_down;
    private double donation_fee_rate;
    private String donation_rule;
    private ReductionFormBean reduction_form;
    private String tips;
    private String tips2;
    private String total_rate;
    private String total_speed;
    /**
     * userInfo and tasksInfo are spelled in camelCase while every other field uses snake_case;
     * keep each spelling as it is if the fields are bound by name.
     */
    private UserInfoBean userInfo;
    private String valuation_balance;
    private ValuationRecordBean valuation_record;
    /**
     * getTasksInfo hands back this same list reference, so edits made by a caller change this
     * object.
     */
    private List<TasksInfoBean> tasksInfo;

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public double getBasics_second_speed() {
        return basics_second_speed;
    }

    public int getCount_down() {
        return count_down;
    }

    public double getDonation_fee_rate() {
        return donation_fee_rate;
    }

    public String getDonation_rule() {
        return donation_rule;
    }

    /**
     * Returns the nested object itself; changes made through it affect this Text instance.
     */
    public ReductionFormBean getReduction_form() {
        return reduction_form;
    }

    public String getTips() {
        return tips;
    }

    public String getTips2() {
        return tips2;
    }

    public String getTotal_rate() {
        return total_rate;
    }

    public String getTotal_speed() {
        return total_speed;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getValuation_balance() {
        return valuation_balance;
    }

    public ValuationRecordBean getValuation_record() {
        return valuation_record;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBasics_second_speed(double basics_second_speed) {
        this.basics_second_speed = basics_second_speed;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public void setDonation_fee_rate(double donation_fee_rate) {
        this.donation_fee_rate = donation_fee_rate;
    }

    public void setDonation_rule(String donation_rule) {
        this.donation_rule = donation_rule;
    }

    public void setReduction_form(ReductionFormBean reduction_form) {
        this.reduction_form = reduction_form;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTips2(String tips2) {
        this.tips2 = tips2;
    }

    public void setTotal_rate(String total_rate) {
        this.total_rate = total_rate;
    }

    public void setTotal_speed(String total_speed) {
        this.total_speed = total_speed;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setValuation_balance(String valuation_balance) {
        this.valuation_balance = valuation_balance;
    }

    public void setValuation_record(ValuationRecordBean valuation_record) {
        this.valuation_record = valuation_record;
    }

    public List<TasksInfoBean> getTasksInfo() {
        return tasksInfo;
    }

    public void setTasksInfo(List<TasksInfoBean> tasksInfo) {
        this.tasksInfo = tasksInfo;
    }

    /**
     * One task entry: display strings plus the counters num and total_num and a status code, all
     * stored as given.
     */
    public static class TasksInfoBean {

        private String button;
        private String description;
        private String icon;
        private String name;
        /**
         * num and total_num are independent ints; nothing keeps num at or below total_num.
         */
        private int num;
        private String rate_text;
        /**
         * status is an int code with no checks here; unset reads 0.
         */
        private int status;
        private int total_num;

        public String getButton() {
            return button;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getRate_text() {
            return rate_text;
        }

        public int getStatus() {
            return status;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRate_text(String rate_text) {
            this.rate_text = rate_text;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }
    }

    /**
     * Rate schedule block: two text strings, a next_rate_time int and a list of RateListsBean
     * entries, each pairing a String speed with an int type.
     */
    public static class ReductionFormBean {

        /**
         * next_rate_time is an int, so a value above Integer.MAX_VALUE cannot be held; its unit is
         * not set by this class.
         */
        private int next_rate_time;
        private String rate_txt;
        private String retire_txt;
        private List<RateListsBean> rate_lists;

        public int getNext_rate_time() {
            return next_rate_time;
        }

        public String getRate_txt() {
            return rate_txt;
        }

        public String getRetire_txt() {
            return retire_txt;
        }

        public List<RateListsBean> getRate_lists() {
            return rate_lists;
        }

        public void setNext_rate_time(int next_rate_time) {
            this.next_rate_time = next_rate_time;
        }

        public void setRate_txt(String rate_txt) {
            this.rate_txt = rate_txt;
        }

        public void setRetire_txt(String retire_txt) {
            this.retire_txt = retire_txt;
        }

        public void setRate_lists(List<RateListsBean> rate_lists) {
            this.rate_lists = rate_lists;
        }

        /**
         * A single rate step; speed stays a String and type an int code, with no link between them
         * enforced here.
         */
        public static class RateListsBean {

            private String speed;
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
     * Holds only an avatar string and a user name; it shares nothing with UserBean, which has its
     * own avatar and user_name fields.
     */
    public static class UserInfoBean {

        private String avatar;
        private String user_name;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * History block with title, text and tip strings over a list of ListBean rows; the list is
     * returned by reference and is null until set.
     */
    public static class ValuationRecordBean {

        private String text;
        private String tip;
        private String title;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getText() {
            return text;
        }

        public String getTip() {
            return tip;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One history row; its five String fields have the same names as the first five fields of
         * TrendBean, but the two classes are separate and share no code.
         */
        public static class ListBean {

            /**
             * Every value here, including basic_num and ratio, is a String, so ordering rows by
             * date or value needs parsing first.
             */
            private String basic_num;
            private String date;
            private String eqv_txt;
            private String ratio;
            private String ratio_txt;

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
        }
    }
}
