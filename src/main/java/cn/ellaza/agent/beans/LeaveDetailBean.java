/*
 * Holds seven text fields (content, message, start and end time text, status, time length text and
 * verifier text) and passes them between Android components as a Parcelable. Values arrive through
 * the setters or the Parcel constructor. writeToParcel and that constructor share one field order,
 * and CREATOR relies on it to rebuild the object.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveDetailBean implements Parcelable {
    /**
     * content :
     * message :
     * start_time_text :
     * status :
     * time_long_text :
     * verify_uid_text :
     */

    private String content;
    private String message;
    private String start_time_text;
    private String end_time_text;
    private String status;
    private String time_long_text;
    private String verify_uid_text;

    /**
     * Builds a one-line debug string from the fields it names. Null fields appear as the text
     * null.
     */
    @Override
    public String toString() {
        return "LeaveDetailBean{" +
                "content='" + content + '\'' +
                ", message='" + message + '\'' +
                ", start_time_text='" + start_time_text + '\'' +
                ", status='" + status + '\'' +
                ", time_long_text='" + time_long_text + '\'' +
                ", verify_uid_text='" + verify_uid_text + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStart_time_text() {
        return start_time_text;
    }

    public void setStart_time_text(String start_time_text) {
        this.start_time_text = start_time_text;
    }

    public String getEnd_time_text() {
        return end_time_text;
    }

    public void setEnd_time_text(String end_time_text) {
        this.end_time_text = end_time_text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime_long_text() {
        return time_long_text;
    }

    public void setTime_long_text(String time_long_text) {
        this.time_long_text = time_long_text;
    }

    public String getVerify_uid_text() {
        return verify_uid_text;
    }

    public void setVerify_uid_text(String verify_uid_text) {
        this.verify_uid_text = verify_uid_text;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * end_time_text is written fourth, right after start_time_text, so the constructor must also
     * read it fourth. If status were read there instead, the end time text would land in status
     * and every later field would shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.message);
        dest.writeString(this.start_time_text);
        dest.writeString(this.end_time_text);
        dest.writeString(this.status);
        dest.writeString(this.time_long_text);
        dest.writeString(this.verify_uid_text);
    }

    /**
     * No-argument constructor that leaves all seven fields null until set.
     */
    public LeaveDetailBean() {
    }

    /**
     * Reads the seven strings in the same sequence writeToParcel writes them. A field written as
     * null comes back null.
     */
    protected LeaveDetailBean(Parcel in) {
        this.content = in.readString();
        this.message = in.readString();
        this.start_time_text = in.readString();
        this.end_time_text = in.readString();
        this.status = in.readString();
        this.time_long_text = in.readString();
        this.verify_uid_text = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR by name when unparceling. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<LeaveDetailBean> CREATOR = new Parcelable.Creator<LeaveDetailBean>() {
        @Override
        public LeaveDetailBean createFromParcel(Parcel source) {
            return new LeaveDetailBean(source);
        }

        @Override
        public LeaveDetailBean[] newArray(int size) {
            return new LeaveDetailBean[size];
        }
    };
}
