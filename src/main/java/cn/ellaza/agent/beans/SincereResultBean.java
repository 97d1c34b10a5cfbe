/*
 * Models a result envelope of two string codes plus one nested DataBean, and moves it across
 * Android Parcels. The outer writeToParcel writes code, then result_code, then hands data to
 * writeParcelable, which in turn calls DataBean.writeToParcel. The outer Parcel constructor reads
 * in the same order. It uses readParcelable with DataBean's class loader to rebuild the nested
 * object through DataBean.CREATOR. Both classes keep their read and write sequences in step, and
 * neither checks any value.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SincereResultBean implements Parcelable {

    private String code;
    private String result_code;
    /**
     * May be null; writeParcelable and readParcelable carry a null through as null.
     */
    private DataBean data;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.result_code);
        // writeParcelable first records the class name of data and then its fields. It passes
        // flags down so the nested write sees the same context as this one.
        dest.writeParcelable(this.data, flags);
    }

    public SincereResultBean() {
    }

    protected SincereResultBean(Parcel in) {
        this.code = in.readString();
        this.result_code = in.readString();
        // The class loader lets readParcelable find DataBean by the name written in writeToParcel.
        // The result is a DataBean, or null if null was written.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SincereResultBean> CREATOR = new Parcelable.Creator<SincereResultBean>() {
        @Override
        public SincereResultBean createFromParcel(Parcel source) {
            return new SincereResultBean(source);
        }

        @Override
        public SincereResultBean[] newArray(int size) {
            return new SincereResultBean[size];
        }
    };

    /**
     * Nested payload of seven strings. It is static, so it can be created and parcelled without an
     * outer SincereResultBean instance.
     */
    public static class DataBean implements Parcelable {

        private String deed_no;
        private String deed_type;
        private String house_address;
        private String id;
        private String signing_user_nickname;
        private String user_nickname;
        /**
         * deed_mortgage sits last in both writeToParcel and the Parcel constructor. Keeping new
         * fields at the end of both leaves the parcel positions of the other six unchanged.
         */
        private String deed_mortgage;

        public String getDeed_mortgage() {
            return deed_mortgage;
        }

        public void setDeed_mortgage(String deed_mortgage) {
            this.deed_mortgage = deed_mortgage;
        }

        public String getDeed_no() {
            return deed_no;
        }

        public void setDeed_no(String deed_no) {
            this.deed_no = deed_no;
        }

        public String getDeed_type() {
            return deed_type;
        }

        public void setDeed_type(String deed_type) {
            this.deed_type = deed_type;
        }

        public String getHouse_address() {
            return house_address;
        }

        public void setHouse_address(String house_address) {
            this.house_address = house_address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSigning_user_nickname() {
            return signing_user_nickname;
        }

        public void setSigning_user_nickname(String signing_user_nickname) {
            this.signing_user_nickname = signing_user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These seven writeString calls fix the order that the DataBean Parcel constructor
            // must mirror exactly.
            dest.writeString(this.deed_no);
            dest.writeString(this.deed_type);
            dest.writeString(this.house_address);
            dest.writeString(this.id);
            dest.writeString(this.signing_user_nickname);
            dest.writeString(this.user_nickname);
            dest.writeString(this.deed_mortgage);
        }

        protected DataBean(Parcel in) {
            this.deed_no = in.readString();
            this.deed_type = in.readString();
            this.house_address = in.readString();
            this.id = in.readString();
            this.signing_user_nickname = in.readString();
            this.user_nickname = in.readString();
            this.deed_mortgage = in.readString();
        }

        /**
         * The outer readParcelable locates this CREATOR by reflection on DataBean, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
