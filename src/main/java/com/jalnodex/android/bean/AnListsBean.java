/*
 * Holds one page of notices as a list of entries, each with an id, title, date and read flag.
 */
package com.jalnodex.android.bean;

import java.util.List;

/**
 * One page of notices.
 */
public class AnListsBean {

    private List<MsgListsBean> msg_lists;

    public List<MsgListsBean> getMsg_lists() {
        return msg_lists;
    }

    public static class MsgListsBean {
        private int id;
        private String title;
        private String date;
        private int is_read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * This is the only setter, so the read flag is the one value the client can change.
         */
        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}
