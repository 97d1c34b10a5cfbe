/*
 * Lets the user pick a district of the current city and type a custom business-circle name, then
 * hands both back to the calling screen as an activity result. District options come from the
 * cached "cityattr" JSON when it is present, otherwise from the "publicAttr/city" request, whose
 * callback refreshes the preference caches and rebuilds the option list. The wheel picker opened
 * from the district field fills distId and distStr. Submitting checks distStr and the trimmed name
 * before saveCont returns them.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义商圈添加界面
 **/
public class CustomCircleAddActivity extends BaseActivity implements View.OnClickListener {

    //region		界面控件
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
    @Bind(R.id.tv_dist)
    TextView tvDist;
    @Bind(R.id.edt_circle)
    ClearEditTextTrue edtCircle;
    //endregion

    //region 		区域下拉选择
    private ArrayList<DefaultPickBean> areaList = null;
    private UIWheelNewView uiUserYearPickView = null;
    //endregion

    private String distStr = "";
    /**
     * Id of the chosen district, paired with distStr; both stay empty until the picker reports a
     * choice and go back to empty when its clearData callback fires.
     */
    private String distId = "";
    /**
     * Trimmed circle name, read only when submit is pressed.
     */
    private String circleStr = "";

    /**
     * District beans of the current city, taken from the cached JSON or from the matching city in
     * the request result.
     */
    private ArrayList<ItemAreaBean> dists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customcircle_add_layout);
        // Binding must follow setContentView so the required views exist, and both init calls
        // after it rely on the bound fields.
        ButterKnife.bind(this);

        innitviews();
        innitAreaData();
    }

    /**
     * 初始化控件
     **/
    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvDist.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("提交");
        tvTitleName.setText("自定义商圈");
    }

    /**
     * 初始化区域数据
     **/
    private void innitAreaData() {
        // A non-empty "cityattr" cache skips the network; an empty or missing one triggers the
        // request.
        String areas = PerferencesHelper.getStringData("cityattr");
        if (!TextUtils.isEmpty(areas)) {
            initArea(areas);
        } else {
            getAreaData();
        }
    }

    /**
     * 转换区域信息
     **/
    private void initArea(String result) {
        dists = new Gson().fromJson(result, new TypeToken<List<ItemAreaBean>>() {
        }.getType());
        // A cache that parses to null or to an empty list is treated as missing and falls back to
        // the request.
        if(dists!=null && dists.size()>0){
            areaList = getAreaData(dists);
        }else{
            getAreaData();
        }
    }


    /**
     * 获取区域数据
     **/
    private void getAreaData() {
        Map<String, String> params = new HashMap<String, String>();
        String verionCode = PerferencesHelper.getStringData("citycode");
        // The stored version is sent only when present; the response's version then replaces it in
        // preferences.
        if(!TextUtils.isEmpty(verionCode)){
            params.put("version",verionCode);
        }

        showWaitDialog("", true, null);
        doGetReqest("publicAttr/city", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);

                TotalAttrsBean totalAttrsBean = bean.getData();

                PerferencesHelper.setInfo("citycode",totalAttrsBean.getVersion());
                // The all-city cache is rewritten only when the response carries city data, so an
                // empty reply leaves the previous "addrattr" in place and the lookup below reads
                // that instead.
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.putObject("addrattr", totalAttrsBean.getData());
                }

                // "addrattr" holds every city; the current city's districts are stored as
                // "cityattr" and shown without a further request.
                List<TotalAttrsBean.CityDataBean> citys = new Gson().fromJson(PerferencesHelper.getStringData("addrattr"), new TypeToken<List<TotalAttrsBean.CityDataBean>>() {
                }.getType());
                String cityId = PerferencesHelper.getStringData("ucityid");
                if (citys != null) {
                    // Every city is scanned without stopping, so if several share the stored
                    // "ucityid" the last one wins; with no match, dists keeps its earlier value.
                    for (TotalAttrsBean.CityDataBean city : citys) {
                        if (city.getId().equals(cityId)) {
                            PerferencesHelper.putObject("cityattr", city.getContain());
                            dists = city.getContain();
                        }
                    }
                }
                // getAreaData accepts null, so when no city matched and dists is still null the
                // picker list becomes empty rather than null.
                areaList = getAreaData(dists);
            }
        });

    }

    /**
     * 获取列表的数据
     */
    private ArrayList<DefaultPickBean> getAreaData(ArrayList<ItemAreaBean> beans) {
        // Maps each area's id and title into a picker entry in the same order; null input yields
        // an empty list.
        ArrayList<DefaultPickBean> lists = new ArrayList<>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                ItemAreaBean bean = beans.get(i);
                lists.add(new DefaultPickBean(bean.getId(), bean.getTitle()));
            }
        }
        return lists;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_right://提交
                // The district check runs first, so a missing name is reported only after a
                // district has been chosen.
                if (TextUtils.isEmpty(distStr)) {
                    CommonUtils.showToast(mContext, "请选择区域", Toast.LENGTH_SHORT);
                    return;
                }

                circleStr = edtCircle.getEditableText().toString().trim();

                if (!TextUtils.isEmpty(circleStr)) {
                    //保存内容
                    saveCont();
                } else {
                    CommonUtils.showToast(mContext, "请输入商圈名称", Toast.LENGTH_SHORT);
                    return;
                }

                break;
            case R.id.tv_dist://区域
                // A new picker is built on each tap from the current areaList and tied to tvDist.
                uiUserYearPickView = new UIWheelNewView(this, areaList, tvDist, false);
                uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        distId = bean.getId();

                        distStr = bean.getTitle();

                        tvDist.setText(bean.getTitle());

                    }

                    @Override
                    public void clearData() {
                        distId = "";
                        distStr = "";

                        tvDist.setText("");
                    }
                });

                // When a district was picked before, its position in areaList is looked up by
                // title through AndroidUtils.getPropertyIndex and the wheel is moved there before
                // it is shown, so reopening starts at the previous choice.
                if (distStr != null && !TextUtils.isEmpty(distStr)) {
                    int index = AndroidUtils.getPropertyIndex(distStr, areaList);
                    uiUserYearPickView.onRefresh(index);
                }

                uiUserYearPickView.showAtBottom(v);
                break;
        }
    }

    /**
     * 保存内容*
     */
    private void saveCont() {
        // The caller receives the district id under "dist", its title under "distStr" and the
        // circle name under "circle", with RESULT_OK, and the activity closes right after.
        Intent intent = new Intent();
        intent.putExtra("dist", distId);
        intent.putExtra("distStr", distStr);
        intent.putExtra("circle", circleStr);
        setResult(RESULT_OK, intent);
        finish();
    }

}
