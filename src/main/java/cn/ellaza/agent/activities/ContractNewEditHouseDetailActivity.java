/*
 * Edits one house record that arrives under the "data" extra and returns it under the same key
 * with RESULT_OK when save is tapped. The "modify" extra lists the field names that may change.
 * isHave checks that list, and each field is shown either as an editable or tappable view or as
 * the read-only text view beside it. Picker data comes from a Gson-parsed JSON string in
 * preferences. Picker callbacks store a choice's title as view text and its id as the view's tag,
 * or in the layout fields for the five-column picker, and saving copies these into the bean.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ContractHouseSearchBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIWheelFivePickerView;
import cn.ellaza.agent.views.UIWheelNewView;
import cn.ellaza.agent.views.UIYearPickerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 合约模块 -- 房源编辑页面
 */
public class ContractNewEditHouseDetailActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;

    @Bind(R.id.tv_style)
    TextView tvStyle;
    @Bind(R.id.tv_style_chose)
    TextView tvStyleChose;

    @Bind(R.id.ll_style)
    LinearLayout llStyle;

    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea;

    @Bind(R.id.tv_area_chose)
    TextView tvAreaChose;

    @Bind(R.id.edt_nfloor)
    ClearEditTextTrue edtNfloor;

    @Bind(R.id.tv_nfloor_chose)
    TextView tvNfloorChose;

    @Bind(R.id.edt_afloor)
    ClearEditTextTrue edtAfloor;

    @Bind(R.id.tv_afloor_chose)
    TextView tvAfloorChose;

    @Bind(R.id.tv_catetype)
    TextView tvCatetype;

    @Bind(R.id.tv_catetype_chose)
    TextView tvCatetypeChose;

    @Bind(R.id.tv_towards)
    TextView tvTowards;

    @Bind(R.id.tv_towards_chose)
    TextView tvTowardsChose;

    @Bind(R.id.ll_towards)
    LinearLayout llTowards;

    @Bind(R.id.tv_property)
    TextView tvProperty;

    @Bind(R.id.tv_property_chose)
    TextView tvPropertyChose;

    @Bind(R.id.tv_buildyear)
    TextView tvBuildyear;

    @Bind(R.id.tv_buildyear_chose)
    TextView tvBuildyearChose;

    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Field names the caller allows to change. When it is null or empty, every field counts as
     * editable (see isHave).
     */
    private ArrayList<String> modify_field;
    /**
     * Record being edited. It is set once in initView, changed by the setters on save and by the
     * year picker, then sent back as the result.
     */
    private ContractHouseSearchBean  detailBean;

    /**
     * A new picker is built on every tap in onClick, so each of these fields holds only the most
     * recent one.
     */
    private UIWheelFivePickerView fivePickerView;
    private UIWheelNewView uiOnePickView;
    private UIWheelNewView uiTwoPickView;
    private UIYearPickerView uiYearPickView = null;
    /**
     * Last year picked or cleared, as text. The same value is also written straight into
     * detailBean.
     */
    private String buildYear = "";

    /**
     * Picker sources parsed in initView. The three AttrItemBean lists feed single-column pickers,
     * and the five DefaultPickBean groups feed the layout picker's columns in the order room,
     * hall, toilet, kitchen, veranda.
     */
    private List<AttrItemBean> sourcePropertyData;
    private List<AttrItemBean> sourceTowardsData;
    private List<AttrItemBean> sourceCateData;
    private ArrayList<DefaultPickBean> oneGroups = null;
    private ArrayList<DefaultPickBean> twoGroups = null;
    private ArrayList<DefaultPickBean> threeGroups = null;
    private ArrayList<DefaultPickBean> fourGroups = null;
    private ArrayList<DefaultPickBean> fiveGroups = null;

    /**
     * Current layout choice: five part ids and the joined text. They start from detailBean, change
     * through the five-column picker, and are written back on save only for category "35".
     */
    private String room, hall, toilet, kitchen, veranda, layoutStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind, and binding must finish
        // before initView touches any bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_edithouse_detail_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData() {

    }

    /**
     * Title and listeners are set first, then the extras and attribute data are read. Without a
     * "data" extra, no field is filled and the views keep their layout state.
     */
    private void initView(){
        initTitle();
        detailBean = (ContractHouseSearchBean) getIntent().getParcelableExtra("data");
        modify_field = getIntent().getStringArrayListExtra("modify");

        // The bean parsed from this preferences string supplies all eight picker lists used below.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        sourcePropertyData = bean.getProperty_right();
        sourceTowardsData = bean.getTowards();
        sourceCateData = bean.getHouse_type();
        // The room, hall, toilet, kitchen and veranda lists become id/title pairs for the
        // five-column picker.
        oneGroups = formAttrRoom(bean.getRoom());
        twoGroups = formAttrRoom(bean.getHall());
        threeGroups = formAttrRoom(bean.getToilet());
        fourGroups =formAttrRoom(bean.getKitchen());
        fiveGroups = formAttrRoom(bean.getVeranda());

        // Copying the layout parts into fields lets the picker preselect them. Save then writes
        // them back unchanged if the user never picks.
        if (detailBean != null){
            room = detailBean.getRoom();
            hall = detailBean.getHall();
            toilet = detailBean.getToilet();
            kitchen = detailBean.getKitchen();
            veranda = detailBean.getVeranda();
            layoutStr = detailBean.getLayout();

            Log.e("房源选择","3---->"+detailBean.getHouse_cate_type());
            // The category code picks the field set. "35" fills the common fields plus layout and
            // towards, "36" the common fields plus towards, and "37" only the common fields. Any
            // other value fills nothing and shows tvCatetype instead of tvCatetypeChose.
            if ("35".equals(detailBean.getHouse_cate_type())){
                // setAllHaveView can replace this label. When house_cate_type is not editable,
                // setViewVill writes the bean's category text into this same view.
                tvCatetypeChose.setText("住宅");
                setAllHaveView();

                setViewVill(tvStyle, tvStyleChose, "layout", detailBean.getLayout(), detailBean.getLayout());
                setViewVill(tvTowards, tvTowardsChose, "towords", detailBean.getTowards_text(), detailBean.getTowards());
            }else if ("36".equals(detailBean.getHouse_cate_type())){
                tvCatetypeChose.setText("写字楼");
                setAllHaveView();
                setViewVill(tvTowards, tvTowardsChose, "towords", detailBean.getTowards_text(), detailBean.getTowards());
            }else if ("37".equals(detailBean.getHouse_cate_type())){
                tvCatetypeChose.setText("商铺");
                setAllHaveView();
            }else {
                // In this path no field is filled and no tag is set, so tvCatetype starts without
                // a tag.
                tvCatetypeChose.setVisibility(View.GONE);
                tvCatetype.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Keeps the source order and turns each id into a string by concatenation. For example, id 2
     * with name n becomes ("2", n). An empty list gives an empty result.
     */
    private ArrayList<DefaultPickBean> formAttrRoom(List<AttrItemBean> lists){
        ArrayList<DefaultPickBean> sourceData = new ArrayList<DefaultPickBean>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean(""+lists.get(i).getId(), lists.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * Fills area, floor, total floors, category, property right and build year, the fields shared
     * by all three categories. isHave decides on its own tag name whether each one is editable or
     * read-only.
     */
    private void setAllHaveView(){
        setEViewVill(edtArea,tvAreaChose,"building_area",detailBean.getBuilding_area());
        setEViewVill(edtNfloor,tvNfloorChose,"house_floor",detailBean.getHouse_floor());
        setEViewVill(edtAfloor,tvAfloorChose,"total_house_floor",detailBean.getTotal_house_floor());

        setViewVill(tvCatetype, tvCatetypeChose, "house_cate_type", detailBean.getHouse_cate_type_text(), detailBean.getHouse_cate_type());
        setViewVill(tvProperty, tvPropertyChose, "property_right", detailBean.getProperty_right_text(), detailBean.getProperty_right());
        setViewVill(tvBuildyear, tvBuildyearChose, "buildyear", detailBean.getBuildyear() , detailBean.getBuildyear());
    }

    /**
     * When the field is editable, shows the edit box with the value and hides the text view;
     * otherwise the reverse. Both paths pass the value through AndroidUtils.getText.
     */
    private void setEViewVill(ClearEditTextTrue edt, TextView tvText, String tag, String content){
        if (isHave(tag)){
            edt.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.GONE);
            edt.setText(AndroidUtils.getText(content));
        }else {
            edt.setVisibility(View.GONE);
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(AndroidUtils.getText(content));
        }
    }

    /**
     * The first view is the tappable one. When editable, it gets the text plus the id as its tag,
     * which the pickers use to preselect and saveHaveAll reads back. The read-only view gets only
     * the text. The parameters hide the fields of the same names.
     */
    private void setViewVill(TextView tvStyle, TextView tvStyleChose, String tag, String cont, String mId){
        if (isHave(tag)){
            tvStyle.setVisibility(View.VISIBLE);
            tvStyleChose.setVisibility(View.GONE);
            tvStyle.setText(AndroidUtils.getText(cont));
            tvStyle.setTag(mId);
        }else {
            tvStyle.setVisibility(View.GONE);
            tvStyleChose.setVisibility(View.VISIBLE);
            tvStyleChose.setText(AndroidUtils.getText(cont));
        }
    }

    /**
     * Any name matches when the list is null or empty; otherwise only an exact, case-sensitive
     * match does. For example, with ["building_area"], building_area is editable and house_floor
     * shows read-only.
     */
    private boolean isHave(String fieldName){
        if (modify_field != null && modify_field.size() > 0){
            for (String mStr: modify_field){
                if (mStr.equals(fieldName)){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private void initTitle() {
        // The secondary title action is removed from the layout, while the right one is invisible
        // but keeps its space. Only the seven views below get this activity as their click
        // listener.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleRight.setText("");
        tvTitleName.setText("房源信息");

        tvSave.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvStyle.setOnClickListener(this);
        tvCatetype.setOnClickListener(this);
        tvTowards.setOnClickListener(this);
        tvProperty.setOnClickListener(this);
        tvBuildyear.setOnClickListener(this);
    }


    @Override
    public void onButtonClicked(Dialog dialog, int index, Object tag) {
        // Only a String tag equal to "refresh" leads to initData; null and other tags are ignored.
        if (tag != null && tag instanceof String) {
            String str = (String) tag;
            if (str.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_save://保存
                // saveHaveAll runs first, so a category changed in the picker is already in
                // detailBean and decides which branch below runs.
                saveHaveAll();
                if ("35".equals(detailBean.getHouse_cate_type())){
                    // Towards is copied only when editable and tagged. A picker clear leaves an
                    // empty-string tag, not null, so it still passes this check.
                    if (isHave("towords")){
                        if (tvTowards.getTag() != null) {
                            String towords=AndroidUtils.getText(tvTowards.getText().toString());
                            detailBean.setTowards(AndroidUtils.getText((String) tvTowards.getTag()));
                            detailBean.setTowards_text(towords);
                        }
                    }

                    // For this category, the layout parts are written whether or not layout was
                    // editable. If untouched, they are the values read in initView.
                    detailBean.setRoom(room);
                    detailBean.setHall(hall);
                    detailBean.setToilet(toilet);
                    detailBean.setKitchen(kitchen);
                    detailBean.setVeranda(veranda);
                    detailBean.setLayout(layoutStr);
                }else if ("36".equals(detailBean.getHouse_cate_type())){
                    if (isHave("towords")){
                        if (tvTowards.getTag() != null) {
                            String towords=AndroidUtils.getText(tvTowards.getText().toString());
                            detailBean.setTowards(AndroidUtils.getText((String) tvTowards.getTag()));
                            detailBean.setTowards_text(towords);
                        }
                    }
                }else if ("37".equals(detailBean.getHouse_cate_type())){

                }
                // The edited bean goes back under the same "data" key it came in with. The back
                // button finishes without setting any result.
                Intent intent = new Intent();
                intent.putExtra("data", detailBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_style://户型
                showFiveView();
                break;
            case R.id.tv_catetype:
                // Each picker receives the id held in its view's tag, so it can open at that
                // entry.
                String cId = AndroidUtils.getText(((String)tvCatetype.getTag()));
                showCateDataView(tvCatetype,sourceCateData, cId);
                break;
            case R.id.tv_towards:
                String tId = AndroidUtils.getText(((String)tvTowards.getTag()));
                showDataView(tvTowards,sourceTowardsData, tId);
                break;
            case R.id.tv_property:
                String mId = AndroidUtils.getText(((String)tvProperty.getTag()));
                showDataView(tvProperty,sourcePropertyData, mId);
                break;
            case R.id.tv_buildyear:
                // The callbacks write the picked year, or an empty string on clear, to the view
                // and straight into detailBean, not only on save.
                uiYearPickView = new UIYearPickerView(mContext, true);
                uiYearPickView.setmCallback(new UIYearPickerView.YearPickerCallback() {
                    @Override
                    public void fetchYear(int year, int time, UIYearPickerView pickView) {
                        tvBuildyear.setText(year+"");
                        buildYear = year+"";
                        detailBean.setBuildyear(buildYear);
                    }

                    @Override
                    public void clearData() {
                        tvBuildyear.setText("");
                        buildYear = "";
                        detailBean.setBuildyear(buildYear);
                    }
                });
                uiYearPickView.showAtBottom(v);
                break;
        }
    }

    /**
     * Copies each editable common field from its view into detailBean, while fields outside the
     * allowed list keep their incoming values. Picked fields are copied only when their view's tag
     * is non-null, taking the id from the tag and the text from the view.
     */
    private void saveHaveAll(){
        if (isHave("building_area")){
            // Surrounding spaces are trimmed before the text reaches AndroidUtils.getText.
            String building_area = AndroidUtils.getText(edtArea.getEditableText().toString().trim());
            detailBean.setBuilding_area(building_area);
        }
        if (isHave("house_floor")){
            String house_floor = AndroidUtils.getText(edtNfloor.getEditableText().toString().trim());
            detailBean.setHouse_floor(house_floor);
        }
        if (isHave("total_house_floor")){
            String total_house_floor = AndroidUtils.getText(edtAfloor.getEditableText().toString().trim());
            detailBean.setTotal_house_floor(total_house_floor);
        }
        if (isHave("property_right")){
            if (tvProperty.getTag() != null) {
                String property_right=AndroidUtils.getText(tvProperty.getText().toString());
                detailBean.setProperty_right(AndroidUtils.getText((String) tvProperty.getTag()));
                detailBean.setProperty_right_text(property_right);
            }
        }
        if (isHave("buildyear")){
            // Build year is read from the view's text, not from buildYear, so the saved value
            // matches what is shown.
            String buildyear=AndroidUtils.getText(tvBuildyear.getText().toString());
            detailBean.setBuildyear(buildyear);
        }

        if (isHave("house_cate_type")){
            if (tvCatetype.getTag() != null) {
                String house_cate_type=AndroidUtils.getText(tvCatetype.getText().toString());
                detailBean.setHouse_cate_type(AndroidUtils.getText((String) tvCatetype.getTag()));
                detailBean.setHouse_cate_type_text(house_cate_type);
            }
        }
    }

    /**
     * Builds a single-column picker over the list, bound to the given view. A pick stores the
     * title as text and the id as tag, and a clear sets both to empty strings. When detailBean
     * exists and choseId is non-empty, the wheel starts at the index AndroidUtils finds for that
     * id.
     */
    private void showDataView(final TextView textView,List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, true);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean chooseBean, UIWheelNewView uiPickView, View clickView) {
                textView.setText(chooseBean.getTitle());
                textView.setTag(chooseBean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
            }
        });
        if (detailBean != null) {
            if (!TextUtils.isEmpty(choseId)){
                int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
                uiOnePickView.onRefresh(index);
            }
        }
        uiOnePickView.showAtBottom(textView);
    }

    /**
     * Follows the same flow as showDataView but passes false as the picker's last constructor
     * argument and keeps it in uiTwoPickView. It is used only for the category.
     */
    private void showCateDataView(final TextView textView,List<AttrItemBean> sourcData, String choseId) {
        uiTwoPickView = new UIWheelNewView(this,sourcData, textView, false);
        uiTwoPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean chooseBean, UIWheelNewView uiPickView, View clickView) {
                textView.setText(chooseBean.getTitle());
                textView.setTag(chooseBean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
            }
        });
        if (detailBean != null) {
            if (!TextUtils.isEmpty(choseId)){
                int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
                uiTwoPickView.onRefresh(index);
            }
        }
        uiTwoPickView.showAtBottom(textView);
    }

    /**
     * Opens the five-column layout picker over the five groups, starting at the current part ids.
     */
    private void showFiveView() {
        fivePickerView = new UIWheelFivePickerView(mContext, oneGroups, twoGroups, threeGroups, fourGroups, fiveGroups, tvStyle);
        fivePickerView.setmDbCallback(new UIWheelFivePickerView.FiveWheelPickerCallback() {
            @Override
            public void getChooseData(DefaultPickBean chooseOneData, DefaultPickBean chootTwoData, DefaultPickBean chootThreeData,
                                      DefaultPickBean chootFoureData, DefaultPickBean chootFiveData, UIWheelFivePickerView uiPkView, View clickView) {

                // The first title is always kept, and each of the other four is appended only if
                // it does not start with "0". For example, titles 3r, 2h, 0t, 1k, 0v join to
                // 3r2h1k.
                String styleStr = chooseOneData.getTitle();
                if (!chootTwoData.getTitle().startsWith("0")){
                    styleStr+=chootTwoData.getTitle();
                }
                if (!chootThreeData.getTitle().startsWith("0")){
                    styleStr+=chootThreeData.getTitle();
                }
                if (!chootFoureData.getTitle().startsWith("0")){
                    styleStr+=chootFoureData.getTitle();
                }

                if (!chootFiveData.getTitle().startsWith("0")){
                    styleStr+=chootFiveData.getTitle();
                }
                layoutStr = styleStr;

                tvStyle.setText(layoutStr);
                // All five ids are kept, including those whose titles were left out of the text.
                room = chooseOneData.getId();
                hall = chootTwoData.getId();
                toilet = chootThreeData.getId();
                kitchen = chootFoureData.getId();
                veranda = chootFiveData.getId();
            }

            @Override
            public void clearData() {
                // Clearing empties the text and all six layout values, which save then writes into
                // the bean for category "35".
                tvStyle.setText("");
                layoutStr="";
                room="";
                hall="";
                toilet="";
                kitchen="";
                veranda="";
            }
        });
        if (detailBean != null) {
            // Passing the current ids makes a reopened picker show the last pick, or the bean's
            // original parts before any pick.
            fivePickerView.setDefaultSelection(room, hall, toilet, kitchen, veranda);
        }
        fivePickerView.showAtBottom(tvStyle);
    }

}
