/*
 * Describes a request for loading a pick list: an API name, a screen title, whether results are
 * paged, up to three key/value parameter pairs, a search key and an add flag. Every string field
 * starts as an empty string and both flags as false. Each constructor overwrites only the values
 * it takes, so parameters a caller leaves out stay empty rather than null. There is no no-argument
 * constructor, and every public one requires apiName and title. The eleven values go through
 * writeToParcel and the Parcel constructor in declaration order, and CREATOR connects that
 * constructor to Android's Parcelable handling.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PickHttpBean implements Parcelable {


    /**
     * These initializers run before any constructor body. A two-argument instance therefore still
     * has key through value3 and searchKey as empty strings, and isPage and isAdd as false.
     */
    private String apiName = "";
    private String title = "";
    private boolean isPage = false;
    private String key = "";
    private String value = "";
    private String key2 = "";
    private String value2 = "";
    private String key3 = "";
    private String value3 = "";
    private String searchKey = "";
    private boolean isAdd = false;

    public PickHttpBean(String apiName, String title) {
        this.apiName = apiName;
        this.title = title;
    }

    public PickHttpBean(String apiName, String title, boolean isPage, String key, String value) {
        this.apiName = apiName;
        this.title = title;
        this.isPage = isPage;
        this.key = key;
        this.value = value;
    }

    /**
     * The five-argument form plus searchKey. key2, value2, key3 and value3 keep their empty
     * defaults.
     */
    public PickHttpBean(String apiName, String title, boolean isPage, String key, String value, String searchKey) {
        this.apiName = apiName;
        this.title = title;
        this.isPage = isPage;
        this.key = key;
        this.value = value;
        this.searchKey = searchKey;
    }

    public PickHttpBean(String apiName, String title, boolean isPage, String key, String value, String key2, String value2) {
        this.apiName = apiName;
        this.title = title;
        this.isPage = isPage;
        this.key = key;
        this.value = value;
        this.key2 = key2;
        this.value2 = value2;
    }

    /**
     * The only constructor that sets the third key/value pair; searchKey stays empty.
     */
    public PickHttpBean(String apiName, String title, boolean isPage, String key, String value, String key2, String value2, String key3, String value3, boolean isAdd) {
        this.apiName = apiName;
        this.title = title;
        this.isPage = isPage;
        this.key = key;
        this.value = value;
        this.key2 = key2;
        this.value2 = value2;
        this.key3 = key3;
        this.value3 = value3;
        this.isAdd = isAdd;
    }

    public PickHttpBean(String apiName, String title, boolean isPage, String key, String value, String key2, String value2, boolean isAdd) {
        this.apiName = apiName;
        this.title = title;
        this.isPage = isPage;
        this.key = key;
        this.value = value;
        this.key2 = key2;
        this.value2 = value2;
        this.isAdd = isAdd;
    }

    /**
     * Shares its first five parameters with the searchKey form and differs only in the type of the
     * last argument. Passing a boolean selects this one and leaves searchKey empty.
     */
    public PickHttpBean(String apiName, String title, boolean isPage, String key, String value, boolean isAdd) {
        this.apiName = apiName;
        this.title = title;
        this.isPage = isPage;
        this.key = key;
        this.value = value;
        this.isAdd = isAdd;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPage() {
        return isPage;
    }

    /**
     * The setters are named setIsPage and setIsAdd, while the getters are isPage and isAdd.
     */
    public void setIsPage(boolean isPage) {
        this.isPage = isPage;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getKey2() {
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings and two bytes; flags is not used. An empty default is written and read
     * back as an empty string, while a null passed to a constructor or setter comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiName);
        dest.writeString(this.title);
        dest.writeByte(this.isPage ? (byte) 1 : (byte) 0);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.key2);
        dest.writeString(this.value2);
        dest.writeString(this.key3);
        dest.writeString(this.value3);
        dest.writeString(this.searchKey);
        // Uses the same 1/0 encoding as isPage with the condition inverted: true still gives 1 and
        // false gives 0.
        dest.writeByte(!this.isAdd ? (byte) 0 : (byte) 1);
    }

    /**
     * Reads the values in write order. The field initializers run first, but every field is then
     * replaced by the value from the parcel.
     */
    protected PickHttpBean(Parcel in) {
        this.apiName = in.readString();
        this.title = in.readString();
        this.isPage = in.readByte() != 0;
        this.key = in.readString();
        this.value = in.readString();
        this.key2 = in.readString();
        this.value2 = in.readString();
        this.key3 = in.readString();
        this.value3 = in.readString();
        this.searchKey = in.readString();
        // Any non-zero byte becomes true.
        this.isAdd = in.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild PickHttpBean from a Parcel. newArray returns an array
     * of null slots.
     */
    public static final Creator<PickHttpBean> CREATOR = new Creator<PickHttpBean>() {
        @Override
        public PickHttpBean createFromParcel(Parcel source) {
            return new PickHttpBean(source);
        }

        @Override
        public PickHttpBean[] newArray(int size) {
            return new PickHttpBean[size];
        }
    };
}
