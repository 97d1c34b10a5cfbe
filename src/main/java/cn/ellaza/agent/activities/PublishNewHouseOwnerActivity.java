/*
 * Screen for entering the owners of a house listing: it shows one row per owner with name, phone
 * and relation picker, prefilled from a house passed in by the caller, and returns the rows as a
 * JSON array string under the result extra "owner". onCreate binds the views, reads the relation
 * options and the house from the intent, then builds the rows. tvAddall adds blank rows and each
 * row's delete icon removes it. The submit button is visible only while rows exist; tapping it
 * runs isOwers, which checks each row and fills ownerArray, and that array is returned with
 * RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.UIWheelNewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布新房源-业主信息
 */
public class PublishNewHouseOwnerActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_addowner)
    LinearLayout llAddowner;
    @Bind(R.id.tv_addall)
    TextView tvAddall;
    @Bind(R.id.scroview_owner)
    ScrollView scroviewOwner;

    /**
     * Recreated on every relation tap, so it refers only to the picker opened last.
     */
    private UIWheelNewView pickOneWheelView;

    private String state = "";

    /**
     * Relation options from the "relation" extra; element 0 is the default relation for rows
     * without one, and the list is null when the extra is absent.
     */
    private ArrayList<DefaultPickBean> contractsourceData;

    /**
     * House passed as "data"; its owners prefill the rows and its id triggers addCount, and it is
     * null when not supplied.
     */
    private HouseDetailBean oldBean;
    private LayoutInflater inflater;

    /**
     * Rebuilt by each isOwers call and read in onClick only after isOwers returns true.
     */
    private JSONArray ownerArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_newhouse_owner_layout);
        // Views must be bound before innitview touches them, and innitview must read the extras
        // before initData uses oldBean and the row builder uses contractsourceData.
        ButterKnife.bind(this);
        innitview();
        initData();
    }

    private void innitview() {
        contractsourceData = getIntent().getParcelableArrayListExtra("relation");

        oldBean = getIntent().getParcelableExtra("data");

        tvTitleName.setText("业主信息");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setText("提交");
        tvTitleRight.setVisibility(View.GONE);

        inflater = LayoutInflater.from(mContext);

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvAddall.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (oldBean != null) {
            List<HouseDetailOwner> owers = oldBean.getOwners();
            if (owers != null && owers.size() > 0) {
                for (HouseDetailOwner owner : owers) {
                    // The current child count becomes the row's tag prefix, so the third prefilled
                    // owner gets "2".
                    int index = llAddowner.getChildCount();
                    addOwnerLayout(index, owner);
                }
            }
        }

        // 添加记录数
        if (oldBean != null && !TextUtils.isEmpty(oldBean.getId())) {
            // Only a house that already has an id is reported; a house without one skips the
            // request.
            addCount();
        }
    }

    /**
     * 添加记录数
     */
    private void addCount() {
        // Sends target_id and type "1" to HousesOwner/record through doGetReqest.
        Map<String, String> map = new HashMap<String, String>();
        map.put("target_id", oldBean.getId());
        map.put("type", "1");
        doGetReqest("HousesOwner/record", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // With no rows a toast is shown instead; with rows, the result is set and the
                // screen closes only when isOwers accepts all of them.
                if (llAddowner.getChildCount() > 0) {
                    if (isOwers()) {
                        Intent intent = new Intent();
                        // The extra holds an array such as
                        // [{"owner_name":"A","owner_tel":"1","owner_type":"2","owner_type_text":"B"}],
                        // one object per non-blank row.
                        intent.putExtra("owner", ownerArray.toString());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    CommonUtils.showToast(context, "请至少输入一个业主信息", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_addall:
                // New blank rows are appended at the end, tagged with the current row count.
                int index = llAddowner.getChildCount();
                addOwnerLayout(index, null);
                break;
            default:
                break;
        }
    }

    /**
     * 添加内容
     */

    private void addOwnerLayout(int dex, HouseDetailOwner ownerBean) {
        // Inflated with no parent, so the item root's layout attributes are not applied and
        // addView gives it the container's default params.
        final View downView = inflater.inflate(R.layout.item_owneradd_layout, null);
        ImageView delImg = (ImageView) downView.findViewById(R.id.iv_delete);
        final ClearEditText edt_ownername = (ClearEditText) downView.findViewById(R.id.et_add_ownername);
        final PhoneEditText edt_ownerphone = (PhoneEditText) downView.findViewById(R.id.et_add_ownerphone);
        final TextView tv_chose = (TextView) downView.findViewById(R.id.tv_relation);

        // The prefix is the row count at insertion, so after a removal a new row can share a
        // prefix with an existing one: with rows 0, 1 and 2, deleting 0 and adding gives a second
        // "2" row.
        downView.setTag(dex + "downview");
        delImg.setTag(dex + "delete");
        edt_ownername.setTag(dex + "name");
        edt_ownerphone.setTag(dex + "phone");

        tv_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                // The picker gets the relation options and the text view it fills; when the row
                // already stores a relation id in its tag, that id is preselected.
                pickOneWheelView = new UIWheelNewView(mContext, contractsourceData, tv_chose, false);
                if (tv_chose.getTag() != null) {
                    pickOneWheelView.setDefaultChoose((String) tv_chose.getTag());
                }
                pickOneWheelView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickview) {
                        // The title is shown while the id goes into the tag; isOwers reads only
                        // the tag, so a row has a relation once an id is set here or by prefill.
                        tv_chose.setText(bean.getTitle());
                        tv_chose.setTag(bean.getId());
                    }

                    @Override
                    public void clearData() {

                    }
                });
                pickOneWheelView.showAtBottom(v);
            }
        });

        // A prefilled owner keeps its own type when it has display text, otherwise takes the first
        // option; with no options the tag stays null and isOwers rejects the row once name and
        // phone are filled.
        if (ownerBean != null) {
            edt_ownername.setText(ownerBean.getOwner_name());
            edt_ownerphone.setText(ownerBean.getOwner_tel());
            if (!TextUtils.isEmpty(ownerBean.getOwner_type_text())) {
                tv_chose.setText(ownerBean.getOwner_type_text());
                tv_chose.setTag(ownerBean.getOwner_type());
            } else {
                if (contractsourceData != null && contractsourceData.size() > 0) {
                    DefaultPickBean defaultBean = contractsourceData.get(0);
                    tv_chose.setText(defaultBean.getTitle());
                    tv_chose.setTag(defaultBean.getId());
                }
            }
        } else {
            if (contractsourceData != null && contractsourceData.size() > 0) {
                DefaultPickBean defaultBean = contractsourceData.get(0);
                tv_chose.setText(defaultBean.getTitle());
                tv_chose.setTag(defaultBean.getId());
            }
        }

        // Added before setViewVillable runs, so the count includes the new row and the scroll
        // reaches it.
        llAddowner.addView(downView);

        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal uses the captured row view rather than an index, so it still targets the
                // right row after other rows were removed.
                llAddowner.removeView(downView);
                setViewVillable();
            }
        });

        setViewVillable();

    }

    /**
     * 是否添加过业主信息
     */

    private void setViewVillable() {
        int ownerCount = llAddowner.getChildCount();
        if (ownerCount > 0) {
            tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }
        // Scrolls to the bottom after every add or remove, bringing a newly added row into view.
        scroviewOwner.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * 获取业主信息
     */
    private boolean isOwers() {
        // A fresh array on each call means an earlier failed submit leaves no owners behind.
        ownerArray = new JSONArray();
        int odex = llAddowner.getChildCount();
        boolean project = false;
        for (int i = 0; i < odex; i++) {
            View subView = llAddowner.getChildAt(i);
            ClearEditText edtTitle = (ClearEditText) subView.findViewById(R.id.et_add_ownername);
            PhoneEditText edtCont = (PhoneEditText) subView.findViewById(R.id.et_add_ownerphone);
            TextView gxView = (TextView) subView.findViewById(R.id.tv_relation);
            String title = edtTitle.getEditableText().toString();
            String cont = edtCont.getEditableText().toString();
            String gxStr = (String) gxView.getTag();
            JSONObject obj1 = new JSONObject();
            try {
                // A row with both fields blank is skipped and counts as valid, so rows (blank,
                // blank) give true with an empty array, while a row with a name but no phone fails
                // at once.
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                    project = true;
                    continue;
                } else if (TextUtils.isEmpty(title) || TextUtils.isEmpty(cont)) {
                    project = false;
                    CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                    return project;
                } else {
                    // The object enters the array before owner_type is added; the array holds this
                    // same object, so the later puts still appear in the output.
                    obj1.put("owner_name", title);
                    obj1.put("owner_tel", cont);
                    ownerArray.put(obj1);
                    project = true;
                }
                // A filled name and phone without a relation id fails the whole submit with a
                // toast.
                if (TextUtils.isEmpty(gxStr)) {
                    project = false;
                    CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                    return project;
                } else {
                    obj1.put("owner_type", gxStr);
                    obj1.put("owner_type_text", gxView.getText().toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                project = true;
            }
        }
        // Reaching here means no row failed, so with at least one row the result is true and with
        // none it is false.
        return project;
    }
}
