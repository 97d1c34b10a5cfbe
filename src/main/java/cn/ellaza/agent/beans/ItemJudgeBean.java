/*
 * Describes one item with house details, a group id, agent and server ids, the members involved
 * and a list of log entries. The outer class and MemberBean are read-only holders with getters
 * only. LogInfo also implements Parcelable, so each entry can be written to and rebuilt from an
 * Android Parcel on its own. The outer type does not implement Parcelable, so a whole
 * ItemJudgeBean cannot be parceled.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItemJudgeBean {

    private String agent;
    private String groupid;
    private String house_id;
    private String house_price_text;
    private String houses_address;
    private String houses_title;
    private String id;
    /**
     * Declared as ArrayList rather than List, with the Parcelable LogInfo as its element type, so
     * the list fits Parcel and Bundle methods that take an ArrayList of Parcelable.
     */
    private ArrayList<LogInfo> log_info;
    /**
     * Uses the nested ItemJudgeBean.MemberBean, not the top-level MemberBean; the two have
     * identical fields but are unrelated types.
     */
    private List<MemberBean> member;
    private String server_id;
    private String status;
    private String thumb_link;
    private String title;
    private String uid;

    public String getAgent() {
        return agent;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_price_text() {
        return house_price_text;
    }

    public String getHouses_address() {
        return houses_address;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public String getId() {
        return id;
    }

    public ArrayList<LogInfo> getLog_info() {
        return log_info;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getStatus() {
        return status;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public static class LogInfo implements Parcelable {

        private String buy_type;
        private String id;
        private String link_id;
        private String mortgage_price;
        private String pid;
        private String price;
        private String remark;
        private String status;
        private String uid;

        /**
         * Builds an empty entry. The protected Parcel constructor, used by CREATOR, is the other
         * way to make one.
         */
        public LogInfo() {
        }

        public String getBuy_type() {
            return buy_type;
        }

        public String getId() {
            return id;
        }

        public String getLink_id() {
            return link_id;
        }

        public String getMortgage_price() {
            return mortgage_price;
        }

        public String getPid() {
            return pid;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.buy_type);
            dest.writeString(this.id);
            dest.writeString(this.link_id);
            dest.writeString(this.mortgage_price);
            dest.writeString(this.pid);
            dest.writeString(this.price);
            dest.writeString(this.remark);
            dest.writeString(this.status);
            dest.writeString(this.uid);
        }

        /**
         * Reads the fields in the order writeToParcel wrote them, buy_type first and uid last.
         */
        protected LogInfo(Parcel in) {
            this.buy_type = in.readString();
            this.id = in.readString();
            this.link_id = in.readString();
            this.mortgage_price = in.readString();
            this.pid = in.readString();
            this.price = in.readString();
            this.remark = in.readString();
            this.status = in.readString();
            this.uid = in.readString();
        }

        /**
         * The static CREATOR that the Parcelable mechanism looks up to rebuild entries.
         * createFromParcel delegates to the Parcel constructor, and newArray allocates a typed
         * array of the given size with null slots.
         */
        public static final Creator<LogInfo> CREATOR = new Creator<LogInfo>() {
            @Override
            public LogInfo createFromParcel(Parcel source) {
                return new LogInfo(source);
            }

            @Override
            public LogInfo[] newArray(int size) {
                return new LogInfo[size];
            }
        };
    }

    public static class MemberBean {

        private String head_link;
        private String hx_id;
        private String id;
        private String nickname;

        public String getHead_link() {
            return head_link;
        }

        public String getHx_id() {
            return hx_id;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
