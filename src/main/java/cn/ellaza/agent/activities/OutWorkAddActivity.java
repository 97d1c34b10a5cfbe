/*
 * Builds the form for adding a field-work entry: the location passed in the starting Intent, a
 * start time, an estimated duration, a remark and one or more chosen outing reasons. Each chosen
 * reason adds a group to llAddView that holds task rows, and house or customer pickers return
 * through onActivityResult, which finds the row to fill by matching the slot key kept in
 * ctClickTag. Picked ids are stored as view tags, so the save handler walks the view tree, checks
 * every row and packs the groups into a JSON task list posted to Outwork/add. The chosen reason
 * ids are kept as the tag of tvReasonChose, and a reason is dropped again when its group loses its
 * last row.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CustomerSearchSeeBean;
import cn.ellaza.agent.beans.OutWorkAddBean;
import cn.ellaza.agent.beans.OutWorkAddItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutWorkAddActivity extends BaseActivity implements View.OnClickListener {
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
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.edt_time_plan)
    ClearEditTextTrue edtTimePlan;
    @Bind(R.id.tv_reason_chose)
    TextView tvReasonChose;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_location_addr)
    TextView tvLocationAddr;
    @Bind(R.id.tv_time_plan_hint)
    TextView tvTimePlanHint;
    @Bind(R.id.ll_add_view)
    LinearLayout llAddView;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Taken from the starting Intent, shown in tvLocationAddr and sent unchanged as the address
     * parameter on save.
     */
    private String address;
    /**
     * Built once in initTimePicker; the start-time click shows it only when it is not already
     * showing.
     */
    private UIDatePickerFiveMinteView mStartDatePickView = null;

    /**
     * Rebuilt as a new map on every successful validation pass in the save handler, then handed to
     * saveData.
     */
    private Map<String, String> params;

    /**
     * The out_going_cause entries from the cached attribute data; getChoseItem searches it by id
     * to title each reason group and to find the name to strip from tvReasonChose.
     */
    private List<AttrItemBean> attrList;
    /**
     * The "" defaults are replaced in innitviews by getStringExtra, which yields null when the
     * extra is missing.
     */
    private String lat = "", lng = "";

    /**
     * Picker TextViews of type "2" rows; REQUEST_HOUSE_KF results are written to the one whose
     * slot key equals ctClickTag, and the delete handler removes entries so stale rows are never
     * matched.
     */
    private ArrayList<TextView> kfTexts;
    /**
     * Holds the main house picker of each type "1" row and every extra house added under a row,
     * because both report back through REQUEST_HOUSE_DK.
     */
    private ArrayList<TextView> dkTexts;
    /**
     * Customer picker TextViews of type "1" rows, matched by slot key when REQUEST_CUSTOMER
     * returns.
     */
    private ArrayList<TextView> ctTexts;
    /**
     * Slot key of the picker TextView tapped last; it is set just before startActivityForResult
     * and read in onActivityResult, so only one pick can be pending at a time.
     */
    private String ctClickTag = "";
    /**
     * Only ever increases and is never reset, so a slot key stays unique even after rows are
     * deleted and new ones added.
     */
    private int slotKeySeq = 0;

    /**
     * Request codes let onActivityResult tell which picker or sub-screen returned; each is used by
     * exactly one switch case there.
     */
    public static final int REQUEST_REMARK = 123;
    public static final int REQUEST_HOUSE_KF = 124;
    public static final int REQUEST_HOUSE_DK = 125;
    public static final int REQUEST_CUSTOMER = 126;
    public static final int REQUEST_REASON_CHOSE = 153;

    /**
     * Start time as text; starts from the default set in innitviews, the picker replaces it in
     * yyyy-MM-dd HH:mm form, and save converts it with AndroidUtils.getTimeLongFormat1.
     */
    private String dayStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_work_add_layout);
        // Binding must come before innitviews, which uses the bound fields; initData then creates
        // the row lists, which are only touched by later clicks and results.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * view绑定数据
     */
    private void innitviews() {
        tvTitleName.setText("新增外勤");
        // address, lat and lng are read without null checks and go straight into the request
        // parameters on save.
        address = getIntent().getStringExtra("address");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        tvLocationAddr.setText(address);

        tvTitleLeft.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE on the second button, keeps the right button's space in the title
        // bar while hiding it.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvStartTime.setOnClickListener(this);
        tvReasonChose.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // Default start time is ten minutes after now: the current milliseconds are turned into
        // seconds and 600 is added before formatting by AndroidUtils.getTimeFormat2.
        dayStr = AndroidUtils.getTimeFormat2(System.currentTimeMillis() / 1000 + 600);
        tvStartTime.setText(dayStr);
        initTimePicker();

        // Limits the estimate to at most two digits before a point or one digit after a single
        // point; each over-limit edit drops the last character, and because setText re-runs this
        // watcher, the trimmed text is checked again.
        edtTimePlan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String salempr = edtTimePlan.getText().toString().trim();
                // A leading point clears the field, so ".5" becomes empty.
                if (!TextUtils.isEmpty(salempr) && salempr.startsWith(".")) {
                    edtTimePlan.setText("");
                    edtTimePlan.setSelection(0);
                } else {
                    if (!TextUtils.isEmpty(salempr)) {
                        if (salempr.contains(".")) {
                            char chars[] = salempr.toCharArray();
                            int cont = 0;
                            for (int i = 0; i < chars.length; i++) {
                                if (".".equals(String.valueOf(chars[i]))) {
                                    cont++;
                                }
                            }
                            // A second point drops the final character, so "1.2." becomes "1.2"
                            // with the cursor placed at 3.
                            if (cont > 1) {
                                String salprice = salempr.substring(0, salempr.length() - 1);
                                edtTimePlan.setText(salprice);
                                int maxSize = salprice.length();
                                // The cursor position is capped at 4.
                                if (maxSize > 4) {
                                    maxSize = 4;
                                }
                                edtTimePlan.setSelection(maxSize);
                            } else {
                                // endStr counts the point itself, so ".5" (length 2) passes while
                                // ".55" (length 3) is cut back, turning "1.55" into "1.5".
                                int sx = salempr.indexOf(".");
                                String endStr = salempr.substring(sx, salempr.length());
                                if (endStr.length() > 2) {
                                    String nowStr = salempr.substring(0, salempr.length() - 1);
                                    edtTimePlan.setText(nowStr);
                                    edtTimePlan.setSelection(nowStr.length());
                                }
                            }
                        } else if (salempr.length() > 2) {
                            // Without a point, a third digit is dropped and the cursor goes to 2,
                            // so "123" becomes "12".
                            String salprice = salempr.substring(0, salempr.length() - 1);
                            edtTimePlan.setText(salprice);
                            edtTimePlan.setSelection(2);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 初始化时间选择
     */
    private void initTimePicker() {
        mStartDatePickView = new UIDatePickerFiveMinteView(this, true, "");
        // The picked date overwrites dayStr and the visible text together, so save always reads
        // what is shown.
        mStartDatePickView.setmCallback(new UIDatePickerFiveMinteView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, UIDatePickerFiveMinteView vierw) {
                dayStr = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tvStartTime.setText(dayStr);
            }
        });
    }

    /**
     * 数据加载
     */
    @Override
    public void initData() {
        // The cached JSON is parsed with Gson into AttrDataBean, and only its outing-cause list is
        // kept; getChoseItem and removeItemView rely on this list being set.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        attrList = bean.getOut_going_cause();

        kfTexts = new ArrayList<>();
        dkTexts = new ArrayList<>();
        ctTexts = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_start_time:
                // The isShowing check keeps a second tap from opening the picker again while it is
                // already shown.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvStartTime);
                }
                break;
            case R.id.tv_reason_chose:
                Intent choseInt = new Intent(mContext, OutWorkReasonChoseActivity.class);
                choseInt.putExtra("act", "add");
                // The chooser receives the reason ids already picked, which are held as the tag of
                // tvReasonChose.
                if (tvReasonChose.getTag() != null) {
                    ArrayList<String> oldList = (ArrayList<String>) tvReasonChose.getTag();
                    choseInt.putExtra("list", oldList);
                }
                startActivityForResult(choseInt, REQUEST_REASON_CHOSE);

                break;
            case R.id.tv_remark:
                // The current remark is passed as "cont" so the edit screen opens with it; its
                // result comes back as REQUEST_REMARK.
                String remarkStr = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(remarkStr)) {
                    remarkStr = "";
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", remarkStr).putExtra("type", "33"), REQUEST_REMARK);
                break;
            case R.id.tv_save:
                // Validation runs in order (start time, estimate, reason) and stops at the first
                // failure with a toast.
                if (TextUtils.isEmpty(dayStr)) {
                    CommonUtils.showToast(mContext, "请选择开始时间", Toast.LENGTH_SHORT);
                    return;
                }
                String timeStr = edtTimePlan.getText().toString();
                if (TextUtils.isEmpty(timeStr)) {
                    CommonUtils.showToast(mContext, "请输入预估时间", Toast.LENGTH_SHORT);
                    return;
                }
                String remark = tvRemark.getText().toString();
                // The tag is null only until the first reason is picked; once groups are removed
                // it stays an empty list, which the upList check below catches instead.
                if (tvReasonChose.getTag() == null) {
                    CommonUtils.showToast(mContext, "请选择外出事由", Toast.LENGTH_SHORT);
                    return;
                }


                // Each child of llAddView is one reason group; its add icon's tag holds the reason
                // id, which becomes outwork_type.
                int count = llAddView.getChildCount();
                ArrayList<OutWorkAddBean> upList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    View child = llAddView.getChildAt(i);
                    ImageView childAdd = (ImageView) child.findViewById(R.id.iv_view_add);
                    LinearLayout layout = (LinearLayout) child.findViewById(R.id.ll_add_item_view);
                    String type = (String) childAdd.getTag();
                    OutWorkAddBean addBean = new OutWorkAddBean();
                    addBean.setOutwork_type(type);
                    // num counts the group's rows, not the items produced; a type "1" row with two
                    // extra houses still counts as one.
                    addBean.setNum(layout.getChildCount() + "");
                    // A type "1" row with house H1, customer C1 and extra houses H2 and H3 yields
                    // the items (H1,C1), (H2,C1) and (H3,C1). The house is checked first, so a row
                    // missing both reports the house.
                    if ("1".equals(type)) {
                        int dkCount = layout.getChildCount();
                        ArrayList<OutWorkAddItemBean> dkList = new ArrayList<>();
                        for (int j = 0; j < dkCount; j++) {
                            View dkView = layout.getChildAt(j);

                            TextView kfHouse = (TextView) dkView.findViewById(R.id.tv_item_task_house_name);
                            TextView kfCustomer = (TextView) dkView.findViewById(R.id.tv_item_task_customer);
                            LinearLayout houseLayout = (LinearLayout) dkView.findViewById(R.id.ll_house_layout);

                            String houseId = (String) kfHouse.getTag();
                            String customerId = (String) kfCustomer.getTag();
                            if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(customerId)) {
                                if (TextUtils.isEmpty(houseId)) {
                                    CommonUtils.showToast(mContext, "请选择带看房源", Toast.LENGTH_SHORT);
                                    return;
                                }

                                if (TextUtils.isEmpty(customerId)) {
                                    CommonUtils.showToast(mContext, "请选择带看客户", Toast.LENGTH_SHORT);
                                    return;
                                }
                            } else {
                                OutWorkAddItemBean itemBean = new OutWorkAddItemBean();
                                itemBean.setHouse_id(houseId);
                                itemBean.setCustomer_id(customerId);
                                dkList.add(itemBean);
                            }
                            // Extra houses share the row's customer, and any one left unpicked
                            // stops the save.
                            if (houseLayout.getChildCount() > 0) {
                                for (int m = 0; m < houseLayout.getChildCount(); m++) {
                                    View houseView = houseLayout.getChildAt(m);
                                    TextView itemHouse = (TextView) houseView.findViewById(R.id.tv_item_task_house_name);
                                    String itemId = (String) itemHouse.getTag();
                                    if (TextUtils.isEmpty(itemId)) {
                                        CommonUtils.showToast(mContext, "请选择带看房源", Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        OutWorkAddItemBean itemHou = new OutWorkAddItemBean();
                                        itemHou.setHouse_id(itemId);
                                        itemHou.setCustomer_id(customerId);
                                        dkList.add(itemHou);
                                    }

                                }
                            }

                        }
                        addBean.setOther_data(dkList);
                    } else if ("2".equals(type)) {
                        int kfCount = layout.getChildCount();
                        ArrayList<OutWorkAddItemBean> kfList = new ArrayList<>();
                        for (int k = 0; k < kfCount; k++) {
                            View kfView = layout.getChildAt(k);

                            TextView kfHouse = (TextView) kfView.findViewById(R.id.tv_item_task_name);

                            String houseId = (String) kfHouse.getTag();
                            if (!TextUtils.isEmpty(houseId)) {
                                OutWorkAddItemBean itemBean = new OutWorkAddItemBean();
                                itemBean.setHouse_id(houseId);
                                kfList.add(itemBean);
                            } else {
                                CommonUtils.showToast(mContext, "请选择勘房房源", Toast.LENGTH_SHORT);
                                return;
                            }
                        }
                        addBean.setOther_data(kfList);
                    }
                    upList.add(addBean);
                }

                // upList is empty when every group has been deleted even though the reason tag
                // still exists, so the missing-reason message is shown again.
                if (upList.size() > 0) {
                    params = new HashMap<>();
                    params.put("address", address);
                    params.put("content", remark);
                    params.put("lat", lat);
                    params.put("lng", lng);
                    params.put("predict_time", timeStr);
                    // start_time is sent as the value returned by AndroidUtils.getTimeLongFormat1
                    // for the dayStr text.
                    String longTime2 = String.valueOf(AndroidUtils.getTimeLongFormat1(dayStr));
                    params.put("start_time", longTime2 + "");
                    // The groups go out as one JSON string under task, built by Gson from the
                    // OutWorkAddBean list.
                    params.put("task", new Gson().toJson(upList));

                    saveData(params);
                } else {
                    CommonUtils.showToast(mContext, "请选择外出事由", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is applied only on RESULT_OK with the expected extra present; cancelled
        // picks leave the form unchanged.
        switch (requestCode) {
            case REQUEST_REMARK:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        String content = data.getStringExtra("data");
                        tvRemark.setText(content);
                    }
                }
                break;
            case REQUEST_HOUSE_KF:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("id")) {
                        String houseId = data.getStringExtra("id");
                        String title = data.getStringExtra("title");
                        // Every TextView whose slot key equals ctClickTag is filled: the title
                        // becomes its text and the house id its plain tag, which save reads back.
                        // AndroidUtils.getText is applied to the stored key before the comparison.
                        if (kfTexts != null && kfTexts.size() > 0) {
                            for (int i = 0; i < kfTexts.size(); i++) {
                                String tag = (String) kfTexts.get(i).getTag(R.string.special);
                                if (ctClickTag.equals(AndroidUtils.getText(tag))) {
                                    kfTexts.get(i).setText(title);
                                    kfTexts.get(i).setTag(houseId);
                                }
                            }
                        }
                    }
                }
                break;
            case REQUEST_HOUSE_DK:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("id")) {
                        String houseId = data.getStringExtra("id");
                        String title = data.getStringExtra("title");
                        if (dkTexts != null && dkTexts.size() > 0) {
                            for (int i = 0; i < dkTexts.size(); i++) {
                                String tag = (String) dkTexts.get(i).getTag(R.string.special);
                                if (ctClickTag.equals(AndroidUtils.getText(tag))) {
                                    dkTexts.get(i).setText(title);
                                    dkTexts.get(i).setTag(houseId);
                                }
                            }
                        }
                    }
                }
                break;
            case REQUEST_CUSTOMER:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        // Customer rows show the name and mobile joined by three spaces and keep
                        // the customer id as the tag that save reads.
                        CustomerSearchSeeBean bean = data.getParcelableExtra("data");
                        if (ctTexts != null && ctTexts.size() > 0) {
                            for (int i = 0; i < ctTexts.size(); i++) {
                                String tag = (String) ctTexts.get(i).getTag(R.string.special);
                                if (ctClickTag.equals(AndroidUtils.getText(tag))) {
                                    ctTexts.get(i).setText(bean.getName() + "   " + bean.getMobile());
                                    ctTexts.get(i).setTag(bean.getCustomer_id());
                                }
                            }
                        }
                    }
                }
                break;
            case REQUEST_REASON_CHOSE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        // The new ids are appended to the existing tag list, and only they get new
                        // groups, so groups already shown stay. The title text is replaced by
                        // whatever the chooser returns.
                        ArrayList<String> list = data.getStringArrayListExtra("data");
                        String title = data.getStringExtra("title");
                        tvReasonChose.setText(title);
                        if (tvReasonChose.getTag() != null) {
                            ArrayList<String> oldList = (ArrayList<String>) tvReasonChose.getTag();
                            oldList.addAll(list);
                            tvReasonChose.setTag(oldList);
                        } else {
                            tvReasonChose.setTag(list);
                        }
                        addMoreView(list);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 遍历循环集合添加view
     */
    private void addMoreView(ArrayList<String> list) {
        // Adds one group per id, in the order the chooser returned them.
        for (int i = 0; i < list.size(); i++) {
            addMoreItemView(list.get(i));
        }
    }

    private void addMoreItemView(final String type) {
        // Each group is a new view appended to llAddView; its add icon's tag carries the reason id
        // that save and removeItemView read.
        final View childView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_layout, null);
        TextView childTitle = (TextView) childView.findViewById(R.id.tv_view_title);
        ImageView childAdd = (ImageView) childView.findViewById(R.id.iv_view_add);
        final LinearLayout layout = (LinearLayout) childView.findViewById(R.id.ll_add_item_view);
        // The title, the id tag and the first row are set only when the id is found in attrList.
        AttrItemBean item = getChoseItem(type);
        if (item != null) {
            childTitle.setText(item.getName());
            childAdd.setTag(item.getId());

            setItemTask(type, layout, childView);
        }

        childAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "1" and "2" add a row at once; other types ask first, and only the second
                // dialog button (position 1) adds a task.
                if ("1".equals(type) || "2".equals(type)) {
                    setItemTask(type, layout, childView);
                } else {
                    String[] btnarr_fe = {"取消", "确定"};
                    DialogMaker.showCommonAlertDialog(mContext, "是否新增任务?", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int clickedPosition, Object module) {
                            if (clickedPosition == 1) {
                                setItemTask(type, layout, childView);
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object module) {
                        }
                    }, true, true, null);
                }
            }
        });


        llAddView.addView(childView);

    }

    /**
     * Adds one row to a group: type "1" rows have a house, a customer and room for extra houses;
     * type "2" rows have a house; others are numbered tasks. Every picker TextView gets a slot key
     * and is registered in its list so results can find it.
     */
    private void setItemTask(String type, final LinearLayout layout, final View childView) {
        switch (type) {
            case "1":
                final View dkView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_dk_layout, null);
                final TextView dkName = (TextView) dkView.findViewById(R.id.tv_item_task_house_name);
                final TextView ctName = (TextView) dkView.findViewById(R.id.tv_item_task_customer);
                final LinearLayout llHouse = (LinearLayout) dkView.findViewById(R.id.ll_house_layout);
                final ImageView dkDelete = (ImageView) dkView.findViewById(R.id.iv_item_task_delete);
                final ImageView houseAdd = (ImageView) dkView.findViewById(R.id.iv_item_task_house_add);
                // Slot keys come from a screen-wide sequence, so the first row is
                // "1dk_name"/"1ct_name" and the next is "2dk_name". They are counted across the
                // whole screen, not per layout.
                dkName.setTag(R.string.special, ++slotKeySeq + "dk_name");
                ctName.setTag(R.string.special, slotKeySeq + "ct_name");
                dkDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] btnarr_fe = {"取消", "确定"};
                        DialogMaker.showCommonAlertDialog(mContext, "确定删除该条带看信息", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int clickedPosition, Object module) {
                                if (clickedPosition == 1) {
                                    // After the confirmed delete, the row's pickers leave their
                                    // lists; if it was the group's last row, the whole group and
                                    // its reason go too.
                                    layout.removeView(dkView);
                                    dkTexts.remove(dkName);
                                    ctTexts.remove(ctName);
                                    int count = layout.getChildCount();
                                    if (count == 0) {
                                        removeItemView(childView);
                                    }
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object module) {
                            }
                        }, true, true, null);
                    }
                });
                dkName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving the key before starting the picker tells onActivityResult which
                        // row to fill.
                        ctClickTag = (String) dkName.getTag(R.string.special);
                        startActivityForResult(new Intent(mContext, OutWorkAddHouseChoseActivity.class), REQUEST_HOUSE_DK);

                    }
                });
                ctName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctClickTag = (String) ctName.getTag(R.string.special);
                        startActivityForResult(new Intent(mContext, CustomerSearchSeeActivity.class), REQUEST_CUSTOMER);

                    }
                });
                houseAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final View houseView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_dk_house_layout, null);
                        final TextView houseName = (TextView) houseView.findViewById(R.id.tv_item_task_house_name);
                        final ImageView houseDelete = (ImageView) houseView.findViewById(R.id.iv_item_task_house_delete);
                        // Extra houses use their own sequence-based key such as "1house_name" and
                        // return through REQUEST_HOUSE_DK as well.
                        houseName.setTag(R.string.special, ++slotKeySeq + "house_name");
                        houseName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ctClickTag = (String) houseName.getTag(R.string.special);
                                startActivityForResult(new Intent(mContext, OutWorkAddHouseChoseActivity.class), REQUEST_HOUSE_DK);
                            }
                        });

                        houseDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Extra houses are removed without a dialog, and the row itself
                                // stays even when no extras remain.
                                llHouse.removeView(houseView);
                                dkTexts.remove(houseName);
                            }
                        });
                        // Registered in dkTexts so a REQUEST_HOUSE_DK result can reach this extra
                        // house by its own key.
                        dkTexts.add(houseName);
                        llHouse.addView(houseView);
                    }
                });

                dkTexts.add(dkName);
                ctTexts.add(ctName);
                layout.addView(dkView);
                break;
            case "2":
                final View kfView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_kf_layout, null);
                final TextView kfName = (TextView) kfView.findViewById(R.id.tv_item_task_name);
                // Type "2" keys take the next number in the same sequence, such as "4kf_name".
                kfName.setTag(R.string.special, ++slotKeySeq + "kf_name");
                final ImageView kfDelete = (ImageView) kfView.findViewById(R.id.iv_item_task_delete);
                kfDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] btnarr_fe = {"取消", "确定"};
                        DialogMaker.showCommonAlertDialog(mContext, "确定删除该条勘房信息", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int clickedPosition, Object module) {
                                if (clickedPosition == 1) {
                                    layout.removeView(kfView);
                                    kfTexts.remove(kfName);

                                    int count = layout.getChildCount();
                                    if (count == 0) {
                                        removeItemView(childView);
                                    }
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object module) {
                            }
                        }, true, true, null);
                    }
                });
                kfName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctClickTag = (String) kfName.getTag(R.string.special);
                        startActivityForResult(new Intent(mContext, OutWorkAddHouseChoseActivity.class), REQUEST_HOUSE_KF);
                    }
                });
                kfTexts.add(kfName);
                layout.addView(kfView);
                break;
            default:
                final View taskView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_more_layout, null);
                final TextView taskName = (TextView) taskView.findViewById(R.id.tv_item_task_name);
                final ImageView taskdDelete = (ImageView) taskView.findViewById(R.id.iv_item_task_delete);
                taskdDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a delete, the remaining tasks are renumbered from 1; deleting task
                        // 2 of 3 leaves 任务1 and 任务2. Removing the last task removes the group.
                        layout.removeView(taskView);

                        int count = layout.getChildCount();
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                TextView name = (TextView) layout.getChildAt(i).findViewById(R.id.tv_item_task_name);
                                name.setText("任务" + (i + 1));
                            }
                        } else {
                            removeItemView(childView);
                        }
                    }
                });
                // New tasks are numbered after the current row count, so a group with two tasks
                // adds 任务3.
                int count = layout.getChildCount();
                taskName.setText("任务" + (count + 1));

                layout.addView(taskView);
                break;
        }

    }

    /**
     * 任务删除,事由undo
     */
    private void removeItemView(View childView) {
        // Undoes a reason: removes the group, takes its id out of the tag list (only the first
        // match) and strips its name from the title text.
        ImageView childAdd = (ImageView) childView.findViewById(R.id.iv_view_add);
        String tag = (String) childAdd.getTag();
        llAddView.removeView(childView);
        //reason の undo
        ArrayList<String> oldList = (ArrayList<String>) tvReasonChose.getTag();
        oldList.remove(tag);
        tvReasonChose.setTag(oldList);

        AttrItemBean item = getChoseItem(tag);
        String str = (String) tvReasonChose.getText();
        if (str.contains(item.getName())) {
            String newStr = volume(str, item.getName());
            tvReasonChose.setText(newStr);
        }

    }

    /**
     * 匹配字符串处理
     */
    private String volume(String arr, String key) {
        // Removes key from a comma-joined title: "A,B" without "B" gives "A", and without "A"
        // gives "B". A title that is only the key matches no branch and yields "", which clears
        // the text.
        String newStr = "";
        if (arr.contains("," + key) && arr.contains(key + ",")) {
            newStr = arr.replace("," + key, "");
        } else if (arr.contains("," + key) && !arr.contains(key + ",")) {
            newStr = arr.replace("," + key, "");
        } else if (!arr.contains("," + key) && arr.contains(key + ",")) {
            newStr = arr.replace(key + ",", "");
        }
        return newStr;
    }

    /**
     * 根据标记获取item项
     */
    private AttrItemBean getChoseItem(String str) {
        // A linear search that returns the first entry whose id equals str, or null when none
        // matches; str must not be null.
        AttrItemBean item = null;
        for (int i = 0; i < attrList.size(); i++) {
            if (str.equals(attrList.get(i).getId())) {
                item = attrList.get(i);
                break;
            }
        }
        return item;

    }

    /**
     * Shows the progress dialog and posts the parameters to Outwork/add through doPostRequest.
     */
    private void saveData(Map<String, String> params) {
        showPostDialog("", false);
        doPostRequest("Outwork/add", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Only a non-empty reply sets RESULT_OK for the caller and shows the server's
                // message in the success dialog.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    setResult(Activity.RESULT_OK);
                    showPostSucessDialog(bean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }
}
