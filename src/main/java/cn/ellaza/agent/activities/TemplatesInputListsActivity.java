/*
 * Shows a paged list of templates that can be pulled to refresh, filtered by type from a title
 * popup, deleted by swipe or long press, and opened for adding or editing in
 * TemplatesInputAddActivity. A reload starts the pull-to-refresh header, either from the user or
 * through initFirstData; the header's handler resets page to 1 and calls getDataList, while
 * onLoadMore increments page and calls the same method. The request callbacks share page, type,
 * lists and adapter with the rest of the activity. Page 1 replaces lists and later pages append to
 * it, and the size of each reply decides whether the load-more footer stays open. A successful
 * delete and a RESULT_OK from the add/edit screen both trigger a fresh first-page reload.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.TemplateListAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.TemplateListBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.MenuPopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;
import edu.swu.pulltorefreshswipemenulistview.library.pulltorefresh.interfaces.IXListViewListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenu;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenuItem;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnMenuItemClickListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.SwipeMenuCreator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplatesInputListsActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener,IXListViewListener{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * One-based index of the last page requested; onRefreshBegin resets it, onLoadMore raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private int lastItem;


    private TemplateListAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<TemplateListBean> lists;

    /**
     * Popup menu labels; the chosen index becomes type, so index 0 means no type filter.
     */
    private static final String[] DATAS_TEMPLATE = {"全部模板","核心卖点","户型介绍","装修描述","房源备注"};
    private MenuPopupWindow menuPopupWindow;



    private static final int REQUEST_ADD = 99;
    private static final int REQUEST_EDIT = 101;

    /**
     * The index last picked in the popup menu; 0 leaves the type parameter out of the request.
     */
    private int type; //模板类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates_inputlist);
        // Views must be bound before initView, which sets listeners on them, and initView must run
        // before initData so that the refresh handler and the adapter exist when the first load
        // fires.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        initFirstData();
    }

    private void initTitle() {
        tvTitleName.setText("房源模板");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TemplatesInputAddActivity.class);
                startActivityForResult(intent,REQUEST_ADD);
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


    /**
     * Sets up the title bar, the refresh frame and the popup menu, then the swipe-delete menu and
     * the click handlers, and ends by attaching the adapter to the empty lists.
     */
    private void initView() {
        initTitle();
        initPtr();
        initPopMenu();


        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Every row gets the same single item, so a menu click always arrives with index 0 for
            // delete.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mContext);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(mContext, 52));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(18);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);


            }
        };
        // set creator
        listView.setMenuCreator(creator);

        // listen to menu item click events
        listView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                Log.e("onMenuItemClick","--->" + position +"   " + index);
                switch (index) {
                    // Only index 0 is handled; the id of the row at that position is sent to
                    // doDel.
                    case 0:
                        // delete
                        if(lists.get(position) != null){
                            doDel(lists.get(position).getId());
                        }
                        break;
                }
            }
        });


        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
                Log.e("onItemLongClick","--->" + position +"   " + l);
                String title = "确定删除";
                String [] btns = AppConstant.BTNS_DEFAULT;
                DialogMaker.showSimpleAlertDialog(mContext, title,"", btns, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int poi, Object tag) {
                        if(poi == 1){
                            if(lists.get(position) != null){
                                doDel(lists.get(position).getId());
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);

                return true;     //不会继续执行单击事件(方法onItemClick)
            }
        });


        // Pull-to-refresh is handled by ptrLayout, so the list's own onRefresh is empty and only
        // its load-more reaches this activity.
        listView.setXListViewListener(this);
        tvTitleName.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        lists = new ArrayList<TemplateListBean>();
        adapter = new TemplateListAdapter(mContext,lists);
        listView.setAdapter(adapter);
    }

    private void initPopMenu(){
        // Picking an entry stores its index as the filter, starts a first-page reload and shows
        // the chosen label as the title.
        menuPopupWindow = new MenuPopupWindow(context, DATAS_TEMPLATE, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                type = position;
                initFirstData();
                tvTitleName.setText(DATAS_TEMPLATE[position]);
                menuPopupWindow.dismiss();
            }
        });
    }


    /**
     * Posts the id to the delete endpoint. Whatever the reply's code, its message is shown as a
     * toast, but only code 200 reloads the list from page 1. An empty reply shows nothing and
     * leaves the list as it is.
     */
    private void doDel(String id){
        showWaitDialog("", true, null);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        doPostRequest("templates/delete", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg() , Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData(); //重新获取列表
                    }
                }
            }
        });
    }



    /**
     * Starts the header refresh after a 100 ms delay rather than fetching directly, so the reload
     * goes through the same onRefreshBegin path as a manual pull.
     */
    private void initFirstData(){
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }



    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // This keeps horizontal swipes, which open a row's delete menu, from also being taken as a
        // pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The page counter must be reset before fetching, because getDataList reads it
                // both for the request and for capturing reqPage.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // A pull may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,listView, header);
            }
        });
    }


    /**
     * Asks for mPageSize rows of the current page, with the type filter added when one is set.
     * reqPage holds the page number at send time so the callbacks can tell which request a reply
     * belongs to after page has moved on.
     */
    private void getDataList(){
        Map<String, String> params = new HashMap<>();
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + page);//当前页数
        if(type > 0){
            params.put("type", ""+type);
        }
        final int reqPage = page;
        doGetReqest("templates/plist", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                // A later-page reply that a refresh or type change has overtaken is dropped.
                if(reqPage > 1 && reqPage != page){
                    return;
                }

                // A first-page reply stops both refresh indicators and replaces the list. An empty
                // or null result shows the tvMask view in place of the list. A short page closes
                // load-more: if mPageSize were 10, a reply of 7 rows calls setLoadCompleted(true),
                // while 10 rows keeps it open.
                if(reqPage == 1){
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();
                    Type types = new TypeToken<ArrayList<TemplateListBean>>(){}.getType();
                    ArrayList<TemplateListBean> beans = new Gson().fromJson(result, types);
                    lists.clear();

                    if(beans == null  || beans.size() == 0){
                        tvMask.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    }
                    adapter.notifyDataSetChanged();
                    listView.setLoadCompleted(beans == null || beans.size() < mPageSize);

                } else {
                    // A later page appends its rows and keeps load-more open only when a full page
                    // came back. With a page size of 10, a reply of 10 rows allows another load,
                    // while 3 rows or a null result ends it.
                    Type types = new TypeToken<ArrayList<TemplateListBean>>(){}.getType();
                    ArrayList<TemplateListBean> beans = new Gson().fromJson(result, types);

                    if(beans != null && beans.size()>0) {
                        lists.addAll(beans);
                    }

                    adapter.notifyDataSetChanged();
                    if(beans != null && beans.size() >= mPageSize){
                        listView.setLoadCompleted(false);
                    } else {
                        listView.setLoadCompleted(true);
                    }
                }


            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

                // A failed first page stops the pull header; any later page stops the list's
                // load-more footer and steps the page counter back.
                if(reqPage == 1){
                    ptrLayout.refreshComplete();
                } else {
                    listView.onRefreshComplete();
                    // The counter steps back only if no newer request has changed it. For example,
                    // if page 3 fails while page is still 3, page returns to 2 and the next
                    // onLoadMore asks for page 3 again.
                    if(reqPage == page){
                        page--;
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so a confirmed add and a confirmed edit both reload
        // from the first page.
        if(resultCode == Activity.RESULT_OK){
            initFirstData();  // 有更新，重新获取数据
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The tapped template is passed as the "data" extra so the add screen opens in edit mode
        // for it. A null item opens nothing.
        TemplateListBean bean = adapter.getItem(position);
        if(bean != null){
            Intent intent = new Intent(mContext,TemplatesInputAddActivity.class);
            intent.putExtra("data",bean);
            startActivityForResult(intent,REQUEST_EDIT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_name:
                showMenuPopWindow();
                break;
        }
    }

    private void showMenuPopWindow(){
        // Shows the popup under the title only if it exists and is not already showing, so
        // repeated taps do not open it twice.
        if (null != menuPopupWindow && !menuPopupWindow.isShowing()) {
            HouseListUtils.showPopWindow(menuPopupWindow, tvTitleName, 0, 1);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        page ++;
        getDataList();
    }

}
