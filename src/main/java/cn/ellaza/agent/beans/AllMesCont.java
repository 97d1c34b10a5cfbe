/*
 * Groups a conversation-list summary into seven channels (server, owner, house, company, response,
 * review and deed), each described by a message, a time and a count, plus a list of
 * MessageItemBean entries in chat_data. All twenty-one channel values are Strings, so counts stay
 * text and must be parsed before any arithmetic. The object crosses component boundaries as a
 * Parcelable. writeToParcel emits the twenty-one strings and then the typed list. The Parcel
 * constructor, reached through CREATOR, reads them back in that order and hands each list entry to
 * MessageItemBean.CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 撞墙会话列表Bean
 */

public class AllMesCont implements Parcelable{

    @Override
    public String toString() {
        return "AllMesCont{" +
                "server_message='" + server_message + '\'' +
                ", server_time='" + server_time + '\'' +
                ", server_count='" + server_count + '\'' +
                ", owner_message='" + owner_message + '\'' +
                ", owner_time='" + owner_time + '\'' +
                ", owner_count='" + owner_count + '\'' +
                ", house_message='" + house_message + '\'' +
                ", house_time='" + house_time + '\'' +
                ", house_count='" + house_count + '\'' +
                ", company_message='" + company_message + '\'' +
                ", company_time='" + company_time + '\'' +
                ", company_count='" + company_count + '\'' +
                ", response_message='" + response_message + '\'' +
                ", response_time='" + response_time + '\'' +
                ", response_count='" + response_count + '\'' +
                ", review_message='" + review_message + '\'' +
                ", review_time='" + review_time + '\'' +
                ", review_count='" + review_count + '\'' +
                ", deed_message='" + deed_message + '\'' +
                ", deed_time='" + deed_time + '\'' +
                ", deed_count='" + deed_count + '\'' +
                '}';
    }

    /**
     * Each channel follows the same prefix_message, prefix_time, prefix_count naming. A new
     * channel needs three fields, their accessors, a toString entry, and matching lines in both
     * writeToParcel and the Parcel constructor.
     */
    private String server_message;
    private String server_time;
    private String server_count;
    private String owner_message;
    private String owner_time;
    private String owner_count;
    private String house_message;
    private String house_time;
    private String house_count;
    private String company_message;
    private String company_time;
    private String company_count;
    private String response_message;
    private String response_time;
    private String response_count;
    private String review_message;
    private String review_time;
    private String review_count;
    private String deed_message;
    private String deed_time;
    private String deed_count;
    /**
     * Holds MessageItemBean items. These must themselves be Parcelable with a CREATOR, because the
     * list is written with writeTypedList and rebuilt with createTypedArrayList.
     */
    private ArrayList<MessageItemBean> chat_data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public ArrayList<MessageItemBean> getChat_data() {
        return chat_data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it are seen here.
     * Passing null leaves chat_data null.
     */
    public void setChat_data(ArrayList<MessageItemBean> chat_data) {
        this.chat_data = chat_data;
    }

    public String getDeed_message() {
        return deed_message;
    }

    public void setDeed_message(String deed_message) {
        this.deed_message = deed_message;
    }

    public String getDeed_time() {
        return deed_time;
    }

    public void setDeed_time(String deed_time) {
        this.deed_time = deed_time;
    }

    public String getDeed_count() {
        return deed_count;
    }

    public void setDeed_count(String deed_count) {
        this.deed_count = deed_count;
    }

    public String getReview_message() {
        return review_message;
    }

    public void setReview_message(String review_message) {
        this.review_message = review_message;
    }

    public String getReview_time() {
        return review_time;
    }

    public void setReview_time(String review_time) {
        this.review_time = review_time;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public String getServer_message() {
        return server_message;
    }

    public void setServer_message(String server_message) {
        this.server_message = server_message;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getServer_count() {
        return server_count;
    }

    public void setServer_count(String server_count) {
        this.server_count = server_count;
    }

    public String getOwner_message() {
        return owner_message;
    }

    public void setOwner_message(String owner_message) {
        this.owner_message = owner_message;
    }

    public String getOwner_time() {
        return owner_time;
    }

    public void setOwner_time(String owner_time) {
        this.owner_time = owner_time;
    }

    public String getOwner_count() {
        return owner_count;
    }

    public void setOwner_count(String owner_count) {
        this.owner_count = owner_count;
    }

    public String getHouse_message() {
        return house_message;
    }

    public void setHouse_message(String house_message) {
        this.house_message = house_message;
    }

    public String getHouse_time() {
        return house_time;
    }

    public void setHouse_time(String house_time) {
        this.house_time = house_time;
    }

    public String getHouse_count() {
        return house_count;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public String getCompany_message() {
        return company_message;
    }

    public void setCompany_message(String company_message) {
        this.company_message = company_message;
    }

    public String getCompany_time() {
        return company_time;
    }

    public void setCompany_time(String company_time) {
        this.company_time = company_time;
    }

    public String getCompany_count() {
        return company_count;
    }

    public void setCompany_count(String company_count) {
        this.company_count = company_count;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public String getResponse_time() {
        return response_time;
    }

    public void setResponse_time(String response_time) {
        this.response_time = response_time;
    }

    public String getResponse_count() {
        return response_count;
    }

    public void setResponse_count(String response_count) {
        this.response_count = response_count;
    }


    /**
     * Leaves every field null, including chat_data, so code reading counts or the list from a
     * fresh instance must handle null.
     */
    public AllMesCont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out channel by channel, message then time then count, from server through
        // to deed. The Parcel constructor reads the same sequence, so reordering either side alone
        // shifts every later value into the wrong field.
        dest.writeString(this.server_message);
        dest.writeString(this.server_time);
        dest.writeString(this.server_count);
        dest.writeString(this.owner_message);
        dest.writeString(this.owner_time);
        dest.writeString(this.owner_count);
        dest.writeString(this.house_message);
        dest.writeString(this.house_time);
        dest.writeString(this.house_count);
        dest.writeString(this.company_message);
        dest.writeString(this.company_time);
        dest.writeString(this.company_count);
        dest.writeString(this.response_message);
        dest.writeString(this.response_time);
        dest.writeString(this.response_count);
        dest.writeString(this.review_message);
        dest.writeString(this.review_time);
        dest.writeString(this.review_count);
        dest.writeString(this.deed_message);
        dest.writeString(this.deed_time);
        dest.writeString(this.deed_count);
        // Written last, after all the strings. writeTypedList records the list size, or a marker
        // for null, followed by each item's own writeToParcel output, so a null chat_data comes
        // back as null rather than as an empty list.
        dest.writeTypedList(this.chat_data);
    }

    /**
     * Reached from CREATOR.createFromParcel with a Parcel laid out by writeToParcel; it reads by
     * position only.
     */
    protected AllMesCont(Parcel in) {
        this.server_message = in.readString();
        this.server_time = in.readString();
        this.server_count = in.readString();
        this.owner_message = in.readString();
        this.owner_time = in.readString();
        this.owner_count = in.readString();
        this.house_message = in.readString();
        this.house_time = in.readString();
        this.house_count = in.readString();
        this.company_message = in.readString();
        this.company_time = in.readString();
        this.company_count = in.readString();
        this.response_message = in.readString();
        this.response_time = in.readString();
        this.response_count = in.readString();
        this.review_message = in.readString();
        this.review_time = in.readString();
        this.review_count = in.readString();
        this.deed_message = in.readString();
        this.deed_time = in.readString();
        this.deed_count = in.readString();
        // Must stay the final read, matching its write position. Each element is rebuilt through
        // MessageItemBean.CREATOR, so a change in that class's parcel layout also affects this
        // object.
        this.chat_data = in.createTypedArrayList(MessageItemBean.CREATOR);
    }

    /**
     * Lets the Parcel machinery rebuild AllMesCont instances through the protected constructor,
     * and create typed arrays of the requested size through newArray.
     */
    public static final Parcelable.Creator<AllMesCont> CREATOR = new Parcelable.Creator<AllMesCont>() {
        @Override
        public AllMesCont createFromParcel(Parcel source) {
            return new AllMesCont(source);
        }

        @Override
        public AllMesCont[] newArray(int size) {
            return new AllMesCont[size];
        }
    };
}
