package cn.ellaza.agent.activities;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import java.util.ArrayList;
import java.util.List;

public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {

    private String house_cate_type = "35";//格式类型，35 住宅 36 写字楼  37 商铺
    private int trade_type = 1;//交易类型，1为出售，2为出租

    private HouseDetailBean oldBean;//修改 传递的数据
    private String sModelId = "";//户型 室
    private String tModelId = "";//户型 厅
    private String cModelId = "";//户型 厨
    private String wModelId = "";//户型 卫
    private String yModelId = "";//户型 阳台

    private ArrayList<DefaultPickBean> sendtypesourceData = new ArrayList<>();//-------房源公私盘

    //添加房源相关信息
    private String addChangeTAG = "0";//0 读取房主信息，1、2、3、5 读取已有房源数据，3、5 另带电话
    private ArrayList<HouseDetailOwner> owners;//我的房源的房主信息
    private String checkPhone;//我的房源的电话
    private String distId = "";//商圈区域id
    private String businessId = "";//商圈id
    private String units_status = "1";//有无单元
    private String business_title = "";//商圈名字
    private String sourceId;//信息来源
    private String sourceNexId;//信息来源中的来源类型

    @Bind(R.id.tv_catetype)
    TextView tvCatetype;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;//商铺地址
    @Bind(R.id.edt_price)
    ClearEditTextTrue edtPrice; //总价输入框
    @Bind(R.id.tv_housetype)
    ClearRightEditTextTrue tvHousetype;//格式
    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea; //面积输入框
    @Bind(R.id.edt_inarea)
    ClearEditTextTrue edtInarea;//套内面积
    @Bind(R.id.tv_mating)
    TextView tvMating;//配比
    @Bind(R.id.tv_area_hint)
    TextView tvAreaHint;//建筑面积计算显示
    @Bind(R.id.tv_inarea_hint)
    TextView tvInareaHint;//套内面积的计算显示
    @Bind(R.id.tv_point)
    TextView tvPoint; //核心卖点
    @Bind(R.id.tv_introce)
    TextView tvIntroce;//户型内容
    @Bind(R.id.tv_describe)
    TextView tvDescribe;//房源描述
    @Bind(R.id.edt_low_price)
    ClearEditTextTrue edtLowPrice;//可低价多少
    @Bind(R.id.tv_paytype)
    ClearRightEditTextTrue tvPaytype;//付款方式(租房)
    @Bind(R.id.edt_payback)
    ClearEditTextTrue edtPayback;//押金多少(租房)
    @Bind(R.id.tv_remark)
    TextView tvRemark;//备注信息
    @Bind(R.id.tv_renttype)
    ClearRightEditTextTrue tvRenttype;//租赁方式(租房)

    //住宅
    @Bind(R.id.tv_style)
    ClearRightEditTextTrue tvStyle; //户型
    @Bind(R.id.tv_buildyear)
    ClearRightEditTextTrue tvBuildyear;//建筑年份(住宅)
    @Bind(R.id.tv_papers)
    ClearRightEditTextTrue tvPapers;//证件类型可以选择(住宅)
    @Bind(R.id.tv_special)
    TextView tvSpecial;//特色信息(住宅); 商铺 行业
    @Bind(R.id.edt_allfloor)
    ClearEditTextTrue edtAllfloor;//总楼层文本类型(住宅)
    @Bind(R.id.rela_towards)
    RelativeLayout relaTowards;//朝向
    @Bind(R.id.rela_floorhigh)
    RelativeLayout relaFloorhigh;//层高(商铺)
    @Bind(R.id.edt_floorhigh)
    ClearEditTextTrue edtFloorhigh;//层高输入框
    @Bind(R.id.tv_owner)
    TextView tvOwner;//房主信息(住宅)
    @Bind(R.id.tv_gettype)
    ClearRightEditTextTrue tvGettype;//取证时间(住宅)
    @Bind(R.id.tv_taxation)
    ClearRightEditTextTrue tvTaxation;//产权证及税费(住宅)
    @Bind(R.id.tv_towards)
    ClearRightEditTextTrue tvTowards;//朝向
    @Bind(R.id.tv_hasloan)
    ClearRightEditTextTrue tvHasloan;//是否有贷款
    @Bind(R.id.tv_mortgage)
    ClearRightEditTextTrue tvMortgage;//抵押


    @Bind(R.id.tv_flatsname)
    TextView tvFlatsname;//楼盘名
    @Bind(R.id.edt_ban)
    ClearEditTextTrue edtBan;//楼号
    @Bind(R.id.edt_unit)
    ClearEditTextTrue edtUnit;//单元名
    @Bind(R.id.edt_nowfloor)
    ClearEditTextTrue edtNowfloor;//当前楼层
    @Bind(R.id.edt_houseno)
    ClearEditTextTrue edtHouseno;//房号


    @Bind(R.id.tv_propertytype)
    ClearRightEditTextTrue tvPropertytype;//房源性质（住宅）
    @Bind(R.id.tv_nowstatus)
    ClearRightEditTextTrue tvNowstatus;//房屋现状（住宅）
    @Bind(R.id.tv_floortype)
    ClearRightEditTextTrue tvFloortype;//楼栋结构（住宅）
    @Bind(R.id.tv_decorate)
    ClearRightEditTextTrue tvDecorate;//装修情况（住宅）
    @Bind(R.id.tv_region)
    ClearRightEditTextTrue tvRegion;//区域商圈
    @Bind(R.id.tv_region_noedt)
    TextView tvRegionNoedt;//区域商圈-- （我的房源进入该页面）
    @Bind(R.id.tv_source)
    ClearRightEditTextTrue tvSource;//信息来源


    @Bind(R.id.ll_special)
    LinearLayout llSpecial;//特色信息隐藏（住宅）

    @Bind(R.id.ll_unit)
    LinearLayout llUnit;//单元号控制
    @Bind(R.id.tv_has_unit)
    TextView tvHasUnit;//单元号是否有或者没有的  单元号进行控制

    private void initcomponents() {
        getProperData();
        // Which extras are read depends on addChangeTAG as it stands after getProperData(). "0"
        // reads only the owner list. "1" and "2" read the house bean. "3" and "5" also read the
        // phone. Any other value reads nothing, which leaves oldBean null, so initFormData treats
        // the page as a new listing.
        if ("0".equals(addChangeTAG)) {
            owners = getIntent().getParcelableArrayListExtra("owners");
        } else if ("1".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
        } else if ("2".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
        } else if ("3".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
        } else if ("5".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
        }


        // Clearing first keeps exactly two entries if this runs again. Position 0 is "0" 公盘 and
        // position 1 is "1" 私盘.
        if (sendtypesourceData.size() > 0) {
            sendtypesourceData.clear();
        }
        sendtypesourceData.add(new DefaultPickBean("0", "公盘"));
        sendtypesourceData.add(new DefaultPickBean("1", "私盘"));


    }

    public void initFormData() {//初始化表单数据
        if ("35".equals(house_cate_type)) {
            tvCatetype.setText("住宅");
        } else if ("36".equals(house_cate_type)) {
            tvCatetype.setText("写字楼");
        } else if ("37".equals(house_cate_type)) {
            tvCatetype.setText("商铺");
        }
        tvCatetype.setTag(house_cate_type);

        // A non-null oldBean means editing or copying an existing listing. Otherwise an empty bean
        // is created below, so oldBean is never null once this method returns.
        if (oldBean != null) {//修改,复制房源
            String buildareaStr = "";
            String innerareaStr = "";
            // Float.parseFloat throws NumberFormatException on a non-numeric area string. Empty
            // strings are skipped, so those fields stay blank. The value goes through float, so
            // "89.50" becomes "89.5" before getTextWithNooo.
            if (!TextUtils.isEmpty(oldBean.getBuilding_area())) {
                buildareaStr = AndroidUtils.getTextWithNooo(Float.parseFloat(oldBean.getBuilding_area()) + "");
            }
            if (!TextUtils.isEmpty(oldBean.getArea())) {
                innerareaStr = AndroidUtils.getTextWithNooo(Float.parseFloat(oldBean.getArea()) + "");
            }
            edtArea.setText(buildareaStr);
            edtInarea.setText(innerareaStr);
            tvPoint.setText(AndroidUtils.getText(oldBean.getPoint()));
            tvIntroce.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            tvDescribe.setText(AndroidUtils.getText(oldBean.getDescription()));
            tvRemark.setText(AndroidUtils.getText(oldBean.getContent()));

            // The tag under R.string.add_special is "true" when there are owners to view and ""
            // when there are none. The same rule applies for a new listing below.
            if (oldBean.getOwners() != null && oldBean.getOwners().size() > 0) {
                tvOwner.setText("点击查看");
                tvOwner.setTag(R.string.add_special, "true");
            } else {
                tvOwner.setText("");
                tvOwner.setTag(R.string.add_special, "");
            }

            //---------------------房源信息文字初始化内容--住宅
            tvNowstatus.setText(AndroidUtils.getText(oldBean.getNow_status_text()));
            tvNowstatus.setTag(oldBean.getNow_status());
            tvFloortype.setText(AndroidUtils.getText(oldBean.getBuilding_structure_text()));
            tvFloortype.setTag(oldBean.getBuilding_structure());
            tvDecorate.setText(AndroidUtils.getText(oldBean.getDecorate_status_text()));
            tvDecorate.setTag(oldBean.getDecorate_status());
            tvPropertytype.setText(AndroidUtils.getText(oldBean.getProperty_right_text()));
            // This tag is set from AndroidUtils.getText, while the other tags here take the bean
            // value directly.
            tvPropertytype.setTag(AndroidUtils.getText(oldBean.getProperty_right()));
            tvBuildyear.setText(AndroidUtils.getText(oldBean.getBuildyear()));//---------------------建筑年份
            tvBuildyear.setTag(AndroidUtils.getText(oldBean.getBuildyear()));
            edtAllfloor.setText(AndroidUtils.getText(oldBean.getHouse_floor_total()));
            //----------楼盘名，楼号，单元号，当前楼层，房号
            tvFlatsname.setText(AndroidUtils.getText(oldBean.getHouses_title()));//楼盘名
            edtBan.setText(AndroidUtils.getText(oldBean.getHouses_floors_title()));//楼号
            edtUnit.setText(AndroidUtils.getText(oldBean.getUnits_name()));//单元号
            edtNowfloor.setText(AndroidUtils.getText(oldBean.getHouse_floor()));//当前楼层
            String noStr = AndroidUtils.getText(oldBean.getHouse_no());
            edtHouseno.setText(noStr);//房号


            // distId, businessId and business_title are kept alongside the text so the region can
            // be sent back as ids. Both the editable and read-only region views get the same text.
            distId = oldBean.getDist();
            businessId = AndroidUtils.getText(oldBean.getBusiness_circle());
            business_title = oldBean.getBusiness_circle_text();
            String styleStr1 = AndroidUtils.getText(oldBean.getDist_text());
            styleStr1 += getNoZeroStr(AndroidUtils.getText(oldBean.getBusiness_circle_text()));
            tvRegion.setText(styleStr1);
            tvRegionNoedt.setText(styleStr1);

            sourceId = oldBean.getSource();
            sourceNexId = AndroidUtils.getText(oldBean.getSource_type());
            String styleStr2 = AndroidUtils.getText(oldBean.getSource_text());
            styleStr2 += getNoZeroStr(AndroidUtils.getText(oldBean.getSource_type_text()));
            tvSource.setText(styleStr2);

            // An empty units_status leaves the defaults (units_status "1", unit row as laid out).
            // "0" hides the unit row and puts tag "1" on tvHasUnit. Any other non-empty value
            // shows the row and clears that tag.
            if (!TextUtils.isEmpty(oldBean.getUnits_status())) {
                if ("0".equals(oldBean.getUnits_status())) {//单元号无
                    tvHasUnit.setTag("1");
                    tvHasUnit.setBackgroundResource(R.drawable.btn_login);
                    llUnit.setVisibility(View.GONE);
                    units_status = "0";
                    // The unit field gets "无" only when its R.string.is_need tag is "true". The
                    // row is hidden in this branch, so nothing else fills it.
                    if ("true".equals(edtUnit.getTag(R.string.is_need))) {
                        edtUnit.setText("无");
                    }
                } else {
                    tvHasUnit.setTag(null);
                    tvHasUnit.setBackgroundResource(R.drawable.shape_gray_circle_px8);
                    llUnit.setVisibility(View.VISIBLE);
                    units_status = "1";
                }
            }

            tvMating.setText(AndroidUtils.getText(oldBean.getHouse_mating_text()));//---配比
            tvMating.setTag(oldBean.getHouse_mating());

            // Only "36" (office) and "37" (shop) have their own branch. Every other value,
            // including an unknown one, fills the residential layout. For an unknown value
            // tvCatetype keeps no text.
            switch (house_cate_type) {
                case "36":// 写字楼
                    tvHousetype.setText(AndroidUtils.getText(oldBean.getFloors_house_type_text()));
                    tvHousetype.setTag(oldBean.getFloors_house_type());
                    setTowardsOrHigh(true);//写字楼

                    // A trade_type other than 1 or 2 fills no price or payment fields.
                    switch (trade_type) {
                        case 1:
                            setSaleCont();
                            break;
                        case 2:
                            setRentCont();
                            break;
                    }
                    break;
                case "37":// 商铺
                    tvShopAddress.setText(AndroidUtils.getText(oldBean.getAddress()));
                    tvHousetype.setText(AndroidUtils.getText(oldBean.getFrontage_text()));
                    tvHousetype.setTag(oldBean.getFrontage());
                    // Shops show floor height instead of orientation. Office and residential show
                    // orientation and hide floor height.
                    setTowardsOrHigh(false);
                    switch (trade_type) {
                        case 1:
                            setSaleCont();
                            // For shops, tvSpecial holds the trade rather than the residential
                            // feature info. This holds for both sale and rent.
                            setSpialShops();
                            break;
                        case 2:
                            setRentCont();
                            setSpialShops();
                            break;
                    }
                    break;
                default:// 住宅
                    sModelId = oldBean.getRoom();
                    tModelId = oldBean.getHall();
                    cModelId = oldBean.getKitchen();
                    wModelId = oldBean.getToilet();
                    yModelId = oldBean.getVeranda();
                    String styleStr = "";
                    // The layout text is built only when a room count exists. Each other part
                    // follows in the order hall, toilet, kitchen, veranda, and a part is dropped
                    // when getNoZeroStr returns empty. With room 3, hall 2, toilet 1 and the rest
                    // empty, the text is 3室2厅1卫.
                    if (!TextUtils.isEmpty(oldBean.getRoom())) {
                        styleStr = oldBean.getRoom() + "室";
                        styleStr += (getNoZeroStr(oldBean.getHall()).equals("") ? "" : (getNoZeroStr(oldBean.getHall()) + "厅"));
                        styleStr += (getNoZeroStr(oldBean.getToilet()).equals("") ? "" : (getNoZeroStr(oldBean.getToilet()) + "卫"));
                        styleStr += (getNoZeroStr(oldBean.getKitchen()).equals("") ? "" : (getNoZeroStr(oldBean.getKitchen()) + "厨"));
                        styleStr += (getNoZeroStr(oldBean.getVeranda()).equals("") ? "" : (getNoZeroStr(oldBean.getVeranda()) + "阳台"));
                    }
                    tvStyle.setText(styleStr);

                    tvHousetype.setText(AndroidUtils.getText(oldBean.getFloors_house_type_text()));
                    tvHousetype.setTag(oldBean.getFloors_house_type());
                    setTowardsOrHigh(true);
                    switch (trade_type) {
                        case 1://卖房---
                            setSaleCont();
                            // The feature row is shown only for residential sales and hidden for
                            // rentals.
                            llSpecial.setVisibility(View.VISIBLE);
                            tvSpecial.setText(AndroidUtils.getText(oldBean.getHome_state_text()));
                            tvSpecial.setTag(oldBean.getHome_state());
                            break;
                        case 2://租房--
                            setRentCont();
                            llSpecial.setVisibility(View.GONE);
                            break;
                    }


                    break;
            }


        } else {//新增发布
            // Only owners are copied into the new bean. When owners is null, tvOwner keeps its
            // layout state.
            oldBean = new HouseDetailBean();
            if (owners != null) {//我的房源跳转进来
                oldBean.setOwners(owners);
                if (owners.size() > 0) {
                    tvOwner.setText("点击查看");
                    tvOwner.setTag(R.string.add_special, "true");
                } else {
                    tvOwner.setText("");
                    tvOwner.setTag(R.string.add_special, "");
                }
            }
        }

        // This posts the activity's own run() to the UI thread. It runs after the current message,
        // so it sees every field set above.
        tvTitleName.post(this);
    }

    private void setTowardsOrHigh(boolean towardsOrHighFlg) {
        // Only the visible one of orientation and floor height is filled from oldBean. The other
        // keeps its current content.
        if (towardsOrHighFlg) {//true 是朝向
            relaTowards.setVisibility(View.VISIBLE);
            relaFloorhigh.setVisibility(View.GONE);
            tvTowards.setText(AndroidUtils.getText(oldBean.getTowards_text()));
            tvTowards.setTag(oldBean.getTowards());
        } else {
            relaTowards.setVisibility(View.GONE);
            relaFloorhigh.setVisibility(View.VISIBLE);
            String high = AndroidUtils.getTextWithNooo(oldBean.getHeight());
            edtFloorhigh.setText(high);
            // The cursor goes to the end of the floor-height text.
            edtFloorhigh.setSelection(high.length());
        }
    }

    private void setSpialShops() {
        tvSpecial.setText(AndroidUtils.getText(oldBean.getTrade_text()));//行业
        tvSpecial.setTag(oldBean.getTrade());//行业
    }

    private void setRentCont() {
        String renStr = AndroidUtils.getText(oldBean.getHouse_total_price());
        String backStr = AndroidUtils.getText(oldBean.getForegift_price());
        edtPrice.setText(renStr);
        // setSelection past the end of the text throws. The cap at 8 keeps the cursor inside a
        // field that holds at most 8 characters. A rent of "12000" puts the cursor at 5.
        int maxSize = renStr.length();
        if (maxSize > 8) {
            maxSize = 8;
        }
        edtPrice.setSelection(maxSize);

        edtPayback.setText(backStr);
        edtPayback.setSelection(backStr.length());

        tvPaytype.setText(AndroidUtils.getText(oldBean.getLease_pay_type_text()));
        tvPaytype.setTag(oldBean.getLease_pay_type());

        tvRenttype.setText(AndroidUtils.getText(oldBean.getRent_type_text()));
        tvRenttype.setTag(oldBean.getRent_type());
    }

    private void setSaleCont() {
        String mypriceStr = "";//我的总价
        if (!TextUtils.isEmpty(oldBean.getHouse_total_price())) {
            // A sale price is shown through getMillionDoubleVialue, while a rent (setRentCont) is
            // shown as stored.
            mypriceStr = AndroidUtils.getMillionDoubleVialue(oldBean.getHouse_total_price());
        }
        String allpriceStr = "";//建筑面积单价
        if (!TextUtils.isEmpty(oldBean.getBuilding_area_price())) {
            // The unit prices are cut to whole numbers, not rounded: "12345.9" shows as 12345. A
            // non-numeric value throws NumberFormatException.
            allpriceStr = ((int) Float.parseFloat(oldBean.getBuilding_area_price())) + "";
        }

        String priceStr = "";//套内面积单价
        if (!TextUtils.isEmpty(oldBean.getArea_price())) {
            priceStr = ((int) Float.parseFloat(oldBean.getArea_price())) + "";
        }
        edtPrice.setText(mypriceStr);
        // The cap is the same as for rent, but the sale price is first passed through
        // getMillionDoubleVialue, so the cursor follows the converted text, not the raw value.
        int maxSize = mypriceStr.length();
        if (maxSize > 8) {
            maxSize = 8;
        }
        edtPrice.setSelection(maxSize);
        // With no unit price the hint shows only "元/平米".
        tvAreaHint.setText(allpriceStr + "元/平米");
        tvInareaHint.setText(priceStr + "元/平米");
        if (!TextUtils.isEmpty(oldBean.getOffer_price())) {
            edtLowPrice.setText(AndroidUtils.getMillionDoubleVialue(oldBean.getOffer_price()));
        }

        tvPapers.setText(AndroidUtils.getText(oldBean.getPapers_text()));
        tvPapers.setTag(oldBean.getPapers());

        tvGettype.setText(AndroidUtils.getText(oldBean.getGet_way_text()));
        tvGettype.setTag(oldBean.getGet_way());

        tvHasloan.setText(AndroidUtils.getText(oldBean.getIs_mortgage_text()));
        tvHasloan.setTag(oldBean.getIs_mortgage());

        tvMortgage.setText(AndroidUtils.getText(oldBean.getPay_type_text()));
        tvMortgage.setTag(oldBean.getPay_type());

        tvTaxation.setText(AndroidUtils.getText(oldBean.getTax_type_text()));
        tvTaxation.setTag(oldBean.getTax_type());
    }


    // 获取焦点EditText的位置
    private int getFocusEditText(List<SendHouseBean> lists) {
        // Returns the index of the first focused EditText in the list, or -1 when none has focus.
        // Every entry must return a non-null EditText.
        int focusPosition = -1;
        for (int i = 0; i < lists.size(); i++) {
            EditText tempView = lists.get(i).getEditText();
            if (tempView.isFocused()) {
                focusPosition = i;
                break;
            }
        }
        return focusPosition;
    }

    /**
     * Matches by reference, not by equals. A null or empty list returns -1.
     */
    private int getFocusEditTextView(List<SendHouseBean> lists, EditText tempView) {
        if (lists != null && lists.size() > 0) {

            for (int i = 0; i < lists.size(); i++) {
                EditText tempView2 = lists.get(i).getEditText();
                if (tempView2 == tempView) {
                    return i;
                }
            }
        }
        return -1;
    }


}
