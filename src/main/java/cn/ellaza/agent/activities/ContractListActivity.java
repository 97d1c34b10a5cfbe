/*
 * Lists the records tied to one parent id, pid, in one of three modes chosen by the type extra: 12
 * for related contracts, 13 for property owners and 14 for buyers. innitviews reads the extras,
 * builds the adapter over the shared lists collection and calls initData. initData sets the title,
 * shows or hides the add button by tag and sends the matching GET request, and each response
 * rebuilds lists in place and notifies the adapter. Add and item clicks open child screens with
 * request code 122, and a RESULT_OK reply to that code reloads the list.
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
import cn.ellaza.agent.beans.ContractListBean;
import cn.ellaza.agent.beans.ContractListItemBean;
import cn.ellaza.agent.beans.ContractOtherListBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.SelectorView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合同相关
 */
public class ContractListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SelectorView.SelectorCallback {
    @Bind(R.id.rela_all)
    RelativeLayout tvRela;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Rows shown by the adapter. The adapter holds this same instance, so the loaders clear and
     * refill it rather than replacing it, then call notifyDataSetChanged.
     */
    private List<ContractListItemBean> lists;
    private ItemContractListAdapter adaper;
    /**
     * Mode from the type extra, 12 by default; values other than 12, 13 and 14 load nothing and
     * leave the title unset.
     */
    private int actType = 0;
    /**
     * Tag extra, 22 by default. With 22 and 23 the add button is shown and item clicks open child
     * screens for a result. With 24 the button is hidden and item clicks open screens without
     * waiting for one, and other values leave the button as laid out.
     */
    private int TAG = 0; //24:查看   22:添加
    private SelectorView selectorView;
    /**
     * Set from the contract extra; when true, the right title action is shown and leaving returns
     * RESULT_OK with no data.
     */
    private boolean isContract = false;
    /**
     * Two option labels handed to the selector popup that the add button shows in modes 13 and 14.
     */
    private String[] data = {"个人", "单位"};
    /**
     * Parent id sent with every list request and passed on to child screens. innitviews overwrites
     * this default with the pid extra, which is null if the extra is absent.
     */
    private String pid = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractlist_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        actType = getIntent().getIntExtra("type", 12);
        TAG = getIntent().getIntExtra("tag", 22);
        pid = getIntent().getStringExtra("pid");
        isContract = getIntent().getBooleanExtra("contract", false);
        tvTitleLeft.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        listview.setOnItemClickListener(this);

        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);

        lists = new ArrayList<>();
        adaper = new ItemContractListAdapter(mContext, lists, actType);
        listview.setAdapter(adaper);
        // Loads the list only after lists and the adapter exist, since the response callbacks
        // clear lists and notify adaper.
        initData();
        if (isContract) {
            tvTitleRight.setText("对比档案");
            tvTitleRight.setOnClickListener(this);
            tvTitleRight.setVisibility(View.VISIBLE);
        }
    }

    private void setVillible() {
        // Button visibility and data source are set independently; for example, tag 24 with type
        // 13 hides the add button but still requests contract/propertyList.
        switch (TAG) {
            case 22:
            case 23:
                btnPost.setVisibility(View.VISIBLE);
                break;
            case 24:
                btnPost.setVisibility(View.GONE);
                break;
        }
        switch (actType) {
            case 12:
                tvTitleName.setText("相关合同");
                getDataList();
                break;
            case 13:
                tvTitleName.setText("产权人");
                getCQDataList();
                break;
            case 14:
                tvTitleName.setText("买方");
                getBuyerDataList();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Result rules, shared with the back key. In contract mode the result is plain
                // RESULT_OK. Otherwise it is RESULT_OK with actType when rows exist, or result
                // code 1 with actType when the list is empty; an empty buyer list, for example,
                // returns code 1 and actType 14.
                if (isContract) {
                    setResult(RESULT_OK);
                    finish();
                    AndroidUtils.activity_Out(mContext);
                } else {
                    if (lists != null && lists.size() > 0) {
                        setResult(RESULT_OK, new Intent().putExtra("actType", actType));
                    } else {
                        setResult(1, new Intent().putExtra("actType", actType));
                    }
                    finish();
                    AndroidUtils.activity_Out(mContext);
                }
                break;
            case R.id.tv_title_right:
                //对比档案
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.btn_post:
                // Mode 12 opens the add-contract screen directly with pid. Modes 13 and 14 first
                // show the selector anchored at tvRela, and its choice arrives in
                // setVideoSelector.
                switch (actType) {
                    case 12:
                        startActivityForResult(new Intent(ContractListActivity.this, AddContractActivity.class).putExtra("pid", pid), 122);
                        AndroidUtils.activity_In(mContext);
                        break;
                    case 13:
                        selectorView.showAtBottom(tvRela);
                        break;
                    case 14:
                        selectorView.showAtBottom(tvRela);
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed (the method returns true) after setting the same result as the left
        // title button; every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isContract) {
                    setResult(RESULT_OK);
                } else {
                    if (lists != null && lists.size() > 0) {
                        setResult(RESULT_OK, new Intent().putExtra("actType", actType));
                    } else {
                        setResult(1, new Intent().putExtra("actType", actType));
                    }
                }
                finish();
                AndroidUtils.activity_Out(mContext);
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void setVideoSelector(int state) {
        // The selector's choice picks the screen: state 35252 opens PropertyPersonActivity and any
        // other value opens PropertyCompanyActivity. Both get the current mode, tag 22 and the
        // activity's pid, and use request code 122 so that a RESULT_OK reply reloads this list.
        if (state == 35252) {
            startActivityForResult(new Intent(ContractListActivity.this, PropertyPersonActivity.class).putExtra("type", actType).putExtra("tag", 22).putExtra("pid", pid), 122);
            AndroidUtils.activity_In(mContext);
        } else {
            startActivityForResult(new Intent(ContractListActivity.this, PropertyCompanyActivity.class).putExtra("type", actType).putExtra("tag", 22).putExtra("pid", pid), 122);
            AndroidUtils.activity_In(mContext);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are looked up by position in lists, the same list the adapter displays.
        switch (actType) {
            case 12:
                // With tag 22 or 23, a contract row opens AddContractActivity for a result,
                // passing tag true, the row id and this screen's pid; otherwise it opens
                // ContractContActivity with just the id.
                if (TAG == 22 || TAG == 23) {
                    Intent intent = new Intent(ContractListActivity.this, AddContractActivity.class);
                    intent.putExtra("tag", true);
                    intent.putExtra("id", lists.get(position).getId());
                    intent.putExtra("pid", pid);
                    startActivityForResult(intent, 122);
                } else {
                    Intent intent = new Intent(ContractListActivity.this, ContractContActivity.class);
                    intent.putExtra("id", lists.get(position).getId());
                    startActivity(intent);
                }
                AndroidUtils.activity_In(mContext);
                break;
            case 13:
            case 14:
                // With tag 22 or 23 the child gets tag 23 and is started for a result with code
                // 122; otherwise it gets tag 24 and no result is awaited.
                if (TAG == 22 || TAG == 23) {
                    Intent intent;
                    // Owner and buyer rows choose the screen by the row's type: "1" opens
                    // PropertyPersonActivity, and anything else, including null, opens
                    // PropertyCompanyActivity. The row's own pid is passed, not the activity's.
                    if ("1".equals(lists.get(position).getType())) {
                        intent = new Intent(ContractListActivity.this, PropertyPersonActivity.class);
                    } else {
                        intent = new Intent(ContractListActivity.this, PropertyCompanyActivity.class);
                    }
                    intent.putExtra("tag", 23);
                    intent.putExtra("type", actType);
                    intent.putExtra("id", lists.get(position).getId());
                    intent.putExtra("pid", lists.get(position).getPid());
                    startActivityForResult(intent, 122);
                } else {
                    Intent intent;
                    if ("1".equals(lists.get(position).getType())) {
                        //个人
                        intent = new Intent(ContractListActivity.this, PropertyPersonActivity.class);
                    } else {
                        intent = new Intent(ContractListActivity.this, PropertyCompanyActivity.class);
                    }
                    intent.putExtra("id", lists.get(position).getId());
                    intent.putExtra("pid", lists.get(position).getPid());
                    intent.putExtra("type", actType);
                    intent.putExtra("tag", 24);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 122 reloads the current mode's list and resets its
        // title; other codes, such as a cancelled child, leave the rows as they are.
        if (resultCode == RESULT_OK) {
            if (requestCode == 122) {
                switch (actType) {
                    case 12:
                        tvTitleName.setText("相关合同");
                        getDataList();
                        break;
                    case 13:
                        tvTitleName.setText("产权人");
                        getCQDataList();
                        break;
                    case 14:
                        tvTitleName.setText("买方");
                        getBuyerDataList();
                        break;
                }
            }
        }
    }

    /**
     * 相关合同列表获取
     */
    private void getDataList() {
        showLoadingDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);

        doGetReqest("contract/relatedsList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                dismissDialog();
                // Expects a JSON array. Rows are rebuilt from scratch so a reload never duplicates
                // entries, and an empty or null array leaves the list empty.
                ArrayList<ContractListBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<ContractListBean>>() {
                }.getType());
                if (lists.size() > 0) {
                    lists.clear();
                }
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ContractListItemBean bean = new ContractListItemBean();
                        bean.setId(list.get(i).getId());
                        bean.setPid(list.get(i).getPid());
                        bean.setName(list.get(i).getContract_name());
                        // Contract rows get an empty type; onItemClick reads type only in modes 13
                        // and 14.
                        bean.setType("");
                        lists.add(bean);
                    }
                }
                adaper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Context context, int statusCode, String error) {
                // A failed request only closes the dialog; the rows from the previous load stay on
                // screen.
                super.onFailure(context, statusCode, error);
                dismissDialog();
            }
        });
    }

    /**
     * 产权人获取列表
     */
    private void getCQDataList() {
        showLoadingDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);

        doGetReqest("contract/propertyList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                dismissDialog();
                ArrayList<ContractOtherListBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<ContractOtherListBean>>() {
                }.getType());
                if (lists.size() > 0) {
                    lists.clear();
                }
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ContractListItemBean bean = new ContractListItemBean();
                        bean.setId(list.get(i).getId());
                        bean.setPid(list.get(i).getPid());
                        bean.setType(list.get(i).getType());
                        // Owner rows take name when type is "1" and company_name for any other
                        // type, so an unknown type shows the company name.
                        if ("1".equals(list.get(i).getType())) {
                            //个人
                            bean.setName(list.get(i).getName());
                        } else {
                            //单位
                            bean.setName(list.get(i).getCompany_name());
                        }
                        lists.add(bean);
                    }
                }
                adaper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Context context, int statusCode, String error) {
                super.onFailure(context, statusCode, error);
                dismissDialog();
            }
        });
    }

    /**
     * 买方列表获取
     */
    private void getBuyerDataList() {
        showLoadingDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);

        doGetReqest("contract/buyerinfoList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                dismissDialog();
                // Same mapping as the owner list, but the data comes from contract/buyerinfoList;
                // the shared lists is again cleared before refilling.
                ArrayList<ContractOtherListBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<ContractOtherListBean>>() {
                }.getType());
                if (lists.size() > 0) {
                    lists.clear();
                }
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ContractListItemBean bean = new ContractListItemBean();
                        bean.setId(list.get(i).getId());
                        bean.setPid(list.get(i).getPid());
                        bean.setType(list.get(i).getType());
                        if ("1".equals(list.get(i).getType())) {
                            //个人
                            bean.setName(list.get(i).getName());
                        } else {
                            //单位
                            bean.setName(list.get(i).getCompany_name());
                        }
                        lists.add(bean);
                    }
                }
                adaper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Context context, int statusCode, String error) {
                super.onFailure(context, statusCode, error);
                dismissDialog();
            }
        });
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
        setVillible();
    }
}
