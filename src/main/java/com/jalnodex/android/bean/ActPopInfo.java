/*
 * Holds the fields of one notice record behind plain getters and setters, with no checks or logic
 * between them. Because it implements Serializable and declares no serialVersionUID, the runtime
 * derives that ID from the shape of the class.
 */
package com.jalnodex.android.bean;

import java.io.Serializable;

/**
 * Adding, removing or retyping a field changes the derived serialVersionUID, so instances
 * serialized before such a change fail to deserialize afterwards.
 */
public class ActPopInfo implements Serializable{

    /**
     * The value of status that counts as set; compare getStatus() against this rather than against
     * the literal 1.
     */
    public static final int STATUS_TRUE = 1;

    private String action;
    private String content;
    private String img_url;
    /**
     * An int flag rather than a boolean; this class gives no meaning to its values.
     */
    private int need_login;
    /**
     * Stored as the raw string; nothing here parses it or checks it as a time.
     */
    private String notice_create_at;
    private String notice_id;
    private String notice_position;
    private String notice_title;
    private int status;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getNeed_login() {
        return need_login;
    }

    public String getNotice_create_at() {
        return notice_create_at;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public String getNotice_position() {
        return notice_position;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public int getStatus() {
        return status;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public void setNotice_create_at(String notice_create_at) {
        this.notice_create_at = notice_create_at;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public void setNotice_position(String notice_position) {
        this.notice_position = notice_position;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
