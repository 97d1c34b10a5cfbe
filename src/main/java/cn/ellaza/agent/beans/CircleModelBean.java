/*
 * Groups one page of circle data (rule strings, city attribute entries and a list of
 * CircleItemBean) and moves it between components as a Parcelable. The three lists are written and
 * read in the same fixed order, rule_data, city_data, lists, and both sides must keep that order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CircleModelBean implements Parcelable {

    private ArrayList<String> rule_data;
    private ArrayList<AttrItemBean> city_data;
    private ArrayList<CircleItemBean> lists;

    public ArrayList<String> getRule_data() {
        return rule_data;
    }

    public void setRule_data(ArrayList<String> rule_data) {
        this.rule_data = rule_data;
    }

    public ArrayList<AttrItemBean> getCity_data() {
        return city_data;
    }

    public void setCity_data(ArrayList<AttrItemBean> city_data) {
        this.city_data = city_data;
    }

    public ArrayList<CircleItemBean> getLists() {
        return lists;
    }

    public void setLists(ArrayList<CircleItemBean> lists) {
        this.lists = lists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.rule_data);
        // writeList tags each AttrItemBean with its type, so reading needs AttrItemBean's class
        // loader. lists uses the typed form and CircleItemBean.CREATOR, with no per-item tags.
        dest.writeList(this.city_data);
        dest.writeTypedList(this.lists);
    }

    public CircleModelBean() {
    }

    protected CircleModelBean(Parcel in) {
        this.rule_data = in.createStringArrayList();
        // Because the list is created first, a null city_data returns as an empty list, whereas a
        // null rule_data or lists returns as null.
        this.city_data = new ArrayList<AttrItemBean>();
        in.readList(this.city_data, AttrItemBean.class.getClassLoader());
        this.lists = in.createTypedArrayList(CircleItemBean.CREATOR);
    }

    public static final Parcelable.Creator<CircleModelBean> CREATOR = new Parcelable.Creator<CircleModelBean>() {
        @Override
        public CircleModelBean createFromParcel(Parcel source) {
            return new CircleModelBean(source);
        }

        @Override
        public CircleModelBean[] newArray(int size) {
            return new CircleModelBean[size];
        }
    };
}
