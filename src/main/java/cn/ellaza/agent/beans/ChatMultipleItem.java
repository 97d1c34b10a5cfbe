/*
 * Models one chat message for a multi-type list adapter. The constructor records who sent the
 * message and whether it is text or an image, and getItemType folds those two values into one of
 * four view types. Flags for progress, error and time display travel with the message, and the
 * whole item can be passed as a Parcelable.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMultipleItem implements MultiItemEntity,Parcelable {
    /**
     * ROLE_TEXT/ROLE_IMG and ROLE_SEND/ROLE_RECIVE reuse the values 1 and 2; getItemType compares
     * type against SENDIMG and member_type against ROLE_SEND.
     */
    public static final int ROLE_TEXT = 1;
    public static final int ROLE_IMG = 2;

    public static final int ROLE_SEND = 1;
    public static final int ROLE_RECIVE = 2;

    public static final int SENDTEXT = 1;
    public static final int SENDIMG = 2;
    public static final int RECIEVETEXT = 3;
    public static final int RECIEVEIMG = 4;
    private String content;
    private String head_link;
    private String create_time;
    private int member_type;

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    private boolean isShowProgress;

    public boolean isShowError() {
        return isShowError;
    }

    public void setShowError(boolean showError) {
        isShowError = showError;
    }

    private boolean isShowError;

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    private boolean isShowTime;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * getUrl and setUrl read and write head_link; there is no separate url field.
     */
    public String getUrl() {
        return head_link;
    }

    public void setUrl(String url) {
        this.head_link = url;
    }

    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * isShowError is not a parameter, so a new item starts with it false.
     */
    public ChatMultipleItem(int member_type, int type, String content, String head_link, String create_time,boolean isShowProgress,boolean isShowTime) {
        this.content = content;
        this.head_link = head_link;
        this.create_time = create_time;
        this.member_type = member_type;
        this.type=type;
        this.isShowProgress = isShowProgress;
        this.isShowTime = isShowTime;
    }

    @Override
    public int getItemType() {
        // Any type other than SENDIMG counts as text, and any member_type other than ROLE_SEND
        // counts as received. For example, member_type 2 with type 1 gives RECIEVETEXT (3), and
        // member_type 1 with type 2 gives SENDIMG (2).
        return type==SENDIMG ?member_type==ROLE_SEND?SENDIMG:RECIEVEIMG:member_type==ROLE_SEND?SENDTEXT:RECIEVETEXT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.head_link);
        dest.writeString(this.create_time);
        dest.writeInt(this.member_type);
        dest.writeInt(this.type);
        // The three flags are stored as single bytes, 1 for true and 0 for false, in the order
        // time, progress, error. The Parcel constructor reads them in that same order and treats
        // any nonzero byte as true.
        dest.writeByte(this.isShowTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowProgress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowError ? (byte) 1 : (byte) 0);
    }

    protected ChatMultipleItem(Parcel in) {
        this.content = in.readString();
        this.head_link = in.readString();
        this.create_time = in.readString();
        this.member_type = in.readInt();
        this.type = in.readInt();
        this.isShowTime = in.readByte() != 0;
        this.isShowProgress = in.readByte() != 0;
        this.isShowError = in.readByte() != 0;
    }

    public static final Creator<ChatMultipleItem> CREATOR = new Creator<ChatMultipleItem>() {
        @Override
        public ChatMultipleItem createFromParcel(Parcel source) {
            return new ChatMultipleItem(source);
        }

        @Override
        public ChatMultipleItem[] newArray(int size) {
            return new ChatMultipleItem[size];
        }
    };
}
