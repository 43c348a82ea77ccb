/*
 * Carries one user's profile as a Serializable object: identity strings, inviter details, fee and
 * balance values, and status codes, each behind a plain getter and setter. Being Serializable, it
 * can be passed whole, such as in an Android Intent extra or Bundle, with every field travelling
 * along. Nothing is validated or derived; each getter returns exactly what its setter last stored.
 */
package com.jalnodex.android.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and serialized copies of the old shape then fail to deserialize.
 */
public class UserBean implements Serializable {

    private String attestation_label;
    /**
     * auth_fee, balance, blos_coin, kyc_fee and eqv_ratio are Strings, while total_income is a
     * double; convert them before doing arithmetic across them.
     */
    private String auth_fee;
    private String avatar;
    private String balance;
    private String blos_coin;
    private String bolo_id;
    /**
     * code_status, identity and is_attestation are int codes with no range checks; an unset one
     * reads 0, the same as an explicit 0.
     */
    private int code_status;
    private String created_time;
    private String eqv_ratio;
    /**
     * id and inviter_id are ints, while bolo_id and inviter_bolo_id are Strings, so each pair must
     * be matched by its own type.
     */
    private int id;
    private int identity;
    private String invite_code;
    /**
     * The inviter_* fields describe a second person held inside this object; they are set
     * independently, so some may be filled while others stay null.
     */
    private String inviter_avatar;
    private String inviter_bolo_id;
    private int inviter_id;
    private String inviter_name;
    private int is_attestation;
    private String kyc_fee;
    private String name;
    /**
     * to_user_avatar and to_user_name are a further pair for another person, separate from both
     * the user's own avatar and name and the inviter fields.
     */
    private String to_user_avatar;
    private String to_user_name;
    /**
     * total_income defaults to 0.0 and, being a double, can carry rounding error in decimal sums.
     */
    private double total_income;
    /**
     * name and user_name are two independent fields; setting one never updates the other.
     */
    private String user_name;
    private String wisdom_id;

    public String getAttestation_label() {
        return attestation_label;
    }

    public String getAuth_fee() {
        return auth_fee;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public String getBlos_coin() {
        return blos_coin;
    }

    public String getBolo_id() {
        return bolo_id;
    }

    public int getCode_status() {
        return code_status;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getEqv_ratio() {
        return eqv_ratio;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getInviter_avatar() {
        return inviter_avatar;
    }

    public String getInviter_bolo_id() {
        return inviter_bolo_id;
    }

    public int getInviter_id() {
        return inviter_id;
    }

    public String getInviter_name() {
        return inviter_name;
    }

    public int getIs_attestation() {
        return is_attestation;
    }

    public String getKyc_fee() {
        return kyc_fee;
    }

    public String getName() {
        return name;
    }

    public String getTo_user_avatar() {
        return to_user_avatar;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public double getTotal_income() {
        return total_income;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getWisdom_id() {
        return wisdom_id;
    }

    public void setAttestation_label(String attestation_label) {
        this.attestation_label = attestation_label;
    }

    public void setAuth_fee(String auth_fee) {
        this.auth_fee = auth_fee;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBlos_coin(String blos_coin) {
        this.blos_coin = blos_coin;
    }

    public void setBolo_id(String bolo_id) {
        this.bolo_id = bolo_id;
    }

    public void setCode_status(int code_status) {
        this.code_status = code_status;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setEqv_ratio(String eqv_ratio) {
        this.eqv_ratio = eqv_ratio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setInviter_avatar(String inviter_avatar) {
        this.inviter_avatar = inviter_avatar;
    }

    public void setInviter_bolo_id(String inviter_bolo_id) {
        this.inviter_bolo_id = inviter_bolo_id;
    }

    public void setInviter_id(int inviter_id) {
        this.inviter_id = inviter_id;
    }

    public void setInviter_name(String inviter_name) {
        this.inviter_name = inviter_name;
    }

    public void setIs_attestation(int is_attestation) {
        this.is_attestation = is_attestation;
    }

    public void setKyc_fee(String kyc_fee) {
        this.kyc_fee = kyc_fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTo_user_avatar(String to_user_avatar) {
        this.to_user_avatar = to_user_avatar;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWisdom_id(String wisdom_id) {
        this.wisdom_id = wisdom_id;
    }
}
