/*
 * Gathers account figures, limits, tip texts and several nested groups in one object: user info, a
 * valuation record with a trend list, a reduction form with rate entries, and a list of tasks.
 * Money-like values such as balance and the pay limits are kept as strings, while amount and
 * basics_second_speed are doubles and counters are ints. Callers therefore parse the strings
 * before comparing them. Every accessor is a plain field read or write with no checks, and object
 * and list fields are null until set.
 */
package com.jalnodex.android.bean;

import java.util.List;

public class PropertyBean {

    private String balance;//现金
    /**
     * Stored by reference; the setter keeps whatever object it is given, null included.
     */
    private UserBean userInfo;
    private int double_num;//每个广告双倍奖励金数量
    private int count_down;//领取奖励间隔
    /**
     * Both limits are strings, so compare them only after parsing; a plain string comparison would
     * rank "100" below "20".
     */
    private String min_pay;//充值最低
    private String max_pay;//充值最高
    private String donation_fee_rate;//dfi 转 usdt 的手续费
    private String max_pay_fee;//dfi 最高限制
    private String tips;//主页点数提示词
    private String donation_rule;//转化规则
    private String total_rate;//总收益
    /**
     * An int flag; nothing here ties it to yester_amount, so each is set and read separately.
     */
    private int yester_status;//熔断状态
    private String yester_amount;//熔断金额
    private String valuation_balance;//保险账户dfi
    private String total_speed;//每个广告总加速
    private String tips2;//领取状态提示
    /**
     * The nested groups below are static classes, so each can be created without a PropertyBean
     * instance.
     */
    private ValuationRecordBean valuation_record;
    private ReductionFormBean reduction_form;

    /**
     * These are doubles, unlike the string amounts above, so they can go into arithmetic directly.
     */
    private double amount;
    private double basics_second_speed;

    /**
     * Null until set. The setter stores the caller's list itself, not a copy, so later changes to
     * that list show through the getter.
     */
    private List<TasksInfoBean> tasksInfo;

    public double getAmount() {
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

    public String getDonation_fee_rate() {
        return donation_fee_rate;
    }

    public String getDonation_rule() {
        return donation_rule;
    }

    public int getDouble_num() {
        return double_num;
    }

    public String getMax_pay() {
        return max_pay;
    }

    public String getMax_pay_fee() {
        return max_pay_fee;
    }

    public String getMin_pay() {
        return min_pay;
    }

    public ReductionFormBean getReduction_form() {
        return reduction_form;
    }

    public List<TasksInfoBean> getTasksInfo() {
        return tasksInfo;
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

    public UserBean getUserInfo() {
        return userInfo;
    }

    public String getValuation_balance() {
        return valuation_balance;
    }

    public ValuationRecordBean getValuation_record() {
        return valuation_record;
    }

    public String getYester_amount() {
        return yester_amount;
    }

    public int getYester_status() {
        return yester_status;
    }

    public void setAmount(double amount) {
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

    public void setDonation_fee_rate(String donation_fee_rate) {
        this.donation_fee_rate = donation_fee_rate;
    }

    public void setDonation_rule(String donation_rule) {
        this.donation_rule = donation_rule;
    }

    public void setDouble_num(int double_num) {
        this.double_num = double_num;
    }

    public void setMax_pay(String max_pay) {
        this.max_pay = max_pay;
    }

    public void setMax_pay_fee(String max_pay_fee) {
        this.max_pay_fee = max_pay_fee;
    }

    public void setMin_pay(String min_pay) {
        this.min_pay = min_pay;
    }

    public void setReduction_form(ReductionFormBean reduction_form) {
        this.reduction_form = reduction_form;
    }

    public void setTasksInfo(List<TasksInfoBean> tasksInfo) {
        this.tasksInfo = tasksInfo;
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

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setValuation_balance(String valuation_balance) {
        this.valuation_balance = valuation_balance;
    }

    public void setValuation_record(ValuationRecordBean valuation_record) {
        this.valuation_record = valuation_record;
    }

    public void setYester_amount(String yester_amount) {
        this.yester_amount = yester_amount;
    }

    public void setYester_status(int yester_status) {
        this.yester_status = yester_status;
    }

    /**
     * Groups rate_txt and retire_txt with a list of rate entries and next_rate_time. Its
     * RateListsBean is the package-level type, not the class of that name nested in
     * SalaryDetailBean.BasicRateBean, so lists from the two are not interchangeable.
     */
    public static class ReductionFormBean {

        private String rate_txt;
        private String retire_txt;
        private List<RateListsBean> rate_lists;
        /**
         * A long here, whereas SalaryDetailBean.BasicRateBean keeps its next_rate_time as an int;
         * a value above 2147483647 fits this field but not that one.
         */
        private long next_rate_time;

        public long getNext_rate_time() {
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

        public void setNext_rate_time(long next_rate_time) {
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
    }

    /**
     * Pairs a title, text and tip with a list of TrendBean entries; the list is null until set and
     * is stored by reference.
     */
    public static class ValuationRecordBean {

        private String title;
        private String text;
        private String tip;
        private List<TrendBean> list;

        public List<TrendBean> getList() {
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

        public void setList(List<TrendBean> list) {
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
    }

    /**
     * One task entry: name, icon, description, button and rate_text are strings, and num,
     * total_num and status are ints that read 0 until set.
     */
    public static class TasksInfoBean {
        private String button;

        private String description;

        /**
         * Num and total_num are independent ints, and no check keeps num within total_num. A
         * caller showing progress such as 3 of 5 reads both and must handle a total_num of 0
         * before dividing.
         */
        private int num;
        private String rate_text;
        private int status;
        private int total_num;

        private String icon;

        private String name;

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
}
