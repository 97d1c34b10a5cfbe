/*
 * Groups five lists of DefaultPickBean, for room, hall, toilet, kitchen and veranda, and makes
 * them Parcelable so the whole set can be passed between Android components as one object.
 * writeToParcel writes the lists in that fixed order, and the Parcel constructor reads them back
 * in the same order with DefaultPickBean.CREATOR. Swapping the order on only one side would put
 * items into the wrong list.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FiveData implements Parcelable {

    /**
     * Each list is null until its setter runs. writeTypedList records a null list as a count of -1
     * and createTypedArrayList turns that back into null, so null survives the round trip, while
     * an empty list comes back as an empty ArrayList.
     */
    private ArrayList<DefaultPickBean> room;
    private ArrayList<DefaultPickBean> hall;
    private ArrayList<DefaultPickBean> toilet;
    private ArrayList<DefaultPickBean> kitchen;
    private ArrayList<DefaultPickBean> veranda;

    public FiveData() {
    }

    public ArrayList<DefaultPickBean> getRoom() {
        return room;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through getRoom;
     * the other setters do the same.
     */
    public void setRoom(ArrayList<DefaultPickBean> room) {
        this.room = room;
    }

    public ArrayList<DefaultPickBean> getHall() {
        return hall;
    }

    public void setHall(ArrayList<DefaultPickBean> hall) {
        this.hall = hall;
    }

    public ArrayList<DefaultPickBean> getToilet() {
        return toilet;
    }

    public void setToilet(ArrayList<DefaultPickBean> toilet) {
        this.toilet = toilet;
    }

    public ArrayList<DefaultPickBean> getKitchen() {
        return kitchen;
    }

    public void setKitchen(ArrayList<DefaultPickBean> kitchen) {
        this.kitchen = kitchen;
    }

    public ArrayList<DefaultPickBean> getVeranda() {
        return veranda;
    }

    public void setVeranda(ArrayList<DefaultPickBean> veranda) {
        this.veranda = veranda;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.room);
        dest.writeTypedList(this.hall);
        dest.writeTypedList(this.toilet);
        dest.writeTypedList(this.kitchen);
        dest.writeTypedList(this.veranda);
    }

    protected FiveData(Parcel in) {
        this.room = in.createTypedArrayList(DefaultPickBean.CREATOR);
        this.hall = in.createTypedArrayList(DefaultPickBean.CREATOR);
        this.toilet = in.createTypedArrayList(DefaultPickBean.CREATOR);
        this.kitchen = in.createTypedArrayList(DefaultPickBean.CREATOR);
        this.veranda = in.createTypedArrayList(DefaultPickBean.CREATOR);
    }

    public static final Creator<FiveData> CREATOR = new Creator<FiveData>() {
        @Override
        public FiveData createFromParcel(Parcel source) {
            return new FiveData(source);
        }

        @Override
        public FiveData[] newArray(int size) {
            return new FiveData[size];
        }
    };
}
