/*
 * One member row of the kind held in TeamDetailBean.team_lists: identifiers, profile strings and
 * three int flags, stored and returned unchanged by plain accessors.
 */
package com.jalnodex.android.bean;

public class TeamListsBean {
    private String avatar;
    private String bolo_id;
    /**
     * created_time is kept as the raw String; no parsing or time zone handling happens here.
     */
    private String created_time;
    /**
     * The numeric id is an int while bolo_id beside it is a String, so the two cannot be compared
     * without conversion.
     */
    private int id;
    /**
     * identity, is_line and is_sync are plain ints with no range check; an unset one reads 0, so 0
     * cannot be told apart from absent.
     */
    private int identity;
    private int is_line;
    private int is_sync;
    private String name;
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public String getBolo_id() {
        return bolo_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public int getIs_line() {
        return is_line;
    }

    public int getIs_sync() {
        return is_sync;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBolo_id(String bolo_id) {
        this.bolo_id = bolo_id;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setIs_line(int is_line) {
        this.is_line = is_line;
    }

    public void setIs_sync(int is_sync) {
        this.is_sync = is_sync;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
