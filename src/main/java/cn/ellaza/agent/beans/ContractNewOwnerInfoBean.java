/*
 * Groups two lists of UserBean contact entries, owner and user, and carries them between Android
 * components as a Parcelable. writeToParcel writes owner and then user with writeTypedList. The
 * Parcel constructor rebuilds them in the same order with createTypedArrayList and
 * UserBean.CREATOR, so each list is flattened element by element through UserBean's own
 * writeToParcel. UserBean has setters for most of its eight strings, so entries can be edited in
 * place after they arrive.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractNewOwnerInfoBean implements Parcelable {

    private List<UserBean> owner;
    /**
     * owner and user share one element type, and nothing in this class stops the same UserBean
     * instance from appearing in both lists.
     */
    private List<UserBean> user;

    public ContractNewOwnerInfoBean() {
    }

    public List<UserBean> getOwner() {
        return owner;
    }

    public void setOwner(List<UserBean> owner) {
        this.owner = owner;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: reading user first would hand the owner entries to the user list. A null
        // list is written as -1 and read back as null.
        dest.writeTypedList(this.owner);
        dest.writeTypedList(this.user);
    }

    protected ContractNewOwnerInfoBean(Parcel in) {
        this.owner = in.createTypedArrayList(UserBean.CREATOR);
        this.user = in.createTypedArrayList(UserBean.CREATOR);
    }

    public static final Creator<ContractNewOwnerInfoBean> CREATOR = new Creator<ContractNewOwnerInfoBean>() {
        @Override
        public ContractNewOwnerInfoBean createFromParcel(Parcel source) {
            return new ContractNewOwnerInfoBean(source);
        }

        @Override
        public ContractNewOwnerInfoBean[] newArray(int size) {
            return new ContractNewOwnerInfoBean[size];
        }
    };

    /**
     * Single person entry. price has a getter but no setter, so after construction it changes only
     * through the Parcel constructor or reflection, while the other seven fields can be set
     * directly.
     */
    public static class UserBean implements Parcelable {

        private String address;
        private String code;
        private String id;
        /**
         * is_see and not_modify are strings rather than booleans, so callers compare their text.
         */
        private String is_see;
        private String mobile;
        private String not_modify;
        private String price;
        private String title;

        public UserBean() {
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_see() {
            return is_see;
        }

        public void setIs_see(String is_see) {
            this.is_see = is_see;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNot_modify() {
            return not_modify;
        }

        public void setNot_modify(String not_modify) {
            this.not_modify = not_modify;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight writes in a fixed order; the Parcel constructor below reads them back in the
            // same order, so the two sequences must always be changed together.
            dest.writeString(this.address);
            dest.writeString(this.code);
            dest.writeString(this.id);
            dest.writeString(this.is_see);
            dest.writeString(this.mobile);
            dest.writeString(this.not_modify);
            dest.writeString(this.price);
            dest.writeString(this.title);
        }

        protected UserBean(Parcel in) {
            this.address = in.readString();
            this.code = in.readString();
            this.id = in.readString();
            this.is_see = in.readString();
            this.mobile = in.readString();
            this.not_modify = in.readString();
            this.price = in.readString();
            this.title = in.readString();
        }

        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }
}
