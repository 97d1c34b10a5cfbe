/*
 * Describes one media item by an int type, an image path, a play path, a description, a token and
 * an origin Uri. Several constructors fill different subsets and leave the rest null, or type at
 * 0. The class is Parcelable, so all six fields, the Uri included, survive a trip through an
 * Android Parcel.
 */
package cn.ellaza.agent.beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaBean implements Parcelable {

    private String describe;
    private String imgPath;
    private String playPath;
    private String token;
    private int type;
    private Uri uriOrigin;

    public MediaBean() {
    }

    /**
     * Sets only type and imgPath. For example, new MediaBean(1, "a.jpg") leaves playPath,
     * describe, token and uriOrigin null.
     */
    public MediaBean(int type, String imgPath) {
        this.type = type;
        this.imgPath = imgPath;
    }

    public MediaBean(int type, String imgPath, String playPath) {
        this.type = type;
        this.imgPath = imgPath;
        this.playPath = playPath;
    }

    public MediaBean(int type, String imgPath, String playPath, String describe, String token, Uri uriOrigin) {
        this.type = type;
        this.imgPath = imgPath;
        this.playPath = playPath;
        this.describe = describe;
        this.token = token;
        this.uriOrigin = uriOrigin;
    }

    /**
     * Takes the Uri second, before the paths; describe and token stay null.
     */
    public MediaBean(int type, Uri uriOrigin, String imgPath, String playPath) {
        this.type = type;
        this.uriOrigin = uriOrigin;
        this.imgPath = imgPath;
        this.playPath = playPath;
    }

    /**
     * Leaves type at 0, since no type is passed.
     */
    public MediaBean(String imgPath, String token) {
        this.imgPath = imgPath;
        this.token = token;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.describe);
        dest.writeString(this.imgPath);
        dest.writeString(this.playPath);
        dest.writeString(this.token);
        dest.writeInt(this.type);
        dest.writeParcelable(this.uriOrigin, flags);
    }

    protected MediaBean(Parcel in) {
        this.describe = in.readString();
        this.imgPath = in.readString();
        this.playPath = in.readString();
        this.token = in.readString();
        this.type = in.readInt();
        // Passes Uri's class loader, which readParcelable needs to find the Uri CREATOR.
        this.uriOrigin = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * The CREATOR the framework uses to rebuild a MediaBean from a Parcel and to allocate
     * MediaBean arrays.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            return new MediaBean(source);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
