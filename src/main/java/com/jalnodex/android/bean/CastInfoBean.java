/*
 * Holds cast figures and a list of record entries, and can be passed between Android components as
 * a Parcelable. writeToParcel writes eight string fields, and the Parcel constructor reads them
 * back in the same order. Rule and record_data are not written, so a copy rebuilt from a parcel
 * has both null. CREATOR is the hook the platform uses to rebuild single instances and arrays.
 */
package com.jalnodex.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class CastInfoBean implements Parcelable {

    private String cast_num;
    private String total_num;
    private String cast_rate;
    private String blos_coin;
    private String fee;
    private String max_num;
    private String tips;
    private String marketplace_url;
    private String rule;
    private List<RecordListsBean> record_data;

    /**
     * Reads in exactly the order writeToParcel writes. Reordering, adding or removing a read on
     * one side alone shifts every later string into the wrong field.
     */
    public CastInfoBean(Parcel in) {
        cast_num = in.readString();
        total_num = in.readString();
        cast_rate = in.readString();
        blos_coin = in.readString();
        fee = in.readString();
        max_num = in.readString();
        tips = in.readString();
        marketplace_url = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<CastInfoBean> CREATOR = new Creator<CastInfoBean>() {
        @Override
        public CastInfoBean createFromParcel(Parcel in) {
            return new CastInfoBean(in);
        }

        @Override
        public CastInfoBean[] newArray(int size) {
            return new CastInfoBean[size];
        }
    };

    public String getBlos_coin() {
        return blos_coin;
    }

    public String getCast_num() {
        return cast_num;
    }

    public String getCast_rate() {
        return cast_rate;
    }

    public String getFee() {
        return fee;
    }

    public String getMarketplace_url() {
        return marketplace_url;
    }

    public String getMax_num() {
        return max_num;
    }

    public List<RecordListsBean> getRecord_data() {
        return record_data;
    }

    public String getRule() {
        return rule;
    }

    public String getTips() {
        return tips;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setBlos_coin(String blos_coin) {
        this.blos_coin = blos_coin;
    }

    public void setCast_num(String cast_num) {
        this.cast_num = cast_num;
    }

    public void setCast_rate(String cast_rate) {
        this.cast_rate = cast_rate;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMarketplace_url(String marketplace_url) {
        this.marketplace_url = marketplace_url;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public void setRecord_data(List<RecordListsBean> record_data) {
        this.record_data = record_data;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true here because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(cast_num);
        dest.writeString(total_num);
        dest.writeString(cast_rate);
        dest.writeString(blos_coin);
        dest.writeString(fee);
        dest.writeString(max_num);
        dest.writeString(tips);
        dest.writeString(marketplace_url);
    }

}
