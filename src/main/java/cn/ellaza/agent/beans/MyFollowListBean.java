/*
 * Holds one follow-list entry as nineteen String fields plus one boolean, and lets it pass between
 * Android components as a Parcelable. Data comes in through the setters or the Parcel constructor,
 * and goes out through the getters or writeToParcel. Both parcel paths walk the same fixed field
 * order, and that shared order is the only thing linking them. The trade-type accessors and the
 * type accessors share one field, so setting either one changes what both return.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class MyFollowListBean implements Parcelable {

	/**
	 * Every value, including counts and times, is held as a String and never parsed here; a null
	 * stays null through the getters and through parceling.
	 */
	private String			content;
	private String			create_time;
	private String			create_time_text;
	private String			follow_count;
	private String			head;
	private String			head_link;
	private String			house_id;
	private String			nickname;
	private String			status;
	private String			title_text;
    /**
     * Backs both getType/setType and getTrade_type/setTrade_type; it is parceled once, between
     * title_text and stricky_tag.
     */
    private String type;
    private String stricky_tag;
    private String owner_id;

    private String houses_title;
    private String houses_floors_title;

    private String units_name;
    private String house_cate_type;
    private String  units_id;

    public String getUnits_id() {
        return units_id;
    }

    public void setUnits_id(String units_id) {
        this.units_id = units_id;
    }

    /**
     * Declared after the units accessors, but parceled as the last string, just before the vill
     * byte.
     */
    private String  broker_status;

    public String getBroker_status() {
        return broker_status;
    }

    public void setBroker_status(String broker_status) {
        this.broker_status = broker_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHouse_cate_type() {
        return house_cate_type;
    }

    public void setHouse_cate_type(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

	/**
	 * The only non-String field; it is parceled as one byte after all nineteen strings.
	 */
	private boolean vill;

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getHouses_floors_title() {
        return houses_floors_title;
    }

    public void setHouses_floors_title(String houses_floors_title) {
        this.houses_floors_title = houses_floors_title;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getStricky_tag() {
        return stricky_tag;
    }

    public void setStricky_tag(String stricky_tag) {
        this.stricky_tag = stricky_tag;
    }

    public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCreate_time_text() {
		return create_time_text;
	}

	public void setCreate_time_text(String create_time_text) {
		this.create_time_text = create_time_text;
	}

	public String getFollow_count() {
		return follow_count;
	}

	public void setFollow_count(String follow_count) {
		this.follow_count = follow_count;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getHead_link() {
		return head_link;
	}

	public void setHead_link(String head_link) {
		this.head_link = head_link;
	}

	public String getHouse_id() {
		return house_id;
	}

	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTitle_text() {
		return title_text;
	}

	public void setTitle_text(String title_text) {
		this.title_text = title_text;
	}

	/**
	 * Aliases type and returns the same value as getType, so there is no separate trade type to
	 * keep in sync.
	 */
	public String getTrade_type() {
		return type;
	}

	/**
	 * Overwrites type, so a later setType call replaces the value set here, and the other way
	 * round.
	 */
	public void setTrade_type(String trade_type) {
		this.type = trade_type;
	}

	public boolean isVill() {
		return vill;
	}

	public void setVill(boolean vill) {
		this.vill = vill;
	}

	@Override
	public String toString() {
		// Prints twelve values, content through vill, with type labelled as trade_type.
		// stricky_tag, owner_id, the houses and units fields, house_cate_type, units_id and
		// broker_status are not included, so a log line from it does not show them.
		return "MyFollowListBean{" +
				"content='" + content + '\'' +
				", create_time='" + create_time + '\'' +
				", create_time_text='" + create_time_text + '\'' +
				", follow_count='" + follow_count + '\'' +
				", head='" + head + '\'' +
				", head_link='" + head_link + '\'' +
				", house_id='" + house_id + '\'' +
				", nickname='" + nickname + '\'' +
				", status='" + status + '\'' +
				", title_text='" + title_text + '\'' +
				", trade_type='" + type + '\'' +
				", vill=" + vill +
				'}';
	}

	/**
	 * For callers that fill the bean through setters; every String field starts null and vill
	 * starts false.
	 */
	public MyFollowListBean() {
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor, so the parcel carries no special
		// objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes nineteen strings and then one byte. The Parcel constructor must read them back in
		// exactly this order, because a parcel holds no field names and a shifted read would put
		// every later value into the wrong field. A new field has to be added at the same position
		// in both methods.
		dest.writeString(this.content);
		dest.writeString(this.create_time);
		dest.writeString(this.create_time_text);
		dest.writeString(this.follow_count);
		dest.writeString(this.head);
		dest.writeString(this.head_link);
		dest.writeString(this.house_id);
		dest.writeString(this.nickname);
		dest.writeString(this.status);
		dest.writeString(this.title_text);
		dest.writeString(this.type);
		dest.writeString(this.stricky_tag);
		dest.writeString(this.owner_id);
		dest.writeString(this.houses_title);
		dest.writeString(this.houses_floors_title);
		dest.writeString(this.units_name);
		dest.writeString(this.house_cate_type);
		dest.writeString(this.units_id);
		dest.writeString(this.broker_status);
		// Encodes vill as one byte: 1 for true, 0 for false.
		dest.writeByte(this.vill ? (byte) 1 : (byte) 0);
	}

	/**
	 * Mirrors writeToParcel and is called through CREATOR. For example, the fourth string read
	 * becomes follow_count because follow_count was the fourth string written.
	 */
	protected MyFollowListBean(Parcel in) {
		this.content = in.readString();
		this.create_time = in.readString();
		this.create_time_text = in.readString();
		this.follow_count = in.readString();
		this.head = in.readString();
		this.head_link = in.readString();
		this.house_id = in.readString();
		this.nickname = in.readString();
		this.status = in.readString();
		this.title_text = in.readString();
		this.type = in.readString();
		this.stricky_tag = in.readString();
		this.owner_id = in.readString();
		this.houses_title = in.readString();
		this.houses_floors_title = in.readString();
		this.units_name = in.readString();
		this.house_cate_type = in.readString();
		this.units_id = in.readString();
		this.broker_status = in.readString();
		// Any nonzero byte reads as true, so only 0 maps back to false.
		this.vill = in.readByte() != 0;
	}

	/**
	 * Android finds this static field by name to rebuild beans from a parcel, either one at a time
	 * or as an array.
	 */
	public static final Creator<MyFollowListBean> CREATOR = new Creator<MyFollowListBean>() {
		@Override
		public MyFollowListBean createFromParcel(Parcel source) {
			return new MyFollowListBean(source);
		}

		@Override
		public MyFollowListBean[] newArray(int size) {
			// Returns an array of the requested size whose slots are all null.
			return new MyFollowListBean[size];
		}
	};
}
