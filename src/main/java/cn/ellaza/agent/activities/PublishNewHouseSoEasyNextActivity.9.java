package cn.ellaza.agent.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrItemNextBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.TwoValueAreaBean;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.picker.WheelView;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second publishing form: keeps the picked values in views and tags and counts how many required
 * views are filled, so the save button state can follow that count.
 */
public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener{

    @Bind(R.id.tv_region)
    ClearRightEditTextTrue tvRegion;
    @Bind(R.id.tv_region_noedt)
    TextView tvRegionNoedt;
    @Bind(R.id.tv_flatsname)
    TextView tvFlatsname;

    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_introce)
    TextView tvIntroce;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;

    @Bind(R.id.tv_source)
    ClearRightEditTextTrue tvSource;
    @Bind(R.id.tv_owner)
    TextView tvOwner;

    @Bind(R.id.tv_special)
    TextView tvSpecial;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_mating)
    TextView tvMating;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;


    @Bind(R.id.wvLeft_source)
    WheelView wvLeftSource;
    @Bind(R.id.wvRight_source)
    WheelView wvRightSource;

    private int choseIndex;
    /**
     * Looked up by view through getFocusEditTextView; in non-quick mode the region ids picked in
     * onActivityResult are written into the matching entry.
     */
    private List<SendHouseBean> edtLists;

    /**
     * Picks the mating and current-status lists in getProperData: "37" and "36" each have their
     * own mating list and share other_now_status; any other value uses the default lists.
     */
    private String house_cate_type = "35";


    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> hallsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> toiletsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> kitchensourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> verandasourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> contractsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> paytypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> renttypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> nowstatusourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> floortypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> towardssourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> decoratesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> nearstreetsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> specialsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> limitsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> matingsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> paperssourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> gettypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> hasloansourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> mortgagesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> taxtionsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> buildyearsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> propertytypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> catetypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> officelevelsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> housetypesourceData = new ArrayList<>();

    /**
     * Number of required views that are currently filled. Only setNeedCountNumber changes it, and
     * the is_add tag keeps each view from being counted twice.
     */
    private int isNeedCount = 0;
    private UIWheelPickerViewAdapter leftSourceAdapter;
    private UIWheelPickerViewAdapter rightSourceAdapter;


    /**
     * distId and businessId start empty and are only set together, when the picked building has
     * both a district and a business circle.
     */
    private String houseTitle,distId = "",businessId = "";
    private String sourceId,sourceNexId;
    /**
     * Stay null unless house_source has entries, and setSourceViewData reads both without
     * checking, so getProperData must have filled them first.
     */
    private ArrayList<DefaultPickBean> areaSourceList = null;
    private ArrayList<DefaultPickBean> childrenSourceItem = new ArrayList<>();
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenSourceList = null;

    private HouseDetailBean oldBean;
    private boolean quick_house = false;
    private String business_title="";

    @SuppressWarnings("ResourceType")
    private void setSourceViewData(SendHouseBean mHouseBean) {
        int onePosotion;
        if (mHouseBean.getTwoValue() != null) {
            TwoValueAreaBean twoValue = mHouseBean.getTwoValue();
            onePosotion = getPostion(twoValue.getDist(), areaSourceList);
            leftSourceAdapter.setNewData(areaSourceList);

            // Refills the shared child list in place rather than replacing it, so holders of this
            // list see the new children.
            childrenSourceItem.clear();
            childrenSourceItem.addAll(areaChildrenSourceList.get(onePosotion));
            rightSourceAdapter.setNewData(areaChildrenSourceList.get(onePosotion));
            int twoPosotion = getPostion(twoValue.getBusiness(), areaChildrenSourceList.get(onePosotion));

            // Both wheels are positioned before this call attaches its listeners below.
            wvRightSource.setSelection(twoPosotion, true);

            wvLeftSource.setSelection(onePosotion, true);

            sourceId = areaSourceList.get(onePosotion).getId();
            String styleStr = areaSourceList.get(onePosotion).getTitle();
            if (null != areaChildrenSourceList.get(onePosotion) && areaChildrenSourceList.get(onePosotion).size() > 0) {
                sourceNexId = areaChildrenSourceList.get(onePosotion).get(twoPosotion).getId();

                String busStr = areaChildrenSourceList.get(onePosotion).get(twoPosotion).getTitle();
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr = styleStr + "•" + busStr;
                }
            }
            // Text is "district•business"; the part after the dot is left out when there are no
            // children or the title is empty.
            tvSource.setText(styleStr);
        } else {
            wvLeftSource.setSelection(0, true);
            childrenSourceItem.clear();
            childrenSourceItem.addAll(areaChildrenSourceList.get(0));
            rightSourceAdapter.notifyDataSetChanged();
            wvRightSource.setSelection(0, true);

            sourceId = areaSourceList.get(0).getId();

            String styleStr = areaSourceList.get(0).getTitle();
            if (null != areaChildrenSourceList.get(0) && areaChildrenSourceList.get(0).size() > 0) {
                sourceNexId = areaChildrenSourceList.get(0).get(0).getId();
                String busStr = areaChildrenSourceList.get(0).get(0).getTitle();
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr = styleStr + "•" + busStr;
                }
            } else {
                // With no children, the sub id is cleared so no stale business id from an earlier
                // selection remains.
                sourceNexId = "";
            }
            tvSource.setText(styleStr);
        }

        // Both wheels share one listener type bound to the same bean, so a change on either side
        // goes back to mHouseBean.
        wvLeftSource.setOnItemSelectedListener(new TwoSourceOnItemSelectedLisenter(mHouseBean));

        wvRightSource.setOnItemSelectedListener(new TwoSourceOnItemSelectedLisenter(mHouseBean));

        setNeedCountNumber(tvSource, true);

    }

    /**
     * Only views whose is_need tag is "true" count. tag=true adds one if the view is not yet
     * counted, tag=false removes one if it is, so repeated calls with the same flag change
     * nothing. The button state is refreshed on every call, counted or not.
     */
    private void setNeedCountNumber(View tvStyle, boolean tag) {
        if ("true".equals(tvStyle.getTag(R.string.is_need))) {
            if (tag == false) {
                if ("true".equals(tvStyle.getTag(R.string.is_add))) {
                    isNeedCount--;
                    tvStyle.setTag(R.string.is_add, "");
                }
            } else {
                if (!"true".equals(tvStyle.getTag(R.string.is_add))) {
                    isNeedCount++;
                    tvStyle.setTag(R.string.is_add, "true");
                }
            }
        }
        doSaveButtonState();
    }

    /**
     * Index of the first item whose id equals mId. Empty id, null or empty list, or no match all
     * return 0, not -1.
     */
    private int getPostion(String mId, ArrayList<DefaultPickBean> groups) {
        int position = 0;
        if (!TextUtils.isEmpty(mId)) {
            if (null != groups && groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    DefaultPickBean item = groups.get(i);
                    if (item.getId().equals(mId)) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }


    /**
     * The result comes back under request code 110, with the same "type" used to choose the target
     * view there.
     */
    private void startRemarkIntent(String type, TextView tvRemark) {
        Intent describeInt = new Intent(mContext, PublishNewHouseRemarkActivity.class);
        describeInt.putExtra("type", type);
        String edtStr = "";
        if (null != tvRemark.getText() && tvRemark.getText().toString().length() > 0) {
            edtStr = tvRemark.getText().toString();
        }
        describeInt.putExtra("cont", edtStr);
        startActivityForResult(describeInt, 110);
    }


    private void setPicsClick() {

    }

    /**
     * Builds every picker list from the attribute JSON cached in preferences; each list is
     * rebuilt, not appended to.
     */
    public void getProperData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        Gson mGson = new Gson();
        AttrDataBean bean = mGson.fromJson(result, AttrDataBean.class);
        roomsourceData = formAttrRoom(bean.getRoom());
        hallsourceData = formAttrRoom(bean.getHall());
        toiletsourceData = formAttrRoom(bean.getToilet());
        kitchensourceData = formAttrRoom(bean.getKitchen());
        verandasourceData = formAttrRoom(bean.getVeranda());
        contractsourceData = formAttrRoom(bean.getContacts_relation());
        paytypesourceData = formAttrRoom(bean.getRent_pay_type());
        renttypesourceData = formAttrRoom(bean.getRent_type());

        floortypesourceData = formAttrRoom(bean.getBuilding_structure());
        towardssourceData = formAttrRoom(bean.getTowards());
        decoratesourceData = formAttrRoom(bean.getDecorate_status());

        nearstreetsourceData = formAttrRoom(bean.getFrontage());
        specialsourceData = formAttrRoom(bean.getHome_state());
        limitsourceData = formAttrRoom(bean.getTrade());
        paperssourceData = formAttrRoom(bean.getPapers());

        gettypesourceData = formAttrRoom(bean.getGet_way());
        hasloansourceData = formAttrRoom(bean.getIs_mortgage());
        mortgagesourceData = formAttrRoom(bean.getAccept_mortgage());
        taxtionsourceData = formAttrRoom(bean.getTax_type());
        propertytypesourceData = formAttrRoom(bean.getProperty_right());

        housetypesourceData = formAttrRoom(bean.getHouse_category());
        officelevelsourceData = formAttrRoom(bean.getOffice_grade());
        catetypesourceData = formAttrRoom(bean.getHouse_type());

        if ("37".equals(house_cate_type)) {
            matingsourceData = formAttrRoom(bean.getShops_house_mating());
            nowstatusourceData = formAttrRoom(bean.getOther_now_status());
        } else if ("36".equals(house_cate_type)) {
            matingsourceData = formAttrRoom(bean.getOffice_house_mating());
            nowstatusourceData = formAttrRoom(bean.getOther_now_status());
        } else {
            matingsourceData = formAttrRoom(bean.getHouse_mating());
            nowstatusourceData = formAttrRoom(bean.getNow_status());

        }

        // Built from the calendar, not from the cached JSON.
        buildyearsourceData = getYearData();

        List<AttrItemNextBean> houseSource = bean.getHouse_source();
        if (null != houseSource && houseSource.size() > 0) {
            areaSourceList = getSourceData(houseSource);
            areaChildrenSourceList = getSubSourceList(houseSource);
        }
    }

    /**
     * Years from the current year down to 1970, newest first. For a current year Y from 1970 to
     * 3939, Y % 1970 = Y - 1970, so size = Y - 1969; index i maps to year i + 1970.
     */
    private ArrayList<DefaultPickBean> getYearData() {
        int mCurYear = Calendar.getInstance().get(Calendar.YEAR);
        int size = mCurYear % (1990 - 20) + 1;
        String[] result = new String[size];
        ArrayList<DefaultPickBean> years = new ArrayList<>();
        for (int i = result.length - 1; i >= 0; i--) {
            String name = String.valueOf(i + 1970);
            years.add(new DefaultPickBean(name, name));
        }

        return years;
    }


    /**
     * Keeps the source order and turns each id into a string. Needs a non-null list; an empty list
     * gives an empty result.
     */
    private ArrayList<DefaultPickBean> formAttrRoom(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * Returns "" for an empty string or any string that contains the character '0' anywhere, "10"
     * as well as "0". Otherwise it prefixes the separator, so "A" gives "•A".
     */
    private String getNoZeroStr(String roomStr) {
        String myStr = "";
        if (!TextUtils.isEmpty(roomStr)) {
            if (!roomStr.contains("0")) {
                myStr = "•" + roomStr;
            }
        }

        return myStr;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The media list is read here but not kept.
            case 15:
                if (data != null && data.hasExtra("media")) {
                    data.getParcelableArrayListExtra("media");
                }
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    // 楼盘
                    ItemSeachBuilding bean = data.getParcelableExtra("bean");
                    // Building pick. The region is filled only when both district and business ids
                    // are present; otherwise the region is cleared and uncounted, while the
                    // building name is always shown and counted.
                    houseTitle = bean.getTitle();
                    business_title = bean.getBusiness_name();
                    String disStr = bean.getDist();
                    String busStr = bean.getBusiness_circle();
                    if (!TextUtils.isEmpty(disStr) && !TextUtils.isEmpty(busStr)) {
                        distId = disStr;
                        businessId = busStr;
                        String buildingAddr = bean.getDist_name() + getNoZeroStr(bean.getBusiness_name());
                        tvRegion.setText(buildingAddr);
                        tvRegionNoedt.setText(buildingAddr);
                        // In quick mode the read-only region view is the one that counts.
                        // Otherwise the editable view counts and its bean also gets the ids, so
                        // the wheel can select them again later.
                        if (quick_house) {
                            setNeedCountNumber(tvRegionNoedt, true);
                        } else {
                            setNeedCountNumber(tvRegion, true);
                            choseIndex = getFocusEditTextView(edtLists, tvRegion);
                            edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean(distId, businessId));
                        }

                    } else {
                        tvRegion.setText("");
                        tvRegionNoedt.setText("");
                        if (quick_house) {
                            setNeedCountNumber(tvRegionNoedt, false);
                        } else {
                            setNeedCountNumber(tvRegion, false);
                            choseIndex = getFocusEditTextView(edtLists, tvRegion);
                            edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean("", ""));
                        }

                    }
                    tvFlatsname.setText(houseTitle);
                    setNeedCountNumber(tvFlatsname, true);
                }
                break;

            // Unlike the other cases, this does not check resultCode.
            case 109:
                // 业主
                if (null != data && data.hasExtra("owner")) {
                    String ownerStr = data.getStringExtra("owner");
                    if (!TextUtils.isEmpty(ownerStr)) {
                        try {
                            // Each owner needs all four keys. One missing key throws, which skips
                            // the whole update, and the previous owners and count stay as they
                            // were.
                            JSONArray array = new JSONArray(ownerStr);
                            List<HouseDetailOwner> changeowner = new ArrayList<>();
                            for (int m = 0; m < array.length(); m++) {
                                JSONObject obj = array.getJSONObject(m);
                                HouseDetailOwner itemBean = new HouseDetailOwner();
                                itemBean.setOwner_name(obj.getString("owner_name"));
                                itemBean.setOwner_tel(obj.getString("owner_tel"));
                                itemBean.setOwner_type(obj.getString("owner_type"));
                                itemBean.setOwner_type_text(obj.getString("owner_type_text"));
                                changeowner.add(itemBean);
                            }
                            if (changeowner.size() > 0) {
                                tvOwner.setText("点击查看");
                                // The text is only a placeholder, so the add_special tag records
                                // whether owners exist.
                                tvOwner.setTag(R.string.add_special, "true");
                                setNeedCountNumber(tvOwner, true);
                            } else {
                                tvOwner.setText("");
                                tvOwner.setTag(R.string.add_special, "");
                                setNeedCountNumber(tvOwner, false);
                            }
                            // With no detail bean, the parsed owners are shown but not stored.
                            if (null != oldBean) {
                                oldBean.setOwners(changeowner);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case 113:
                // 标签
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (null != chose && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        // Trims each choice and joins them with commas, dropping the last comma:
                        // [" a", "b "] gives "a,b".
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenText = newStr.substring(0, newStr.length() - 1);
                        tvSpecial.setText(title);
                        // The plain tag is a different slot from the keyed is_need/is_add tags, so
                        // storing the joined choices here leaves the counting state alone.
                        tvSpecial.setTag(chosenText);
                        setNeedCountNumber(tvSpecial, true);
                    } else {
                        tvSpecial.setText("");
                        tvSpecial.setTag("");
                        setNeedCountNumber(tvSpecial, false);
                    }
                }
                break;
            case 110:
                if (resultCode == RESULT_OK && data != null) {
                    String mbType = data.getStringExtra("type");
                    String mbStr = data.getStringExtra("cont");
                    // Types "1" to "3" are required fields and count when non-empty. Type "4"
                    // (remark) only sets the text and is never counted.
                    switch (mbType) {
                        case "1":
                            tvPoint.setText(mbStr);
                            if (!TextUtils.isEmpty(mbStr)) {
                                setNeedCountNumber(tvPoint, true);
                            } else {
                                setNeedCountNumber(tvPoint, false);
                            }
                            break;
                        case "2":
                            tvIntroce.setText(mbStr);
                            if (!TextUtils.isEmpty(mbStr)) {
                                setNeedCountNumber(tvIntroce, true);
                            } else {
                                setNeedCountNumber(tvIntroce, false);
                            }
                            break;
                        case "3":
                            tvDescribe.setText(mbStr);
                            if (!TextUtils.isEmpty(mbStr)) {
                                setNeedCountNumber(tvDescribe, true);
                            } else {
                                setNeedCountNumber(tvDescribe, false);
                            }
                            break;
                        case "4":
                            tvRemark.setText(mbStr);
                            break;
                        default:
                            break;
                    }
                }

                break;
            // Same handling as 113: both codes write to tvSpecial, and the last result received
            // wins.
            case 111:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (null != chose && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenText = newStr.substring(0, newStr.length() - 1);
                        tvSpecial.setText(title);
                        tvSpecial.setTag(chosenText);
                        setNeedCountNumber(tvSpecial, true);
                    } else {
                        tvSpecial.setText("");
                        tvSpecial.setTag("");
                        setNeedCountNumber(tvSpecial, false);
                    }
                }
                break;
            case 112:
                // 配套
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (null != chose && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenText = newStr.substring(0, newStr.length() - 1);
                        tvMating.setText(title);
                        tvMating.setTag(chosenText);
                        setNeedCountNumber(tvMating, true);
                    } else {
                        tvMating.setText("");
                        tvMating.setTag("");
                        setNeedCountNumber(tvMating, false);
                    }
                }
                break;
            case 114:
                // Only passes success on to this activity's caller; the result data is not
                // forwarded.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                }
                break;
            case 452:
                // An empty address still replaces the text and removes the view from the count.
                if (resultCode == RESULT_OK && null != data && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvShopAddress.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        setNeedCountNumber(tvShopAddress, true);
                    } else {
                        setNeedCountNumber(tvShopAddress, false);
                    }
                }
                break;
        }

    }

}
