/*
 * Carries one shop listing as twenty-two String fields that are set and read through accessors and
 * passed between Android components as a Parcelable. Values such as price, area and layout are
 * kept as text, some of them in raw and _text pairs, and nothing is parsed or checked.
 * writeToParcel writes the fields in declaration order and the Parcel constructor reads them back
 * in that same order, which is the only contract between the two.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class MyShopNewBean implements Parcelable {

	/**
	 * The declaration order here matches the order writeToParcel uses, so comparing the three
	 * lists side by side makes a misplaced write or read easy to spot.
	 */
	private String			quality_status;
	private String			agent_status;
	private String			area_text;
	private String decorate_status_text;
	private String frontage_text;
	private String house_base_text;
	private String house_type;
	private String house_type_text;
	private String id;
	private String is_share;
	private String layout;
	private String office_grade_text;
	private String price;
	private String price_text;
	private String towards_text;
	private String trade_type;
	private String houses_title;

	/**
	 * Parceled after houses_title and before units_name, in keeping with its place among the
	 * declarations.
	 */
	private String house_no;



	private String units_name;
	private String houses_floors_title;

	private String house_floor_base_text;
	/**
	 * The last value both written and read; a field added after it must go last in both methods as
	 * well.
	 */
	private String building_area_text;

	public String getBuilding_area_text() {
		return building_area_text;
	}

	public void setBuilding_area_text(String building_area_text) {
		this.building_area_text = building_area_text;
	}

	public String getHouse_floor_base_text() {
		return house_floor_base_text;
	}

	public void setHouse_floor_base_text(String house_floor_base_text) {
		this.house_floor_base_text = house_floor_base_text;
	}

	public String getQuality_status() {
		return quality_status;
	}

	public void setQuality_status(String quality_status) {
		this.quality_status = quality_status;
	}

	public String getHouse_no() {
		return house_no;
	}

	public void setHouse_no(String house_no) {
		this.house_no = house_no;
	}

	public String getUnits_name() {
		return units_name;
	}

	public void setUnits_name(String units_name) {
		this.units_name = units_name;
	}

	public String getHouses_floors_title() {
		return houses_floors_title;
	}

	public void setHouses_floors_title(String houses_floors_title) {
		this.houses_floors_title = houses_floors_title;
	}

	public String getAgent_status() {
		return agent_status;
	}

	public void setAgent_status(String agent_status) {
		this.agent_status = agent_status;
	}

	public String getArea_text() {
		return area_text;
	}

	public void setArea_text(String area_text) {
		this.area_text = area_text;
	}

	public String getDecorate_status_text() {
		return decorate_status_text;
	}

	public void setDecorate_status_text(String decorate_status_text) {
		this.decorate_status_text = decorate_status_text;
	}

	public String getFrontage_text() {
		return frontage_text;
	}

	public void setFrontage_text(String frontage_text) {
		this.frontage_text = frontage_text;
	}

	public String getHouse_base_text() {
		return house_base_text;
	}

	public void setHouse_base_text(String house_base_text) {
		this.house_base_text = house_base_text;
	}

	public String getHouse_type() {
		return house_type;
	}

	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}

	public String getHouse_type_text() {
		return house_type_text;
	}

	public void setHouse_type_text(String house_type_text) {
		this.house_type_text = house_type_text;
	}

	public String getHouses_title() {
		return houses_title;
	}

	public void setHouses_title(String houses_title) {
		this.houses_title = houses_title;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIs_share() {
		return is_share;
	}

	public void setIs_share(String is_share) {
		this.is_share = is_share;
	}

	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public String getOffice_grade_text() {
		return office_grade_text;
	}

	public void setOffice_grade_text(String office_grade_text) {
		this.office_grade_text = office_grade_text;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice_text() {
		return price_text;
	}

	public void setPrice_text(String price_text) {
		this.price_text = price_text;
	}

	public String getTowards_text() {
		return towards_text;
	}

	public void setTowards_text(String towards_text) {
		this.towards_text = towards_text;
	}

	public String getTrade_type() {
		return trade_type;
	}

	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}

	/**
	 * Leaves every field null, for callers that fill the bean with setters.
	 */
	public MyShopNewBean() {
	}

	@Override
	public int describeContents() {
		// Returns 0 because only strings are written and there are no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes all twenty-two strings with writeString, which accepts null, so an unset field
		// survives the round trip as null and does not turn into an empty string.
		dest.writeString(this.quality_status);
		dest.writeString(this.agent_status);
		dest.writeString(this.area_text);
		dest.writeString(this.decorate_status_text);
		dest.writeString(this.frontage_text);
		dest.writeString(this.house_base_text);
		dest.writeString(this.house_type);
		dest.writeString(this.house_type_text);
		dest.writeString(this.id);
		dest.writeString(this.is_share);
		dest.writeString(this.layout);
		dest.writeString(this.office_grade_text);
		dest.writeString(this.price);
		dest.writeString(this.price_text);
		dest.writeString(this.towards_text);
		dest.writeString(this.trade_type);
		dest.writeString(this.houses_title);
		dest.writeString(this.house_no);
		dest.writeString(this.units_name);
		dest.writeString(this.houses_floors_title);
		dest.writeString(this.house_floor_base_text);
		dest.writeString(this.building_area_text);
	}

	/**
	 * Reads the strings back in write order; for instance, the ninth read goes to id because id is
	 * the ninth value written. Reading one string too few or too many would shift every later
	 * field.
	 */
	protected MyShopNewBean(Parcel in) {
		this.quality_status = in.readString();
		this.agent_status = in.readString();
		this.area_text = in.readString();
		this.decorate_status_text = in.readString();
		this.frontage_text = in.readString();
		this.house_base_text = in.readString();
		this.house_type = in.readString();
		this.house_type_text = in.readString();
		this.id = in.readString();
		this.is_share = in.readString();
		this.layout = in.readString();
		this.office_grade_text = in.readString();
		this.price = in.readString();
		this.price_text = in.readString();
		this.towards_text = in.readString();
		this.trade_type = in.readString();
		this.houses_title = in.readString();
		this.house_no = in.readString();
		this.units_name = in.readString();
		this.houses_floors_title = in.readString();
		this.house_floor_base_text = in.readString();
		this.building_area_text = in.readString();
	}

	/**
	 * Static creator that Android looks up by name to turn a parcel back into a MyShopNewBean or
	 * to allocate an array of them.
	 */
	public static final Creator<MyShopNewBean> CREATOR = new Creator<MyShopNewBean>() {
		@Override
		public MyShopNewBean createFromParcel(Parcel source) {
			return new MyShopNewBean(source);
		}

		@Override
		public MyShopNewBean[] newArray(int size) {
			// Allocates only the array; each slot starts null.
			return new MyShopNewBean[size];
		}
	};
}
