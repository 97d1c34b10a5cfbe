/*
 * Mutable Parcelable holding one account record of seven strings: account, bank_card, bank_name,
 * book, book_link, book_type and id. Every field has a getter and a setter. writeToParcel and the
 * Parcel constructor copy the seven strings in the same declared order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DespoitAccountBean implements Parcelable {

    private String account;
    private String bank_card;
    private String bank_name;
    private String book;
    private String book_link;
    private String book_type;
    private String id;

    /**
     * Leaves all seven fields null until the setters fill them.
     */
    public DespoitAccountBean() {
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getBook_link() {
        return book_link;
    }

    public void setBook_link(String book_link) {
        this.book_link = book_link;
    }

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0, declaring that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the only contract with the Parcel constructor. Adding a field means adding a
     * write and a read at the same position in both methods; otherwise every later string shifts
     * by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.bank_card);
        dest.writeString(this.bank_name);
        dest.writeString(this.book);
        dest.writeString(this.book_link);
        dest.writeString(this.book_type);
        dest.writeString(this.id);
    }

    /**
     * Any field that was null when written comes back null.
     */
    protected DespoitAccountBean(Parcel in) {
        this.account = in.readString();
        this.bank_card = in.readString();
        this.bank_name = in.readString();
        this.book = in.readString();
        this.book_link = in.readString();
        this.book_type = in.readString();
        this.id = in.readString();
    }

    /**
     * Android finds this through the static CREATOR name when unparcelling. newArray only
     * allocates the array.
     */
    public static final Creator<DespoitAccountBean> CREATOR = new Creator<DespoitAccountBean>() {
        @Override
        public DespoitAccountBean createFromParcel(Parcel source) {
            return new DespoitAccountBean(source);
        }

        @Override
        public DespoitAccountBean[] newArray(int size) {
            return new DespoitAccountBean[size];
        }
    };
}
