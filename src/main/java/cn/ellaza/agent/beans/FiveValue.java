/*
 * Parcelable holder of five strings named room, hall, toilet, kitchen and veranda. Each has a
 * getter and a setter, and three different orders appear: field declaration, constructor arguments
 * and Parcel layout. The Parcel writer and reader agree with each other, so a round trip keeps
 * every value in its field.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FiveValue implements Parcelable {

    private String hall;
    private String kitchen;
    private String room;
    private String toilet;
    private String veranda;

    public FiveValue() {
    }

    /**
     * The argument order is room, hall, toilet, kitchen, veranda, not the field order. So new
     * FiveValue("3", "2", "1", "1", "0") gives room 3, hall 2, toilet 1, kitchen 1 and veranda 0.
     */
    public FiveValue(String room, String hall, String toilet, String kitchen, String veranda) {
        this.room = room;
        this.hall = hall;
        this.toilet = toilet;
        this.kitchen = kitchen;
        this.veranda = veranda;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getVeranda() {
        return veranda;
    }

    public void setVeranda(String veranda) {
        this.veranda = veranda;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel order is hall, kitchen, room, toilet, veranda, which only the Parcel constructor
     * must match. The example above is written as 2, 1, 3, 1, 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hall);
        dest.writeString(this.kitchen);
        dest.writeString(this.room);
        dest.writeString(this.toilet);
        dest.writeString(this.veranda);
    }

    /**
     * Reads in the writer's order, so each value lands back in the field it left.
     */
    protected FiveValue(Parcel in) {
        this.hall = in.readString();
        this.kitchen = in.readString();
        this.room = in.readString();
        this.toilet = in.readString();
        this.veranda = in.readString();
    }

    public static final Creator<FiveValue> CREATOR = new Creator<FiveValue>() {
        @Override
        public FiveValue createFromParcel(Parcel source) {
            return new FiveValue(source);
        }

        @Override
        public FiveValue[] newArray(int size) {
            return new FiveValue[size];
        }
    };
}
