/*
 * Holds one page of building data (rule strings, city attribute entries and building items) and
 * moves it between Android components as a Parcelable. The Parcel keeps no field names, so
 * writeToParcel and the Parcel constructor must handle the three lists in the same order:
 * rule_data, city_data, lists.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BuildModelBean implements Parcelable {

    private ArrayList<String> rule_data;
    private ArrayList<AttrItemBean> city_data;
    private ArrayList<BuildItemBean> lists;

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

    public ArrayList<BuildItemBean> getLists() {
        return lists;
    }

    public void setLists(ArrayList<BuildItemBean> lists) {
        this.lists = lists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.rule_data);
        // city_data goes through the generic writeList, so each entry is written with its own type
        // tag and must be read back with AttrItemBean's class loader; lists uses the typed form
        // and BuildItemBean.CREATOR, with no per-item tag.
        dest.writeList(this.city_data);
        dest.writeTypedList(this.lists);
    }

    public BuildModelBean() {
    }

    protected BuildModelBean(Parcel in) {
        this.rule_data = in.createStringArrayList();
        // Because the list is created before reading, a null city_data comes back as an empty
        // list, while a null rule_data or lists comes back as null.
        this.city_data = new ArrayList<AttrItemBean>();
        in.readList(this.city_data, AttrItemBean.class.getClassLoader());
        this.lists = in.createTypedArrayList(BuildItemBean.CREATOR);
    }

    public static final Parcelable.Creator<BuildModelBean> CREATOR = new Parcelable.Creator<BuildModelBean>() {
        @Override
        public BuildModelBean createFromParcel(Parcel source) {
            return new BuildModelBean(source);
        }

        @Override
        public BuildModelBean[] newArray(int size) {
            return new BuildModelBean[size];
        }
    };
}
