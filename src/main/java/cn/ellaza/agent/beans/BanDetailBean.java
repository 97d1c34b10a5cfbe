/*
 * Holds the details of one project application as eleven strings and passes them between
 * components as a Parcelable. Several values come as code and text pairs, such as house_type with
 * house_type_text, office_grade with office_grade_text, and house_category with
 * house_category_text. Nothing here keeps a code and its text in agreement. writeToParcel and the
 * Parcel constructor, reached through CREATOR.createFromParcel, handle the fields in declaration
 * order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搬楼详情bean
 */

public class BanDetailBean implements Parcelable{
    /**
     * title : 楼盘名字
     * total : 第一期规划
     * create_time : 1440388815
     * units_total : 9/9/11/123
     * house_type : 1/2/3/4
     * house_type_text : 商住楼盘/商铺楼盘/写字楼/地下车库
     * negative : 4
     * office_grade : 1 写字楼等级 1 2 3 4
     * office_grade_text : 甲级 文本
     * house_category : 0 楼盘分类 0 新盘 1 次新盘
     * house_category_text : 新盘 文本
     */

    private String title; //楼盘名字
    private String total; //第一期规划
    /**
     * create_time stays a String. The sample value is a plain number, and no conversion to a date
     * happens here.
     */
    private String create_time; // 申请时间
    /**
     * units_total and house_type each hold several values joined in one string; the sample uses
     * 9/9/11/123 and 1/2/3/4. This class never splits them, so choosing the separator, and
     * matching each position with house_type_text, is up to whoever reads the values.
     */
    private String units_total; // 套数 逗号分隔
    private String house_type; // 	类型 房屋类型 数组 1/2/3/4 逗号隔开
    private String house_type_text; // 类型 商住楼盘/商铺楼盘/写字楼/地下车库
    private String negative; //拆牌楼盘套数
    private String office_grade; //写字楼等级 1 2 3 4
    private String office_grade_text; //甲级 文本
    private String house_category; //楼盘分类 0 新盘 1 次新盘
    private String house_category_text; //新盘 文本

    public String getOffice_grade() {
        return office_grade;
    }

    public void setOffice_grade(String office_grade) {
        this.office_grade = office_grade;
    }

    public String getOffice_grade_text() {
        return office_grade_text;
    }

    public void setOffice_grade_text(String office_grade_text) {
        this.office_grade_text = office_grade_text;
    }

    public String getHouse_category() {
        return house_category;
    }

    public void setHouse_category(String house_category) {
        this.house_category = house_category;
    }

    public String getHouse_category_text() {
        return house_category_text;
    }

    public void setHouse_category_text(String house_category_text) {
        this.house_category_text = house_category_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUnits_total() {
        return units_total;
    }

    public void setUnits_total(String units_total) {
        this.units_total = units_total;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_type_text() {
        return house_type_text;
    }

    public void setHouse_type_text(String house_type_text) {
        this.house_type_text = house_type_text;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order from title to house_category_text. The Parcel constructor
        // must read in the same order, so a field added to the class needs its write and its read
        // placed at matching positions.
        dest.writeString(this.title);
        dest.writeString(this.total);
        dest.writeString(this.create_time);
        dest.writeString(this.units_total);
        dest.writeString(this.house_type);
        dest.writeString(this.house_type_text);
        dest.writeString(this.negative);
        dest.writeString(this.office_grade);
        dest.writeString(this.office_grade_text);
        dest.writeString(this.house_category);
        dest.writeString(this.house_category_text);
    }

    public BanDetailBean() {
    }

    /**
     * Reads the eleven strings back by position alone; a null written by writeToParcel comes back
     * as null.
     */
    protected BanDetailBean(Parcel in) {
        this.title = in.readString();
        this.total = in.readString();
        this.create_time = in.readString();
        this.units_total = in.readString();
        this.house_type = in.readString();
        this.house_type_text = in.readString();
        this.negative = in.readString();
        this.office_grade = in.readString();
        this.office_grade_text = in.readString();
        this.house_category = in.readString();
        this.house_category_text = in.readString();
    }

    /**
     * Used by Parcel to rebuild BanDetailBean instances, and to make arrays of the requested size
     * when a list of them is unparcelled.
     */
    public static final Parcelable.Creator<BanDetailBean> CREATOR = new Parcelable.Creator<BanDetailBean>() {
        @Override
        public BanDetailBean createFromParcel(Parcel source) {
            return new BanDetailBean(source);
        }

        @Override
        public BanDetailBean[] newArray(int size) {
            return new BanDetailBean[size];
        }
    };
}
