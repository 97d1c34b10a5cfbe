/*
 * Holds five int values, room, hall, toilet, veranda and kitchen, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the values as ints in
 * one shared order, and CREATOR rebuilds the object from that stream.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelViewDataBean implements Parcelable {

	/**
	 * All five values default to 0 until set. No setter checks its range, so negative values are
	 * stored and parceled unchanged.
	 */
	private int room;
	private int hall;
	private int toilet;
	private int veranda;
	private int kitchen;

	public ModelViewDataBean() {
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public int getRoom() {
		return room;
	}

	public void setHall(int hall) {
		this.hall = hall;
	}

	public int getHall() {
		return hall;
	}

	public void setToilet(int toilet) {
		this.toilet = toilet;
	}

	public int getToilet() {
		return toilet;
	}

	public void setVeranda(int veranda) {
		this.veranda = veranda;
	}

	public int getVeranda() {
		return veranda;
	}

	public void setKitchen(int kitchen) {
		this.kitchen = kitchen;
	}

	public int getKitchen() {
		return kitchen;
	}

	/**
	 * Prints each value, for example ModelViewDataBean{room=3, hall=2, toilet=1, veranda=1,
	 * kitchen=1}.
	 */
	@Override
	public String toString() {
		return "ModelViewDataBean{" +
				"room=" + room +
				", hall=" + hall +
				", toilet=" + toilet +
				", veranda=" + veranda +
				", kitchen=" + kitchen +
				'}';
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the five ints in declaration order. For room=3, hall=2, toilet=1, veranda=1,
	 * kitchen=1 the parcel holds 3,2,1,1,1, and the constructor assigns them back in that order.
	 * Swapping two reads would exchange those values, for example giving hall=3 and room=2.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.room);
		dest.writeInt(this.hall);
		dest.writeInt(this.toilet);
		dest.writeInt(this.veranda);
		dest.writeInt(this.kitchen);
	}

	/**
	 * Reads the five ints in the order they were written. The parcel stores no names, so position
	 * alone decides which field gets which value.
	 */
	protected ModelViewDataBean(Parcel in) {
		this.room = in.readInt();
		this.hall = in.readInt();
		this.toilet = in.readInt();
		this.veranda = in.readInt();
		this.kitchen = in.readInt();
	}

	/**
	 * The platform looks up this public static CREATOR by name. newArray returns an array of nulls
	 * of the requested size.
	 */
	public static final Parcelable.Creator<ModelViewDataBean> CREATOR = new Parcelable.Creator<ModelViewDataBean>() {
		@Override
		public ModelViewDataBean createFromParcel(Parcel source) {
			return new ModelViewDataBean(source);
		}

		@Override
		public ModelViewDataBean[] newArray(int size) {
			return new ModelViewDataBean[size];
		}
	};
}
