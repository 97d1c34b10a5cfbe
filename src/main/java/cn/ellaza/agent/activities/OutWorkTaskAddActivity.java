/*
 * Shows a screen where the user adds trips to an outwork record and posts them. Type "1" rows are
 * viewing trips with a house, a customer and optional extra houses; type "2" rows are inspection
 * trips with one house each. onCreate reads the intent extras, lists the existing trips read-only
 * in llDataView, and puts one empty editable row in llAddView through setItemTask. Clicking a row
 * field stores that field's sequence tag in ctClickTag and opens a chooser. onActivityResult
 * writes the chosen name and id into the field whose tag matches, and save reads those ids back,
 * serialises them with Gson and posts them.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CustomerSearchSeeBean;
import cn.ellaza.agent.beans.OutWorkAddItemBean;
import cn.ellaza.agent.beans.OutWorkTaskItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each editable TextView carries two tags: the one keyed by R.string.special is a unique sequence
 * string used to route chooser results, and the plain tag holds the chosen house or customer id
 * that save reads.
 */
public class OutWorkTaskAddActivity extends BaseActivity implements View.OnClickListener {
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
    @Bind(R.id.ll_add_view)
    LinearLayout llAddView;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_data_view)
    LinearLayout llDataView;
    @Bind(R.id.tv_addall)
    TextView tvAddall;


    /**
     * Rebuilt on every save click, so values from a save rejected by validation never leak into
     * the next attempt.
     */
    private Map<String, String> params;

    /**
     * Comes only from the intent. "1" selects viewing rows, "2" selects inspection rows, and any
     * other value gives plain numbered task rows.
     */
    private String type;
    /**
     * The three request codes are how onActivityResult tells which list of fields a returned
     * choice belongs to.
     */
    public final static int REQUEST_HOUSE_KF = 124;
    public final static int REQUEST_HOUSE_DK = 125;
    public final static int REQUEST_CUSTOMER =126;
    /**
     * Passed through unchanged as the outwork_id parameter of the save request.
     */
    private String outwork_id;
    /**
     * Existing trips from the intent. They are only displayed and are not sent back on save.
     */
    private ArrayList<OutWorkTaskItemBean> data;
    /**
     * The three lists are the registries onActivityResult searches. setItemTask adds each new
     * field and the delete handlers remove it.
     */
    private ArrayList<TextView> kfTexts;//勘房名称
    private ArrayList<TextView> dkTexts;//带看房源
    private ArrayList<TextView> ctTexts;//带看客户名称
    /**
     * Special tag of the field most recently clicked. Only one choice can be pending at a time,
     * because each click overwrites it.
     */
    private String ctClickTag = "";
    /**
     * Only ever incremented, so every generated tag string is distinct for the life of the
     * activity.
     */
    private int tagSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the required views would not
        // be found.
        setContentView(R.layout.activity_out_work_task_add_layout);
        ButterKnife.bind(this);
        // innitviews must run first because initData reads type and data, which it fills from the
        // intent.
        innitviews();
        initData();
    }

    /**
     * Description: 初始化
     */
    private void innitviews() {
        // data may be null when the extra is absent. initData checks for that before listing
        // anything.
        outwork_id = getIntent().getStringExtra("outwork_id");
        type = getIntent().getStringExtra("type");
        data = getIntent().getParcelableArrayListExtra("data");
        if ("1".equals(type)) {
            tvTitleName.setText("添加带看行程");
        } else {
            tvTitleName.setText("添加勘房行程");
        }
        tvTitleLeft.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvAddall.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The lists are created here, before setItemTask registers the first row's fields in them.
        kfTexts = new ArrayList<TextView>();
        dkTexts = new ArrayList<TextView>();
        ctTexts = new ArrayList<TextView>();
        // Existing trips are inflated read-only. The customer line is shown and filled only for
        // type "1" and hidden otherwise.
        if (data != null && data.size() > 0) {
            // Clears whatever the container held so the existing trips are listed exactly once.
            llDataView.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                View dkView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_detail_task_add_item_layout, null);
                TextView houseName = (TextView) dkView.findViewById(R.id.tv_item_task_house_name);
                TextView tvHint = (TextView) dkView.findViewById(R.id.tv_hint);
                TextView customerName = (TextView) dkView.findViewById(R.id.tv_item_task_customer);
                LinearLayout layout = (LinearLayout) dkView.findViewById(R.id.ll_customer_de_layout);
                OutWorkTaskItemBean itemBean = data.get(i);
                houseName.setText(itemBean.getTitle());
                if ("1".equals(type)) {
                    tvHint.setText("带看房源");
                    layout.setVisibility(View.VISIBLE);
                    customerName.setText(itemBean.getCustomer_name() + "   " + itemBean.getCustomer_tel());
                } else {
                    tvHint.setText("勘房房源");
                    layout.setVisibility(View.GONE);
                }
                llDataView.addView(dkView);
            }
        }
        // Every screen starts with one empty editable row of the current type.
        setItemTask(type, llAddView);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // Filled from the editable rows only. Any missing choice aborts the whole save
                // before a request is sent.
                ArrayList<OutWorkAddItemBean> dkList = new ArrayList<OutWorkAddItemBean>();
                if ("1".equals(type)) {
                    // Each viewing row yields one item for its main house plus one per extra
                    // house, all with the row's customer. For example, a row with house A,
                    // customer C and extra houses B and D yields (A,C), (B,C), (D,C).
                    int dkCount = llAddView.getChildCount();
                    for (int j = 0; j < dkCount; j++) {
                        View dkView = llAddView.getChildAt(j);
                        TextView kfHouse = (TextView) dkView.findViewById(R.id.tv_item_task_house_name);
                        TextView kfCustomer = (TextView) dkView.findViewById(R.id.tv_item_task_customer);
                        LinearLayout houseLayout = (LinearLayout) dkView.findViewById(R.id.ll_house_layout);
                        String houseId = (String) kfHouse.getTag();
                        String customerId = (String) kfCustomer.getTag();
                        // A row whose house or customer was never chosen has no plain tag. The
                        // user is told and nothing is posted.
                        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(customerId)) {
                            CommonUtils.showToast(mContext, "请选择带看房源、客户", Toast.LENGTH_SHORT);
                            return;
                        }
                        OutWorkAddItemBean itemBean = new OutWorkAddItemBean();
                        itemBean.setHouse_id(houseId);
                        itemBean.setCustomer_id(customerId);
                        dkList.add(itemBean);
                        // Extra houses inherit the row's customer id, so they are checked only
                        // after the row's own house and customer have passed.
                        if (houseLayout.getChildCount() > 0) {
                            for (int m = 0; m < houseLayout.getChildCount(); m++) {
                                View houseView = houseLayout.getChildAt(m);
                                TextView itemHouse = (TextView) houseView.findViewById(R.id.tv_item_task_house_name);
                                String itemId = (String) itemHouse.getTag();
                                if (TextUtils.isEmpty(itemId)) {
                                    CommonUtils.showToast(mContext, "请选择带看房源", Toast.LENGTH_SHORT);
                                    return;
                                }
                                OutWorkAddItemBean itemHou = new OutWorkAddItemBean();
                                itemHou.setHouse_id(itemId);
                                itemHou.setCustomer_id(customerId);
                                dkList.add(itemHou);
                            }
                        }
                    }

                } else if ("2".equals(type)) {
                    // Inspection rows carry a house id only; customer_id stays unset on these
                    // items.
                    int kfCount = llAddView.getChildCount();
                    for (int k = 0; k < kfCount; k++) {
                        View kfView = llAddView.getChildAt(k);
                        TextView kfHouse = (TextView) kfView.findViewById(R.id.tv_item_task_name);
                        String houseId = (String) kfHouse.getTag();
                        if (TextUtils.isEmpty(houseId)) {
                            CommonUtils.showToast(mContext, "请选择勘房房源", Toast.LENGTH_SHORT);
                            return;
                        }
                        OutWorkAddItemBean itemBean = new OutWorkAddItemBean();
                        itemBean.setHouse_id(houseId);
                        dkList.add(itemBean);
                    }
                }
                // For a type other than "1" or "2", dkList stays empty and an empty JSON array is
                // posted.
                params = new HashMap<>();
                // other_data is the whole item list as one JSON string. outwork_id and
                // outwork_type identify the record and the kind of trips.
                params.put("other_data", new Gson().toJson(dkList));
                params.put("outwork_id", outwork_id);
                params.put("outwork_type", type);
                saveData(params);
                break;
            case R.id.tv_addall:
                // Appends another empty row of the same type below the existing ones.
                setItemTask(type, llAddView);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each code updates a different list of fields. A cancelled chooser, or a result with no
        // id or data extra, leaves every field unchanged.
        switch (requestCode) {
            case REQUEST_HOUSE_KF:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("id")) {
                        // The chooser returns the house id and its display title. The title
                        // becomes the field text and the id its plain tag.
                        String houseId = data.getStringExtra("id");
                        String title = data.getStringExtra("title");
                        if (kfTexts != null && kfTexts.size() > 0) {
                            for (int i = 0; i < kfTexts.size(); i++) {
                                // Tags are strings like "3kf_name". Only the field whose tag
                                // equals ctClickTag is updated; because tags are unique, that is
                                // at most one field.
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
            // dkTexts holds both main-row houses and extra houses, so this one branch serves both
            // kinds of house field.
            case REQUEST_HOUSE_DK:
                if (resultCode == RESULT_OK) {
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
            case REQUEST_CUSTOMER://客户
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        // The chosen customer comes back as a parcelable bean rather than separate
                        // extras.
                        CustomerSearchSeeBean bean = data.getParcelableExtra("data");
                        if (ctTexts != null && ctTexts.size() > 0) {
                            for (int i = 0; i < ctTexts.size(); i++) {
                                String tag = (String) ctTexts.get(i).getTag(R.string.special);
                                if (ctClickTag.equals(AndroidUtils.getText(tag))) {
                                    // Shows name and mobile, matching how existing trips display
                                    // the customer. The customer id goes into the plain tag that
                                    // save checks.
                                    ctTexts.get(i).setText(bean.getName() + "   " + bean.getMobile());
                                    ctTexts.get(i).setTag(bean.getCustomer_id());
                                }

                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Description:添加行程
     */
    private void setItemTask(String type, LinearLayout layout) {
        // Builds one editable row for the given type, wires its click handlers, registers its
        // fields in the matching list and appends it to layout.
        switch (type) {
            case "1":
                // A viewing row has a main house field, a customer field, a delete icon, and an
                // add icon for extra houses shown in llHouse.
                final View dkView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_dk_layout, null);
                final TextView dkName = (TextView) dkView.findViewById(R.id.tv_item_task_house_name);
                final TextView ctName = (TextView) dkView.findViewById(R.id.tv_item_task_customer);
                final LinearLayout llHouse = (LinearLayout) dkView.findViewById(R.id.ll_house_layout);
                final ImageView dkDelete = (ImageView) dkView.findViewById(R.id.iv_item_task_delete);
                final ImageView houseAdd = (ImageView) dkView.findViewById(R.id.iv_item_task_house_add);
                // The counter is incremented before the concatenation. The first row gets
                // "1dk_name" and "1ct_name". The counter never goes back, so after a removal a
                // new row still gets a tag of its own.
                dkName.setTag(R.string.special, ++tagSeq + "dk_name");
                ctName.setTag(R.string.special, tagSeq + "ct_name");
                // Deleting asks for confirmation. position 1 is the second entry of btnarr_fe, the
                // confirm button.
                dkDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String[] btnarr_fe = {"取消", "确定"};
                        DialogMaker.showCommonAlertDialog(mContext, "确定删除该条带看信息", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 1) {
                                    // The fields are also removed from the lists, so a later
                                    // chooser result is never written into a detached row.
                                    layout.removeView(dkView);
                                    dkTexts.remove(dkName);
                                    ctTexts.remove(ctName);
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);

                    }
                });
                // The field's tag is recorded before the chooser starts, so the returning result
                // can find this field.
                dkName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                // Each tap adds one extra house line inside this row. save reads these lines from
                // llHouse.
                houseAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View houseView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_dk_house_layout, null);
                        final TextView houseName = (TextView) houseView.findViewById(R.id.tv_item_task_house_name);
                        ImageView houseDelete = (ImageView) houseView.findViewById(R.id.iv_item_task_house_delete);
                        // The tag comes from the same counter as the rows, so each extra house
                        // has its own tag across all rows and in dkTexts.
                        houseName.setTag(R.string.special, ++tagSeq + "house_name");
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
                                // Removing an extra house needs no confirmation and drops its
                                // field from dkTexts as well.
                                llHouse.removeView(houseView);
                                dkTexts.remove(houseName);
                            }
                        });
                        // Registered in dkTexts so a REQUEST_HOUSE_DK result can reach this extra
                        // field.
                        dkTexts.add(houseName);
                        llHouse.addView(houseView);
                    }
                });
                // The fields are registered before the row is shown, so they can be matched as
                // soon as the user taps them.
                dkTexts.add(dkName);
                ctTexts.add(ctName);
                layout.addView(dkView);
                break;
            case "2":
                // An inspection row has only a house field and a delete icon, and it uses
                // REQUEST_HOUSE_KF.
                final View kfView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_kf_layout, null);
                final TextView kfName = (TextView) kfView.findViewById(R.id.tv_item_task_name);
                ImageView kfDelete = (ImageView) kfView.findViewById(R.id.iv_item_task_delete);
                kfName.setTag(R.string.special, ++tagSeq + "kf_name");
                kfDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String[] btnarr_fe = {"取消", "确定"};
                        DialogMaker.showCommonAlertDialog(mContext, "确定删除该条勘房信息", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 1) {
                                    // The field is dropped from kfTexts along with the row, so it
                                    // no longer takes results.
                                    layout.removeView(kfView);
                                    kfTexts.remove(kfName);
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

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
            // Plain numbered task rows have no chooser and no tags. save reads nothing from them.
            default:
                final View taskView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_more_layout, null);
                TextView taskName = (TextView) taskView.findViewById(R.id.tv_item_task_name);
                ImageView taskdDelete = (ImageView) taskView.findViewById(R.id.iv_item_task_delete);
                taskdDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a removal the remaining rows are renumbered from 1. For example,
                        // deleting 任务2 of three turns the old 任务3 into 任务2.
                        layout.removeView(taskView);
                        int count = layout.getChildCount();
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                TextView name = (TextView) layout.getChildAt(i).findViewById(R.id.tv_item_task_name);
                                name.setText("任务" + (i + 1));
                            }
                        }
                    }
                });
                // The label is taken from the current row count, so with two rows present the new
                // row reads 任务3.
                int count = layout.getChildCount();
                taskName.setText("任务" + (count + 1));
                layout.addView(taskView);
                break;
        }
    }


    /**
     * 保存编辑
     */
    private void saveData(Map<String, String> params) {
        // A progress dialog is shown while the request is in flight.
        showPostDialog("", false);
        // Posts the form parameters to the Outwork/add_task endpoint; the response arrives in
        // onSuccess.
        doPostRequest("Outwork/add_task", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Only a non-empty response is parsed. On an empty one no result is set and no
                // success dialog appears.
                if (!TextUtils.isEmpty(result)) { // 处理数据
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // RESULT_OK is set before the success dialog, so the launching activity sees
                    // success once this screen closes.
                    setResult(RESULT_OK);
                    showPostSucessDialog(bean.getMsg(), true);
                }
            }
        });
    }

}
