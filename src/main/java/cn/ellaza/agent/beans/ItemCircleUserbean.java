/*
 * Holds one user entry with group, broker, nickname, head image, dist, business circle, count and
 * hx_id values, all as strings. It implements Serializable so the whole object can be passed
 * along, for example as an Intent extra.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

/**
 * Serializable writes every non-transient field, hx_id included, so adding or renaming a field
 * changes the serialized form.
 */
public class ItemCircleUserbean implements Serializable {

	private String group_id;
	private String broker_id;
	private String nickname;
	private String head;
	private String dist;
	private String business_circle;
	private String distInfo;
	private String head_link;
	private String count;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getBroker_id() {
		return broker_id;
	}

	public void setBroker_id(String broker_id) {
		this.broker_id = broker_id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getDist() {
		return dist;
	}

	public void setDist(String dist) {
		this.dist = dist;
	}

	public String getBusiness_circle() {
		return business_circle;
	}

	public void setBusiness_circle(String business_circle) {
		this.business_circle = business_circle;
	}

	public String getDistInfo() {
		return distInfo;
	}

	public void setDistInfo(String distInfo) {
		this.distInfo = distInfo;
	}

	public String getHead_link() {
		return head_link;
	}

	public void setHead_link(String head_link) {
		this.head_link = head_link;
	}

	public String getHx_id() {
		return hx_id;
	}

	public void setHx_id(String hx_id) {
		this.hx_id = hx_id;
	}

	/**
	 * hx_id is declared below its accessors but is an ordinary field. toString does not include
	 * it.
	 */
	private String hx_id;

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, so a null field prints as the text null inside
		// quotes, for example nickname='null'.
		return "ItemCircleUserbean{" +
				"group_id='" + group_id + '\'' +
				", broker_id='" + broker_id + '\'' +
				", nickname='" + nickname + '\'' +
				", head='" + head + '\'' +
				", dist='" + dist + '\'' +
				", business_circle='" + business_circle + '\'' +
				", distInfo='" + distInfo + '\'' +
				", head_link='" + head_link + '\'' +
				", count='" + count + '\'' +
				'}';
	}
}
