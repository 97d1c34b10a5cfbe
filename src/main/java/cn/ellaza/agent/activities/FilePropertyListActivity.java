/*
 * Shows the owners recorded under the id passed as "pid", loaded from the Property/propertyList
 * request, and lets the user open, add or inspect them. The "tag" extra sets the mode: it decides
 * whether the add button shows and whether tapping a row opens an editable or a read-only detail
 * screen. The add button opens a selector that starts a person or company entry screen, and an OK
 * result from those screens (request 122) reloads the list. Leaving by the title button, the back
 * key or an OK from the contract list always returns the same bundle: the archives_contract_diff
 * header value and the row count.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemContractListAdapter;
import cn.ellaza.agent.beans.ContractListItemBean;
import cn.ellaza.agent.beans.PropertyListBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.SelectorView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * @ClassName: FilePropertyListActivity
 * @Description: 档案产权人
 */
public class FilePropertyListActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SelectorView.SelectorCallback {


    @Bind(R.id.tv_title_left) TextView tvTitleLeft;
    @Bind(R.id.tv_title_name) TextView tvTitleName;
    @Bind(R.id.tv_title_right) TextView tvTitleRight;
    @Bind(R.id.btn_post) Button btnPost;
    @Bind(R.id.listview) ListView listview;

    @Bind(R.id.rela_all) RelativeLayout tvRela;
    @Bind(R.id.rela_top) RelativeLayout relaTop;
    /**
     * Screen mode from the "tag" extra, not a log tag: 22 or 23 allow editing and adding, 24 is
     * read-only, and 22 is the default.
     */
    private int TAG = 0;
    /**
     * The same list instance is handed to the adapter, so the load callback clears and refills it
     * in place and notifyDataSetChanged shows the new rows.
     */
    private List<ContractListItemBean> lists;
    private ItemContractListAdapter adaper;
    private String[] data = {"个人", "单位"};
    private SelectorView selectorView;
    /**
     * Request code for the contract list; an OK result from it closes this screen as well.
     */
    public static final int REQUEST_CONTRATC = 0x236;
    private String pid = "";
    private String cid = "";

    //响应头 archives_contract_diff 的值
    private String headerData = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractlist_layout);
        // Binding has to come before innitviews, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // The dialog stays up until the load's onSuccess dismisses it.
        showLoadingDialog("", false);
        getCQDataList();
    }

    private void innitviews() {

        // With no extras, tag falls back to 22, while pid and cid are null and are passed on
        // unchanged.
        TAG = getIntent().getIntExtra("tag", 22);
        pid = getIntent().getStringExtra("pid");
        cid = getIntent().getStringExtra("cid");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleName.setText("档案产权人明细");
        tvTitleRight.setVisibility(View.VISIBLE);
        btnPost.setOnClickListener(this);
        listview.setOnItemClickListener(this);

        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);

        lists = new ArrayList<ContractListItemBean>();
        adaper = new ItemContractListAdapter(mContext, lists, 13);
        listview.setAdapter(adaper);

        // setVillible reads TAG, so it has to run after TAG is read from the intent.
        setVillible();
    }

    /**
     * 按钮显示
     */
    private void setVillible() {
        // A tag other than 22, 23 or 24 matches no case and leaves the button at its layout
        // visibility.
        switch (TAG) {
            case 22:
            case 23:
                btnPost.setVisibility(View.VISIBLE);
                break;
            case 24:
                btnPost.setVisibility(View.GONE);
                break;
        }
        // This title is later replaced by "产权人" after a reload triggered by request 122.
        tvTitleName.setText("档案产权人明细");
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // The title button, the back key and an OK from the contract list all build this same
            // result; for example, with three loaded rows, "size" is the string "3".
            case R.id.tv_title_left:
                intent = new Intent();
                intent.putExtra("dbdata", headerData);
                intent.putExtra("size", "" + lists.size());
                setResult(RESULT_OK, intent);
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.tv_title_right:
                // The contract list receives this screen's cid under the key "pid", opened in the
                // read-only tag 24 mode.
                startActivityForResult(new Intent(mContext, ContractListActivity.class)
                        .putExtra("type", 13)
                        .putExtra("tag", 24)
                        .putExtra("pid", cid)
                        .putExtra("contract", true), REQUEST_CONTRATC);
                AndroidUtils.activity_In(this);
                break;
            case R.id.btn_post:
                selectorView.showAtBottom(tvRela);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean status = false;
        Intent intent = null;
        // The back key is consumed by returning true, so the default handling is skipped; every
        // other key goes to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            intent = new Intent();
            intent.putExtra("dbdata", headerData);
            intent.putExtra("size", "" + lists.size());
            setResult(RESULT_OK, intent);
            finish();
            AndroidUtils.activity_Out(mContext);
            status = true;
        } else {
            status = super.onKeyDown(keyCode, event);
        }
        return status;
    }

    @Override
    public void setVideoSelector(int state) {
        // A state equal to 35252 opens the person screen and any other value opens the company
        // screen; both start a new entry in tag 22 mode under request 122, so saving reloads this
        // list.
        if (state == 35252) {
            startActivityForResult(new Intent(this, CheckPropertyPersonActivity.class)
                    .putExtra("tag", 22).putExtra("pid", pid).putExtra("cid", cid), 122);
            AndroidUtils.activity_In(mContext);
        } else {
            startActivityForResult(new Intent(this, CheckPropertyCompanyActivity.class)
                    .putExtra("tag", 22).putExtra("pid", pid).putExtra("cid", cid), 122);
            AndroidUtils.activity_In(mContext);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // In editable modes the detail opens with tag 23 for a result, so an OK reloads the list;
        // otherwise it opens read-only with tag 24 through startActivity, and returning triggers
        // no reload.
        if (TAG == 22 || TAG == 23) {
            // A type of "1" picks the person screen; any other type, null included, picks the
            // company screen.
            if ("1".equals(lists.get(position).getType())) {
                intent = new Intent(this, CheckPropertyPersonActivity.class);
            } else {
                intent = new Intent(this, CheckPropertyCompanyActivity.class);
            }
            intent.putExtra("tag", 23);
            intent.putExtra("id", lists.get(position).getId());
            intent.putExtra("pid", pid);
            intent.putExtra("cid", cid);
            startActivityForResult(intent, 122);
        } else {
            if ("1".equals(lists.get(position).getType())) {
                intent = new Intent(this, CheckPropertyPersonActivity.class);
            } else {
                intent = new Intent(this, CheckPropertyCompanyActivity.class);
            }
            intent.putExtra("id", lists.get(position).getId());
            intent.putExtra("pid", pid);
            intent.putExtra("cid", cid);
            intent.putExtra("tag", 24);
            startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = null;
        // Any result other than OK is ignored, so cancelling a child screen leaves the list and
        // title as they were.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CONTRATC:
                intent = new Intent();
                intent.putExtra("dbdata", headerData);
                intent.putExtra("size", "" + lists.size());
                setResult(RESULT_OK, intent);
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            // Request 122 comes from the person or company screens started by the selector or by a
            // row tap.
            case 122:
                tvTitleName.setText("产权人");
                showWaitDialog("", false, null);
                getCQDataList();
                break;
        }
    }


    /**
     * 获取产权人列表
     */
    private void getCQDataList() {
        Map<String, String> params = new HashMap<String, String>();
        // The screen's pid is sent as property_confirm_id; the cid is not part of this request.
        params.put("property_confirm_id", pid);
        this.doGetReqestReturnWithHeader("Property/propertyList",
                params, new UnpagedReqStringWithHeaderCallback() {
                    @Override
                    public void onSuccess(Context context, int tagInt, String response, Header[] headers) {
                        dismissDialog();
                        // Every header is scanned, so a later match overwrites an earlier one;
                        // with no match, headerData keeps its previous value, which is "" before
                        // the first load.
                        if (headers != null && headers.length > 0) {
                            for (int i = 0; i < headers.length; i++) {
                                if ("archives_contract_diff".equals(headers[i].getName())) {
                                    headerData = headers[i].getValue();
                                }
                            }
                        }

                        // A malformed body makes Gson throw here, before the list is cleared, so
                        // the old rows stay on screen.
                        ArrayList<PropertyListBean> propertyListBeans = (ArrayList<PropertyListBean>) new Gson().fromJson(response, new TypeToken<ArrayList<PropertyListBean>>() {
                        }.getType());
                        // Clearing before the refill makes a reload replace the rows instead of
                        // appending them; a null or empty result leaves the list empty.
                        if (lists.size() > 0) {
                            lists.clear();
                        }
                        if (propertyListBeans != null && propertyListBeans.size() > 0) {
                            for (int i = 0; i < propertyListBeans.size(); i++) {
                                // Only id, type and name are copied; type later selects the detail
                                // screen and id identifies the row to it.
                                ContractListItemBean itembean = new ContractListItemBean();
                                itembean.setId(propertyListBeans.get(i).getId());
                                itembean.setType(propertyListBeans.get(i).getType());
                                itembean.setName(propertyListBeans.get(i).getName());
                                lists.add(itembean);
                            }
                        }
                        adaper.notifyDataSetChanged();
                    }
                });
    }
}
