/*
 * Lets the user pick one mark for a house from a list of mark types and sends that choice to the
 * server. The list is built from attribute data cached in preferences, or fetched from the server
 * when the cache holds no entries; both paths go through setOrgnalDate, which also flags the item
 * matching the incoming choice. Tapping an item posts the mark, sends the custom type through an
 * edit screen first, and for type "1" may also add the phone to a blacklist after a confirmation
 * dialog. Completed marks set RESULT_OK and finish so the caller can refresh.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CollectTagAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ItemCollectTagBean;
import cn.ellaza.agent.beans.NewAttrDataBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectTagChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.btn_clear)
    Button btnClear;

    /**
     * The adapter and lists share one list instance, so getProperty can append to lists and only
     * needs to notify the adapter.
     */
    private CollectTagAdapter adapter;
    private List<ItemCollectTagBean> lists;
    private String chooseId;
    private String chooseText;
    private String houseId;
    private String phone;
    private String isBlackList;
    /**
     * Set by setOrgnalDate when any item id equals chooseId; initView uses it to show the clear
     * button only when a current mark exists.
     */
    private boolean isHave = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collecttagchoose);
        ButterKnife.bind(this);
        // The extras are read before initView because setOrgnalDate and the click handlers depend
        // on these values.
        chooseId = getIntent().getStringExtra("id");
        chooseText = getIntent().getStringExtra("title");
        isBlackList = getIntent().getStringExtra("isblack");
        houseId = getIntent().getStringExtra("houseid");
        phone = getIntent().getStringExtra("phone");
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        // The tips line is visible only for company members and hidden for everyone else.
        if (AndroidUtils.isCompanyMember(mContext)) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        btnClear.setVisibility(View.GONE);
        // Reads the same preference key that getProperty writes after a fetch, so later visits
        // build the list from the cache without a request.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        if (!TextUtils.isEmpty(result)) {
            AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
            List<AttrItemBean> beans = bean.getGrabMark();
            // A cache whose grabMark list is null or empty is treated like a missing cache and
            // falls through to the server fetch.
            if (beans != null && beans.size() > 0) {
                lists = setOrgnalDate(beans, chooseId, chooseText, isBlackList);
                adapter = new CollectTagAdapter(mContext, lists);
                listview.setAdapter(adapter);
                if (isHave) {
                    btnClear.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty list and adapter are set up before getProperty so its callback has a
                // list to append to and an adapter to notify.
                lists = new ArrayList<>();
                adapter = new CollectTagAdapter(mContext, lists);
                listview.setAdapter(adapter);
                getProperty();
            }
        } else {
            lists = new ArrayList<>();
            adapter = new CollectTagAdapter(mContext, lists);
            listview.setAdapter(adapter);
            getProperty();
        }
        listview.setOnItemClickListener(this);
        // Clearing posts type "0" with an empty remark, which goes through the same houseMark
        // request as any other choice.
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitDialog("", false, null);
                addTag(houseId, "", "0");
            }
        });
    }

    /**
     * Builds one list item per attribute with all flags false, then adjusts flags by id. For
     * example, with chooseId "5" and chooseText "abc", item "5" becomes custom, is chosen, and its
     * title becomes the custom prefix wrapped around "abc", which getNormalString later strips
     * back to "abc".
     */
    private List<ItemCollectTagBean> setOrgnalDate(List<AttrItemBean> beans, String chooseId, String chooseText,
                                                   String isBlackList) {
        List<ItemCollectTagBean> lists = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            AttrItemBean arrtitem = beans.get(i);
            ItemCollectTagBean bean = new ItemCollectTagBean(arrtitem.getId(), arrtitem.getName(), false, false, false);
            if (arrtitem.getId().equals("1")) {
                // The blacklist prompt flag on item "1" is set only when the caller passed isblack
                // "0".
                if ("0".equals(isBlackList)) {
                    bean.setPopBlacklist(true);
                } else {
                    bean.setPopBlacklist(false);
                }
            }
            if (arrtitem.getId().equals("5")) {
                bean.setCustom(true);
            }
            // The chosen custom text replaces the item's title only when the current choice is the
            // custom type.
            if (arrtitem.getId().equals("5") && "5".equals(chooseId)) {
                bean.setTitle("自定义(" + chooseText + ")");
            }
            // Matching is by id only, so a null chooseId from a missing extra marks nothing and
            // leaves isHave false.
            if (arrtitem.getId().equals(chooseId)) {
                isHave = true;
                bean.setChoose(true);
            }
            lists.add(bean);
        }
        return lists;
    }

    private void initTitle() {
        // The back control only finishes, so the caller gets the default result and nothing is
        // posted.
        tvTitleName.setText("标注房源");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Intentionally empty; list setup happens in initView and getProperty.
     */
    @Override
    public void initData() {

    }

    /**
     * The extra keys written here match those read in onCreate, and the result comes back to the
     * caller under requestCode.
     */
    public static void startCollectTagChooseActivity(Activity context, String houseid, String phone,
                                                     String isShowBlackList, String chooseId, String chooseTitle,
                                                     int requestCode) {
        Intent intent = new Intent(context, CollectTagChooseActivity.class);
        intent.putExtra("houseid", houseid);
        intent.putExtra("phone", phone);
        intent.putExtra("id", chooseId);
        intent.putExtra("title", chooseTitle);
        intent.putExtra("isblack", isShowBlackList);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Dispatches by item id: "5" opens the editor, "1" may also involve the blacklist, and any
     * other id posts the mark directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemCollectTagBean bean = adapter.getItem(position);
        if (bean != null) {
            if (bean.getId().equals("5")) {
                // The editor gets the bare custom text and returns its result to onActivityResult,
                // which posts it as type "5".
                Intent intent = new Intent(mContext, CollectEditTagActivity.class);
                intent.putExtra("title", getNormalString(bean.getTitle()));
                startActivityForResult(intent, 10002);
            } else {
                if (bean.getId().equals("1")) {
                    // Tapping the already selected type "1" ends with RESULT_OK and sends no
                    // request.
                    if (bean.getId().equals(chooseId)) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        if (isBlackList.equals("0")) {
                            DialogMaker.showSimpleAlertDialog(mContext, "", "是否需要加入黑名单，以后采集到该电话的房源会自动标注为中介冒充",
                                    AppConstant.BTNS_DEFAULT, new DialogMaker.DialogCallBack() {
                                        @Override
                                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                            // Button position 1 marks the house and then
                                            // blacklists the phone; any other button marks the
                                            // house only.
                                            if (position == 1) {
                                                showWaitDialog("", false, null);
                                                addTagbeforTag(houseId, "", "1");
                                            } else {
                                                addTag(houseId, "", "1");
                                            }
                                        }

                                        @Override
                                        public void onCancelDialog(Dialog dialog, Object tag) {

                                        }
                                    }, true,
                                    true, null);
                        } else {
                            if ((bean.getId()).equals("5")) {
                                addTag(houseId, bean.getTitle(), bean.getId());
                            } else {
                                addTag(houseId, "", bean.getId());
                            }
                        }
                    }
                } else {
                    // The custom title is sent as the remark only for id "5"; other types send an
                    // empty remark.
                    if ((bean.getId()).equals("5")) {
                        addTag(houseId, bean.getTitle(), bean.getId());
                    } else {
                        addTag(houseId, "", bean.getId());
                    }

                }
            }
        }
    }

    // Strips the "自定义(...)" wrapper to get the bare custom text
    private String getNormalString(String title) {
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("自定义(") && title.contains(")")) {
                // Drops the four-character prefix and the closing bracket; a title of length 8
                // with "abc" inside gives substring(4, 7), which is "abc". Titles without both
                // markers are returned unchanged, and null or empty titles are returned as they
                // are.
                return title.substring(4, title.length() - 1);
            }
        }
        return title;
    }

    /**
     * Posts the same mark as addTag but ignores the response body and, on success, chains into
     * addBlackList with the phone from the intent.
     */
    private void addTagbeforTag(String house_id, String remark, String type) {
        HashMap<String, String> map = HttpRequstUtils.getParams(new String[]{"house_id", "remark", "type"},
                new String[]{house_id, remark, type});
        doPostRequest("House/houseMark", map, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                addBlackList(phone);
            }
        });
    }

    /**
     * Posts house_id, remark and type to houseMark. The response is parsed as a ResultBean, and
     * only code 200 closes the screen with RESULT_OK.
     */
    private void addTag(String house_id, String remark, String type) {
        HashMap<String, String> map = HttpRequstUtils.getParams(new String[]{"house_id", "remark", "type"},
                new String[]{house_id, remark, type});
        doPostRequest("House/houseMark", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                if (bean.getCode() == 200) {
                    setResult(RESULT_OK);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    finish();
                } else {
                    dismissPostDialog();
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Posts the phone to the blacklist endpoint once the mark request has succeeded.
     */
    private void addBlackList(String phone) {
        HashMap<String, String> map = HttpRequstUtils.getParams(new String[]{"phone"}, new String[]{phone});
        doPostRequest("house/addBlack", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                setResult(RESULT_OK);
                finish();
            }

            // Failure also ends with RESULT_OK, since the mark was already saved before this
            // request and the caller should still refresh.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                super.onError(context, statusCode, responseString, throwable);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result carrying data posts the returned title as a type "5" mark; the request
        // code is not checked.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                String title = data.getStringExtra("title");
                showWaitDialog("", false, false);
                addTag(houseId, title, "5");
            }
        }
    }

    /**
     * Fetches the full attribute set with version "0", stores the version and the attribute object
     * in preferences for initView to reuse, and appends the built items to the adapter's list.
     */
    private void getProperty() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("version", "0");
        doGetFirstReqest("PublicAttr/houseAttrData_version", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                NewAttrDataBean bean = new Gson().fromJson(result, NewAttrDataBean.class);
                // Assumes the response has a non-null data wrapper; only the inner attribute
                // object is null-checked.
                AttrDataBean totalAttrsBean = bean.getData().getData();
                PerferencesHelper.setInfo("attrversion", bean.getData().getVersion());
                if (totalAttrsBean != null) {
                    PerferencesHelper.putObject("ellaza_houseAttrData_string", totalAttrsBean);
                    List<AttrItemBean> beans = totalAttrsBean.getGrabMark();
                    lists.addAll(setOrgnalDate(beans, chooseId, chooseText, isBlackList));
                    adapter.notifyDataSetChanged();
                }
            }

            // Errors are ignored here, leaving the list empty.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

}
