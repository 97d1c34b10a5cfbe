/*
 * Carries the identifiers and titles for one house process (house, process, negotiation and
 * estate) plus a status string, so they can be handed between components as a Parcelable. Three
 * constructors fill different subsets of the fields. The Parcel round trip writes and reads six
 * strings in one fixed order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatProcessInfo implements Parcelable{
    /**
     * Process codes numbered 1 to 9, kept as public constants for other code to compare against.
     */
    public static final int PROCESS_BOOK=1;
    public static final int PROCESS_JUDGE=2;
    public static final int PROCESS_ONLINE=3;
    public static final int PROCESS_CHECK=4;
    public static final int PROCESS_MOTAGE=5;
    public static final int PROCESS_CHANQUAN=6;
    public static final int PROCESS_JIAOFANG=7;
    public static final int PROCESS_SNIGLE=8;
    public static final int PROCESS_SHARECIRCLE=9;
    private String houseID;
    private String status;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    private String houseType;
    private String tradeType;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHouseID() {
        return houseID;
    }

    public void setHouseID(String houseID) {
        this.houseID = houseID;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getProcessID() {
        return processID;
    }

    public void setProcessID(String processID) {
        this.processID = processID;
    }

    public String getNegotiationID() {
        return negotiationID;
    }

    public void setNegotiationID(String negotiationID) {
        this.negotiationID = negotiationID;
    }

    public String getEstateTitle() {
        return estateTitle;
    }

    public void setEstateTitle(String estateTitle) {
        this.estateTitle = estateTitle;
    }

    private String houseTitle;
    private String processID;
    private String negotiationID;
    private String estateTitle;

    /**
     * Leaves status, houseType and tradeType null.
     */
    public ChatProcessInfo(String houseID, String houseTitle, String processID, String negotiationID, String estateTitle) {
        this.houseID = houseID;
        this.houseTitle = houseTitle;
        this.processID = processID;
        this.negotiationID = negotiationID;
        this.estateTitle = estateTitle;
    }
    /**
     * Same as the five-argument form but also sets status; houseType and tradeType stay null until
     * their setters are called.
     */
    public ChatProcessInfo(String houseID, String houseTitle, String processID, String negotiationID, String estateTitle,String status) {
        this.houseID = houseID;
        this.houseTitle = houseTitle;
        this.processID = processID;
        this.negotiationID = negotiationID;
        this.estateTitle = estateTitle;
        this.status = status;
    }

   /**
    * Sets only processID; every other field stays null.
    */
   public ChatProcessInfo(String processID) {
        this.processID = processID;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (houseID, houseTitle, processID, negotiationID, estateTitle, status) is
        // the order the Parcel constructor reads in. Changing one side without the other shifts
        // every later field into the wrong slot.
        dest.writeString(this.houseID);
        dest.writeString(this.houseTitle);
        dest.writeString(this.processID);
        dest.writeString(this.negotiationID);
        dest.writeString(this.estateTitle);
        dest.writeString(this.status);
    }

    /**
     * A string written as null is read back as null.
     */
    protected ChatProcessInfo(Parcel in) {
        this.houseID = in.readString();
        this.houseTitle = in.readString();
        this.processID = in.readString();
        this.negotiationID = in.readString();
        this.estateTitle = in.readString();
        this.status = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild the object; both of its
     * methods delegate to the Parcel constructor or to plain array creation.
     */
    public static final Creator<ChatProcessInfo> CREATOR = new Creator<ChatProcessInfo>() {
        @Override
        public ChatProcessInfo createFromParcel(Parcel source) {
            return new ChatProcessInfo(source);
        }

        @Override
        public ChatProcessInfo[] newArray(int size) {
            return new ChatProcessInfo[size];
        }
    };
}
