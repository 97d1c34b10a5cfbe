/*
 * Parcelable tree node in which each item has an id, a name and an optional list of child items of
 * its own type, so a whole nested tree travels in one Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the child list recurses through
 * CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttrItemBean implements Parcelable {

    /**
     * Child nodes of this item. When null, writeTypedList writes a null marker and
     * createTypedArrayList gives null back, so a leaf keeps a null list after a parcel round trip.
     */
    private ArrayList<AttrItemBean> contain;
    private String id;
    private String name;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public AttrItemBean() {
    }

    /**
     * Leaves contain null, so an item built here is a leaf.
     */
    public AttrItemBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ArrayList<AttrItemBean> getContain() {
        return contain;
    }

    public void setContain(ArrayList<AttrItemBean> contain) {
        this.contain = contain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.contain);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads contain, id and name in the exact order writeToParcel wrote them; reordering either
     * side shifts every later value. Children are rebuilt through this class's own CREATOR, so the
     * recursion goes as deep as the tree.
     */
    protected AttrItemBean(Parcel in) {
        this.contain = in.createTypedArrayList(AttrItemBean.CREATOR);
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<AttrItemBean> CREATOR = new Creator<AttrItemBean>() {
        @Override
        public AttrItemBean createFromParcel(Parcel source) {
            return new AttrItemBean(source);
        }

        @Override
        public AttrItemBean[] newArray(int size) {
            return new AttrItemBean[size];
        }
    };
}
