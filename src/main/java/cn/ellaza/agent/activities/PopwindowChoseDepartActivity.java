/*
 * Lets the user pick a department by walking down an organisation tree, with one instance of this
 * activity per level. Each instance requests the org list for its level, keyed by range or org_id,
 * and shows it in a list; choosing an item returns its id and name. The adapter's next callback
 * instead appends that org to the breadcrumb path in datas and starts another instance for the
 * next level with REQUEST_NEXT. Results travel back up the chain in onActivityResult: an id result
 * or an empty OK result is passed on, a click result unwinds to the tapped crumb, and a data
 * result replaces the path and redraws the breadcrumb.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemkayAddrChoseDepartAdapter;
import cn.ellaza.agent.beans.KayAddrBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PopwindowChoseDepartActivity extends BaseActivity implements View.OnClickListener, ItemkayAddrChoseDepartAdapter.NextLisener, AdapterView.OnItemClickListener {

    /**
     * Request code for starting the next level of this same activity; onActivityResult acts only
     * on results that carry it.
     */
    public static final int REQUEST_NEXT = 854;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;//返回
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;//title名称
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;//导航栏
    @Bind(R.id.ll_click)
    LinearLayout llClick;//点击效果
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;//头部滑动布局
    @Bind(R.id.ll_top)
    LinearLayout llTop;//头部布局
    @Bind(R.id.listview)
    ListView listview;//列表
    @Bind(R.id.tv_default)
    TextView tvDefault;//默认部门
    @Bind(R.id.rela_default)
    RelativeLayout relaDefault;//默认部门布局

    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private Dialog errDialog;
    private ItemkayAddrChoseDepartAdapter mAdapter;
    /**
     * Endpoint queried by getDataList; innitviews switches it when the type extra is "2", and
     * clickNext passes the same type on, so every level uses the same endpoint.
     */
    private String apiName = "DeedMortgage/orgLists";
    /**
     * org_id and range come from the launching intent; when both are empty, this instance is the
     * top level of the tree.
     */
    private String org_id;
    private String range;

    /**
     * Breadcrumb path of the orgs entered so far, with the current level as the last element.
     * Example: after entering B and then C, the level showing C holds [B, C].
     */
    private ArrayList<KayAddrBean.OrgBean> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kay_address_chose_depart_layout);
        ButterKnife.bind(this);
        // innitviews must run before initData because it sets apiName, org_id and range, which
        // getDataList reads.
        innitviews();
        initData();
    }


    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleName.setText("选择部门");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("取消");
        listview.setOnItemClickListener(this);
        relaDefault.setOnClickListener(this);
        String type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {
            apiName = "DeedFollow/orgLists";
        }

        org_id = getIntent().getStringExtra("id");
        range = getIntent().getStringExtra("range");
        datas = getIntent().getParcelableArrayListExtra("data");

        // At the top level any passed path is replaced by a new empty list for clickNext to append
        // to; at deeper levels the passed path is drawn as a breadcrumb.
        if (TextUtils.isEmpty(org_id) && TextUtils.isEmpty(range)) {
            datas = new ArrayList<>();
        } else {
            setBinerData();
        }
    }

    private void setBinerData() {
        // An empty or missing path shows the default row instead of the breadcrumb; this is how a
        // return to the top level gets redrawn.
        if (datas != null && datas.size() > 0) {
            Log.e("面包", "size-->" + datas.size());
            relaDefault.setVisibility(View.GONE);
            hscrollview.setVisibility(View.VISIBLE);
            // Clearing first keeps a redraw from onActivityResult from duplicating crumbs.
            if (llClick.getChildCount() > 0) {
                llClick.removeAllViews();
            }
            for (int i = 0; i < datas.size(); i++) {
                View itemview;
                itemview = LayoutInflater.from(mContext).inflate(R.layout.item_click_layout, null);
                TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView) itemview.findViewById(R.id.iv_right);
                View jg = itemview.findViewById(R.id.v_jg);
                if (i == (datas.size() - 1)) {
                    //最后一位只显示内容，其他都显示箭头
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                } else {
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                }
                titView.setText(datas.get(i).getOrg_title());
                // The crumb's position is stored under R.string.special so the click handler can
                // tell which crumb was tapped.
                titView.setTag(datas.get(i).getOrg_id());
                titView.setTag(R.string.special, i);
                titView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String tag = (String) v.getTag();
                        int spec = (int) v.getTag(R.string.special);
                        Log.e("onClick", "-->" + spec + "   " + datas.size());
                        // Tapping the last crumb, which is the current level, does nothing.
                        // Tapping any earlier crumb returns its org id as "click" so the parent
                        // levels can unwind to it.
                        if (!(spec == (datas.size() - 1))) {
                            Intent intent = new Intent();
                            intent.putExtra("click", datas.get(spec).getOrg_id());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                llClick.addView(itemview);
                // Posted after the crumb is added so the scroll runs once the new width has been
                // laid out; one post is queued per crumb.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //跳到最后一位
                        hscrollview.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                }, 100L);
            }
        } else {
            relaDefault.setVisibility(View.VISIBLE);
            hscrollview.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        // range wins when both are set; at the top level neither key is sent.
        if (!TextUtils.isEmpty(range)) {
            params.put("range", range);
        } else if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }

        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int requestid, String result) {
                // An empty body is ignored and the list stays empty.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        KayAddrBean detailBean = new Gson().fromJson(result, KayAddrBean.class);
                        setData(detailBean);
                    } catch (Exception e) {
                        // Any exception from parsing or from setData lands here, and the dialog's
                        // button closes this level.
                        errDialog = AndroidUtils.showToastDialog(mContext, "数据异常", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                errDialog.dismiss();
                                finish();
                            }
                        });
                        if (!errDialog.isShowing()) {
                            errDialog.show();
                        }
                    }

                }
            }
        }, false);
    }

    private void setData(KayAddrBean detailBean) {

        // Only the top level fills the default row; its tag keeps the org id that the rela_default
        // click reads.
        if (TextUtils.isEmpty(org_id) && TextUtils.isEmpty(range)) {
            relaDefault.setVisibility(View.VISIBLE);
            hscrollview.setVisibility(View.GONE);
            KayAddrBean.OrgBean meBean = detailBean.getOwner_org();
            tvDefault.setText(meBean.getOrg_title());
            tvDefault.setTag(meBean.getOrg_id());
        }

        mAdapter = new ItemkayAddrChoseDepartAdapter(mContext, detailBean.getOrg());
        // Registering this activity routes the adapter's drill-down action to clickNext.
        mAdapter.setNextLisener(this);
        listview.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回键，用于回退
                Log.e("返回", "size-->");
                // Back removes the current level and returns the rest of the path as data, so the
                // parent redraws its breadcrumb; for example, [B, C] becomes [B]. With an empty
                // path no result is set, so the parent gets RESULT_CANCELED.
                if (datas != null && datas.size() > 0) {
                    int index = datas.size() - 1;
                    datas.remove(index);
                    Intent intent = new Intent();
                    intent.putExtra("data", datas);
                    setResult(RESULT_OK, intent);
                }
                Log.e("返回", "size-->" + datas.size());
                finish();
                break;
            case R.id.tv_title_right://取消键
                // This is an OK result with no intent: each parent sees null data, sets the same
                // result and finishes, so the whole chain closes.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.rela_default://默认位置
                String id = (String) tvDefault.getTag();
                String name = tvDefault.getText().toString();
                // The tag stays empty until setData fills the default row, so a tap before the
                // list loads does nothing.
                if (!TextUtils.isEmpty(id)) {
                    setBack(id, name);
                }
                break;
        }
    }

    /**
     * Every parent's onActivityResult passes a result carrying id upward unchanged, so the choice
     * reaches the first caller.
     */
    private void setBack(String id, String name) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void clickNext(KayAddrBean.OrgBean bean) {

        // The chosen org becomes the last element and the child's current level. The child gets
        // the path, this org's id as its query key and the same type, but no range.
        datas.add(bean);
        Log.e("面包", "3size-->" + datas.size());
        //next
        startActivityForResult(new Intent(mContext, PopwindowChoseDepartActivity.class).putExtra("data",datas).putExtra("id", bean.getOrg_id()).putExtra("type", getIntent().getStringExtra("type")), REQUEST_NEXT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KayAddrBean.OrgBean mBean = mAdapter.getItem(position);
        setBack(mBean.getOrg_id(), mBean.getOrg_title());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEXT && resultCode == RESULT_OK) {
            if (data != null) {
                // A final choice came from below; pass it on and close this level too.
                if (data.hasExtra("id")) {
                    setResult(RESULT_OK, data);
                    finish();
                } else if (data.hasExtra("click")) {
                    String clickId = data.getStringExtra("click");
                    boolean isBack = false;
                    Log.e("onActivityResult--", "--》" + clickId);

                    if (datas != null && datas.size() > 0) {

                        int index = datas.size() - 1;
                        datas.remove(index);

                        for (int i = 0; i < datas.size(); i++) {
                            if (clickId.equals(datas.get(i).getOrg_id())
                                    && i != (datas.size() - 1)) {
                                isBack = true;
                                break;
                            }
                        }
                    }
                    Log.e("onActivityResult", "size-->" + datas.size());
                    if (isBack) {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                } else if (data.hasExtra("data")) {
                    // The child went back with the arrow, so its trimmed path is this level's own
                    // path and the breadcrumb is redrawn from it.
                    datas = data.getParcelableArrayListExtra("data");
                    setBinerData();
                }
            } else {
                // An OK result without an intent, as the cancel button sends, closes this level as
                // well.
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == REQUEST_NEXT && resultCode == RESULT_CANCELED) {
            // The child was left with the device back key: drop the entry added in clickNext.
            if (datas != null && datas.size() > 0) {
                datas.remove(datas.size() - 1);
            }
        }
    }


}
