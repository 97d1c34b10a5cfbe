/*
 * Read-only record with the strings column_text, create_time, head_link, new, nickname and old,
 * plus two lists of OwnerNewBean name-and-telephone pairs. Gson's SerializedName maps the JSON key
 * new onto newX.
 */
package cn.ellaza.agent.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowSpecialBean {

    private String column_text;
    private String create_time;
    private String head_link;
    /**
     * new is a reserved word in Java and cannot be a field name, so the JSON key is bound to newX.
     * Renaming newX does not break the mapping, but changing the annotation value does.
     */
    @SerializedName("new")
    private String newX;
    private String nickname;
    private String old;
    /**
     * owner_new and owner_old share the OwnerNewBean type, so both lists hold the same owner_name
     * and owner_tel shape.
     */
    private List<OwnerNewBean> owner_new;
    private List<OwnerNewBean> owner_old;

    public String getColumn_text() {
        return column_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getNewX() {
        return newX;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOld() {
        return old;
    }

    public List<OwnerNewBean> getOwner_new() {
        return owner_new;
    }

    public List<OwnerNewBean> getOwner_old() {
        return owner_old;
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
