/*
 * Wraps the invite details in a data object. getData returns that object, and its getters give the
 * poster texts, team rate, invite code, rules and share URL.
 */
package com.jalnodex.android.bean;

/**
 * The invite poster's texts, the user's invite code and the link to share.
 */
public class InviteInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Nested holder of the invite fields; getData returns null until data is assigned.
     */
    public static class DataBean {
        private String title1;
        private String team_rate;
        private String title3;
        private String invite_code;
        private String rules;
        private String share_url;

        public String getTitle1() {
            return title1;
        }

        public String getTeam_rate() {
            return team_rate;
        }

        public String getTitle3() {
            return title3;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getRules() {
            return rules;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
