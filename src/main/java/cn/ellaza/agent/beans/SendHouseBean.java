/*
 * Carries one form entry between screens as a Parcelable: a type string, a list of pickable
 * options, the chosen value and its text, optional FiveData/FiveValue and
 * TwoDataAreaBean/TwoValueAreaBean payloads, and an attached EditText. writeToParcel and the
 * Parcel constructor move only type, datas, value, value_text, fiveData and fiveValue, in that
 * same order. twoData, twoValue and editText live only on the in-memory instance and come back
 * null after a parcel round trip.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EditText;

import java.util.ArrayList;

public class SendHouseBean implements Parcelable {

	private String type;
	private ArrayList<DefaultPickBean> datas;
	private String value;
	private String value_text;
	private FiveData fiveData;
	private FiveValue fiveValue;
	private TwoDataAreaBean twoData;
	private TwoValueAreaBean twoValue;
	/**
	 * View reference held for the caller; it is never parceled, so it must be attached again after
	 * the bean is rebuilt from a Parcel.
	 */
	private EditText editText;

	public TwoDataAreaBean getTwoData() {
		return twoData;
	}

	public void setTwoData(TwoDataAreaBean twoData) {
		this.twoData = twoData;
	}

	public TwoValueAreaBean getTwoValue() {
		return twoValue;
	}

	public void setTwoValue(TwoValueAreaBean twoValue) {
		this.twoValue = twoValue;
	}

	public EditText getEditText() {
		return editText;
	}

	public void setEditText(EditText editText) {
		this.editText = editText;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ArrayList<DefaultPickBean> getDatas() {
		return datas;
	}

	public void setDatas(ArrayList<DefaultPickBean> datas) {
		this.datas = datas;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue_text() {
		return value_text;
	}

	public void setValue_text(String value_text) {
		this.value_text = value_text;
	}

	public FiveData getFiveData() {
		return fiveData;
	}

	public void setFiveData(FiveData fiveData) {
		this.fiveData = fiveData;
	}

	public FiveValue getFiveValue() {
		return fiveValue;
	}

	public void setFiveValue(FiveValue fiveValue) {
		this.fiveValue = fiveValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the read order in the Parcel constructor; inserting or moving a
		// field on one side only shifts every later read onto the wrong field.
		dest.writeString(this.type);
		dest.writeTypedList(this.datas);
		dest.writeString(this.value);
		dest.writeString(this.value_text);
		dest.writeParcelable(this.fiveData, flags);
		dest.writeParcelable(this.fiveValue, flags);
	}

	public SendHouseBean() {
	}

	/**
	 * Binds the view only; all data fields start null.
	 */
	public SendHouseBean(EditText edt) {
		editText = edt;
	}

	protected SendHouseBean(Parcel in) {
		this.type = in.readString();
		// createTypedArrayList restores a list written by writeTypedList(null) as null, so datas
		// may be null after reading.
		this.datas = in.createTypedArrayList(DefaultPickBean.CREATOR);
		this.value = in.readString();
		this.value_text = in.readString();
		this.fiveData = in.readParcelable(FiveData.class.getClassLoader());
		// fiveValue is the last read, matching the last write; the two area beans are not read
		// here at all.
		this.fiveValue = in.readParcelable(FiveValue.class.getClassLoader());
	}

	public static final Parcelable.Creator<SendHouseBean> CREATOR = new Parcelable.Creator<SendHouseBean>() {
		@Override
		public SendHouseBean createFromParcel(Parcel source) {
			return new SendHouseBean(source);
		}

		@Override
		public SendHouseBean[] newArray(int size) {
			return new SendHouseBean[size];
		}
	};
}
