/*
 * Parcelable record with seven string fields plus a list of MemberBean and a single PayBean.
 * writeToParcel writes the strings, writes the member list through writeTypedList and writes the
 * pay object through writeParcelable. The Parcel constructor reads everything back in the same
 * order, using MemberBean.CREATOR for the list and PayBean's class loader for the nested object.
 * The two nested classes are Parcelables in their own right, so each keeps its own field-order
 * contract between its writer and reader.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlowChangeBean implements Parcelable {

    private String agent;
    private String groupid;
    private String id;
    /**
     * Parcelled as a typed list: a length followed by each MemberBean written through its own
     * writeToParcel.
     */
    private List<MemberBean> member;
    /**
     * Parcelled with writeParcelable, which stores the class name before the content, so reading
     * it needs a class loader.
     */
    private PayBean pay;
    private String property_id;
    private String server_id;
    private String status;
    private String uid;

    /**
     * Leaves every field null; there are no setters, so values otherwise come from a Parcel or
     * from reflective filling.
     */
    public FlowChangeBean() {
    }

    public String getAgent() {
        return agent;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getId() {
        return id;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public PayBean getPay() {
        return pay;
    }

    public String getProperty_id() {
        return property_id;
    }

    public String getServer_id() {
        return server_id;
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

    /**
     * Writes nine entries in a fixed order, with the member list fourth and pay fifth. The
     * constructor must read them at those same positions, or every later string is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agent);
        dest.writeString(this.groupid);
        dest.writeString(this.id);
        dest.writeTypedList(this.member);
        // A null pay is written as a null marker and read back as null.
        dest.writeParcelable(this.pay, flags);
        dest.writeString(this.property_id);
        dest.writeString(this.server_id);
        dest.writeString(this.status);
        dest.writeString(this.uid);
    }

    protected FlowChangeBean(Parcel in) {
        this.agent = in.readString();
        this.groupid = in.readString();
        this.id = in.readString();
        // Rebuilds each member with MemberBean.CREATOR. A null list written with writeTypedList
        // comes back as null, not as an empty list.
        this.member = in.createTypedArrayList(MemberBean.CREATOR);
        // PayBean's class loader resolves the class name stored by writeParcelable.
        this.pay = in.readParcelable(PayBean.class.getClassLoader());
        this.property_id = in.readString();
        this.server_id = in.readString();
        this.status = in.readString();
        this.uid = in.readString();
    }

    /**
     * Android locates this static field by name to recreate the bean from a Parcel. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<FlowChangeBean> CREATOR = new Creator<FlowChangeBean>() {
        @Override
        public FlowChangeBean createFromParcel(Parcel source) {
            return new FlowChangeBean(source);
        }

        @Override
        public FlowChangeBean[] newArray(int size) {
            return new FlowChangeBean[size];
        }
    };

    /**
     * One member with head_link, hx_id, id and nickname, all read-only. Its four strings are
     * parcelled in declared order.
     */
    public static class MemberBean implements Parcelable {

        private String head_link;
        private String hx_id;
        private String id;
        private String nickname;

        public MemberBean() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.head_link);
            dest.writeString(this.hx_id);
            dest.writeString(this.id);
            dest.writeString(this.nickname);
        }

        /**
         * Reads the four strings in the writer's order.
         */
        protected MemberBean(Parcel in) {
            this.head_link = in.readString();
            this.hx_id = in.readString();
            this.id = in.readString();
            this.nickname = in.readString();
        }

        public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
            @Override
            public MemberBean createFromParcel(Parcel source) {
                return new MemberBean(source);
            }

            @Override
            public MemberBean[] newArray(int size) {
                return new MemberBean[size];
            }
        };
    }

    /**
     * Holds flows_order_id, pay_type and process_id. The outer bean writes it as a whole
     * Parcelable object rather than field by field.
     */
    public static class PayBean implements Parcelable {

        private String flows_order_id;
        private String pay_type;
        private String process_id;

        public PayBean() {
        }

        public String getFlows_order_id() {
            return flows_order_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getProcess_id() {
            return process_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes three strings in declared order, mirrored by the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.flows_order_id);
            dest.writeString(this.pay_type);
            dest.writeString(this.process_id);
        }

        protected PayBean(Parcel in) {
            this.flows_order_id = in.readString();
            this.pay_type = in.readString();
            this.process_id = in.readString();
        }

        /**
         * Used through the outer bean's readParcelable call.
         */
        public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
            @Override
            public PayBean createFromParcel(Parcel source) {
                return new PayBean(source);
            }

            @Override
            public PayBean[] newArray(int size) {
                return new PayBean[size];
            }
        };
    }
}
