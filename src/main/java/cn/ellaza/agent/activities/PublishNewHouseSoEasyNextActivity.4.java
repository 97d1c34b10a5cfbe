package cn.ellaza.agent.activities;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable,
        ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {

    @Bind(R.id.tv_nowstatus_need)
    TextView tvNowstatusNeed;
    @Bind(R.id.tv_owner_need)
    TextView tvOwnerNeed;
    @Bind(R.id.tv_nowfloor_need)
    TextView tvNowfloorNeed;
    @Bind(R.id.edt_houseno)
    ClearEditTextTrue edtHouseno;
    @Bind(R.id.edt_ban)
    ClearEditTextTrue edtBan;
    @Bind(R.id.edt_unit)
    ClearEditTextTrue edtUnit;
    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea;
    @Bind(R.id.edt_inarea)
    ClearEditTextTrue edtInarea;
    @Bind(R.id.edt_price)
    ClearEditTextTrue edtPrice;
    @Bind(R.id.edt_low_price)
    ClearEditTextTrue edtLowPrice;
    @Bind(R.id.edt_payback)
    ClearEditTextTrue edtPayback;
    @Bind(R.id.tv_payback_need)
    TextView tvPaybackNeed;
    @Bind(R.id.edt_floorhigh)
    ClearEditTextTrue edtFloorhigh;
    @Bind(R.id.edt_allfloor)
    ClearEditTextTrue edtAllfloor;
    @Bind(R.id.edt_nowfloor)
    ClearEditTextTrue edtNowfloor;
    @Bind(R.id.tv_allfloor_need)
    TextView tvAllfloorNeed;
    @Bind(R.id.tv_area_need)
    TextView tvAreaNeed;
    @Bind(R.id.tv_inarea_need)
    TextView tvInareaNeed;
    @Bind(R.id.tv_low_price_need)
    TextView tvLowPriceNeed;
    @Bind(R.id.tv_floorhigh_need)
    TextView tvFloorhighNeed;
    @Bind(R.id.tv_ban_need)
    TextView tvBanNeed;
    @Bind(R.id.tv_houseno_need)
    TextView tvHousenoNeed;

    @Bind(R.id.ll_sendtype)
    LinearLayout llSendtype;
    @Bind(R.id.tv_introce)
    TextView tvIntroce;

    private String add_house;
    @Bind(R.id.tv_point)
    TextView tvPoint;

    private HouseDetailBean oldBean;
    private List<SendHouseBean> edtLists;
    private List<View> needFillViewLists;
    /**
     * The default "35" means the home_state and house_category branches below apply until this
     * value is changed.
     */
    private String house_cate_type = "35";
    @Bind(R.id.tv_introce_need)
    TextView tvIntroceNeed;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_describe_need)
    TextView tvDescribeNeed;
    @Bind(R.id.tv_nowstatus)
    ClearRightEditTextTrue tvNowstatus;
    @Bind(R.id.tv_owner)
    TextView tvOwner;

    @Bind(R.id.tv_floortype)
    ClearRightEditTextTrue tvFloortype;
    @Bind(R.id.tv_floortype_need)
    TextView tvFloortypeNeed;

    @Bind(R.id.tv_mortgage)
    ClearRightEditTextTrue tvMortgage;

    @Bind(R.id.tv_mortgage_need)
    TextView tvMortgageNeed;

    @Bind(R.id.tv_paytype)
    ClearRightEditTextTrue tvPaytype;
    @Bind(R.id.tv_paytype_need)
    TextView tvPaytypeNeed;

    @Bind(R.id.tv_decorate)
    ClearRightEditTextTrue tvDecorate;
    @Bind(R.id.tv_decorate_need)
    TextView tvDecorateNeed;
    @Bind(R.id.tv_mating)
    TextView tvMating;
    @Bind(R.id.tv_mating_need)
    TextView tvMatingNeed;
    @Bind(R.id.tv_papers)
    ClearRightEditTextTrue tvPapers;
    @Bind(R.id.tv_papers_need)
    TextView tvPapersNeed;


    @Bind(R.id.tv_gettype)
    ClearRightEditTextTrue tvGettype;
    @Bind(R.id.tv_gettype_need)
    TextView tvGettypeNeed;
    @Bind(R.id.tv_hasloan)
    ClearRightEditTextTrue tvHasloan;
    @Bind(R.id.tv_hasloan_need)
    TextView tvHasloanNeed;
    @Bind(R.id.tv_buildyear)
    ClearRightEditTextTrue tvBuildyear;
    @Bind(R.id.tv_buildyear_need)
    TextView tvBuildyearNeed;
    @Bind(R.id.tv_flatsname)
    TextView tvFlatsname;
    @Bind(R.id.tv_flatsname_need)
    TextView tvFlatsnameNeed;
    @Bind(R.id.tv_catetype)
    TextView tvCatetype;
    @Bind(R.id.tv_catetype_need)
    TextView tvCatetypeNeed;
    @Bind(R.id.tv_housetype)
    ClearRightEditTextTrue tvHousetype;
    @Bind(R.id.tv_housetype_need)
    TextView tvHousetypeNeed;

    /**
     * Rebuilds the required-field state from scratch on every call. Each config key decides
     * whether its marker and input get true or false from setNeedVillable. The counter and the
     * view list are cleared first so a second call does not add to the first call's totals.
     */
    private void setNeedSelect() {
        isNeedCount = 0;
        needFillViewLists.clear();
        if (isHaveString("house_private")) {// Y房源公私盘
            llSendtype.setVisibility(View.VISIBLE);
            // Only the new-house case (add_house "3") shows the selectable tvSendtype. The sale
            // and lease cases show tvSendtype1 with a fixed value instead. The tag carries the
            // submitted value: "0" goes with 公盘 and "1" with 私盘.
            if ("3".equals(add_house)) {// 新增3新房， 1出售，2租赁
                tvSendtype.setVisibility(View.VISIBLE);
                tvSendtype1.setVisibility(View.GONE);
                setNeedVillable(tvSendtypeNeed, tvSendtype, true);
                // The send-type entry is inserted at index 0, so it comes before every other entry
                // in edtLists.
                edtLists.add(0, getFromDataObj(tvSendtype, oldBean, 99));
                house_private = true;// 公盘
                tvSendtype.setText("公盘");
                tvSendtype.setTag("0");
                // Runs after the insertion, so the list it receives already holds the send-type
                // entry.
                setEditFalse(edtLists);
            } else if ("1".equals(add_house)) {// 出售不可选公私，默认公盘
                tvSendtype.setVisibility(View.GONE);
                tvSendtype1.setVisibility(View.VISIBLE);
                setNeedVillable(tvSendtypeNeed, tvSendtype1, true);
                house_private = true;// 公盘
                tvSendtype1.setText("公盘");
                tvSendtype1.setTag("0");
            } else if ("2".equals(add_house)) {// 租赁不可选公私，默认私盘
                tvSendtype.setVisibility(View.GONE);
                tvSendtype1.setVisibility(View.VISIBLE);
                setNeedVillable(tvSendtypeNeed, tvSendtype1, true);
                house_private = true;
                tvSendtype1.setText("私盘");
                tvSendtype1.setTag("1");
            }
        } else {
            llSendtype.setVisibility(View.GONE);
        }

        if (isHaveString("layout")) {// Y户型结构
            setNeedVillable(tvStyleNeed, tvStyle, true);
            // The special tag is set to "true" in both branches, so it does not depend on whether
            // the layout is required.
            tvStyle.setTag(R.string.special, "true");
        } else {
            setNeedVillable(tvStyleNeed, tvStyle, false);
            tvStyle.setTag(R.string.special, "true");
        }


        if (isHaveString("building_area")) {// Y建筑面积
            setNeedVillable(tvAreaNeed, edtArea, true);
        } else {
            setNeedVillable(tvAreaNeed, edtArea, false);
        }

        if (isHaveString("area")) {// Y内部面积
            setNeedVillable(tvInareaNeed, edtInarea, true);
        } else {
            setNeedVillable(tvInareaNeed, edtInarea, false);
        }

        if (isHaveString("house_total_price")) {// Y出售价格
            setNeedVillable(tvPriceNeed, edtPrice, true);
        } else {
            setNeedVillable(tvPriceNeed, edtPrice, false);
        }

        if (isHaveString("offer_price")) {// Y出售起价
            setNeedVillable(tvLowPriceNeed, edtLowPrice, true);
        } else {
            setNeedVillable(tvLowPriceNeed, edtLowPrice, false);
        }

        if (isHaveString("foregift_price")) {//Y押金
            setNeedVillable(tvPaybackNeed, edtPayback, true);
        } else {
            setNeedVillable(tvPaybackNeed, edtPayback, false);
        }
        // trade_type 1 is sale, and only tvMortgage is configured from pay_type. Any other
        // trade_type configures tvPaytype from lease_pay_type. The view of the other branch is not
        // touched by this call.
        if (trade_type == 1) {//出售
            if (isHaveString("pay_type")) {//Y付款方式
                setNeedVillable(tvMortgageNeed, tvMortgage, true);
            } else {
                setNeedVillable(tvMortgageNeed, tvMortgage, false);
            }
        } else {//租赁
            if (isHaveString("lease_pay_type")) {//Y租金支付方式
                setNeedVillable(tvPaytypeNeed, tvPaytype, true);
            } else {
                setNeedVillable(tvPaytypeNeed, tvPaytype, false);
            }
        }

        if (isHaveString("rent_type")) {//Y出租方式
            setNeedVillable(tvRenttypeNeed, tvRenttype, true);
        } else {
            setNeedVillable(tvRenttypeNeed, tvRenttype, false);
        }

        if (isHaveString("owner_list")) {//Y业主
            setNeedVillable(tvOwnerNeed, tvOwner, true);
        } else {
            setNeedVillable(tvOwnerNeed, tvOwner, false);
        }

        if (isHaveString("now_status")) {//Y空置情况
            setNeedVillable(tvNowstatusNeed, tvNowstatus, true);
        } else {
            setNeedVillable(tvNowstatusNeed, tvNowstatus, false);
        }

        if (isHaveString("building_structure")) {//Y建筑结构
            setNeedVillable(tvFloortypeNeed, tvFloortype, true);
        } else {
            setNeedVillable(tvFloortypeNeed, tvFloortype, false);
        }
        if (isHaveString("towards")) {//Y朝向
            setNeedVillable(tvTowardsNeed, tvTowards, true);
        } else {
            setNeedVillable(tvTowardsNeed, tvTowards, false);
        }
        if (isHaveString("height")) {//Y层高
            setNeedVillable(tvFloorhighNeed, edtFloorhigh, true);
        } else {
            setNeedVillable(tvFloorhighNeed, edtFloorhigh, false);
        }
        if (isHaveString("decorate_status")) {//Y装修情况
            setNeedVillable(tvDecorateNeed, tvDecorate, true);
        } else {
            setNeedVillable(tvDecorateNeed, tvDecorate, false);
        }
        if (isHaveString("house_mating")) {//Y配套
            setNeedVillable(tvMatingNeed, tvMating, true);
        } else {
            setNeedVillable(tvMatingNeed, tvMating, false);
        }


        // tvSpecial is driven by home_state only for category "35" combined with sale, and by
        // trade for category "37". Any other combination, such as "35" with lease or "36", leaves
        // tvSpecial as it was.
        if ("35".equals(house_cate_type)
                && trade_type == 1) {
            if (isHaveString("home_state")) {// X住宅状态
                setNeedVillable(tvSpecialNeed, tvSpecial, true);
            } else {
                setNeedVillable(tvSpecialNeed, tvSpecial, false);
            }
        } else if ("37".equals(house_cate_type)) {
            if (isHaveString("trade")) {// X所属行业
                setNeedVillable(tvSpecialNeed, tvSpecial, true);
            } else {
                setNeedVillable(tvSpecialNeed, tvSpecial, false);
            }
        }
        if (isHaveString("papers")) {//Y产权性质
            setNeedVillable(tvPapersNeed, tvPapers, true);
        } else {
            setNeedVillable(tvPapersNeed, tvPapers, false);
        }
        if (isHaveString("get_way")) {//Y获取渠道
            setNeedVillable(tvGettypeNeed, tvGettype, true);
        } else {
            setNeedVillable(tvGettypeNeed, tvGettype, false);
        }
        if (isHaveString("is_mortgage")) {//Y是否拿本质抵押loan
            setNeedVillable(tvHasloanNeed, tvHasloan, true);
        } else {
            setNeedVillable(tvHasloanNeed, tvHasloan, false);
        }
        if (isHaveString("tax_type")) {//Y产权税费taxation
            setNeedVillable(tvTaxationNeed, tvTaxation, true);
        } else {
            setNeedVillable(tvTaxationNeed, tvTaxation, false);
        }
        if (isHaveString("point")) {//Y亮点
            setNeedVillable(tvPointNeed, tvPoint, true);
        } else {
            setNeedVillable(tvPointNeed, tvPoint, false);
        }
        if (isHaveString("introduction")) {// Y房源简介
            setNeedVillable(tvIntroceNeed, tvIntroce, true);
        } else {
            setNeedVillable(tvIntroceNeed, tvIntroce, false);
        }

        if (isHaveString("description")) {// Y核实情况
            setNeedVillable(tvDescribeNeed, tvDescribe, true);
        } else {
            setNeedVillable(tvDescribeNeed, tvDescribe, false);
        }

        if (isHaveString("source")) {// X钥匙来源
            setNeedVillable(tvSourceNeed, tvSource, true);
            // The special tag is set the same way in both branches, whether or not source is
            // required.
            tvSource.setTag(R.string.special, "source_from");
        } else {
            setNeedVillable(tvSourceNeed, tvSource, false);
            tvSource.setTag(R.string.special, "source_from");
        }

        if (isHaveString("buildyear")) {// Y建筑年代
            setNeedVillable(tvBuildyearNeed, tvBuildyear, true);
        } else {
            setNeedVillable(tvBuildyearNeed, tvBuildyear, false);
        }


        if (isHaveString("property_right")) {// X产权性质
            setNeedVillable(tvPropertytypeNeed, tvPropertytype, true);
        } else {
            setNeedVillable(tvPropertytypeNeed, tvPropertytype, false);
        }


        if (isHaveString("total")) {// Y总楼层
            setNeedVillable(tvAllfloorNeed, edtAllfloor, true);
        } else {
            setNeedVillable(tvAllfloorNeed, edtAllfloor, false);
        }


        if (isHaveString("houses_title")) {// Y小区名称
            setNeedVillable(tvFlatsnameNeed, tvFlatsname, true);
        } else {
            setNeedVillable(tvFlatsnameNeed, tvFlatsname, false);
        }

        if (isHaveString("dist")) {// Y所在区域dist
            // quick_house picks which region view is used. Only that view is configured and tagged
            // "area", and the other region view keeps its previous state.
            if (quick_house) {
                setNeedVillable(tvRegionNeed, tvRegionNoedt, true);
                tvRegionNoedt.setTag(R.string.special, "area");
            } else {
                setNeedVillable(tvRegionNeed, tvRegion, true);
                tvRegion.setTag(R.string.special, "area");
            }


        } else {
            if (quick_house) {
                setNeedVillable(tvRegionNeed, tvRegionNoedt, false);
                tvRegionNoedt.setTag(R.string.special, "area");
            } else {
                setNeedVillable(tvRegionNeed, tvRegion, false);
                tvRegion.setTag(R.string.special, "area");
            }

        }


        if (isHaveString("floors_title")) {// Y楼栋座号
            setNeedVillable(tvBanNeed, edtBan, true);
        } else {
            setNeedVillable(tvBanNeed, edtBan, false);
        }

        if (isHaveString("units_title")) {// Y单元号
            setNeedVillable(tvUnitNeed, edtUnit, true);
        } else {
            setNeedVillable(tvUnitNeed, edtUnit, false);
        }

        if (isHaveString("house_floor")) {// Y楼层
            setNeedVillable(tvNowfloorNeed, edtNowfloor, true);
        } else {
            setNeedVillable(tvNowfloorNeed, edtNowfloor, false);
        }

        if (isHaveString("house_no")) {// Y房号
            setNeedVillable(tvHousenoNeed, edtHouseno, true);
        } else {
            setNeedVillable(tvHousenoNeed, edtHouseno, false);
        }


        if (isHaveString("house_cate_type")) {// Y房源类型
            setNeedVillable(tvCatetypeNeed, tvCatetype, true);
        } else {
            setNeedVillable(tvCatetypeNeed, tvCatetype, false);
        }
        // tvHousetype is shared by three keys depending on category: frontage for "37",
        // floors_house_type for "36", and house_category for everything else, including the
        // default "35". Only "37" also configures tvShopAddress.
        if ("37".equals(house_cate_type)) {

            if (isHaveString("frontage")) {// Y门面状况/缴费方式/梯户比例
                setNeedVillable(tvHousetypeNeed, tvHousetype, true);
            } else {
                setNeedVillable(tvHousetypeNeed, tvHousetype, false);
            }

            if (isHaveString("address")) {// Y门牌地址
                setNeedVillable(tvShopAddressNeed, tvShopAddress, true);
            } else {
                setNeedVillable(tvShopAddressNeed, tvShopAddress, false);
            }
        } else if ("36".equals(house_cate_type)) {
            if (isHaveString("floors_house_type")) {// Y住宅类型类型
                setNeedVillable(tvHousetypeNeed, tvHousetype, true);
            } else {
                setNeedVillable(tvHousetypeNeed, tvHousetype, false);
            }
        } else {
            if (isHaveString("house_category")) {// Y房源类型
                setNeedVillable(tvHousetypeNeed, tvHousetype, true);
            } else {
                setNeedVillable(tvHousetypeNeed, tvHousetype, false);
            }
        }


        // Prefills "无" in the unit field only when the old record's units_status is exactly "0"
        // and the unit field's is_need tag is the string "true". Any unit text already typed is
        // overwritten. With no old record, or an empty status, nothing changes.
        if (oldBean != null && !TextUtils.isEmpty(oldBean.getUnits_status())) {
            if ("0".equals(oldBean.getUnits_status()) && "true".equals(edtUnit.getTag(R.string.is_need))) {
                edtUnit.setText("无");
            }
        }

        // Area data is loaded last, after every required flag has been set.
        innitAreaData();
    }


    /**
     * 配置区域数据
     */
    private void innitAreaData() {
        String areas;
        // Simple mode reads the business cache and fetches from publicAttr/cityEasy. Otherwise it
        // uses the city cache and publicAttr/city.
        if (AndroidUtils.isSimpleMode()) {
            areas = PerferencesHelper.getStringData("cityattr_business");
        } else {
            areas = PerferencesHelper.getStringData("cityattr");
        }
        // A non-empty cached string is parsed without any request. A request is made only when the
        // cache is empty.
        if (!TextUtils.isEmpty(areas)) {
            initArea(areas);
        } else {
            if (AndroidUtils.isSimpleMode()) {
                getBusinessArea();
            } else {
                getAreaData();
            }
        }

    }

    private void initArea(String result) {
        dists = new Gson().fromJson(result,
                new TypeToken<List<ItemAreaBean>>() {
                }.getType());
        // A null or empty parsed list falls through to a refetch, unless areaTag is already set.
        if (dists != null && dists.size() > 0) {
            areaList = getAreaData(dists);
            areaChildrenList = getSubList(dists);
        } else {
            // getBusinessArea sets areaTag before it calls initArea. An empty business result
            // therefore does not start another request from here.
            if (!areaTag) {
                if (AndroidUtils.isSimpleMode()) {
                    getBusinessArea();
                } else {
                    getAreaData();
                }
            }

        }
    }

    /**
     * The version parameter is sent only when a citycode has been cached, so the first request
     * goes without it.
     */
    private void getAreaData() {
        Map<String, String> params = new HashMap<>();
        String verionCode = PerferencesHelper.getStringData("citycode");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        // Only the city request shows a wait dialog. The business request does not.
        showWaitDialog("", true, null);
        doGetReqest("publicAttr/city", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                // The new version is stored before anything else. The full city list replaces
                // addrattr only when it is non-empty, so an empty response keeps the earlier list.
                // cityattr is then derived again from whatever addrattr holds.
                PerferencesHelper.setInfo("citycode", totalAttrsBean.getVersion());
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {

                    PerferencesHelper.putObject("addrattr", totalAttrsBean.getData());
                }
                String cityId = PerferencesHelper.getStringData("ucityid");
                saveNowCityAttr(cityId);
                String areas = PerferencesHelper.getStringData("cityattr");
                initArea(areas);
            }
        });
    }

    /**
     * Looks up the entry whose id equals nowCityId and caches its contain list under cityattr. If
     * nothing matches, cityattr keeps its old value. If several entries match, the last one wins.
     */
    public void saveNowCityAttr(String nowCityId) {
        String areaData = PerferencesHelper.getStringData("addrattr");
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<TotalAttrsBean.CityDataBean> cityDataBeanList =
                    gson.fromJson(areaData, listType);

            for (int i = 0; i < cityDataBeanList.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                if (cityDataBean.getId().equals(nowCityId)) {
                    PerferencesHelper.putObject("cityattr", cityDataBean.getContain());
                }
            }
        }
    }

    /**
     * Sends up to two versions: the cached admin_verison value as version and business_verison as
     * business_version. Each is sent only if it is present. The key spellings must stay as they
     * are, because the callback writes back to the same keys.
     */
    private void getBusinessArea() {
        Map<String, String> params = new HashMap<>();
        String verionCode = PerferencesHelper.getStringData("admin_verison");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }

        String adminverionCode = PerferencesHelper.getStringData("business_verison");
        if (!TextUtils.isEmpty(adminverionCode)) {
            params.put("business_version", adminverionCode);
        }
        doGetFirstReqest("publicAttr/cityEasy", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                // Both versions are saved from the response before the list is cached.
                // addrattr_business is replaced only when the list is non-empty.
                PerferencesHelper.setInfo("business_verison", totalAttrsBean.getBusiness_version());
                PerferencesHelper.setInfo("admin_verison", totalAttrsBean.getVersion());
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.putObject("addrattr_business", totalAttrsBean.getData());
                }

                // Set before initArea, so an empty business list ends here instead of requesting
                // again.
                areaTag = true;

                String cityId = PerferencesHelper.getStringData("ucityid");
                saveNowCityAttrBus(cityId);
                // Read back after saveNowCityAttrBus, so the parse sees the entry that step
                // selected for the current city.
                String areas = PerferencesHelper.getStringData("cityattr_business");
                initArea(areas);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // errors are ignored silently here
            }
        });
    }
}
