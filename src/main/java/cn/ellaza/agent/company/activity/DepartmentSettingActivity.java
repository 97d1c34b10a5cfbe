/*
 * The list has two kinds of row. Departments come first and open the next level down, and staff
 * rows follow. The screen reports its own level as "1" when walking back through nested department
 * screens.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.DepartmentListAdapter;
import cn.ellaza.agent.company.beans.DepartmenAllBean;
import cn.ellaza.agent.company.beans.DepartmentListBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentSettingActivity extends RefreshBothListViewActivity {
    /**
     * getFormBeans selectors. FORM_ALL emits departments plus users, and FORM_USER emits users
     * only.
     */
    private static final int FORM_ALL = 0;
    private static final int FORM_USER = 1;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    PullLoadMoreListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.img_c_log)
    CircleImageView imgCLog;
    @Bind(R.id.tv_c_name)
    TextView tvCName;

    /**
     * Rows shown by the adapter. It is cleared and refilled in place, and
     * adapter.notifyDataSetChanged is called after each change.
     */
    private List<DepartmentListBean> lists;
    private DepartmentListAdapter adapter;
    /**
     * Company name cached from the account in initView and reused by getClickBean as the first
     * breadcrumb entry.
     */
    private String companname;
    /**
     * This screen's breadcrumb level. onActivityResult compares it with the "click" value a child
     * screen returns.
     */
    private String index_activitytag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_departmentsetting);
        ButterKnife.bind(this);
        // The refresh frame and list are handed to the inherited refresh handling before initData
        // starts the first load.
        setRefreshView(ptrLayout, listView);
        // Set before initData so that the level is in place before any child result can arrive.
        index_activitytag = "1";
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        // The list and adapter exist before initData, so the first response can be added straight
        // into them.
        lists = new ArrayList<>();
        adapter = new DepartmentListAdapter(mContext, lists);
        listView.setAdapter(adapter);

        // The header comes from the locally stored account, not from the list request.
        // R.mipmap.icon_company_defualt is passed as the fallback image.
        UserAccountBean bean = UserAccountUtils.getUserAccount(mContext);
        companname = bean.getCompanyname();
        String clink = bean.getLogo_link();
        tvCName.setText(companname);
        SundryUtils.setImageToImageViewWithOutAddr(mContext, clink, imgCLog, R.mipmap.icon_company_defualt);
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加
                Intent intent = new Intent(mContext, DepartmentAddActivity.class);
                // Request code 10001 makes onActivityResult reload the list when the add screen
                // returns RESULT_OK.
                startActivityForResult(intent, 10001);
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    @Override
    public void onPullUpToRefresh() {
        // page is advanced before the request. onError steps it back if the request fails.
        page++;
        getDataList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        getDataList();
    }

    /**
     * Sends pageIndex=page and row=mPageSize. The response handling depends on which page was
     * requested.
     */
    private void getDataList() {
        HashMap<String, String> map = HttpRequstUtils.getParams(
                new String[]{"pageIndex", "row"}, new String[]{page + "", mPageSize + ""});
        // Captures the page this request asked for, so the reply is handled for that page even if
        // page has changed while the request was in flight.
        final int reqPage = page;
        doGetReqest("Organization/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // A first-page reply ends both refresh indicators and replaces all rows. Any other
                // page appends users.
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();
                    DepartmenAllBean departmenAllBean = new Gson().fromJson(result, DepartmenAllBean.class);
                    ArrayList<DepartmentListBean> beans = getFormBeans(departmenAllBean, FORM_ALL);
                    if (lists != null && lists.size() > 0) {
                        lists.clear();
                    }
                    // An empty first page hides the list and shows tvMask in its place. Otherwise
                    // the list is shown and the mask hidden.
                    if (beans != null && !beans.isEmpty()) {
                        listView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    } else {
                        listView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    DepartmenAllBean departmenAllBean = new Gson().fromJson(result, DepartmenAllBean.class);
                    // Later pages contribute users only, so departments from page 1 are not
                    // repeated.
                    ArrayList<DepartmentListBean> beans = getFormBeans(departmenAllBean, FORM_USER);
                    if (beans != null && !beans.isEmpty()) {
                        lists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }
                    // A full page leaves loading open. For example, with mPageSize 10, 10 rows
                    // allow another pull-up, while 7 rows or a null result mark loading as
                    // completed.
                    if (beans != null && beans.size() >= mPageSize) {
                        listView.setLoadCompleted(false);
                    } else {
                        listView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                super.onError(context, statusCode, responseString, throwable);
                // Uses the current page, not reqPage. When a later page fails, page is stepped
                // back so the next pull-up asks for the same page again. For example, page 3
                // fails, page drops to 2, and the next pull-up requests 3.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    page--;
                    listView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Builds rows from one response and always returns a list, possibly empty. For example, 3
     * departments and 2 users with FORM_ALL give 5 rows. Row index 2 carries the last-department
     * flag. With FORM_USER the same response gives only the 2 user rows.
     */
    private ArrayList<DepartmentListBean> getFormBeans(DepartmenAllBean departmenAllBean, int formAll) {
        ArrayList<DepartmentListBean> beans = new ArrayList<>();
        List<DepartmenAllBean.ListsBean> beanList = departmenAllBean.getLists();
        List<DepartmenAllBean.UsersBean> beanUsr = departmenAllBean.getUsers();
        DepartmentListBean bean;
        if (formAll == FORM_ALL && beanList != null && !beanList.isEmpty()) {
            for (int i = 0; i < beanList.size(); i++) {
                DepartmenAllBean.ListsBean listsBean = beanList.get(i);
                // The final true marks the row as a department. The user rows below pass false,
                // and onItemClick branches on that flag.
                bean = new DepartmentListBean(listsBean.getId(), listsBean.getTitle(), listsBean.getMembers_count(), true);
                // Only the last department is flagged, which marks the boundary where staff rows
                // begin.
                if (i == beanList.size() - 1) {
                    bean.setLastDepartmentIndex(true);
                }
                beans.add(bean);
            }
        }
        if (beanUsr != null && !beanUsr.isEmpty()) {
            for (int i = 0; i < beanUsr.size(); i++) {
                DepartmenAllBean.UsersBean usersBean = beanUsr.get(i);
                bean = new DepartmentListBean(usersBean.getUid(), usersBean.getNickname(), usersBean.getJob_title(), usersBean.getHead_link(), usersBean.getStatus(), usersBean.getIs_public(), false);
                beans.add(bean);
            }
        }
        return beans;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A null item from the adapter is ignored.
        DepartmentListBean bean = adapter.getItem(position);
        if (bean != null) {
            if (bean.isDepartment()){//部门列表
                Intent intent = new Intent(mContext, DepartmentListActivity.class);
                intent.putExtra("id", bean.getUid());
                intent.putExtra("title", bean.getTitle());
                // Passes the breadcrumb built by getClickBean, which starts at the company and
                // includes the tapped department.
                intent.putExtra("tag", getClickBean(bean));
                startActivityForResult(intent, 10002);
            }else {//员工详情
                // An is_public value of exactly "0" opens the staff detail screen with a "name"
                // extra. Any other value, including null, opens the special-staff screen with a
                // "title" extra.
                if ("0".equals(bean.getIs_public())){
                    Intent intent = new Intent(mContext, StaffDetailActivity.class);
                    intent.putExtra("id", bean.getUid());
                    intent.putExtra("name", bean.getNickname());
                    startActivityForResult(intent, 10002);
                }else {//特殊员工
                    Intent intent = new Intent(mContext, StaffSpecialActivity.class);
                    intent.putExtra("id", bean.getUid());
                    intent.putExtra("title", bean.getNickname());
                    startActivityForResult(intent, 10002);
                }
            }
        }
    }

    /**
     * Returns a two-level breadcrumb. Level "1" holds the company name and level "2" holds the
     * tapped department's title.
     */
    private ArrayList<ClickBean> getClickBean(DepartmentListBean bean) {
        ArrayList<ClickBean> clickBean = new ArrayList<>();
        ClickBean tag = new ClickBean(companname, "1");
        clickBean.add(tag);
        String title = bean.getTitle();
        tag = new ClickBean(title, "2");
        clickBean.add(tag);
        return clickBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10001:
                // A successful add reloads from the first page.
                if (RESULT_OK == resultCode) {
                    initFirstData();
                }
                break;
            case 10002:
                if (RESULT_OK == resultCode) {
                    // A child may return a "click" level. If it differs from "1", this screen
                    // forwards the same intent and finishes, so the stack unwinds toward the
                    // tapped level. If it equals "1", this screen stays open. A RESULT_OK with no
                    // "click" extra reloads the list.
                    if(data!=null && data.hasExtra("click") ){
                        String click = data.getStringExtra("click");
                        if (!index_activitytag.equals(click)) {
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }
                    else {
                        initFirstData();
                    }
                }
                break;
            default:
                break;
        }

    }


}
