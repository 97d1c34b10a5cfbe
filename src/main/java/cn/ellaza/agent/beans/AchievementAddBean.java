/*
 * Holds one record of six string values (price, formula_id, deed_id, ratio, type, user_id) and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair: CREATOR.createFromParcel calls the constructor, which must read the values in
 * exactly the order writeToParcel wrote them. Number-like values such as price stay strings and
 * are never parsed or checked here.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class AchievementAddBean implements Parcelable{

    @Override
    public String toString() {
        // Prints the fields in the same order they are parcelled, each value in single quotes, so
        // an unset field shows as 'null'.
        return "AchievementAddBean{" +
                "deed_id='" + deed_id + '\'' +
                ", ratio='" + ratio + '\'' +
                ", type='" + type + '\'' +
                ", user_id='" + user_id + '\'' +
                ", formula_id='" + formula_id + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    /**
     * price : 10000000
     * formula_id : 16
     * deed_id : 123
     * ratio : 1
     * type : 1
     * user_id : 1111
     */

    private String price;
    private String formula_id;
    private String deed_id;
    private String ratio;
    private String type;
    private String user_id;


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFormula_id() {
        return formula_id;
    }

    public void setFormula_id(String formula_id) {
        this.formula_id = formula_id;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (deed_id, ratio, type, user_id, formula_id, price) differs from the
        // field declaration order. Adding or moving a field means changing the Parcel constructor
        // in step, or every later value lands in the wrong field.
        dest.writeString(this.deed_id);
        dest.writeString(this.ratio);
        dest.writeString(this.type);
        dest.writeString(this.user_id);
        dest.writeString(this.formula_id);
        dest.writeString(this.price);
    }

    public AchievementAddBean() {
    }

    /**
     * Reads the six strings back in writeToParcel's order. Parcel.readString returns null for a
     * value written as null, so unset fields come back as null.
     */
    protected AchievementAddBean(Parcel in) {
        this.deed_id = in.readString();
        this.ratio = in.readString();
        this.type = in.readString();
        this.user_id = in.readString();
        this.formula_id = in.readString();
        this.price = in.readString();
    }

    public static final Parcelable.Creator<AchievementAddBean> CREATOR = new Parcelable.Creator<AchievementAddBean>() {
        @Override
        public AchievementAddBean createFromParcel(Parcel source) {
            return new AchievementAddBean(source);
        }

        @Override
        public AchievementAddBean[] newArray(int size) {
            return new AchievementAddBean[size];
        }
    };
}
