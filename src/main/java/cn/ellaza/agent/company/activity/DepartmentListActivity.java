/*
 * Shows one level of the organization tree: the sub-departments and staff under the department
 * given in the "id" extra, with a breadcrumb strip of the path taken to reach it. Page 1 from
 * Organization/index replaces the list with departments followed by users, and each later page
 * appends users only. Tapping a department opens another instance of this screen one level deeper
 * with a longer breadcrumb. Tapping an earlier crumb finishes screens one by one with RESULT_OK
 * and a "click" tag, until the screen whose depth equals that tag is reached. A successful add, or
 * a plain RESULT_OK from a child, reloads the list.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.DepartmentListAdapter;
import cn.ellaza.agent.company.beans.DepartmenAllBean;
import cn.ellaza.agent.company.beans.DepartmentListBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentListActivity extends RefreshBothListViewActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.listView)
    PullLoadMoreListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    private static final int FORM_ALL = 0;//部门和员工都解析
    private static final int FORM_USER = 1;//只解析员工

    /**
     * The adapter holds this same list. It is only cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the current rows.
     */
    private List<DepartmentListBean> lists;
    private DepartmentListAdapter adapter;
    /**
     * The breadcrumb path passed in by the launching screen. Its size is this screen's depth.
     */
    private ArrayList<ClickBean> clickBeen;
    private String uid;
    private String title;
    /**
     * This screen's depth as a string. It is compared with the "click" tag a child returns to
     * decide whether unwinding stops here.
     */
    private String index_activitytag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_departmentsetting_list);

        ButterKnife.bind(this);

        uid = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        clickBeen = getIntent().getParcelableArrayListExtra("tag");
        index_activitytag = clickBeen.size() + "";

        setRefreshView(ptrLayout, listView);
        initView();

        initData();
    }

    private void initView() {
        initTitle();

        lists = new ArrayList<>();
        adapter = new DepartmentListAdapter(mContext, lists);
        listView.setAdapter(adapter);

        if (clickBeen != null) {
            llTop.setVisibility(View.VISIBLE);
            // One crumb is added per path entry. The last one is the current screen and is shown
            // in green with no arrow; the others are gray with an arrow.
            for (int i = 0; i < clickBeen.size(); i++) {
                View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_click_layout, null);
                TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView) itemview.findViewById(R.id.iv_right);
                final View jg = itemview.findViewById(R.id.v_jg);
                if (i == clickBeen.size() - 1) {
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                } else {
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                }
                titView.setText(clickBeen.get(i).getTitle());
                // The click listener reads this tag back as a String and compares it with the path
                // size.
                titView.setTag(clickBeen.get(i).getTag());
                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String tag = (String) view.getTag();
                        int num = clickBeen.size();
                        // Tapping the current crumb does nothing, because its tag equals the
                        // depth. Any other crumb finishes with its tag: tag "1" on a depth-3
                        // screen starts unwinding toward depth 1.
                        if (!tag.equals(num + "")) {
                            Intent intent = new Intent();
                            intent.putExtra("click", tag);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                llClick.addView(itemview);

                // Each crumb posts its own scroll 100 ms later, so the scrolls run after the loop
                // has added all crumbs and leave the strip at its rightmost end.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //滚到最右边
                        hscrollview.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
            }
        } else {
            llTop.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add screen gets this department as its preselected parent, and its RESULT_OK
                // comes back under 10001.
                Intent intent = new Intent(mContext, DepartmentAddActivity.class);
                intent.putExtra("id", uid);
                intent.putExtra("title", title);
                startActivityForResult(intent, 10001);
            }
        });
    }

    @Override
    public void initData() {
        // Shows a loading dialog, then starts the first load through initFirstData.
        showLoadingDialog("", false);
        initFirstData();
    }

    @Override
    public void onPullUpToRefresh() {
        // Advances the shared page counter before the request; onError moves it back if the
        // request fails.
        page++;

        getDataList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;

        getDataList();
    }

    private void getDataList() {
        //参数
        String[] keys = {"pid", "pageIndex", "row"};
        String[] values = {uid, page + "", mPageSize + ""};
        HashMap<String, String> params = HttpRequstUtils.getParams(keys, values);

        // Captures the requested page so that the response is handled as that page.
        final int reqPage = page;
        doGetReqest("Organization/index", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String string) {
                // Page 1 ends the refresh and replaces the rows with departments and users. An
                // empty result hides the list and shows tvMask instead.
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();
                    DepartmenAllBean departmenAllBean = new Gson().fromJson(string, DepartmenAllBean.class);
                    ArrayList<DepartmentListBean> tmpLists = getFormBeans(departmenAllBean, FORM_ALL);
                    if (lists != null && lists.size() > 0) {
                        lists.clear();
                    }
                    if (tmpLists != null && !tmpLists.isEmpty()) {
                        listView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(tmpLists);
                    } else {
                        listView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    DepartmenAllBean departmenAllBean = new Gson().fromJson(string, DepartmenAllBean.class);
                    // FORM_USER leaves departments out, so a later page adds only users.
                    ArrayList<DepartmentListBean> tmpLists = getFormBeans(departmenAllBean, FORM_USER);
                    if (tmpLists != null && !tmpLists.isEmpty()) {
                        lists.addAll(tmpLists);
                        adapter.notifyDataSetChanged();
                    }

                    // A page with at least mPageSize users keeps load-more open. A shorter page,
                    // such as 7 users with a page size of 10, calls setLoadCompleted(true).
                    if (tmpLists != null && tmpLists.size() >= mPageSize) {
                        listView.setLoadCompleted(false);
                    } else {
                        listView.setLoadCompleted(true);
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode, String string, Throwable throwable) {
                super.onError(context, statusCode, string, throwable);
                // A failed first page only ends the refresh. A failed later page moves page back,
                // so the next pull requests the same page again.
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
     * With FORM_ALL, departments come first and the last of them is flagged through
     * setLastDepartmentIndex; then, under either flag, every user is added. For example, two
     * departments and three users give five rows with FORM_ALL and three with FORM_USER.
     */
    private ArrayList<DepartmentListBean> getFormBeans(DepartmenAllBean departmenAllBean, int formFlag) {
        ArrayList<DepartmentListBean> tmpLists = new ArrayList<>();
        List<DepartmenAllBean.ListsBean> beanList = departmenAllBean.getLists();
        List<DepartmenAllBean.UsersBean> beanUsr = departmenAllBean.getUsers();
        if (formFlag == FORM_ALL && beanList != null && !beanList.isEmpty()) {
            for (int i = 0; i < beanList.size(); i++) {
                DepartmenAllBean.ListsBean bean = beanList.get(i);
                DepartmentListBean tmpBean = new DepartmentListBean(bean.getId(), bean.getTitle(), bean.getMembers_count(), true);
                if (i == beanList.size() - 1) {
                    tmpBean.setLastDepartmentIndex(true);
                }
                tmpLists.add(tmpBean);
            }
        }
        if (beanUsr != null && !beanUsr.isEmpty()) {
            for (int i = 0; i < beanUsr.size(); i++) {
                DepartmenAllBean.UsersBean bean = beanUsr.get(i);
                tmpLists.add(new DepartmentListBean(bean.getUid(), bean.getNickname(), bean.getJob_title(), bean.getHead(), bean.getStatus(), bean.getIs_public(), false));
            }
        }
        return tmpLists;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A department opens a deeper list. Staff whose is_public is "0" open StaffDetailActivity,
        // and all other staff open StaffSpecialActivity. All three use request code 10002.
        DepartmentListBean bean = adapter.getItem(i);
        if (bean != null) {
            if (bean.isDepartment()) {
                Intent intent = new Intent(mContext, DepartmentListActivity.class);
                intent.putExtra("id", bean.getUid());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("tag", getClickBean(clickBeen, bean));
                startActivityForResult(intent, 10002);
            } else if ("0".equals(bean.getIs_public())) {
                Intent intent = new Intent(mContext, StaffDetailActivity.class);
                intent.putExtra("id", bean.getUid());
                intent.putExtra("name", bean.getNickname());
                startActivityForResult(intent, 10002);
            } else {
                Intent intent = new Intent(mContext, StaffSpecialActivity.class);
                intent.putExtra("id", bean.getUid());
                intent.putExtra("title", bean.getNickname());
                startActivityForResult(intent, 10002);
            }
        }
    }

    private ArrayList<ClickBean> getClickBean(ArrayList<ClickBean> clickBeen, DepartmentListBean bean) {
        // copy so this page's own breadcrumb list stays unchanged
        ArrayList<ClickBean> tags = new ArrayList<>(clickBeen);
        // The new crumb's tag is one past this screen's depth, which is the child's own depth: the
        // child of a depth-2 screen gets tag "3" and has depth 3.
        int tag = clickBeen.size() + 1;
        tags.add(new ClickBean(bean.getTitle(), tag + ""));
        return tags;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10001:
                if (resultCode == RESULT_OK) {
                    // Reloads after the add screen reported a successful save.
                    initFirstData();
                }
                break;
            case 10002:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("click")) {
                        String clickTag = data.getStringExtra("click");
                        // A returned tag that differs from this screen's depth passes the same
                        // result up and finishes this screen. A matching tag stops the unwinding
                        // here and leaves the list as it is. A RESULT_OK with no tag reloads the
                        // list instead.
                        if (!index_activitytag.equals(clickTag)) {
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    } else {
                        initFirstData();
                    }
                }
                break;
        }
    }
}
