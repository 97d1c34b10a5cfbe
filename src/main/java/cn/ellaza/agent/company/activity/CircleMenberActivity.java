/*
 * Shows a paged list of members of a shared circle or organization and lets the user act on it in
 * one of three modes, taken from the launching intent's "type" extra. In "item" mode it browses
 * members and opens their details, in "add" mode it posts several checked members to the circle,
 * and in "singleAdd" mode it returns one checked member to the caller. onCreate binds the views,
 * configures the title and adapter, then loads the first page. getList fetches the current page
 * and either replaces or appends to mLists, which the adapter displays. Results from the add,
 * search and detail screens decide whether the list reloads or the activity finishes, with
 * needRefush telling the caller to refresh.
 */
package cn.ellaza.agent.company.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.ItemMenberListAdapter;
import cn.ellaza.agent.company.beans.MenberBean;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CircleMenberActivity extends RefreshBothListViewActivity implements
        ItemMenberListAdapter.MenbernChoseLisener, View.OnClickListener {

    /**
     * onActivityResult switches on these request codes, so each must differ from the other two.
     */
    public static final int REQUEST_ADD = 561;
    public static final int REQUEST_DETAIL = 562;
    public static final int REQUEST_SEARCH = 444;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;                //左标题
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;                //标题
    @Bind(R.id.ll_title_search)
    LinearLayout llTitleSearch;          //搜索
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;               //右标题
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;     //刷新
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;    //listview
    @Bind(R.id.tvMask)
    TextView tvMask;

    /**
     * Uids of the checked members, rebuilt on every saveData call and handed to addMenberCont.
     */
    private ArrayList<String> ids;
    /**
     * The last checked member that saveData found; in singleAdd mode only one member can be
     * checked, so this is the one returned to the caller.
     */
    private MenberBean choseBean;
    /**
     * Read from the intent only in singleAdd mode; getList sends it as group_id, and the search
     * screen receives it when it is non-empty.
     */
    private String c_id;

    // 成员列表
    private ArrayList<MenberBean> mLists;
    /**
     * Holds the same list instance as mLists, so edits to mLists appear once notifyDataSetChanged
     * is called.
     */
    private ItemMenberListAdapter mAdapter;

    private String type;        //管理成员类型   详情：item     添加：add   单选：singleAdd
    private String id;          //共享圈或者组织id

    /**
     * Toast shown when a submit finds nothing checked; it is set only in the add and singleAdd
     * modes.
     */
    private String toastStr;
    /**
     * Becomes true after a successful add launched from this screen; on leaving, it makes
     * doBackDetail set RESULT_OK so the caller can reload.
     */
    private boolean needRefush = false;

    /****************************************************************
     * 提示框点击事件
     ***************************************************************/
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a dialog button whose tag is the string "refresh" reloads the list; any other tag
        // is ignored.
        if (tag != null
                && tag instanceof String
                && tag.equals("refresh")) {

            initData();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c_activity_menber_list_layout);
        // Must run after setContentView so the views exist, and before anything below touches the
        // bound fields.
        ButterKnife.bind(this);

        setRefreshView(ptrLayout, ptrListView);
        // innitviews reads type and id through initTitle before the adapter is built. initData
        // therefore has to come after it, so that getList sees the mode and id.
        innitviews();
        initData();
    }

    /**
     * @Title: innitviews
     * @Description: (初始化界面)
     */
    private void innitviews() {

        // 初始化title
        initTitle();

        mLists = new ArrayList<MenberBean>();
        // type was set by initTitle a line earlier, so the adapter is constructed knowing the
        // mode.
        mAdapter = new ItemMenberListAdapter(mContext, mLists, type);
        ptrListView.setAdapter(mAdapter);
        mAdapter.setMenbernChoseLisener(this);
    }

    @Override
    public void initData() {

        showLoadingDialog("", false);
        getList();
    }

    /**
     * @Title: initTitle
     * @Description: (初始化标题栏)
     */
    private void initTitle() {

        // Each screen starts with no pending refresh signal for its caller.
        needRefush = false;

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        tvTitleRight.setVisibility(View.VISIBLE);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // dimensions here; only item mode shows it.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_add);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // The add and singleAdd modes replace the title with the search bar and turn the right
        // button into a text submit button. Item mode shows the title and the add icon instead.
        if ("add".equals(type)) {
            tvTitleName.setVisibility(View.GONE);
            llTitleSearch.setVisibility(View.VISIBLE);
            tvTitleRight.setCompoundDrawables(null, null, null, null);
            tvTitleRight.setText("提交");

            toastStr = "请添加成员";
        } else if ("item".equals(type)) {
            tvTitleName.setText("共享圈成员");
            tvTitleName.setVisibility(View.VISIBLE);
            llTitleSearch.setVisibility(View.GONE);
            tvTitleRight.setCompoundDrawables(null, null, drawable, null);
            tvTitleRight.setText("");
        } else if ("singleAdd".equals(type)) {
            c_id = getIntent().getStringExtra("c_id");
            tvTitleName.setVisibility(View.GONE);
            llTitleSearch.setVisibility(View.VISIBLE);
            tvTitleRight.setCompoundDrawables(null, null, null, null);
            tvTitleRight.setText("提交");

            toastStr = "请添加圈主";
        }

        // The listeners are attached in every mode, even when type matches none of the branches
        // above.
        llTitleSearch.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {

        doBackDetail();
    }

    private void doBackDetail() {

        if (needRefush) {
            setResult(Activity.RESULT_OK);
        }
        CircleMenberActivity.this.finish();
    }

    /****************************************************************
     * 点击事件
     ***************************************************************/
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_title_right:
                // In add and singleAdd modes the right button submits the selection. In item mode
                // it opens this same activity in add mode for the same id, and a RESULT_OK comes
                // back under REQUEST_ADD.
                if ("add".equals(type)) {
                    saveData();
                } else if ("item".equals(type)) {
                    startActivityForResult(
                            new Intent(mContext, CircleMenberActivity.class)
                                    .putExtra("type", "add").putExtra("id", id),
                            REQUEST_ADD);
                } else if ("singleAdd".equals(type)) {
                    saveData();
                }
                break;
            case R.id.ll_title_search:
                // The search screen receives the mode, id and, when present, c_id; its answer is
                // handled under REQUEST_SEARCH.
                Intent intent = new Intent(mContext, SearchCircleMenberActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", id);
                if (!TextUtils.isEmpty(c_id)) {
                    intent.putExtra("c_id", c_id);
                }
                startActivityForResult(intent, REQUEST_SEARCH);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_ADD:
                if (Activity.RESULT_OK == resultCode) {
                    // Marks the caller for refresh on exit, then calls the inherited
                    // initFirstData.
                    needRefush = true;
                    initFirstData();
                }
                break;
            case REQUEST_SEARCH:
                if (Activity.RESULT_OK == resultCode) {
                    // In add mode a successful search also ends this screen, passing RESULT_OK to
                    // the caller with no data.
                    if ("add".equals(type)) {
                        setResult(Activity.RESULT_OK);
                        CircleMenberActivity.this.finish();
                    } else if ("singleAdd".equals(type)) {
                        // In singleAdd mode the chosen member is forwarded under the same "data"
                        // key. Without that extra the screen stays open.
                        if (data != null && data.hasExtra("data")) {
                            MenberBean menberBean = data.getParcelableExtra("data");
                            Intent intent = new Intent();
                            intent.putExtra("data", menberBean);
                            setResult(Activity.RESULT_OK, intent);
                            CircleMenberActivity.this.finish();
                        }
                    }
                }
                break;
            case REQUEST_DETAIL:
                // A detail screen that returns RESULT_OK reloads the list but does not set
                // needRefush.
                if (Activity.RESULT_OK == resultCode) {
                    initFirstData();

                }
                break;

            default:
                break;
        }
    }

    /****************************************************************
     * 列表点击事件
     ***************************************************************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The clicked position is used directly as an index into mLists, regardless of mode.
        goToMenberDetail(mLists.get(position));
    }

    /****************************************************************
     * 成员选中回调接口
     ***************************************************************/

    @Override
    public void setChange(int position) {

        // Add mode toggles the tapped row, and item mode opens its details. singleAdd clears every
        // row before checking the tapped one: with rows 0 to 2 and row 0 checked, tapping row 2
        // leaves only row 2 checked.
        if ("add".equals(type)) {
            if (mLists.get(position).isChecked()) {
                mLists.get(position).setChecked(false);
            } else {
                mLists.get(position).setChecked(true);
            }
            mAdapter.notifyDataSetChanged();

        } else if ("item".equals(type)) {
            goToMenberDetail(mLists.get(position));
        } else if ("singleAdd".equals(type)) {
            for (MenberBean bean : mLists) {
                bean.setChecked(false);
            }
            mLists.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @Title: saveData
     * @Description: (保存数据)
     */
    private void saveData() {
        // ids is recreated on each call, so repeated submits do not accumulate uids.
        ids = new ArrayList<String>();
        if (mLists != null && mLists.size() > 0) {
            for (int i = 0; i < mLists.size(); i++) {
                MenberBean menberBean = mLists.get(i);
                if (menberBean.isChecked()) {
                    ids.add(menberBean.getUid());
                    choseBean = mLists.get(i);
                }
            }
        }

        // An empty selection only shows toastStr; item mode never reaches this method.
        if (ids.size() > 0) {
            if ("add".equals(type)) {

                // 提示是否添加成员
                String[] btnarr_f = {"取消", "确定"};

                DialogMaker.showSimpleAlertDialog(mContext,
                        "确定将选中的成员添加到共享圈?", "", btnarr_f,
                        new DialogMaker.DialogCallBack() {
                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }

                            @Override
                            public void onButtonClicked(Dialog dialog,
                                                        int position, Object tag) {
                                // Index 0 is the cancel button in btnarr_f, so any other index,
                                // the confirm button, submits the uids.
                                if (0 != position) {
                                    addMenberCont(ids);
                                }
                            }
                        }, false, true, null);
            } else if ("singleAdd".equals(type)) {
                // Returns the single checked member to the caller and closes the screen without
                // contacting the server.
                Intent intent = new Intent();
                intent.putExtra("data", choseBean);
                setResult(Activity.RESULT_OK, intent);
                CircleMenberActivity.this.finish();
            }
        } else {
            CommonUtils.showToast(mContext, toastStr, Toast.LENGTH_SHORT);
        }
    }

    /**
     * @param menberBean
     * @Title: goToMenberDetail
     * @Description: (跳转到详情)
     */
    private void goToMenberDetail(MenberBean menberBean) {

        // Members whose is_public is "0" open the staff detail screen through its static starter;
        // all others open StaffSpecialActivity. Both paths use REQUEST_DETAIL.
        if ("0".equals(menberBean.getIs_public())) {
            StaffDetailActivity.startStaffDetailActvity(
                    mContext,
                    menberBean.getUid(),
                    menberBean.getNickname(),
                    REQUEST_DETAIL);

        } else {
            startActivityForResult(new Intent(mContext,
                            StaffSpecialActivity.class)
                            .putExtra("id", menberBean.getUid())
                            .putExtra("title", menberBean.getNickname()),
                    REQUEST_DETAIL);
        }
    }

    /****************************************************************
     * 获取列表
     ***************************************************************/
    private void getList() {

        Map<String, String> paramsMap = new HashMap<String, String>();
        // row and pageIndex come from the inherited mPageSize and page fields.
        paramsMap.put("row", mPageSize + "");
        paramsMap.put("pageIndex", page + "");
        // Add mode sends group_id plus screen_type "1", item mode sends only group_id, and
        // singleAdd sends organization_id plus group_id taken from c_id when it is set.
        if ("add".equals(type)) {
            paramsMap.put("group_id", id);
            paramsMap.put("screen_type", "1");
        } else if ("item".equals(type)) {
            paramsMap.put("group_id", id);
        } else if ("singleAdd".equals(type)) {
            paramsMap.put("organization_id", id);
            if (!TextUtils.isEmpty(c_id)) {
                paramsMap.put("group_id", c_id);
            }
        }

        // page is copied so that the callback can tell a first-page load from a later one even if
        // page changes before the response arrives.
        final int reqPage = page;
        doGetReqest("Group/members", paramsMap,
                new UnpagedReqStringCallback() {

                    @Override
                    public void onSuccess(Context context, int statusCode,
                                          String content) {

                        // The first page ends both refresh indicators and replaces the list
                        // contents. A null or empty result hides the list and shows tvMask
                        // instead.
                        if (reqPage == 1) {
                            ptrLayout.refreshComplete();
                            ptrListView.onRefreshComplete();

                            ArrayList<MenberBean> datas = new Gson()
                                    .fromJson(
                                            content,
                                            new TypeToken<ArrayList<MenberBean>>() {
                                            }.getType());
                            if (!mLists.isEmpty()) {
                                mLists.clear();
                            }
                            if (datas != null && datas.size() > 0) {
                                ptrListView
                                        .setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                mLists.addAll(datas);
                            } else {
                                ptrListView
                                        .setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Later pages are appended. A short page, such as 7 items with
                            // mPageSize 10, marks loading as completed, while a full page of 10
                            // leaves pull-up loading enabled.
                            Type type = new TypeToken<ArrayList<MenberBean>>() {
                            }
                                    .getType();

                            ArrayList<MenberBean> datas = new Gson()
                                    .fromJson(content, type);
                            if (datas != null) {
                                mLists.addAll(datas);
                            }
                            if (datas != null && datas.size() >= mPageSize) {
                                ptrListView.setLoadCompleted(false);
                            } else {
                                ptrListView.setLoadCompleted(true);
                            }
                        }
                        // Runs after either branch, so the adapter always reflects the updated
                        // mLists.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Context context, int statusCode,
                                        String content, Throwable error) {

                        // A failed first page stops the pull indicator. A failed later page
                        // decrements page, so a failure on page 3 resets it to 2 and the next
                        // pull-up asks for 3 again.
                        if (page == 1) {
                            ptrLayout.refreshComplete();
                        } else {
                            page -= 1;
                        }
                        ptrListView.onRefreshComplete();
                    }
                });

    }

    /**
     * @param menbers
     * @Title: addMenberCont
     * @Description: (添加成员到共享圈)
     */
    private void addMenberCont(ArrayList<String> menbers) {

        showWaitDialog("", false, null);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("group_id", id);
        // The uids are sent as one JSON array string, for example ["12","34"] for two checked
        // members.
        paramsMap.put("members", new Gson().toJson(menbers));
        doPostRequest("Group/addMembers", paramsMap,
                new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int statusCode,
                                          String content) {

                        // Only a non-empty body shows the server's message and closes the screen
                        // with RESULT_OK; an empty body leaves the screen open.
                        if (!TextUtils.isEmpty(content)) {
                            BaseResultBean baseResultBean = new Gson().fromJson(
                                    content, BaseResultBean.class);

                            CommonUtils.showToast(mContext,
                                    baseResultBean.getMsg(), Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            CircleMenberActivity.this.finish();
                        }
                    }
                });
    }

    /****************************************************************
     * 上拉下拉刷新
     ***************************************************************/
    @Override
    public void onPullUpToRefresh() {
        // The page counter advances before the fetch; onError rolls it back if the request fails.
        page += 1;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to page 1 makes onSuccess replace the list rather than append to it.
        page = 1;
        getList();
    }

}
