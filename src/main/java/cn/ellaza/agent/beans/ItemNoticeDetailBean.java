/*
 * Holds a notice's detail: a column text, the old and new values as strings, and old and new owner
 * lists of name and phone pairs.
 */
package cn.ellaza.agent.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemNoticeDetailBean {

    private String column_text;
    private String id;
    @SerializedName("new")
    private String newX;
    private String old;
    private ArrayList<OwnerNewBean> owner_new;
    private ArrayList<OwnerNewBean> owner_old;
    private String status;

    public String getColumn_text() {
        return column_text;
    }

    public String getId() {
        return id;
    }

    public String getNewX() {
        return newX;
    }

    public String getOld() {
        return old;
    }

    public ArrayList<OwnerNewBean> getOwner_new() {
        return owner_new;
    }

    public ArrayList<OwnerNewBean> getOwner_old() {
        return owner_old;
    }

    public String getStatus() {
        return status;
    }

    public static class OwnerNewBean {

        private String owner_name;
        private String owner_tel;

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_tel() {
            return owner_tel;
        }
    }
}
