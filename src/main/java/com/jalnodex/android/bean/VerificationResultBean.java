/*
 * Serializable holder for an avatar, an id card number and a name, all Strings set and read
 * unchanged.
 */
package com.jalnodex.android.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID, changing the fields changes the JVM-computed id and breaks reading
 * earlier serialized copies.
 */
public class VerificationResultBean implements Serializable {

    private String avatar;
    private String id_card_no;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public void setName(String name) {
        this.name = name;
    }
}
