/*
 * Holds a unit label and a list of house numbers and makes both Parcelable, with HouseNoesBean as
 * a Parcelable element type. writeToParcel writes the label and then the list, and the Parcel
 * constructor reads them in that order, rebuilding the list element by element through
 * HouseNoesBean.CREATOR. House numbers stay strings, so a value like "101" keeps its exact text.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchHnoBean implements Parcelable{

    /**
     * unit : 户
     * house_noes : [{"house_no":"101"},{"house_no":"102"},{"house_no":"103"},{"house_no":"104"},{"house_no":"105"},{"house_no":"106"},{"house_no":"107"},{"house_no":"108"},{"house_no":"109"},{"house_no":"112"},{"house_no":"201"},{"house_no":"203"},{"house_no":"208"},{"house_no":"301"},{"house_no":"302"},{"house_no":"304"},{"house_no":"302"},{"house_no":"304"},{"house_no":"305"}]
     */

    private String unit;
    private List<HouseNoesBean> house_noes;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<HouseNoesBean> getHouse_noes() {
        return house_noes;
    }

    public void setHouse_noes(List<HouseNoesBean> house_noes) {
        this.house_noes = house_noes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unit);
        // Writes each element through its own writeToParcel; the read side must use the element
        // type's CREATOR to undo this.
        dest.writeTypedList(this.house_noes);
    }

    public SearchHnoBean() {
    }

    protected SearchHnoBean(Parcel in) {
        this.unit = in.readString();
        // Rebuilds the list in stored order; repeated numbers, such as 302 and 304 appearing twice
        // in the sample, are kept.
        this.house_noes = in.createTypedArrayList(HouseNoesBean.CREATOR);
    }

    public static final Creator<SearchHnoBean> CREATOR = new Creator<SearchHnoBean>() {
        @Override
        public SearchHnoBean createFromParcel(Parcel source) {
            return new SearchHnoBean(source);
        }

        @Override
        public SearchHnoBean[] newArray(int size) {
            return new SearchHnoBean[size];
        }
    };

    /**
     * As a static nested class, its elements can exist without an outer SearchHnoBean; it holds
     * one string and has its own CREATOR, which createTypedArrayList above depends on.
     */
    public static class HouseNoesBean implements Parcelable{
        /**
         * house_no : 101
         */

        private String house_no;

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the single string; the Parcel constructor reads exactly one string back.
            dest.writeString(this.house_no);
        }

        public HouseNoesBean() {
        }

        protected HouseNoesBean(Parcel in) {
            this.house_no = in.readString();
        }

        public static final Creator<HouseNoesBean> CREATOR = new Creator<HouseNoesBean>() {
            @Override
            public HouseNoesBean createFromParcel(Parcel source) {
                return new HouseNoesBean(source);
            }

            @Override
            public HouseNoesBean[] newArray(int size) {
                return new HouseNoesBean[size];
            }
        };
    }
}
