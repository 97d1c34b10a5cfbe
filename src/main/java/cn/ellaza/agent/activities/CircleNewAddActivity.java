/*
 * Screen for creating a business area ("商圈") or editing an existing one: the user enters a name
 * and picks a district, and the pair is posted to the server. The city id and an optional record
 * come in through the intent, and the record, when present, switches the screen into edit mode and
 * pre-fills the form. The district choices come from a city attribute list cached in preferences,
 * filtered to the current city. The chosen district's id is kept as the tag of tvArea, and that
 * tag is what validation and saving read. On a successful save the activity returns RESULT_OK and
 * closes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CircleItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//发布新商圈
public class CircleNewAddActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView              tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView              tvTitleName;
    @Bind(R.id.edt_title)
    EditText              edtTitle;
    @Bind(R.id.tv_area)
    TextView              tvArea;
    @Bind(R.id.tv_save)
    TextView              tvSave;
    /**
     * City from the intent; it selects which cached districts are offered and is sent with every
     * save.
     */
    private String        city_id;
    /**
     * Record being edited; null means a new entry is being created.
     */
    private CircleItemBean        detailBean;
    private UIWheelNewView uiOnePickView = null;
    /**
     * District choices for the picker; stays null when the cache has no entry for city_id, and
     * then the district field cannot be opened.
     */
    private List<AttrItemBean> sourceAreaData;
    /**
     * Set only from detailBean; a non-empty value makes a save send an "id" and turns on the
     * unchanged-data check.
     */
    private String mId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_new_add_layout);
        // Binding must come before innitviews, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        innitviews();
        // Runs after innitviews because it reads detailBean, which innitviews takes from the
        // intent.
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // city_id has to be read before innitAreaData, which matches cached cities against it.
        city_id = getIntent().getStringExtra("city_id");
        detailBean = getIntent().getParcelableExtra("data");
        innitAreaData();
    }

    @Override
    public void initData() {
        if (detailBean != null) {
            mId = detailBean.getId();
            tvTitleName.setText("编辑商圈");
            // The name shown is capped at six characters and the cursor goes to its end; for
            // example, a title "ABCDEFGH" is shown as "ABCDEF" with the cursor at 6, and "ABC" is
            // shown whole with the cursor at 3.
            int len = detailBean.getTitle().trim().length();
            if (len > 6) {
                len = 6;
                edtTitle.setText(AndroidUtils.getText(detailBean.getTitle().trim()).substring(0, 6));
            } else {
                edtTitle.setText(AndroidUtils.getText(detailBean.getTitle().trim()));
            }
            edtTitle.setSelection(len);
            tvArea.setText(AndroidUtils.getText(detailBean.getArea_title()));
            // The tag holds the selected district id; onClick reads it both to validate and to
            // preselect the picker.
            tvArea.setTag(detailBean.getArea_id());
        } else {
            tvTitleName.setText("录入商圈");
        }
    }

    /**
     * 加载addrattr data 取得区域数据
     */
    private void innitAreaData() {
        String data = "";
        String itemStr = PerferencesHelper.getStringData("addrattr_business");
        if (!TextUtils.isEmpty(itemStr)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            List<TotalAttrsBean.CityDataBean> lists = gson.fromJson(itemStr, type);
            // Uses the first city whose id equals city_id; if there is no match, data stays empty
            // and no districts are loaded.
            for (int i = 0; i < lists.size(); i++) {
                TotalAttrsBean.CityDataBean bean = lists.get(i);
                if (bean.getId().equals(city_id)) {
                    // The matching city's districts are written under their own key and read
                    // straight back as a string, which is then parsed below as a list of
                    // ItemAreaBean.
                    PerferencesHelper.putObject("build_city_data", bean.getContain());
                    data = PerferencesHelper.getStringData("build_city_data");
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            ArrayList<ItemAreaBean> list = gson.fromJson(data, new TypeToken<List<ItemAreaBean>>() {
            }.getType());
            sourceAreaData = getAreaData(list);
        }
    }

    /**
     * Maps each district to an id/title pair for the wheel picker; a null input gives an empty
     * list, not null.
     */
    private ArrayList<AttrItemBean> getAreaData(ArrayList<ItemAreaBean> list) {
        ArrayList<AttrItemBean> lists = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ItemAreaBean bean = list.get(i);
                lists.add(new AttrItemBean(bean.getId(), bean.getTitle()));
            }
        }
        return lists;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_title_left:
            finish();
            break;
        case R.id.tv_save:
            String title = edtTitle.getText().toString().trim();
            if(TextUtils.isEmpty(title)){
                CommonUtils.showToast(mContext, "请输入商圈名称", Toast.LENGTH_SHORT);
                return;
            }
            // A null or empty tag means no area is selected, either never set from the intent data
            // or the picker, or cleared in the picker.
            if(tvArea.getTag() == null || TextUtils.isEmpty(tvArea.getTag().toString())){
                CommonUtils.showToast(mContext, "请选择所属区域", Toast.LENGTH_SHORT);
                return;
            }
            String area_id = tvArea.getTag().toString();
            if (!TextUtils.isEmpty(mId)) {
                if (detailBean != null) {
                    // In edit mode a save is refused when both the name and the district id equal
                    // those of the loaded record, so no request is sent for an unchanged form.
                    if (detailBean.getTitle().equals(title) && detailBean.getArea_id().equals(area_id)) {
                        CommonUtils.showToast(mContext, "您未做任何修改", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                doSave(mId, title, area_id);
            } else {
                // An empty id makes doSave leave out the "id" field, which creates a new entry.
                doSave("", title, area_id);
            }
            break;
        case R.id.tv_area:
            // The picker opens only when there is at least one area. With none, tapping does
            // nothing.
            if (null != sourceAreaData && sourceAreaData.size() > 0) {
                // The current tag is passed so the picker opens on the district already chosen.
                String selId = AndroidUtils.getText((String) tvArea.getTag());
                showDataView(tvArea, sourceAreaData, selId);
            }
            break;

        default:
            break;
        }
    }

    private void showDataView(TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // A new picker is built on each tap, and its callbacks write the result into the given
        // TextView's text and tag.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean choseBean, UIWheelNewView obj, View tag) {
                textView.setText(choseBean.getTitle());
                textView.setTag(choseBean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                // Setting the tag to an empty string makes the save step report that no district
                // is selected.
                textView.setTag("");
            }
        });
        if (!TextUtils.isEmpty(choseId)) {
            // The saved id is turned into its position in the list so the wheel starts on it.
            int rangeIndex = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(rangeIndex);
        }
        InputMethodUtils.hideSoftKeyboard(mContext, tvTitleName);
        uiOnePickView.showAtBottom(textView);
    }

    /**
     * 提交
     **/
    private void doSave(String id, String title, String area_id) {
        // Create and edit both post to "Business/edit"; they differ only by whether "id" is sent.
        showWaitDialog("", true, null);
        Map<String, String> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            mMap.put("id", id);
        }
        mMap.put("title", title);
        mMap.put("area_id", area_id);
        mMap.put("city_id", city_id);
        doPostRequest("Business/edit", mMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    Gson gson = new Gson();
                    BaseResultBean bean = gson.fromJson(responseString, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    // Only code 200 returns RESULT_OK and closes the screen; any other code shows
                    // the server's message and leaves the form open.
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed request only closes the wait dialog, so the user can retry.
                dismissDialog();
            }
        });
    }
}
