/*
 * Holds a token, its type and two int lifetimes, ttl and refresh_ttl, whose unit is not fixed
 * anywhere here. Both lifetimes read 0 until set.
 */
package com.jalnodex.android.bean;

public class LoginBean {

    /**
     * Returned as stored; this class tracks no expiry.
     */
    private String token;

    private int refresh_ttl;

    private String token_type;

    private int ttl;

    public int getRefresh_ttl() {
        return refresh_ttl;
    }

    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getTtl() {
        return ttl;
    }

    public void setRefresh_ttl(int refresh_ttl) {
        this.refresh_ttl = refresh_ttl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}
