/*
 * Carries a file entry with content, id, title, a list of PicsBean pictures and an ismore flag,
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * move the five fields in the same order. The nested PicsBean is itself Parcelable, is written
 * with writeTypedList and is rebuilt through its own CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractNewFileBean implements Parcelable {

    private String content;
    private String id;
    private List<PicsBean> pics;
    private String title;
    private boolean ismore;

    public ContractNewFileBean() {
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean getter is named ismore rather than isIsmore, and setIsmore is the only setter in
     * the outer class.
     */
    public boolean ismore() {
        return ismore;
    }

    public void setIsmore(boolean ismore) {
        this.ismore = ismore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.id);
        // writeTypedList writes the list length and then each element; a null list is recorded as
        // -1 and comes back as null from createTypedArrayList, so pics stays null across a round
        // trip rather than becoming empty.
        dest.writeTypedList(this.pics);
        dest.writeString(this.title);
        // Booleans travel as one byte, true as 1 and false as 0, and the reader maps any nonzero
        // byte to true.
        dest.writeByte(this.ismore ? (byte) 1 : (byte) 0);
    }

    protected ContractNewFileBean(Parcel in) {
        this.content = in.readString();
        this.id = in.readString();
        this.pics = in.createTypedArrayList(PicsBean.CREATOR);
        this.title = in.readString();
        this.ismore = in.readByte() != 0;
    }

    public static final Creator<ContractNewFileBean> CREATOR = new Creator<ContractNewFileBean>() {
        @Override
        public ContractNewFileBean createFromParcel(Parcel source) {
            return new ContractNewFileBean(source);
        }

        @Override
        public ContractNewFileBean[] newArray(int size) {
            return new ContractNewFileBean[size];
        }
    };

    public static class PicsBean implements Parcelable {

        private String thumb;
        private String thumb_link;

        public PicsBean() {
        }

        public String getThumb() {
            return thumb;
        }

        public String getThumb_link() {
            return thumb_link;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.thumb);
            dest.writeString(this.thumb_link);
        }

        protected PicsBean(Parcel in) {
            this.thumb = in.readString();
            this.thumb_link = in.readString();
        }

        public static final Creator<PicsBean> CREATOR = new Creator<PicsBean>() {
            @Override
            public PicsBean createFromParcel(Parcel source) {
                return new PicsBean(source);
            }

            @Override
            public PicsBean[] newArray(int size) {
                return new PicsBean[size];
            }
        };
    }
}
