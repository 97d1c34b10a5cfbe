/*
 * Holds one record for display, pairing raw values (price, type, formula) with *_text counterparts
 * alongside ids, a ratio and an int fund, and passes it between components as a Parcelable. Every
 * value except fund is a String, so nothing here parses or validates numbers. writeToParcel writes
 * thirteen strings and one int in a fixed sequence. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class AchievementBean implements Parcelable{

    @Override
    public String toString() {
        // Every value, fund included, is wrapped in single quotes, so an unset string shows as
        // 'null' and an unset fund shows as '0'.
        return "AchievementBean{" +
                "id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", head_link='" + head_link + '\'' +
                ", price='" + price + '\'' +
                ", price_text='" + price_text + '\'' +
                ", ratio='" + ratio + '\'' +
                ", type='" + type + '\'' +
                ", type_text='" + type_text + '\'' +
                ", user_id='" + user_id + '\'' +
                ", formula='" + formula + '\'' +
                ", formula_text='" + formula_text + '\'' +
                ", formula_id='" + formula_id + '\'' +
                ", fund='" + fund + '\'' +
                ", formula_type='" + formula_type + '\'' +
                '}';
    }

    /**
     * The only primitive field. It defaults to 0 rather than null, and it is the one value
     * parcelled with writeInt instead of writeString.
     */
    private int fund;
    private String formula_type;
    private String formula;
    private String formula_text;
    private String formula_id;

    private String id;
    private String nickname;
    private String head_link;
    private String price;
    private String price_text;
    private String ratio;
    private String type;
    private String type_text;
    private String user_id;

    public int getFund() {
        return fund;
    }

    public void setFund(int fund) {
        this.fund = fund;
    }

    public String getFormula_type() {
        return formula_type;
    }

    public void setFormula_type(String formula_type) {
        this.formula_type = formula_type;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getFormula_text() {
        return formula_text;
    }

    public void setFormula_text(String formula_text) {
        this.formula_text = formula_text;
    }

    public String getFormula_id() {
        return formula_id;
    }

    public void setFormula_id(String formula_id) {
        this.formula_id = formula_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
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

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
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
        // The write sequence does not follow the field declaration order. The twelve strings from
        // id to formula_id go first, then fund, then formula_type. The Parcel constructor mirrors
        // this exactly, so changing one side without the other shifts every following value.
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.head_link);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.ratio);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.user_id);
        dest.writeString(this.formula);
        dest.writeString(this.formula_text);
        dest.writeString(this.formula_id);
        // fund sits between two strings in the stream. Reading it with readString, or moving it on
        // only one side, misaligns the remaining read of formula_type.
        dest.writeInt(this.fund);
        dest.writeString(this.formula_type);
    }

    public AchievementBean() {
    }

    /**
     * A Parcel carries no field names and is read purely by position, so these read calls must
     * stay one-to-one with the writes in writeToParcel, including the readInt for fund.
     */
    protected AchievementBean(Parcel in) {
        this.id = in.readString();
        this.nickname = in.readString();
        this.head_link = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.ratio = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        this.user_id = in.readString();
        this.formula = in.readString();
        this.formula_text = in.readString();
        this.formula_id = in.readString();
        this.fund = in.readInt();
        this.formula_type = in.readString();
    }

    public static final Parcelable.Creator<AchievementBean> CREATOR = new Parcelable.Creator<AchievementBean>() {
        @Override
        public AchievementBean createFromParcel(Parcel source) {
            return new AchievementBean(source);
        }

        @Override
        public AchievementBean[] newArray(int size) {
            return new AchievementBean[size];
        }
    };
}
