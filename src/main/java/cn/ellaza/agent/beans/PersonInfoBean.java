/*
 * Holds one person's profile as 47 plain string fields covering identity, contact, family,
 * education, bank and address data. Each field is reached only through a getter and setter that
 * read or replace it with no checks or conversion. An instance is either built empty and filled
 * through the setters, or rebuilt from an Android Parcel. writeToParcel and the Parcel constructor
 * work as a pair: both handle every field with writeString and readString in one fixed sequence,
 * and values are matched purely by position. The static CREATOR lets Android rebuild the object
 * from a Parcel, so it can be placed in a Bundle or Intent.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String that starts as null. The class never parses dates, ids or phone numbers,
 * so callers get back exactly the text that was stored or unparceled.
 */
public class PersonInfoBean implements Parcelable {
    /**
     * 银行账户
     */
    private  String bank_account;

    /**
     * The accessors for the two link fields sit above their declarations. Like every accessor in
     * the class, they touch only their own field and leave card_front_img and card_behind_img
     * alone.
     */
    public String getCard_front_img_link() {
        return card_front_img_link;
    }

    public void setCard_front_img_link(String card_front_img_link) {
        this.card_front_img_link = card_front_img_link;
    }

    public String getCard_behind_img_link() {
        return card_behind_img_link;
    }

    public void setCard_behind_img_link(String card_behind_img_link) {
        this.card_behind_img_link = card_behind_img_link;
    }

    /**
     * These link fields are stored apart from card_front_img and card_behind_img, so setting one
     * pair never changes the other. In the parcel stream they sit between card_behind_img and
     * card_front_img, which is not their declaration order.
     */
    private String card_front_img_link;
    private String card_behind_img_link;
    /**
     * 生日
     */
    private  String birthday;
    /**
     * 身份证号
     */
    private  String card;
    /**
     * 身份证背面
     */
    private  String card_behind_img;
    /**
     * 身份证正面
     */
    private  String card_front_img;
    /**
     * 紧急联系人
     */
    private  String contacts;
    /**
     * 紧急联系人电话
     */
    private  String contacts_tel;
    /**
     *备注
     */
    private  String content;
    /**
     * 学历Id
     */
    private  String education;
    /**
     * 学历
     */
    private  String education_text;
    /**
     * 入职时间
     */
    private  String entry_time;
    /**
     * 毕业学校
     */
    private  String graduate_school;
    /**
     * 毕业时间
     */
    private  String graduate_time;
    /**
     * 头像
     */
    private  String head;
    /**
     * 头像路径
     */
    private  String head_link;
    /**
     * 爱好
     */
    private  String hobby;
    /**
     * 职称
     */
    private  String job_name;
    /**
     * 邮箱
     */
    private  String mailbox;
    /**
     * 婚姻ID
     */
    private  String marital_status;
    /**
     * 婚姻状况
     */
    private  String marital_status_text;
    /**
     * 手机
     */
    private  String mobile;
    /**
     * 母亲生日
     */
    private  String mother_birthday;
    /**
     * 母亲姓名
     */
    private  String mother_name;
    /**
     * 母亲电话
     */
    private  String mother_tel;
    /**
     * 国籍
     */
    private  String nation;
    /**
     * 籍贯
     */
    private  String native_place;
    /**
     * 昵称
     */
    private  String nickname;
    /**
     * 标注
     */
    private  String note;
    /**
     * 银行
     */
    private  String opening_bank;
    /**
     * 所属机构
     */
    private  String org_name;
    /**
     * 自住地址
     */
    private  String origin_address;
    /**
     * 父亲生日
     */
    private  String parent_birthday;
    /**
     * 父亲姓名
     */
    private  String parent_name;
    /**
     * 父亲电话
     */
    private  String parent_tel;
    /**
     * 政治面貌id
     */
    private  String political_status;
    /**
     * 政治面貌
     */
    private  String political_status_text;
    /**
     * qq
     */
    private  String qq;
    /**
     * relation, service_name and staff_no carry no description and are parceled like the rest.
     * relation takes the slot right after qq and before remark in both writer and reader.
     */
    private  String relation;
    /**
     * 备注
     */
    private  String remark;
    /**
     * 居住地址
     */
    private  String residence_address;
    /**
     * Parceled between residence_address and sex.
     */
    private  String service_name;
    /**
     * 性别
     */
    private  String sex;
    /**
     * 手机电话
     */
    private  String spare_tel;
    /**
     * Parceled between spare_tel and wechat.
     */
    private  String staff_no;
    /**
     * 微信
     */
    private  String wechat;

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCard_behind_img() {
        return card_behind_img;
    }

    public void setCard_behind_img(String card_behind_img) {
        this.card_behind_img = card_behind_img;
    }

    public String getCard_front_img() {
        return card_front_img;
    }

    public void setCard_front_img(String card_front_img) {
        this.card_front_img = card_front_img;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts_tel() {
        return contacts_tel;
    }

    public void setContacts_tel(String contacts_tel) {
        this.contacts_tel = contacts_tel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * education and education_text are kept separately. Setting the id does not update or clear
     * the text, so a caller that changes one must keep the other consistent itself.
     */
    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation_text() {
        return education_text;
    }

    public void setEducation_text(String education_text) {
        this.education_text = education_text;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public String getGraduate_school() {
        return graduate_school;
    }

    public void setGraduate_school(String graduate_school) {
        this.graduate_school = graduate_school;
    }

    public String getGraduate_time() {
        return graduate_time;
    }

    public void setGraduate_time(String graduate_time) {
        this.graduate_time = graduate_time;
    }

    /**
     * head and head_link are independent fields. Replacing one leaves the other as it was.
     */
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

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    /**
     * The marital id and its text are set separately, just like the education pair.
     */
    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getMarital_status_text() {
        return marital_status_text;
    }

    public void setMarital_status_text(String marital_status_text) {
        this.marital_status_text = marital_status_text;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMother_birthday() {
        return mother_birthday;
    }

    public void setMother_birthday(String mother_birthday) {
        this.mother_birthday = mother_birthday;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getMother_tel() {
        return mother_tel;
    }

    public void setMother_tel(String mother_tel) {
        this.mother_tel = mother_tel;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOpening_bank() {
        return opening_bank;
    }

    public void setOpening_bank(String opening_bank) {
        this.opening_bank = opening_bank;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrigin_address() {
        return origin_address;
    }

    public void setOrigin_address(String origin_address) {
        this.origin_address = origin_address;
    }

    public String getParent_birthday() {
        return parent_birthday;
    }

    public void setParent_birthday(String parent_birthday) {
        this.parent_birthday = parent_birthday;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getParent_tel() {
        return parent_tel;
    }

    public void setParent_tel(String parent_tel) {
        this.parent_tel = parent_tel;
    }

    /**
     * The political status id and text follow the same rule: each setter changes only its own
     * field.
     */
    public String getPolitical_status() {
        return political_status;
    }

    public void setPolitical_status(String political_status) {
        this.political_status = political_status;
    }

    public String getPolitical_status_text() {
        return political_status_text;
    }

    public void setPolitical_status_text(String political_status_text) {
        this.political_status_text = political_status_text;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResidence_address() {
        return residence_address;
    }

    public void setResidence_address(String residence_address) {
        this.residence_address = residence_address;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSpare_tel() {
        return spare_tel;
    }

    public void setSpare_tel(String spare_tel) {
        this.spare_tel = spare_tel;
    }

    public String getStaff_no() {
        return staff_no;
    }

    public void setStaff_no(String staff_no) {
        this.staff_no = staff_no;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Leaves all 47 fields null. Values are then filled in through the setters.
     */
    public PersonInfoBean() {

    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 47 fields as strings in a fixed order; flags is not used. A null field is written
     * as a null marker, which readString turns back into null, so unset fields come back as null
     * after the round trip. A new field must be written here and read at the same position in the
     * Parcel constructor, or every later field would receive its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bank_account);
        dest.writeString(this.birthday);
        dest.writeString(this.card);
        dest.writeString(this.card_behind_img);
        // The two link fields are written here, between card_behind_img and card_front_img. The
        // reader uses this exact slot, so moving either line on only one side would hand
        // card_front_img the back-link text, or the other way round.
        dest.writeString(this.card_front_img_link);
        dest.writeString(this.card_behind_img_link);
        dest.writeString(this.card_front_img);
        dest.writeString(this.contacts);
        dest.writeString(this.contacts_tel);
        dest.writeString(this.content);
        dest.writeString(this.education);
        dest.writeString(this.education_text);
        dest.writeString(this.entry_time);
        dest.writeString(this.graduate_school);
        dest.writeString(this.graduate_time);
        dest.writeString(this.head);
        dest.writeString(this.head_link);
        dest.writeString(this.hobby);
        dest.writeString(this.job_name);
        dest.writeString(this.mailbox);
        dest.writeString(this.marital_status);
        dest.writeString(this.marital_status_text);
        dest.writeString(this.mobile);
        dest.writeString(this.mother_birthday);
        dest.writeString(this.mother_name);
        dest.writeString(this.mother_tel);
        dest.writeString(this.nation);
        dest.writeString(this.native_place);
        dest.writeString(this.nickname);
        dest.writeString(this.note);
        dest.writeString(this.opening_bank);
        dest.writeString(this.org_name);
        dest.writeString(this.origin_address);
        dest.writeString(this.parent_birthday);
        dest.writeString(this.parent_name);
        dest.writeString(this.parent_tel);
        dest.writeString(this.political_status);
        dest.writeString(this.political_status_text);
        dest.writeString(this.qq);
        dest.writeString(this.relation);
        dest.writeString(this.remark);
        dest.writeString(this.residence_address);
        dest.writeString(this.service_name);
        dest.writeString(this.sex);
        dest.writeString(this.spare_tel);
        dest.writeString(this.staff_no);
        // wechat is the last value written; nothing follows it in the stream.
        dest.writeString(this.wechat);
    }

    /**
     * Rebuilds an instance by reading the strings back in exactly the order writeToParcel produced
     * them. Field names play no part here, only position. Android reaches this constructor through
     * CREATOR.
     */
    protected PersonInfoBean(Parcel in) {
        // The first read matches the first write, bank_account.
        this.bank_account = in.readString();
        this.birthday = in.readString();
        this.card = in.readString();
        this.card_behind_img = in.readString();
        // Reads the link pair from the same slot where writeToParcel put them, before
        // card_front_img.
        this.card_front_img_link = in.readString();
        this.card_behind_img_link = in.readString();
        this.card_front_img = in.readString();
        this.contacts = in.readString();
        this.contacts_tel = in.readString();
        this.content = in.readString();
        this.education = in.readString();
        this.education_text = in.readString();
        this.entry_time = in.readString();
        this.graduate_school = in.readString();
        this.graduate_time = in.readString();
        this.head = in.readString();
        this.head_link = in.readString();
        this.hobby = in.readString();
        this.job_name = in.readString();
        this.mailbox = in.readString();
        this.marital_status = in.readString();
        this.marital_status_text = in.readString();
        this.mobile = in.readString();
        this.mother_birthday = in.readString();
        this.mother_name = in.readString();
        this.mother_tel = in.readString();
        this.nation = in.readString();
        this.native_place = in.readString();
        this.nickname = in.readString();
        this.note = in.readString();
        this.opening_bank = in.readString();
        this.org_name = in.readString();
        this.origin_address = in.readString();
        this.parent_birthday = in.readString();
        this.parent_name = in.readString();
        this.parent_tel = in.readString();
        this.political_status = in.readString();
        this.political_status_text = in.readString();
        this.qq = in.readString();
        this.relation = in.readString();
        this.remark = in.readString();
        this.residence_address = in.readString();
        this.service_name = in.readString();
        this.sex = in.readString();
        this.spare_tel = in.readString();
        this.staff_no = in.readString();
        // The 47th and final read, matching the last write.
        this.wechat = in.readString();
    }

    /**
     * Static factory that Android looks up on a Parcelable class to unparcel it. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<PersonInfoBean> CREATOR = new Creator<PersonInfoBean>() {
        @Override
        public PersonInfoBean createFromParcel(Parcel source) {
            // Each call builds a new instance from the current read position of source.
            return new PersonInfoBean(source);
        }

        @Override
        public PersonInfoBean[] newArray(int size) {
            // The returned array has size slots, all null.
            return new PersonInfoBean[size];
        }
    };
}
