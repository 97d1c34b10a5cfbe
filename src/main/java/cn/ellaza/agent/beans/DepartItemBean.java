/*
 * Parcelable department tree node with an id, a pid, a city_id, a title and a contain list of
 * child DepartItemBean nodes. Writing a node writes its children through writeTypedList, which
 * calls writeToParcel on each child in turn. A whole subtree therefore travels in one Parcel, and
 * the Parcel constructor rebuilds it recursively.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DepartItemBean implements Parcelable {

    private String city_id;
    private ArrayList<DepartItemBean> contain;
    private String id;
    private String pid;
    private String title;

    public DepartItemBean() {
    }

    public String getCity_id() {
        return city_id;
    }

    public ArrayList<DepartItemBean> getContain() {
        return contain;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city_id);
        // The children are written between city_id and id, so the reader must take the whole
        // subtree at that position before reading id.
        dest.writeTypedList(this.contain);
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.title);
    }

    protected DepartItemBean(Parcel in) {
        this.city_id = in.readString();
        // Uses this class's own CREATOR, so each child is rebuilt by this same constructor. A null
        // contain list comes back null, so code walking the tree must allow for null children.
        this.contain = in.createTypedArrayList(DepartItemBean.CREATOR);
        this.id = in.readString();
        this.pid = in.readString();
        this.title = in.readString();
    }

    public static final Creator<DepartItemBean> CREATOR = new Creator<DepartItemBean>() {
        @Override
        public DepartItemBean createFromParcel(Parcel source) {
            return new DepartItemBean(source);
        }

        @Override
        public DepartItemBean[] newArray(int size) {
            return new DepartItemBean[size];
        }
    };
}
