/*
 * Holds one property verification record as plain string fields, each read and written through a
 * matching getter and setter with no checks or conversions. Every field, flags and timestamps
 * included, is stored as text exactly as set, so any parsing or comparison is left to the caller.
 * The class is Serializable with no declared serialVersionUID, so Java derives the stream version
 * from the class shape, and adding, removing or retyping a field makes older serialized copies
 * fail to load.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null until its setter runs.
 */
public class PropertyCheckBean implements Serializable {

    /**
     * A field of the same name in PropertyCompanyBean holds the value by which a company record
     * can be paired with this check, though nothing here enforces that pairing.
     */
    private String property_confirm_id;
    /**
     * Kept as text, so two IDs are compared with equals; an unset value stays null.
     */
    private String property_id; //(string,必选):房源ID,选传
    private String archives_contract_diff; //(string,必选):档案与合同对比核验是否一致
    private String relation; //(string,必选):房源节点卖家与档案节点关系
    private String has_property; //(string,必选):档案节点上是否有个人房产
    private String contract_real_estate_tof; //(string,必选):与房屋关联的合同是否为售房合同
    private String property_owner_tof; //(string,必选):房主（或房屋较多持有人）是否为赠与人
    /**
     * Like every flag here, the _yon and _tof fields hold strings, and the class defines no
     * allowed values, so a caller must compare against the exact text it expects.
     */
    private String closed_down_yon; //(string,必选):是否为封盘
    private String tied_transaction_yon; //(string,必选):是否可作为与其他房屋共同交易的房屋
    private String mortgage_assure_yon; //(string,必选):是否有抵押或担保
    /**
     * Stored as given; this class has no mapping from codes to labels.
     */
    private String real_estate_source; //(string,必选):房源性质
    private String real_estate_type; //(string,必选):维护合同类型
    /**
     * Held as a string with no format enforced, so comparing it with sign_time needs parsing
     * first; comparing raw text only matches time order when both share one zero-padded format,
     * e.g. "9:00" sorts after "10:00" as text.
     */
    private String check_time; //(string,必选):核验时间
    private String sign_time; //(string,必选):签约时间
    /**
     * together_traded and together_trading are independent strings; setting one never changes the
     * other, and neither is derived from tied_transaction_yon.
     */
    private String together_traded; //(string,必选):是否可与其他房屋共同交易
    private String together_trading; //(string,必选):是否正处于共同交易中
    private String seller_entrust; //(string,必选):卖家是否为代理人
    private String land_type; //(string,必选):土地性质
    /**
     * Kept as plain text; the record it names is neither loaded nor checked here.
     */
    private String contract_id; //(string,必选):关联合同编号
    private String has_property_info; //(string,必选):档案是否有档案卖家
    private String houses_title; //(string,必选):栋座
    private String door; //(string,必选):门牌
    /**
     * Stores only the value as text; nothing in the class records which of the two units in the
     * note applies, and building_area_text is set separately rather than derived from this field.
     */
    private String building_area; //(string,必选):建筑面积(单位：㎡)  或  建筑面积(单位：套)
    private String building_area_text; //(string,必选):建筑面积
    /**
     * thumb and thumb_link are set independently; changing one leaves the other as it was.
     */
    private String thumb; //(string,必选):小图链接
    private String thumb_link; //(string,必选):小图外链
    private String address; //(string,必选):地址
    /**
     * Has no note and is separate from seller_entrust; each has its own accessors, and the two are
     * never synced here.
     */
    private String seller_entrust_link;

    public String getSeller_entrust_link() {
        return seller_entrust_link;
    }

    /**
     * Stores the reference as given, null or empty text included, and replaces any earlier value;
     * every setter in the class works this way.
     */
    public void setSeller_entrust_link(String seller_entrust_link) {
        this.seller_entrust_link = seller_entrust_link;
    }

    /**
     * Returns the stored reference unchanged; like each getter here, it gives null for a field
     * that was never set.
     */
    public String getProperty_confirm_id() {
        return property_confirm_id;
    }

    public void setProperty_confirm_id(String property_confirm_id) {
        this.property_confirm_id = property_confirm_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getArchives_contract_diff() {
        return archives_contract_diff;
    }

    public void setArchives_contract_diff(String archives_contract_diff) {
        this.archives_contract_diff = archives_contract_diff;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getHas_property() {
        return has_property;
    }

    public void setHas_property(String has_property) {
        this.has_property = has_property;
    }

    public String getContract_real_estate_tof() {
        return contract_real_estate_tof;
    }

    public void setContract_real_estate_tof(String contract_real_estate_tof) {
        this.contract_real_estate_tof = contract_real_estate_tof;
    }

    public String getProperty_owner_tof() {
        return property_owner_tof;
    }

    public void setProperty_owner_tof(String property_owner_tof) {
        this.property_owner_tof = property_owner_tof;
    }

    public String getClosed_down_yon() {
        return closed_down_yon;
    }

    public void setClosed_down_yon(String closed_down_yon) {
        this.closed_down_yon = closed_down_yon;
    }

    public String getTied_transaction_yon() {
        return tied_transaction_yon;
    }

    public void setTied_transaction_yon(String tied_transaction_yon) {
        this.tied_transaction_yon = tied_transaction_yon;
    }

    public String getMortgage_assure_yon() {
        return mortgage_assure_yon;
    }

    public void setMortgage_assure_yon(String mortgage_assure_yon) {
        this.mortgage_assure_yon = mortgage_assure_yon;
    }

    public String getReal_estate_source() {
        return real_estate_source;
    }

    public void setReal_estate_source(String real_estate_source) {
        this.real_estate_source = real_estate_source;
    }

    public String getReal_estate_type() {
        return real_estate_type;
    }

    public void setReal_estate_type(String real_estate_type) {
        this.real_estate_type = real_estate_type;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getTogether_traded() {
        return together_traded;
    }

    public void setTogether_traded(String together_traded) {
        this.together_traded = together_traded;
    }

    public String getTogether_trading() {
        return together_trading;
    }

    public void setTogether_trading(String together_trading) {
        this.together_trading = together_trading;
    }

    public String getSeller_entrust() {
        return seller_entrust;
    }

    public void setSeller_entrust(String seller_entrust) {
        this.seller_entrust = seller_entrust;
    }

    public String getLand_type() {
        return land_type;
    }

    public void setLand_type(String land_type) {
        this.land_type = land_type;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getHas_property_info() {
        return has_property_info;
    }

    public void setHas_property_info(String has_property_info) {
        this.has_property_info = has_property_info;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public void setBuilding_area_text(String building_area_text) {
        this.building_area_text = building_area_text;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public void setThumb_link(String thumb_link) {
        this.thumb_link = thumb_link;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // Joins the fields in declaration order into one string, each value in single quotes;
        // because string concatenation turns null into the text null, an unset property_id appears
        // as property_id='null', the same as a field holding the word null.
        return "PropertyCheckBean{" +
                "property_confirm_id='" + property_confirm_id + '\'' +
                ", property_id='" + property_id + '\'' +
                ", archives_contract_diff='" + archives_contract_diff + '\'' +
                ", relation='" + relation + '\'' +
                ", has_property='" + has_property + '\'' +
                ", contract_real_estate_tof='" + contract_real_estate_tof + '\'' +
                ", property_owner_tof='" + property_owner_tof + '\'' +
                ", closed_down_yon='" + closed_down_yon + '\'' +
                ", tied_transaction_yon='" + tied_transaction_yon + '\'' +
                ", mortgage_assure_yon='" + mortgage_assure_yon + '\'' +
                ", real_estate_source='" + real_estate_source + '\'' +
                ", real_estate_type='" + real_estate_type + '\'' +
                ", check_time='" + check_time + '\'' +
                ", sign_time='" + sign_time + '\'' +
                ", together_traded='" + together_traded + '\'' +
                ", together_trading='" + together_trading + '\'' +
                ", seller_entrust='" + seller_entrust + '\'' +
                ", land_type='" + land_type + '\'' +
                ", contract_id='" + contract_id + '\'' +
                ", has_property_info='" + has_property_info + '\'' +
                ", houses_title='" + houses_title + '\'' +
                ", door='" + door + '\'' +
                ", building_area='" + building_area + '\'' +
                ", building_area_text='" + building_area_text + '\'' +
                ", thumb='" + thumb + '\'' +
                ", thumb_link='" + thumb_link + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
