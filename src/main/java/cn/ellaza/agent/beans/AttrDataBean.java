/*
 * Carries a large set of named lists of AttrItemBean entries, plus two lists of AttrItemNextBean,
 * and moves them between Android components as a Parcelable. A bean is filled in one of two ways:
 * through the plain setters after the no-argument constructor, or on the receiving side by CREATOR
 * calling the Parcel constructor. writeToParcel writes the lists one after another in a fixed
 * sequence, and the Parcel constructor reads them back in exactly that sequence. The two methods
 * therefore share one ordering contract, which follows neither the field declaration order nor the
 * accessor order. Getters and setters hand over the list references themselves, so a list that is
 * obtained or passed in stays shared with the bean.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the list fields travel through a Parcel. A bean whose lists are all null still produces a
 * parcel: writeList puts a -1 length marker in each slot, and the receiving side turns each marker
 * into an empty list.
 */
public class AttrDataBean implements Parcelable {

    /**
     * 租房状态
     */
    private List<AttrItemBean> house_status;
    /**
     * 产权类型
     */
    private List<AttrItemBean> house_private;
    /**
     * 流失原因
     */
    private List<AttrItemBean> out_going_cause;


    /**
     * 交易过程
     */
    private List<AttrItemBean> deed_process;

    /**
     * 上班签约的审核状态
     */
    private List<AttrItemBean> deed_check_status;
    /**
     * 佣金费用列表
     */
    private List<AttrItemBean> deed_commission;
    /**
     * 退佣管理审核状态
     */
    private List<AttrItemBean> deed_wthdrawal_status;

    /**
     * 交易佣金老上班分类字段类型
     */
    private List<AttrItemBean> deed_commission_reduction;

    /**
     * 交易出房源的真诚金字段选择
     */
    private List<AttrItemBean> deed_sincere_status;

    /**
     * 交易进修改房源的定金支付方式
     */
    private List<AttrItemBean> deed_deposit_defray;
    /**
     * 交易进修改房源的定金金额
     */
    private List<AttrItemBean> deed_deposit_price;
    /**
     * 交易进修改房源的定金支付方式
     */
    private List<AttrItemBean> deed_deposit_pay;
    /**
     * 交易进修改房源的定金收款方式
     */
    private List<AttrItemBean> deed_deposit_sale;

    /**
     * 交易进修改房源的过户申请
     */
    private List<AttrItemBean> deed_transfer_apply_type;

    /**
     * 新增变更记录的状态
     */
    private List<AttrItemBean> deed_progress_status_new;

    /**
     * 交易进修改房源的按揭事务类型
     */
    private List<AttrItemBean> deed_mortgage_business_type;

    /**
     * 交易添加变更记录的按揭状态
     */
    private List<AttrItemBean> deed_mortgage_progress;

    /**
     * 交易添加变更记录的签约状态
     */
    private List<AttrItemBean> deed_progress_status;


    /**
     * 交易添加变更记录的成交审核状态
     */
    private List<AttrItemBean> deed_exam_status;

    /**
     * 交易添加变更记录的过户状态
     */
    private List<AttrItemBean> deed_transfer_progress;

    /**
     * 新房价格
     */
    private List<AttrItemBean> new_house_price;
    /**
     * 新房分类
     */
    private List<AttrItemBean> new_house_sort;
    /**
     * 新房朝向
     */
    private List<AttrItemBean> new_house_frontage;
    /**
     * 新房状态
     */
    private List<AttrItemBean> new_house_status;
    /**
     * 新房跟进级别
     */
    private List<AttrItemBean> new_house_level;
    /**
     * 新房装修状态
     */
    private List<AttrItemBean> new_house_home_state;
    /**
     * 房源来源
     */
    private List<AttrItemNextBean> house_source;

    /**
     * 交易出租状态字段
     */
    private List<AttrItemBean> deed_transfer_status;

    /**
     * 交易出其他状态字段
     */
    private List<AttrItemBean> deed_others_status;
    /**
     * 交易出抵押状态字段
     */
    private List<AttrItemBean> deed_mortgage_status;

    /**
     * 交易出转出状态字段
     */
    private List<AttrItemBean> deed_mortgage_out_status;

    /**
     * 交易成交信息的业绩类型
     */
    private List<AttrItemBean> deed_achievement_type;
    /**
     * 交易进修改房源的中介佣金
     */
    private List<AttrItemBean> deed_commission_revenue;
    /**
     * 交易进修改房源的我司应付佣金
     */
    private List<AttrItemBean> deed_commission_pay;
    /**
     * 交易进修改房源的对方佣金少给情况
     */
    private List<AttrItemBean> deed_commission_less;
    /**
     * 交易进修改房源的佣金到账情况
     */
    private List<AttrItemBean> deed_commission_accounts;
    /**
     * 交易进修改房源的收入金额
     */
    private List<AttrItemBean> deed_commission_revenue_price;
    /**
     * 交易进修改房源的支出金额
     */
    private List<AttrItemBean> deed_commission_pay_price;
    /**
     * 交易成卖出交易方式字段
     */
    private List<AttrItemBean> deed_way_sale;
    /**
     * 交易成租赁交易方式字段
     */
    private List<AttrItemBean> deed_way_lease;

    /**
     * 交易添加变更记录的执行方
     */
    private List<AttrItemBean> deed_execute_type;

    /**
     * 交易添加变更记录的交易状态
     */
    private List<AttrItemBean> deed_status;
    /**
     * 交易成交信息的交税方式
     */
    private List<AttrItemBean> deed_tax;
    /**
     * 交易成交信息的交易价格类型
     */
    private List<AttrItemBean> deed_trade_price_type;
    //抢签标签
    private List<AttrItemBean> grabMark;
    //是否易签
    private List<AttrItemBean> signeasy;
    //分享失败原因
    private List<AttrItemBean> sharefailsort;
    // 成交记录 【房源标签】
    private List<AttrItemBean> housesign;
    // 客源来源 所有来源
    private List<AttrItemNextBean> customer_allsource;
    // 客户等级
    private List<AttrItemBean> customer_level;
    // 地址
    private List<AttrItemBean> address;
    // 购买次数
    private List<AttrItemBean> buy_number;
    // 购买类型
    private List<AttrItemBean> buy_type;
    // 付款方式
    private List<AttrItemBean> buy_way;
    // 客源来源
    private List<AttrItemBean> customer_source;
    // 需求类型
    private List<AttrItemBean> demand_type;
    // 当前意向
    private List<AttrItemBean> intention;
    // 贷款情况
    private List<AttrItemBean> loan_credit;
    // 婚姻状况
    private List<AttrItemBean> marriage;
    // 逾期次数
    private List<AttrItemBean> overdue_number;
    // 逾期时间
    private List<AttrItemBean> overdue_time;
    // 性别
    private List<AttrItemBean> sex;
    // 社保缴纳时间
    private List<AttrItemBean> social_security;
    // 种类
    private List<AttrItemBean> sort;
    // 客户来源
    private List<AttrItemBean> source;
    // 客户税费
    private List<AttrItemBean> tax;
    // 客户职业
    private List<AttrItemBean> work;

    /**
     * house_category through frontage are written as one consecutive run, in slots 39 to 51, right
     * after house_floor and before customer_level. Moving these declarations leaves the parcel
     * layout unchanged, because only writeToParcel and the Parcel constructor fix it.
     */
    private List<AttrItemBean> house_category;
    /**
     * office_grade is written in slot 40. Its neighbours in the parcel are house_category before
     * it and office_price after it.
     */
    private List<AttrItemBean> office_grade;
    private List<AttrItemBean> office_price;
    private List<AttrItemBean> office_lease_price;
    private List<AttrItemBean> shops_price;
    private List<AttrItemBean> shops_lease_price;
    private List<AttrItemBean> office_area;
    private List<AttrItemBean> shops_area;
    /**
     * office_house_mating and shops_house_mating are lists separate from house_mating. They sit in
     * slots 47 and 48, while house_mating is written ninth.
     */
    private List<AttrItemBean> office_house_mating;
    private List<AttrItemBean> shops_house_mating;
    private List<AttrItemBean> other_now_status;
    private List<AttrItemBean> trade;
    /**
     * frontage is a separate list from new_house_frontage. It is written in slot 51 and the other
     * in slot 93, so filling one never fills the other.
     */
    private List<AttrItemBean> frontage;

    /**
     * lacksign is written in slot 37, between total and house_floor. This is far from where it is
     * declared, and the read side expects it at that same slot.
     */
    private List<AttrItemBean> lacksign;
    /*
    房源楼层
     */
    private List<AttrItemBean> house_floor;

    /**
     * Returns the stored reference, not a copy, so adding to or clearing the result changes this
     * bean. It is null on a bean from the no-argument constructor until the setter runs. After
     * unparceling it is a non-null ArrayList, empty if the sender's list was null.
     */
    public List<AttrItemBean> getHouse_status() {
        return house_status;
    }

    /**
     * Stores the given reference as is; null is accepted. A null list is later written as a -1
     * marker and comes back from the Parcel constructor as an empty list, not null.
     */
    public void setHouse_status(List<AttrItemBean> house_status) {
        this.house_status = house_status;
    }

    /**
     * house_private is written in slot 117, directly after house_status. Its read must stay at
     * that same position in the Parcel constructor.
     */
    public List<AttrItemBean> getHouse_private() {
        return house_private;
    }

    public void setHouse_private(List<AttrItemBean> house_private) {
        this.house_private = house_private;
    }

    /**
     * out_going_cause occupies slot 115. It closes the run of deed lists that ends with
     * deed_process.
     */
    public List<AttrItemBean> getOut_going_cause() {
        return out_going_cause;
    }

    public void setOut_going_cause(List<AttrItemBean> out_going_cause) {
        this.out_going_cause = out_going_cause;
    }

    /**
     * deed_process is written in slot 114, the last of the long deed run that starts with
     * deed_mortgage_progress at slot 98.
     */
    public List<AttrItemBean> getDeed_process() {
        return deed_process;
    }

    public void setDeed_process(List<AttrItemBean> deed_process) {
        this.deed_process = deed_process;
    }


    /**
     * deed_check_status sits in slot 110, after deed_sincere_status and before deed_commission.
     */
    public List<AttrItemBean> getDeed_check_status() {
        return deed_check_status;
    }

    public void setDeed_check_status(List<AttrItemBean> deed_check_status) {
        this.deed_check_status = deed_check_status;
    }

    /**
     * deed_commission is written in slot 111. It is a different list from the six
     * deed_commission_* lists written in slots 80 to 85.
     */
    public List<AttrItemBean> getDeed_commission() {
        return deed_commission;
    }

    public void setDeed_commission(List<AttrItemBean> deed_commission) {
        this.deed_commission = deed_commission;
    }

    /**
     * The getter name keeps the field's spelling. The parcel code reads and writes the field
     * directly, so renaming accessors has no effect on slot 112 where this list travels.
     */
    public List<AttrItemBean> getDeed_wthdrawal_status() {
        return deed_wthdrawal_status;
    }

    public void setDeed_wthdrawal_status(List<AttrItemBean> deed_wthdrawal_status) {
        this.deed_wthdrawal_status = deed_wthdrawal_status;
    }

    public List<AttrItemBean> getDeed_commission_reduction() {
        return deed_commission_reduction;
    }

    public void setDeed_commission_reduction(List<AttrItemBean> deed_commission_reduction) {
        this.deed_commission_reduction = deed_commission_reduction;
    }

    /**
     * deed_sincere_status is written in slot 109, right after the four deposit lists.
     */
    public List<AttrItemBean> getDeed_sincere_status() {
        return deed_sincere_status;
    }

    public void setDeed_sincere_status(List<AttrItemBean> deed_sincere_status) {
        this.deed_sincere_status = deed_sincere_status;
    }

    /**
     * deed_deposit_defray opens the four deposit lists, written in slots 105 to 108 in the order
     * defray, price, pay, sale. The Parcel constructor reads them in that same order.
     */
    public List<AttrItemBean> getDeed_deposit_defray() {
        return deed_deposit_defray;
    }

    public void setDeed_deposit_defray(List<AttrItemBean> deed_deposit_defray) {
        this.deed_deposit_defray = deed_deposit_defray;
    }

    public List<AttrItemBean> getDeed_deposit_price() {
        return deed_deposit_price;
    }

    public void setDeed_deposit_price(List<AttrItemBean> deed_deposit_price) {
        this.deed_deposit_price = deed_deposit_price;
    }

    public List<AttrItemBean> getDeed_deposit_pay() {
        return deed_deposit_pay;
    }

    public void setDeed_deposit_pay(List<AttrItemBean> deed_deposit_pay) {
        this.deed_deposit_pay = deed_deposit_pay;
    }

    public List<AttrItemBean> getDeed_deposit_sale() {
        return deed_deposit_sale;
    }

    public void setDeed_deposit_sale(List<AttrItemBean> deed_deposit_sale) {
        this.deed_deposit_sale = deed_deposit_sale;
    }


    /**
     * deed_transfer_apply_type travels in slot 104, just before the deposit lists.
     */
    public List<AttrItemBean> getDeed_transfer_apply_type() {
        return deed_transfer_apply_type;
    }

    public void setDeed_transfer_apply_type(List<AttrItemBean> deed_transfer_apply_type) {
        this.deed_transfer_apply_type = deed_transfer_apply_type;
    }

    /**
     * deed_progress_status_new is written in slot 100, after deed_progress_status and before
     * deed_exam_status. The two progress-status lists are independent fields.
     */
    public List<AttrItemBean> getDeed_progress_status_new() {
        return deed_progress_status_new;
    }

    public void setDeed_progress_status_new(List<AttrItemBean> deed_progress_status_new) {
        this.deed_progress_status_new = deed_progress_status_new;
    }

    /**
     * deed_mortgage_business_type is written in slot 103, between deed_transfer_progress and
     * deed_transfer_apply_type.
     */
    public List<AttrItemBean> getDeed_mortgage_business_type() {
        return deed_mortgage_business_type;
    }

    public void setDeed_mortgage_business_type(List<AttrItemBean> deed_mortgage_business_type) {
        this.deed_mortgage_business_type = deed_mortgage_business_type;
    }

    /**
     * deed_mortgage_progress is in slot 98. It is the first list written after the new-house block
     * ends with new_house_price.
     */
    public List<AttrItemBean> getDeed_mortgage_progress() {
        return deed_mortgage_progress;
    }

    public void setDeed_mortgage_progress(List<AttrItemBean> deed_mortgage_progress) {
        this.deed_mortgage_progress = deed_mortgage_progress;
    }

    public List<AttrItemBean> getDeed_progress_status() {
        return deed_progress_status;
    }

    public void setDeed_progress_status(List<AttrItemBean> deed_progress_status) {
        this.deed_progress_status = deed_progress_status;
    }

    public List<AttrItemBean> getDeed_exam_status() {
        return deed_exam_status;
    }

    public void setDeed_exam_status(List<AttrItemBean> deed_exam_status) {
        this.deed_exam_status = deed_exam_status;
    }

    public List<AttrItemBean> getDeed_transfer_progress() {
        return deed_transfer_progress;
    }

    public void setDeed_transfer_progress(List<AttrItemBean> deed_transfer_progress) {
        this.deed_transfer_progress = deed_transfer_progress;
    }

    /**
     * new_house_price is declared first among the new-house lists but written last of them, in
     * slot 97. The parcel code decides its position, not the declaration.
     */
    public List<AttrItemBean> getNew_house_price() {
        return new_house_price;
    }

    public void setNew_house_price(List<AttrItemBean> new_house_price) {
        this.new_house_price = new_house_price;
    }

    /**
     * new_house_sort is written in slot 92, immediately after house_source, and opens the
     * new-house run that ends at slot 97.
     */
    public List<AttrItemBean> getNew_house_sort() {
        return new_house_sort;
    }

    public void setNew_house_sort(List<AttrItemBean> new_house_sort) {
        this.new_house_sort = new_house_sort;
    }

    public List<AttrItemBean> getNew_house_frontage() {
        return new_house_frontage;
    }

    public void setNew_house_frontage(List<AttrItemBean> new_house_frontage) {
        this.new_house_frontage = new_house_frontage;
    }

    public List<AttrItemBean> getNew_house_status() {
        return new_house_status;
    }

    public void setNew_house_status(List<AttrItemBean> new_house_status) {
        this.new_house_status = new_house_status;
    }

    public List<AttrItemBean> getNew_house_level() {
        return new_house_level;
    }

    public void setNew_house_level(List<AttrItemBean> new_house_level) {
        this.new_house_level = new_house_level;
    }

    public List<AttrItemBean> getNew_house_home_state() {
        return new_house_home_state;
    }

    public void setNew_house_home_state(List<AttrItemBean> new_house_home_state) {
        this.new_house_home_state = new_house_home_state;
    }

    /**
     * Unlike most getters here, this one returns AttrItemNextBean elements. The Parcel constructor
     * reads this list with that class's loader, not AttrItemBean's.
     */
    public List<AttrItemNextBean> getHouse_source() {
        return house_source;
    }

    /**
     * Accepts only a List of AttrItemNextBean. The list is written in slot 91 and restored with
     * AttrItemNextBean's class loader.
     */
    public void setHouse_source(List<AttrItemNextBean> house_source) {
        this.house_source = house_source;
    }

    /**
     * deed_transfer_status is written in slot 87. It is a separate list from
     * deed_transfer_progress in slot 102.
     */
    public List<AttrItemBean> getDeed_transfer_status() {
        return deed_transfer_status;
    }

    public void setDeed_transfer_status(List<AttrItemBean> deed_transfer_status) {
        this.deed_transfer_status = deed_transfer_status;
    }

    public List<AttrItemBean> getDeed_others_status() {
        return deed_others_status;
    }

    public void setDeed_others_status(List<AttrItemBean> deed_others_status) {
        this.deed_others_status = deed_others_status;
    }

    public List<AttrItemBean> getDeed_mortgage_status() {
        return deed_mortgage_status;
    }

    public void setDeed_mortgage_status(List<AttrItemBean> deed_mortgage_status) {
        this.deed_mortgage_status = deed_mortgage_status;
    }

    /**
     * deed_mortgage_out_status is in slot 90, the last list before house_source breaks the run of
     * AttrItemBean lists.
     */
    public List<AttrItemBean> getDeed_mortgage_out_status() {
        return deed_mortgage_out_status;
    }

    public void setDeed_mortgage_out_status(List<AttrItemBean> deed_mortgage_out_status) {
        this.deed_mortgage_out_status = deed_mortgage_out_status;
    }


    /**
     * deed_achievement_type travels in slot 86, directly after the six commission lists.
     */
    public List<AttrItemBean> getDeed_achievement_type() {
        return deed_achievement_type;
    }

    public void setDeed_achievement_type(List<AttrItemBean> deed_achievement_type) {
        this.deed_achievement_type = deed_achievement_type;
    }

    /**
     * deed_commission_revenue starts the six commission lists in slots 80 to 85, in this order:
     * revenue, pay, less, accounts, revenue_price, pay_price.
     */
    public List<AttrItemBean> getDeed_commission_revenue() {
        return deed_commission_revenue;
    }

    public void setDeed_commission_revenue(List<AttrItemBean> deed_commission_revenue) {
        this.deed_commission_revenue = deed_commission_revenue;
    }

    public List<AttrItemBean> getDeed_commission_pay() {
        return deed_commission_pay;
    }

    public void setDeed_commission_pay(List<AttrItemBean> deed_commission_pay) {
        this.deed_commission_pay = deed_commission_pay;
    }

    public List<AttrItemBean> getDeed_commission_less() {
        return deed_commission_less;
    }

    public void setDeed_commission_less(List<AttrItemBean> deed_commission_less) {
        this.deed_commission_less = deed_commission_less;
    }

    public List<AttrItemBean> getDeed_commission_accounts() {
        return deed_commission_accounts;
    }

    public void setDeed_commission_accounts(List<AttrItemBean> deed_commission_accounts) {
        this.deed_commission_accounts = deed_commission_accounts;
    }

    public List<AttrItemBean> getDeed_commission_revenue_price() {
        return deed_commission_revenue_price;
    }

    public void setDeed_commission_revenue_price(List<AttrItemBean> deed_commission_revenue_price) {
        this.deed_commission_revenue_price = deed_commission_revenue_price;
    }

    public List<AttrItemBean> getDeed_commission_pay_price() {
        return deed_commission_pay_price;
    }

    public void setDeed_commission_pay_price(List<AttrItemBean> deed_commission_pay_price) {
        this.deed_commission_pay_price = deed_commission_pay_price;
    }

    /**
     * deed_way_sale and deed_way_lease are written as a pair in slots 78 and 79.
     */
    public List<AttrItemBean> getDeed_way_sale() {
        return deed_way_sale;
    }

    public void setDeed_way_sale(List<AttrItemBean> deed_way_sale) {
        this.deed_way_sale = deed_way_sale;
    }

    public List<AttrItemBean> getDeed_way_lease() {
        return deed_way_lease;
    }

    public void setDeed_way_lease(List<AttrItemBean> deed_way_lease) {
        this.deed_way_lease = deed_way_lease;
    }


    /**
     * deed_execute_type is the first deed list written, in slot 74, straight after grabMark.
     */
    public List<AttrItemBean> getDeed_execute_type() {
        return deed_execute_type;
    }

    public void setDeed_execute_type(List<AttrItemBean> deed_execute_type) {
        this.deed_execute_type = deed_execute_type;
    }

    public List<AttrItemBean> getDeed_status() {
        return deed_status;
    }

    public void setDeed_status(List<AttrItemBean> deed_status) {
        this.deed_status = deed_status;
    }

    public List<AttrItemBean> getDeed_tax() {
        return deed_tax;
    }

    public void setDeed_tax(List<AttrItemBean> deed_tax) {
        this.deed_tax = deed_tax;
    }

    public List<AttrItemBean> getDeed_trade_price_type() {
        return deed_trade_price_type;
    }

    public void setDeed_trade_price_type(List<AttrItemBean> deed_trade_price_type) {
        this.deed_trade_price_type = deed_trade_price_type;
    }

    /**
     * grabMark is written in slot 73, after signeasy. Its field name is mixed case while the
     * neighbouring fields use underscores.
     */
    public List<AttrItemBean> getGrabMark() {
        return grabMark;
    }

    public void setGrabMark(List<AttrItemBean> grabMark) {
        this.grabMark = grabMark;
    }

    /**
     * signeasy travels in slot 72, between housesign and grabMark.
     */
    public List<AttrItemBean> getSigneasy() {
        return signeasy;
    }

    public void setSigneasy(List<AttrItemBean> signeasy) {
        this.signeasy = signeasy;
    }

    /**
     * sharefailsort is declared beside grabMark but written in slot 34, between failsort and sign.
     * Its read sits at the matching place in the Parcel constructor.
     */
    public List<AttrItemBean> getSharefailsort() {
        return sharefailsort;
    }

    public void setSharefailsort(List<AttrItemBean> sharefailsort) {
        this.sharefailsort = sharefailsort;
    }

    /**
     * housesign is written in slot 71, right after customer_allsource.
     */
    public List<AttrItemBean> getHousesign() {
        return housesign;
    }

    public void setHousesign(List<AttrItemBean> housesign) {
        this.housesign = housesign;
    }

    /**
     * Returns AttrItemNextBean elements, like getHouse_source. This list is written in slot 70,
     * after work, and read back with AttrItemNextBean's class loader.
     */
    public List<AttrItemNextBean> getCustomer_allsource() {
        return customer_allsource;
    }

    public void setCustomer_allsource(List<AttrItemNextBean> customer_allsource) {
        this.customer_allsource = customer_allsource;
    }

    /**
     * customer_level opens the customer run in slots 52 to 69, which ends with work.
     */
    public List<AttrItemBean> getCustomer_level() {
        return customer_level;
    }

    public void setCustomer_level(List<AttrItemBean> customer_level) {
        this.customer_level = customer_level;
    }

    /**
     * address is written in slot 53, directly after customer_level.
     */
    public List<AttrItemBean> getAddress() {
        return address;
    }

    public void setAddress(List<AttrItemBean> address) {
        this.address = address;
    }

    public List<AttrItemBean> getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(List<AttrItemBean> buy_number) {
        this.buy_number = buy_number;
    }

    public List<AttrItemBean> getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(List<AttrItemBean> buy_type) {
        this.buy_type = buy_type;
    }

    public List<AttrItemBean> getBuy_way() {
        return buy_way;
    }

    public void setBuy_way(List<AttrItemBean> buy_way) {
        this.buy_way = buy_way;
    }

    /**
     * customer_source and source are separate lists, written in slots 57 and 67. Setting one
     * leaves the other as it was.
     */
    public List<AttrItemBean> getCustomer_source() {
        return customer_source;
    }

    public void setCustomer_source(List<AttrItemBean> customer_source) {
        this.customer_source = customer_source;
    }

    public List<AttrItemBean> getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(List<AttrItemBean> demand_type) {
        this.demand_type = demand_type;
    }

    public List<AttrItemBean> getIntention() {
        return intention;
    }

    public void setIntention(List<AttrItemBean> intention) {
        this.intention = intention;
    }

    public List<AttrItemBean> getLoan_credit() {
        return loan_credit;
    }

    public void setLoan_credit(List<AttrItemBean> loan_credit) {
        this.loan_credit = loan_credit;
    }

    public List<AttrItemBean> getMarriage() {
        return marriage;
    }

    public void setMarriage(List<AttrItemBean> marriage) {
        this.marriage = marriage;
    }

    public List<AttrItemBean> getOverdue_number() {
        return overdue_number;
    }

    public void setOverdue_number(List<AttrItemBean> overdue_number) {
        this.overdue_number = overdue_number;
    }

    public List<AttrItemBean> getOverdue_time() {
        return overdue_time;
    }

    public void setOverdue_time(List<AttrItemBean> overdue_time) {
        this.overdue_time = overdue_time;
    }

    /**
     * sex is written in slot 64, between overdue_time and social_security.
     */
    public List<AttrItemBean> getSex() {
        return sex;
    }

    public void setSex(List<AttrItemBean> sex) {
        this.sex = sex;
    }

    public List<AttrItemBean> getSocial_security() {
        return social_security;
    }

    public void setSocial_security(List<AttrItemBean> social_security) {
        this.social_security = social_security;
    }

    public List<AttrItemBean> getSort() {
        return sort;
    }

    public void setSort(List<AttrItemBean> sort) {
        this.sort = sort;
    }

    /**
     * source travels in slot 67, between sort and tax.
     */
    public List<AttrItemBean> getSource() {
        return source;
    }

    public void setSource(List<AttrItemBean> source) {
        this.source = source;
    }

    public List<AttrItemBean> getTax() {
        return tax;
    }

    public void setTax(List<AttrItemBean> tax) {
        this.tax = tax;
    }

    /**
     * work is written in slot 69, the last AttrItemBean list of the customer run before
     * customer_allsource.
     */
    public List<AttrItemBean> getWork() {
        return work;
    }

    public void setWork(List<AttrItemBean> work) {
        this.work = work;
    }

    /**
     * house_category is written in slot 39, after house_floor. It starts the run that ends with
     * frontage.
     */
    public List<AttrItemBean> getHouse_category() {
        return house_category;
    }

    public void setHouse_category(List<AttrItemBean> house_category) {
        this.house_category = house_category;
    }

    public List<AttrItemBean> getOffice_grade() {
        return office_grade;
    }

    public void setOffice_grade(List<AttrItemBean> office_grade) {
        this.office_grade = office_grade;
    }

    public List<AttrItemBean> getOffice_price() {
        return office_price;
    }

    public void setOffice_price(List<AttrItemBean> office_price) {
        this.office_price = office_price;
    }

    public List<AttrItemBean> getOffice_lease_price() {
        return office_lease_price;
    }

    public void setOffice_lease_price(List<AttrItemBean> office_lease_price) {
        this.office_lease_price = office_lease_price;
    }

    public List<AttrItemBean> getShops_price() {
        return shops_price;
    }

    public void setShops_price(List<AttrItemBean> shops_price) {
        this.shops_price = shops_price;
    }

    public List<AttrItemBean> getShops_lease_price() {
        return shops_lease_price;
    }

    public void setShops_lease_price(List<AttrItemBean> shops_lease_price) {
        this.shops_lease_price = shops_lease_price;
    }

    public List<AttrItemBean> getOffice_area() {
        return office_area;
    }

    public void setOffice_area(List<AttrItemBean> office_area) {
        this.office_area = office_area;
    }

    public List<AttrItemBean> getShops_area() {
        return shops_area;
    }

    public void setShops_area(List<AttrItemBean> shops_area) {
        this.shops_area = shops_area;
    }

    public List<AttrItemBean> getOffice_house_mating() {
        return office_house_mating;
    }

    public void setOffice_house_mating(List<AttrItemBean> office_house_mating) {
        this.office_house_mating = office_house_mating;
    }

    public List<AttrItemBean> getShops_house_mating() {
        return shops_house_mating;
    }

    public void setShops_house_mating(List<AttrItemBean> shops_house_mating) {
        this.shops_house_mating = shops_house_mating;
    }

    public List<AttrItemBean> getOther_now_status() {
        return other_now_status;
    }

    public void setOther_now_status(List<AttrItemBean> other_now_status) {
        this.other_now_status = other_now_status;
    }

    public List<AttrItemBean> getTrade() {
        return trade;
    }

    public void setTrade(List<AttrItemBean> trade) {
        this.trade = trade;
    }

    /**
     * frontage is in slot 51, the last of the run that began with house_category.
     */
    public List<AttrItemBean> getFrontage() {
        return frontage;
    }

    public void setFrontage(List<AttrItemBean> frontage) {
        this.frontage = frontage;
    }

    /**
     * lacksign is written in slot 37, before house_floor. It is a separate list from lacksort in
     * slot 32.
     */
    public List<AttrItemBean> getLacksign() {
        return lacksign;
    }

    public void setLacksign(List<AttrItemBean> lacksign) {
        this.lacksign = lacksign;
    }

    //四大权证
    private List<AttrItemBean> papers;
    //产权性质集合
    private List<AttrItemBean> property_right;
    /*
    现在状态
     */
    private List<AttrItemBean> now_status;
    /*
    委托类型
     */
    private List<AttrItemBean> entrust_type;
    /*
    税费类型
     */
    private List<AttrItemBean> tax_type;
    /*
    带看管理房源带看方式
     */
    private List<AttrItemBean> look_house;
    /*
    带看管理带看邀请
     */
    private List<AttrItemBean> invitation;
    /*
     * 带看管理等级
     */
    private List<AttrItemBean> level;
    /*
    钥匙获取方式
     */
    private List<AttrItemBean> get_way;
    /*
    是否接受抵押
     */
    private List<AttrItemBean> accept_mortgage;
    /*
     * 是否抵押
     */
    private List<AttrItemBean> is_mortgage;
    /*联系人关系
     */
    private List<AttrItemBean> contacts_relation;
    /*
    房间情况
     */
    private List<AttrItemBean> roomscreen;
    /*
    总金额
     */
    private List<AttrItemBean> price;
    /*
    总面积
     */
    private List<AttrItemBean> area;
    // 到期时间
    private List<AttrItemBean> time;
    //查看公共的全部
    private List<AttrItemBean> allsort;
    //查看缺陷
    private List<AttrItemBean> lacksort;
    //查看失败签约
    private List<AttrItemBean> failsort;
    //查看签约推荐
    private List<AttrItemBean> sign;
    //查看签约合计
    private List<AttrItemBean> total;
    /**
     * 出租字段
     */
    //租赁价格
    private List<AttrItemBean> lease_price;
    //租房支付
    private List<AttrItemBean> rent_pay_type;
    //租房类型
    private List<AttrItemBean> rent_type;
    /*
    房间
     */
    private List<AttrItemBean> room;
    /*
    厅
     */
    private List<AttrItemBean> hall;
    /*
    卫
     */
    private List<AttrItemBean> toilet;
    /*
    厨
     */
    private List<AttrItemBean> kitchen;
    /*
    阳台
     */
    private List<AttrItemBean> veranda;
    /*
    朝向
     */
    private List<AttrItemBean> towards;
    /*
    建筑结构
     */
    private List<AttrItemBean> building_structure;
    /*
    装修状态
     */
    private List<AttrItemBean> decorate_status;
    /*
    房产匹配
     */
    private List<AttrItemBean> house_mating;
    /*
    户型状态
     */
    private List<AttrItemBean> home_state;
    /*
    土地性质
     */
    private List<AttrItemBean> land_property;
    /*
    房源类型
     */
    private List<AttrItemBean> house_type;
    /*
    房屋年代
     */
    private List<AttrItemBean> house_age;
    /*
    报告
     */
    private List<AttrItemBean> house_report;

    /**
     * Leaves every list null, since no field has an initializer. Code that builds a bean this way
     * must null-check the getters, unlike a bean rebuilt from a Parcel, whose lists are all
     * assigned.
     */
    public AttrDataBean() {

    }


    /**
     * room is the first list written and the first read. A new list inserted before it in only one
     * of the two methods would shift every later slot.
     */
    public List<AttrItemBean> getRoom() {
        return room;
    }

    public void setRoom(List<AttrItemBean> room) {
        this.room = room;
    }

    /**
     * hall travels in slot 2, between room and toilet.
     */
    public List<AttrItemBean> getHall() {
        return hall;
    }

    public void setHall(List<AttrItemBean> hall) {
        this.hall = hall;
    }

    public List<AttrItemBean> getToilet() {
        return toilet;
    }

    public void setToilet(List<AttrItemBean> toilet) {
        this.toilet = toilet;
    }

    public List<AttrItemBean> getKitchen() {
        return kitchen;
    }

    public void setKitchen(List<AttrItemBean> kitchen) {
        this.kitchen = kitchen;
    }

    public List<AttrItemBean> getVeranda() {
        return veranda;
    }

    public void setVeranda(List<AttrItemBean> veranda) {
        this.veranda = veranda;
    }

    public List<AttrItemBean> getTowards() {
        return towards;
    }

    public void setTowards(List<AttrItemBean> towards) {
        this.towards = towards;
    }

    public List<AttrItemBean> getBuilding_structure() {
        return building_structure;
    }

    public void setBuilding_structure(List<AttrItemBean> building_structure) {
        this.building_structure = building_structure;
    }

    /**
     * decorate_status is written in slot 8, after building_structure.
     */
    public List<AttrItemBean> getDecorate_status() {
        return decorate_status;
    }

    public void setDecorate_status(List<AttrItemBean> decorate_status) {
        this.decorate_status = decorate_status;
    }

    /**
     * house_mating is in slot 9. It is a different list from office_house_mating and
     * shops_house_mating.
     */
    public List<AttrItemBean> getHouse_mating() {
        return house_mating;
    }

    public void setHouse_mating(List<AttrItemBean> house_mating) {
        this.house_mating = house_mating;
    }

    public List<AttrItemBean> getHome_state() {
        return home_state;
    }

    public void setHome_state(List<AttrItemBean> home_state) {
        this.home_state = home_state;
    }

    public List<AttrItemBean> getLand_property() {
        return land_property;
    }

    public void setLand_property(List<AttrItemBean> land_property) {
        this.land_property = land_property;
    }

    public List<AttrItemBean> getHouse_type() {
        return house_type;
    }

    public void setHouse_type(List<AttrItemBean> house_type) {
        this.house_type = house_type;
    }

    public List<AttrItemBean> getHouse_age() {
        return house_age;
    }

    public void setHouse_age(List<AttrItemBean> house_age) {
        this.house_age = house_age;
    }

    /**
     * house_report closes the first fourteen slots. papers follows it in slot 15 although it is
     * declared much earlier.
     */
    public List<AttrItemBean> getHouse_report() {
        return house_report;
    }

    public void setHouse_report(List<AttrItemBean> house_report) {
        this.house_report = house_report;
    }

    /**
     * papers is written in slot 15, right after house_report.
     */
    public List<AttrItemBean> getPapers() {
        return papers;
    }

    public void setPapers(List<AttrItemBean> papers) {
        this.papers = papers;
    }

    public List<AttrItemBean> getProperty_right() {
        return property_right;
    }

    public void setProperty_right(List<AttrItemBean> property_right) {
        this.property_right = property_right;
    }

    public List<AttrItemBean> getNow_status() {
        return now_status;
    }

    public void setNow_status(List<AttrItemBean> now_status) {
        this.now_status = now_status;
    }

    public List<AttrItemBean> getEntrust_type() {
        return entrust_type;
    }

    public void setEntrust_type(List<AttrItemBean> entrust_type) {
        this.entrust_type = entrust_type;
    }

    /**
     * tax_type, tax and deed_tax are three independent lists, written in slots 19, 68 and 76.
     */
    public List<AttrItemBean> getTax_type() {
        return tax_type;
    }

    public void setTax_type(List<AttrItemBean> tax_type) {
        this.tax_type = tax_type;
    }

    public List<AttrItemBean> getLook_house() {
        return look_house;
    }

    public void setLook_house(List<AttrItemBean> look_house) {
        this.look_house = look_house;
    }

    public List<AttrItemBean> getInvitation() {
        return invitation;
    }

    public void setInvitation(List<AttrItemBean> invitation) {
        this.invitation = invitation;
    }

    /**
     * level is written in slot 22. It has no link to new_house_level in slot 95.
     */
    public List<AttrItemBean> getLevel() {
        return level;
    }

    public void setLevel(List<AttrItemBean> level) {
        this.level = level;
    }

    public List<AttrItemBean> getGet_way() {
        return get_way;
    }

    public void setGet_way(List<AttrItemBean> get_way) {
        this.get_way = get_way;
    }

    public List<AttrItemBean> getAccept_mortgage() {
        return accept_mortgage;
    }

    public void setAccept_mortgage(List<AttrItemBean> accept_mortgage) {
        this.accept_mortgage = accept_mortgage;
    }

    public List<AttrItemBean> getIs_mortgage() {
        return is_mortgage;
    }

    public void setIs_mortgage(List<AttrItemBean> is_mortgage) {
        this.is_mortgage = is_mortgage;
    }

    public List<AttrItemBean> getContacts_relation() {
        return contacts_relation;
    }

    public void setContacts_relation(List<AttrItemBean> contacts_relation) {
        this.contacts_relation = contacts_relation;
    }

    /**
     * roomscreen travels in slot 27, between contacts_relation and price.
     */
    public List<AttrItemBean> getRoomscreen() {
        return roomscreen;
    }

    public void setRoomscreen(List<AttrItemBean> roomscreen) {
        this.roomscreen = roomscreen;
    }

    /**
     * price is written in slot 28. It is separate from the office, shops, lease and new-house
     * price lists, each of which has its own slot.
     */
    public List<AttrItemBean> getPrice() {
        return price;
    }

    public void setPrice(List<AttrItemBean> price) {
        this.price = price;
    }

    public List<AttrItemBean> getArea() {
        return area;
    }

    public void setArea(List<AttrItemBean> area) {
        this.area = area;
    }

    /**
     * time is in slot 30, just before allsort.
     */
    public List<AttrItemBean> getTime() {
        return time;
    }

    public void setTime(List<AttrItemBean> time) {
        this.time = time;
    }


    /**
     * allsort, lacksort and failsort are written back to back in slots 31 to 33.
     */
    public List<AttrItemBean> getAllsort() {
        return allsort;
    }

    public void setAllsort(List<AttrItemBean> allsort) {
        this.allsort = allsort;
    }

    /**
     * lacksort's getter and setter are split around the failsort accessors. Method order has no
     * effect; the list travels in slot 32.
     */
    public List<AttrItemBean> getLacksort() {
        return lacksort;
    }

    /**
     * failsort is written in slot 33. sharefailsort follows it immediately in slot 34.
     */
    public List<AttrItemBean> getFailsort() {
        return failsort;
    }

    public void setFailsort(List<AttrItemBean> failsort) {
        this.failsort = failsort;
    }

    /**
     * Stores the reference for lacksort as given; a null here comes back as an empty list after
     * parceling.
     */
    public void setLacksort(List<AttrItemBean> lacksort) {
        this.lacksort = lacksort;
    }

    /**
     * sign travels in slot 35, after sharefailsort and before total.
     */
    public List<AttrItemBean> getSign() {
        return sign;
    }

    public void setSign(List<AttrItemBean> sign) {
        this.sign = sign;
    }

    /**
     * total is written in slot 36, just before lacksign.
     */
    public List<AttrItemBean> getTotal() {
        return total;
    }

    public void setTotal(List<AttrItemBean> total) {
        this.total = total;
    }

    /**
     * house_floor is in slot 38. It is declared right after lacksign, which precedes it in the
     * parcel as well.
     */
    public List<AttrItemBean> getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(List<AttrItemBean> house_floor) {
        this.house_floor = house_floor;
    }

    /**
     * lease_price is written in slot 118. It is the first of the three rental lists that close the
     * parcel.
     */
    public List<AttrItemBean> getLease_price() {
        return lease_price;
    }

    public void setLease_price(List<AttrItemBean> lease_price) {
        this.lease_price = lease_price;
    }

    /**
     * rent_pay_type travels in slot 119, between lease_price and rent_type.
     */
    public List<AttrItemBean> getRent_pay_type() {
        return rent_pay_type;
    }

    public void setRent_pay_type(List<AttrItemBean> rent_pay_type) {
        this.rent_pay_type = rent_pay_type;
    }

    /**
     * rent_type is the last list written and the last read. Appending new lists after it in both
     * methods keeps every earlier slot where it is.
     */
    public List<AttrItemBean> getRent_type() {
        return rent_type;
    }

    public void setRent_type(List<AttrItemBean> rent_type) {
        this.rent_type = rent_type;
    }


    /**
     * Returns 0 because only lists are written and no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the lists in one fixed sequence that the Parcel constructor mirrors; flags is not
     * consulted. For example, a room list of 2 items is written as length 2 followed by two
     * values, while a null list is written as -1. Elements go through Parcel.writeValue, so an
     * element of a type it cannot write makes this call throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order below line for line. If hall and toilet
        // were swapped only here, the rebuilt bean's hall would hold the sender's toilet entries
        // and its toilet the hall entries.
        dest.writeList(this.room);
        dest.writeList(this.hall);
        dest.writeList(this.toilet);
        dest.writeList(this.kitchen);
        dest.writeList(this.veranda);
        dest.writeList(this.towards);
        dest.writeList(this.building_structure);
        dest.writeList(this.decorate_status);
        dest.writeList(this.house_mating);
        dest.writeList(this.home_state);
        dest.writeList(this.land_property);
        dest.writeList(this.house_type);
        dest.writeList(this.house_age);
        dest.writeList(this.house_report);
        dest.writeList(this.papers);
        dest.writeList(this.property_right);
        dest.writeList(this.now_status);
        dest.writeList(this.entrust_type);
        dest.writeList(this.tax_type);
        dest.writeList(this.look_house);
        dest.writeList(this.invitation);
        dest.writeList(this.level);
        dest.writeList(this.get_way);
        dest.writeList(this.accept_mortgage);
        dest.writeList(this.is_mortgage);
        dest.writeList(this.contacts_relation);
        dest.writeList(this.roomscreen);
        dest.writeList(this.price);
        dest.writeList(this.area);
        dest.writeList(this.time);
        dest.writeList(this.allsort);
        dest.writeList(this.lacksort);
        dest.writeList(this.failsort);
        // sharefailsort is written here, between failsort and sign, and read at the matching spot.
        // It is not written with grabMark and signeasy near its declaration.
        dest.writeList(this.sharefailsort);
        dest.writeList(this.sign);
        dest.writeList(this.total);
        dest.writeList(this.lacksign);
        dest.writeList(this.house_floor);
        dest.writeList(this.house_category);
        dest.writeList(this.office_grade);
        dest.writeList(this.office_price);
        dest.writeList(this.office_lease_price);
        dest.writeList(this.shops_price);
        dest.writeList(this.shops_lease_price);
        dest.writeList(this.office_area);
        dest.writeList(this.shops_area);
        dest.writeList(this.office_house_mating);
        dest.writeList(this.shops_house_mating);
        dest.writeList(this.other_now_status);
        dest.writeList(this.trade);
        dest.writeList(this.frontage);
        // customer_level through work form one consecutive customer run of eighteen lists, slots
        // 52 to 69.
        dest.writeList(this.customer_level);
        dest.writeList(this.address);
        dest.writeList(this.buy_number);
        dest.writeList(this.buy_type);
        dest.writeList(this.buy_way);
        dest.writeList(this.customer_source);
        dest.writeList(this.demand_type);
        dest.writeList(this.intention);
        dest.writeList(this.loan_credit);
        dest.writeList(this.marriage);
        dest.writeList(this.overdue_number);
        dest.writeList(this.overdue_time);
        dest.writeList(this.sex);
        dest.writeList(this.social_security);
        dest.writeList(this.sort);
        dest.writeList(this.source);
        dest.writeList(this.tax);
        dest.writeList(this.work);
        // customer_allsource holds AttrItemNextBean elements, and the read side pairs this slot
        // with that class's loader.
        dest.writeList(this.customer_allsource);
        dest.writeList(this.housesign);
        dest.writeList(this.signeasy);
        dest.writeList(this.grabMark);
        dest.writeList(this.deed_execute_type);
        dest.writeList(this.deed_status);
        dest.writeList(this.deed_tax);
        dest.writeList(this.deed_trade_price_type);
        dest.writeList(this.deed_way_sale);
        dest.writeList(this.deed_way_lease);
        dest.writeList(this.deed_commission_revenue);
        dest.writeList(this.deed_commission_pay);
        dest.writeList(this.deed_commission_less);
        dest.writeList(this.deed_commission_accounts);
        dest.writeList(this.deed_commission_revenue_price);
        dest.writeList(this.deed_commission_pay_price);
        dest.writeList(this.deed_achievement_type);
        dest.writeList(this.deed_transfer_status);
        dest.writeList(this.deed_others_status);
        dest.writeList(this.deed_mortgage_status);
        dest.writeList(this.deed_mortgage_out_status);
        // house_source is the other AttrItemNextBean list. It sits between
        // deed_mortgage_out_status and new_house_sort.
        dest.writeList(this.house_source);
        dest.writeList(this.new_house_sort);
        dest.writeList(this.new_house_frontage);
        dest.writeList(this.new_house_status);
        dest.writeList(this.new_house_level);
        dest.writeList(this.new_house_home_state);
        // new_house_price is written after new_house_home_state, which is not its declaration
        // order. The reader uses this sequence.
        dest.writeList(this.new_house_price);
        dest.writeList(this.deed_mortgage_progress);
        dest.writeList(this.deed_progress_status);
        dest.writeList(this.deed_progress_status_new);
        dest.writeList(this.deed_exam_status);
        dest.writeList(this.deed_transfer_progress);
        dest.writeList(this.deed_mortgage_business_type);
        dest.writeList(this.deed_transfer_apply_type);
        dest.writeList(this.deed_deposit_defray);
        dest.writeList(this.deed_deposit_price);
        dest.writeList(this.deed_deposit_pay);
        dest.writeList(this.deed_deposit_sale);
        dest.writeList(this.deed_sincere_status);
        dest.writeList(this.deed_check_status);
        dest.writeList(this.deed_commission);
        dest.writeList(this.deed_wthdrawal_status);
        dest.writeList(this.deed_commission_reduction);
        dest.writeList(this.deed_process);
        dest.writeList(this.out_going_cause);
        dest.writeList(this.house_status);
        dest.writeList(this.house_private);
        // The three rental lists are written last. New lists added after them, in both methods,
        // leave older slots untouched.
        dest.writeList(this.lease_price);
        dest.writeList(this.rent_pay_type);
        dest.writeList(this.rent_type);
    }

    /**
     * Rebuilds the bean by reading the lists in the same sequence writeToParcel used. Each field
     * is first set to a new ArrayList and then filled, so no list is null afterwards. A list
     * written as null (marker -1) makes readList add nothing and leaves the field an empty list.
     */
    protected AttrDataBean(Parcel in) {
        // readList fills the list it is given instead of returning a new one, so the empty
        // ArrayList must be assigned first. The AttrItemBean class loader lets the parcel resolve
        // the element classes it finds.
        this.room = new ArrayList<AttrItemBean>();
        in.readList(this.room, AttrItemBean.class.getClassLoader());
        this.hall = new ArrayList<AttrItemBean>();
        in.readList(this.hall, AttrItemBean.class.getClassLoader());
        this.toilet = new ArrayList<AttrItemBean>();
        in.readList(this.toilet, AttrItemBean.class.getClassLoader());
        this.kitchen = new ArrayList<AttrItemBean>();
        in.readList(this.kitchen, AttrItemBean.class.getClassLoader());
        this.veranda = new ArrayList<AttrItemBean>();
        in.readList(this.veranda, AttrItemBean.class.getClassLoader());
        this.towards = new ArrayList<AttrItemBean>();
        in.readList(this.towards, AttrItemBean.class.getClassLoader());
        this.building_structure = new ArrayList<AttrItemBean>();
        in.readList(this.building_structure, AttrItemBean.class.getClassLoader());
        this.decorate_status = new ArrayList<AttrItemBean>();
        in.readList(this.decorate_status, AttrItemBean.class.getClassLoader());
        this.house_mating = new ArrayList<AttrItemBean>();
        in.readList(this.house_mating, AttrItemBean.class.getClassLoader());
        this.home_state = new ArrayList<AttrItemBean>();
        in.readList(this.home_state, AttrItemBean.class.getClassLoader());
        this.land_property = new ArrayList<AttrItemBean>();
        in.readList(this.land_property, AttrItemBean.class.getClassLoader());
        this.house_type = new ArrayList<AttrItemBean>();
        in.readList(this.house_type, AttrItemBean.class.getClassLoader());
        this.house_age = new ArrayList<AttrItemBean>();
        in.readList(this.house_age, AttrItemBean.class.getClassLoader());
        this.house_report = new ArrayList<AttrItemBean>();
        in.readList(this.house_report, AttrItemBean.class.getClassLoader());
        this.papers = new ArrayList<AttrItemBean>();
        in.readList(this.papers, AttrItemBean.class.getClassLoader());
        this.property_right = new ArrayList<AttrItemBean>();
        in.readList(this.property_right, AttrItemBean.class.getClassLoader());
        this.now_status = new ArrayList<AttrItemBean>();
        in.readList(this.now_status, AttrItemBean.class.getClassLoader());
        this.entrust_type = new ArrayList<AttrItemBean>();
        in.readList(this.entrust_type, AttrItemBean.class.getClassLoader());
        this.tax_type = new ArrayList<AttrItemBean>();
        in.readList(this.tax_type, AttrItemBean.class.getClassLoader());
        this.look_house = new ArrayList<AttrItemBean>();
        in.readList(this.look_house, AttrItemBean.class.getClassLoader());
        this.invitation = new ArrayList<AttrItemBean>();
        in.readList(this.invitation, AttrItemBean.class.getClassLoader());
        this.level = new ArrayList<AttrItemBean>();
        in.readList(this.level, AttrItemBean.class.getClassLoader());
        this.get_way = new ArrayList<AttrItemBean>();
        in.readList(this.get_way, AttrItemBean.class.getClassLoader());
        this.accept_mortgage = new ArrayList<AttrItemBean>();
        in.readList(this.accept_mortgage, AttrItemBean.class.getClassLoader());
        this.is_mortgage = new ArrayList<AttrItemBean>();
        in.readList(this.is_mortgage, AttrItemBean.class.getClassLoader());
        this.contacts_relation = new ArrayList<AttrItemBean>();
        in.readList(this.contacts_relation, AttrItemBean.class.getClassLoader());
        this.roomscreen = new ArrayList<AttrItemBean>();
        in.readList(this.roomscreen, AttrItemBean.class.getClassLoader());
        this.price = new ArrayList<AttrItemBean>();
        in.readList(this.price, AttrItemBean.class.getClassLoader());
        this.area = new ArrayList<AttrItemBean>();
        in.readList(this.area, AttrItemBean.class.getClassLoader());
        this.time = new ArrayList<AttrItemBean>();
        in.readList(this.time, AttrItemBean.class.getClassLoader());
        this.allsort = new ArrayList<AttrItemBean>();
        in.readList(this.allsort, AttrItemBean.class.getClassLoader());
        this.lacksort = new ArrayList<AttrItemBean>();
        in.readList(this.lacksort, AttrItemBean.class.getClassLoader());
        this.failsort = new ArrayList<AttrItemBean>();
        in.readList(this.failsort, AttrItemBean.class.getClassLoader());
        this.sharefailsort = new ArrayList<AttrItemBean>();
        in.readList(this.sharefailsort, AttrItemBean.class.getClassLoader());
        this.sign = new ArrayList<AttrItemBean>();
        in.readList(this.sign, AttrItemBean.class.getClassLoader());
        this.total = new ArrayList<AttrItemBean>();
        in.readList(this.total, AttrItemBean.class.getClassLoader());
        this.lacksign = new ArrayList<AttrItemBean>();
        in.readList(this.lacksign, AttrItemBean.class.getClassLoader());
        this.house_floor = new ArrayList<AttrItemBean>();
        in.readList(this.house_floor, AttrItemBean.class.getClassLoader());
        this.house_category = new ArrayList<AttrItemBean>();
        in.readList(this.house_category, AttrItemBean.class.getClassLoader());
        this.office_grade = new ArrayList<AttrItemBean>();
        in.readList(this.office_grade, AttrItemBean.class.getClassLoader());
        this.office_price = new ArrayList<AttrItemBean>();
        in.readList(this.office_price, AttrItemBean.class.getClassLoader());
        this.office_lease_price = new ArrayList<AttrItemBean>();
        in.readList(this.office_lease_price, AttrItemBean.class.getClassLoader());
        this.shops_price = new ArrayList<AttrItemBean>();
        in.readList(this.shops_price, AttrItemBean.class.getClassLoader());
        this.shops_lease_price = new ArrayList<AttrItemBean>();
        in.readList(this.shops_lease_price, AttrItemBean.class.getClassLoader());
        this.office_area = new ArrayList<AttrItemBean>();
        in.readList(this.office_area, AttrItemBean.class.getClassLoader());
        this.shops_area = new ArrayList<AttrItemBean>();
        in.readList(this.shops_area, AttrItemBean.class.getClassLoader());
        this.office_house_mating = new ArrayList<AttrItemBean>();
        in.readList(this.office_house_mating, AttrItemBean.class.getClassLoader());
        this.shops_house_mating = new ArrayList<AttrItemBean>();
        in.readList(this.shops_house_mating, AttrItemBean.class.getClassLoader());
        this.other_now_status = new ArrayList<AttrItemBean>();
        in.readList(this.other_now_status, AttrItemBean.class.getClassLoader());
        this.trade = new ArrayList<AttrItemBean>();
        in.readList(this.trade, AttrItemBean.class.getClassLoader());
        this.frontage = new ArrayList<AttrItemBean>();
        in.readList(this.frontage, AttrItemBean.class.getClassLoader());
        this.customer_level = new ArrayList<AttrItemBean>();
        in.readList(this.customer_level, AttrItemBean.class.getClassLoader());
        this.address = new ArrayList<AttrItemBean>();
        in.readList(this.address, AttrItemBean.class.getClassLoader());
        this.buy_number = new ArrayList<AttrItemBean>();
        in.readList(this.buy_number, AttrItemBean.class.getClassLoader());
        this.buy_type = new ArrayList<AttrItemBean>();
        in.readList(this.buy_type, AttrItemBean.class.getClassLoader());
        this.buy_way = new ArrayList<AttrItemBean>();
        in.readList(this.buy_way, AttrItemBean.class.getClassLoader());
        this.customer_source = new ArrayList<AttrItemBean>();
        in.readList(this.customer_source, AttrItemBean.class.getClassLoader());
        this.demand_type = new ArrayList<AttrItemBean>();
        in.readList(this.demand_type, AttrItemBean.class.getClassLoader());
        this.intention = new ArrayList<AttrItemBean>();
        in.readList(this.intention, AttrItemBean.class.getClassLoader());
        this.loan_credit = new ArrayList<AttrItemBean>();
        in.readList(this.loan_credit, AttrItemBean.class.getClassLoader());
        this.marriage = new ArrayList<AttrItemBean>();
        in.readList(this.marriage, AttrItemBean.class.getClassLoader());
        this.overdue_number = new ArrayList<AttrItemBean>();
        in.readList(this.overdue_number, AttrItemBean.class.getClassLoader());
        this.overdue_time = new ArrayList<AttrItemBean>();
        in.readList(this.overdue_time, AttrItemBean.class.getClassLoader());
        this.sex = new ArrayList<AttrItemBean>();
        in.readList(this.sex, AttrItemBean.class.getClassLoader());
        this.social_security = new ArrayList<AttrItemBean>();
        in.readList(this.social_security, AttrItemBean.class.getClassLoader());
        this.sort = new ArrayList<AttrItemBean>();
        in.readList(this.sort, AttrItemBean.class.getClassLoader());
        this.source = new ArrayList<AttrItemBean>();
        in.readList(this.source, AttrItemBean.class.getClassLoader());
        this.tax = new ArrayList<AttrItemBean>();
        in.readList(this.tax, AttrItemBean.class.getClassLoader());
        this.work = new ArrayList<AttrItemBean>();
        in.readList(this.work, AttrItemBean.class.getClassLoader());
        // This slot is read with AttrItemNextBean's class loader to match the element type
        // declared for customer_allsource.
        this.customer_allsource = new ArrayList<AttrItemNextBean>();
        in.readList(this.customer_allsource, AttrItemNextBean.class.getClassLoader());
        this.housesign = new ArrayList<AttrItemBean>();
        in.readList(this.housesign, AttrItemBean.class.getClassLoader());
        this.signeasy = new ArrayList<AttrItemBean>();
        in.readList(this.signeasy, AttrItemBean.class.getClassLoader());
        this.grabMark = new ArrayList<AttrItemBean>();
        in.readList(this.grabMark, AttrItemBean.class.getClassLoader());
        this.deed_execute_type = new ArrayList<AttrItemBean>();
        in.readList(this.deed_execute_type, AttrItemBean.class.getClassLoader());
        this.deed_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_status, AttrItemBean.class.getClassLoader());
        this.deed_tax = new ArrayList<AttrItemBean>();
        in.readList(this.deed_tax, AttrItemBean.class.getClassLoader());
        this.deed_trade_price_type = new ArrayList<AttrItemBean>();
        in.readList(this.deed_trade_price_type, AttrItemBean.class.getClassLoader());
        this.deed_way_sale = new ArrayList<AttrItemBean>();
        in.readList(this.deed_way_sale, AttrItemBean.class.getClassLoader());
        this.deed_way_lease = new ArrayList<AttrItemBean>();
        in.readList(this.deed_way_lease, AttrItemBean.class.getClassLoader());
        this.deed_commission_revenue = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission_revenue, AttrItemBean.class.getClassLoader());
        this.deed_commission_pay = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission_pay, AttrItemBean.class.getClassLoader());
        this.deed_commission_less = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission_less, AttrItemBean.class.getClassLoader());
        this.deed_commission_accounts = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission_accounts, AttrItemBean.class.getClassLoader());
        this.deed_commission_revenue_price = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission_revenue_price, AttrItemBean.class.getClassLoader());
        this.deed_commission_pay_price = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission_pay_price, AttrItemBean.class.getClassLoader());
        this.deed_achievement_type = new ArrayList<AttrItemBean>();
        in.readList(this.deed_achievement_type, AttrItemBean.class.getClassLoader());
        this.deed_transfer_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_transfer_status, AttrItemBean.class.getClassLoader());
        this.deed_others_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_others_status, AttrItemBean.class.getClassLoader());
        this.deed_mortgage_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_mortgage_status, AttrItemBean.class.getClassLoader());
        this.deed_mortgage_out_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_mortgage_out_status, AttrItemBean.class.getClassLoader());
        // house_source is likewise read with AttrItemNextBean's loader, mirroring its write at
        // slot 91.
        this.house_source = new ArrayList<AttrItemNextBean>();
        in.readList(this.house_source, AttrItemNextBean.class.getClassLoader());
        this.new_house_sort = new ArrayList<AttrItemBean>();
        in.readList(this.new_house_sort, AttrItemBean.class.getClassLoader());
        this.new_house_frontage = new ArrayList<AttrItemBean>();
        in.readList(this.new_house_frontage, AttrItemBean.class.getClassLoader());
        this.new_house_status = new ArrayList<AttrItemBean>();
        in.readList(this.new_house_status, AttrItemBean.class.getClassLoader());
        this.new_house_level = new ArrayList<AttrItemBean>();
        in.readList(this.new_house_level, AttrItemBean.class.getClassLoader());
        this.new_house_home_state = new ArrayList<AttrItemBean>();
        in.readList(this.new_house_home_state, AttrItemBean.class.getClassLoader());
        this.new_house_price = new ArrayList<AttrItemBean>();
        in.readList(this.new_house_price, AttrItemBean.class.getClassLoader());
        this.deed_mortgage_progress = new ArrayList<AttrItemBean>();
        in.readList(this.deed_mortgage_progress, AttrItemBean.class.getClassLoader());
        this.deed_progress_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_progress_status, AttrItemBean.class.getClassLoader());
        this.deed_progress_status_new = new ArrayList<AttrItemBean>();
        in.readList(this.deed_progress_status_new, AttrItemBean.class.getClassLoader());
        this.deed_exam_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_exam_status, AttrItemBean.class.getClassLoader());
        this.deed_transfer_progress = new ArrayList<AttrItemBean>();
        in.readList(this.deed_transfer_progress, AttrItemBean.class.getClassLoader());
        this.deed_mortgage_business_type = new ArrayList<AttrItemBean>();
        in.readList(this.deed_mortgage_business_type, AttrItemBean.class.getClassLoader());
        this.deed_transfer_apply_type = new ArrayList<AttrItemBean>();
        in.readList(this.deed_transfer_apply_type, AttrItemBean.class.getClassLoader());
        this.deed_deposit_defray = new ArrayList<AttrItemBean>();
        in.readList(this.deed_deposit_defray, AttrItemBean.class.getClassLoader());
        this.deed_deposit_price = new ArrayList<AttrItemBean>();
        in.readList(this.deed_deposit_price, AttrItemBean.class.getClassLoader());
        this.deed_deposit_pay = new ArrayList<AttrItemBean>();
        in.readList(this.deed_deposit_pay, AttrItemBean.class.getClassLoader());
        this.deed_deposit_sale = new ArrayList<AttrItemBean>();
        in.readList(this.deed_deposit_sale, AttrItemBean.class.getClassLoader());
        this.deed_sincere_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_sincere_status, AttrItemBean.class.getClassLoader());
        this.deed_check_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_check_status, AttrItemBean.class.getClassLoader());
        this.deed_commission = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission, AttrItemBean.class.getClassLoader());
        this.deed_wthdrawal_status = new ArrayList<AttrItemBean>();
        in.readList(this.deed_wthdrawal_status, AttrItemBean.class.getClassLoader());
        this.deed_commission_reduction = new ArrayList<AttrItemBean>();
        in.readList(this.deed_commission_reduction, AttrItemBean.class.getClassLoader());
        this.deed_process = new ArrayList<AttrItemBean>();
        in.readList(this.deed_process, AttrItemBean.class.getClassLoader());
        this.out_going_cause = new ArrayList<AttrItemBean>();
        in.readList(this.out_going_cause, AttrItemBean.class.getClassLoader());
        this.house_status = new ArrayList<AttrItemBean>();
        in.readList(this.house_status, AttrItemBean.class.getClassLoader());
        this.house_private = new ArrayList<AttrItemBean>();
        in.readList(this.house_private, AttrItemBean.class.getClassLoader());
        this.lease_price = new ArrayList<AttrItemBean>();
        in.readList(this.lease_price, AttrItemBean.class.getClassLoader());
        this.rent_pay_type = new ArrayList<AttrItemBean>();
        in.readList(this.rent_pay_type, AttrItemBean.class.getClassLoader());
        this.rent_type = new ArrayList<AttrItemBean>();
        // This is the final read and pairs with the final write of rent_type. Any list added to
        // writeToParcel needs its read at the same relative position here.
        in.readList(this.rent_type, AttrItemBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when it unparcels
     * an AttrDataBean, so the field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AttrDataBean> CREATOR = new Parcelable.Creator<AttrDataBean>() {
        @Override
        public AttrDataBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads from the parcel's current
            // position onward.
            return new AttrDataBean(source);
        }

        @Override
        public AttrDataBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. A size of 0 gives
            // an empty array, and a negative size throws NegativeArraySizeException.
            return new AttrDataBean[size];
        }
    };
}
