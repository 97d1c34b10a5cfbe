/*
 * Describes one building as eight String fields plus a list of nested ListsBean entries, each
 * holding thirteen more strings and a list of picture strings, and lets the whole tree travel as a
 * Parcelable. Writing the outer bean writes its strings and then hands each list element to
 * ListsBean.writeToParcel. Reading rebuilds the strings and then calls ListsBean.CREATOR once per
 * element. The outer and nested classes each keep their own fixed field order, and every read must
 * match its write.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NeewHouseBuildDetailBean implements Parcelable {

    private String content;
    private String floors_title;
    private String floors_title_text;
    private String id;
    private String total_floor;
    private String total_floor_text;
    private String total_units;
    private String total_units_text;
    /**
     * The only nested data; it is parceled last, after the eight strings, as a typed list of
     * ListsBean.
     */
    private List<ListsBean> lists;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFloors_title() {
        return floors_title;
    }

    public void setFloors_title(String floors_title) {
        this.floors_title = floors_title;
    }

    public String getFloors_title_text() {
        return floors_title_text;
    }

    public void setFloors_title_text(String floors_title_text) {
        this.floors_title_text = floors_title_text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotal_floor() {
        return total_floor;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }

    public String getTotal_floor_text() {
        return total_floor_text;
    }

    public void setTotal_floor_text(String total_floor_text) {
        this.total_floor_text = total_floor_text;
    }

    public String getTotal_units() {
        return total_units;
    }

    public void setTotal_units(String total_units) {
        this.total_units = total_units;
    }

    public String getTotal_units_text() {
        return total_units_text;
    }

    public void setTotal_units_text(String total_units_text) {
        this.total_units_text = total_units_text;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }


    @Override
    public int describeContents() {
        // Returns 0 because neither this bean nor ListsBean writes file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eight strings in declaration order and then the list. A typed-list write
        // stores a count and each element's own fields without any class name, which is why the
        // reader must be given ListsBean.CREATOR.
        dest.writeString(this.content);
        dest.writeString(this.floors_title);
        dest.writeString(this.floors_title_text);
        dest.writeString(this.id);
        dest.writeString(this.total_floor);
        dest.writeString(this.total_floor_text);
        dest.writeString(this.total_units);
        dest.writeString(this.total_units_text);
        // A null list is written as a marker and comes back as null, while an empty list comes
        // back as an empty list.
        dest.writeTypedList(this.lists);
    }

    public NeewHouseBuildDetailBean() {
    }

    /**
     * Reads in the same sequence as writeToParcel; for example, the fifth string read lands in
     * total_floor because it was the fifth written, after content, floors_title, floors_title_text
     * and id.
     */
    protected NeewHouseBuildDetailBean(Parcel in) {
        this.content = in.readString();
        this.floors_title = in.readString();
        this.floors_title_text = in.readString();
        this.id = in.readString();
        this.total_floor = in.readString();
        this.total_floor_text = in.readString();
        this.total_units = in.readString();
        this.total_units_text = in.readString();
        // Builds an ArrayList by calling ListsBean.CREATOR once for each stored element, so the
        // nested class must read exactly what its writeToParcel wrote, or every later element is
        // misread.
        this.lists = in.createTypedArrayList(ListsBean.CREATOR);
    }

    /**
     * Static creator that Android finds by name to rebuild the outer bean or to allocate arrays of
     * it.
     */
    public static final Creator<NeewHouseBuildDetailBean> CREATOR = new Creator<NeewHouseBuildDetailBean>() {
        @Override
        public NeewHouseBuildDetailBean createFromParcel(Parcel source) {
            return new NeewHouseBuildDetailBean(source);
        }

        @Override
        public NeewHouseBuildDetailBean[] newArray(int size) {
            return new NeewHouseBuildDetailBean[size];
        }
    };

    /**
     * One entry in the building's list, holding area and price values in raw and _text forms, a
     * layout, a residence title and a list of picture strings. It is Parcelable on its own so the
     * outer bean can parcel it as a typed list.
     */
    public static class ListsBean implements Parcelable {

        private String area;
        private String area_price;
        private String area_price_text;
        private String area_text;
        private String building_area;
        private String building_area_price;
        private String building_area_price_text;
        private String building_area_text;
        private String floors_house_type_text;
        private String layout;
        private String price;
        private String price_text;
        private String residence_title;
        /**
         * The only non-String field of the nested bean; it is parceled last, as a string list.
         */
        private List<String> pics;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getArea_price() {
            return area_price;
        }

        public void setArea_price(String area_price) {
            this.area_price = area_price;
        }

        public String getArea_price_text() {
            return area_price_text;
        }

        public void setArea_price_text(String area_price_text) {
            this.area_price_text = area_price_text;
        }

        public String getArea_text() {
            return area_text;
        }

        public void setArea_text(String area_text) {
            this.area_text = area_text;
        }

        public String getBuilding_area() {
            return building_area;
        }

        public void setBuilding_area(String building_area) {
            this.building_area = building_area;
        }

        public String getBuilding_area_price() {
            return building_area_price;
        }

        public void setBuilding_area_price(String building_area_price) {
            this.building_area_price = building_area_price;
        }

        public String getBuilding_area_price_text() {
            return building_area_price_text;
        }

        public void setBuilding_area_price_text(String building_area_price_text) {
            this.building_area_price_text = building_area_price_text;
        }

        public String getBuilding_area_text() {
            return building_area_text;
        }

        public void setBuilding_area_text(String building_area_text) {
            this.building_area_text = building_area_text;
        }

        public String getFloors_house_type_text() {
            return floors_house_type_text;
        }

        public void setFloors_house_type_text(String floors_house_type_text) {
            this.floors_house_type_text = floors_house_type_text;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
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

        public String getResidence_title() {
            return residence_title;
        }

        public void setResidence_title(String residence_title) {
            this.residence_title = residence_title;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }


        @Override
        public int describeContents() {
            // Returns 0 because the entry writes only strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the thirteen strings in declaration order and then pics as a string list,
            // which stores a count followed by each string.
            dest.writeString(this.area);
            dest.writeString(this.area_price);
            dest.writeString(this.area_price_text);
            dest.writeString(this.area_text);
            dest.writeString(this.building_area);
            dest.writeString(this.building_area_price);
            dest.writeString(this.building_area_price_text);
            dest.writeString(this.building_area_text);
            dest.writeString(this.floors_house_type_text);
            dest.writeString(this.layout);
            dest.writeString(this.price);
            dest.writeString(this.price_text);
            dest.writeString(this.residence_title);
            // A null pics list is recorded as null and read back as null; an empty one comes back
            // empty.
            dest.writeStringList(this.pics);
        }

        /**
         * For building entries through setters; all fields start null.
         */
        public ListsBean() {
        }

        /**
         * Mirrors the nested writeToParcel: the thirteenth string read is residence_title, and the
         * list that follows becomes pics.
         */
        protected ListsBean(Parcel in) {
            this.area = in.readString();
            this.area_price = in.readString();
            this.area_price_text = in.readString();
            this.area_text = in.readString();
            this.building_area = in.readString();
            this.building_area_price = in.readString();
            this.building_area_price_text = in.readString();
            this.building_area_text = in.readString();
            this.floors_house_type_text = in.readString();
            this.layout = in.readString();
            this.price = in.readString();
            this.price_text = in.readString();
            this.residence_title = in.readString();
            // createStringArrayList builds a new ArrayList, so after unparceling pics is not the
            // same list object that was written.
            this.pics = in.createStringArrayList();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor, and also usable by Android to
         * rebuild a single ListsBean.
         */
        public static final Creator<ListsBean> CREATOR = new Creator<ListsBean>() {
            @Override
            public ListsBean createFromParcel(Parcel source) {
                return new ListsBean(source);
            }

            @Override
            public ListsBean[] newArray(int size) {
                return new ListsBean[size];
            }
        };
    }
}
