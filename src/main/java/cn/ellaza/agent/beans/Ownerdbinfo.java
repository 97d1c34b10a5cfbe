/*
 * Maps one row of the xUtils table ownerdbinfo, pairing an owner id string with a long createtime.
 * It is also Parcelable, so a row can be handed between components. The database reads and writes
 * through the @Column fields. The Parcel path writes id, owner_id, createtime in that order, and
 * the protected constructor reads them back the same way.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ownerdbinfo")
public class Ownerdbinfo implements Parcelable {

    @Column(name = "id", isId = true) //主键,自增
    private int id;

    @Column(name = "owner_id")
    private String owner_id = "";

    @Column(name = "createtime")
    private long createtime;

    public Ownerdbinfo() {

    }

    protected Ownerdbinfo(Parcel in) {
        this.id = in.readInt();
        this.owner_id = in.readString();
        this.createtime = in.readLong();
    }

    /**
     * Sets only owner_id and createtime and leaves id at 0; the uid argument becomes owner_id.
     */
    public Ownerdbinfo(String uid, long createtime) {
        this.owner_id = uid;
        this.createtime = createtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is parcelled too, so a row read back from a Parcel keeps the key it had and can still
        // be matched to its table row.
        dest.writeInt(this.id);
        dest.writeString(this.owner_id);
        dest.writeLong(this.createtime);
    }

    @Override
    public String toString() {
        return "Ownerdbinfo{" +
                "id=" + id +
                ", owner_id='" + owner_id + '\'' +
                ", createtime=" + createtime +
                '}';
    }

    public static final Parcelable.Creator<Ownerdbinfo> CREATOR = new Parcelable.Creator<Ownerdbinfo>() {
        @Override
        public Ownerdbinfo createFromParcel(Parcel source) {
            return new Ownerdbinfo(source);
        }

        @Override
        public Ownerdbinfo[] newArray(int size) {
            return new Ownerdbinfo[size];
        }
    };
}
