/*
 * Shows the houses in one collection as a paged list that the user can refresh by pulling down,
 * extend by loading more, open, or remove an entry from. Creation reads the title and collection
 * id from the intent, wires the title bar, pull-to-refresh header and swipe menu, and then posts
 * an automatic refresh. Each refresh resets page to 1, and getDataList fetches that page: it
 * replaces mLists on page 1 and appends to it otherwise, and the adapter draws that same list.
 * Removing an entry, by swipe menu or long press, asks for confirmation, posts a cancel request
 * and, on code 200, starts a fresh refresh from page 1.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FavListAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.FavListBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.DialogMaker;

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

import org.apache.http.Header;

public class FavDetailListActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, IXListViewListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * The adapter draws this list. It is created once in initView and afterwards only cleared and
     * refilled, so the adapter keeps holding the same instance.
     */
    private List<FavListBean> mLists;
    private FavListAdapter adapter;
    /**
     * Read from the intent extra "title" and shown in the title bar.
     */
    private String title;
    /**
     * Collection id read from the intent extra "id". It is sent as "id" when listing and as "c_id"
     * when cancelling an entry.
     */
    private String typeId;

    /**
     * One-based index of the page most recently requested. A refresh sets it to 1, onLoadMore
     * raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    private int lastItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favdetaillist);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        typeId = getIntent().getStringExtra("id");

        initView();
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
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Sets up the title, the pull header and the swipe menu and listeners. It then creates mLists
     * and the adapter before any request can answer.
     */
    private void initView() {
        initTitle();
        initPtr();
        initRefreshList();

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create delete item
                SwipeMenuItem openItem = new SwipeMenuItem(mContext);
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(249,
                        63, 37)));
                // set item width
                openItem.setWidth(DisplayUtil.dip2px(mContext, 52));
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

            }
        };
        // set creator
        listView.setMenuCreator(creator);

        // step 2. listener menu item click event
        listView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                case 0:
                    String title = "确定删除?";
                    String msg = "";
                    String[] btns = AppConstant.BTNS_DEFAULT;
                    DialogMaker.showSimpleAlertDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }

                        @Override
                        public void onButtonClicked(Dialog dialog, int poi, Object tag) {

                            // Button position 1 confirms the removal; any other button only closes
                            // the dialog.
                            if (poi == 1) {
                                // The position is checked against the current list because the
                                // list may have been reloaded or shortened since the row was
                                // swiped.
                                if (position < mLists.size() && mLists.get(position) != null) {
                                    doCancelFavor(typeId, mLists.get(position).getId());
                                }
                            } else {

                                dialog.dismiss();
                            }
                        }
                    }, true, true, null);
                default:
                    break;
                }
            }
        });

        // listener item long click event
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {

                String title = "确定删除";
                String[] btns = AppConstant.BTNS_DEFAULT;
                DialogMaker.showSimpleAlertDialog(mContext, title, "", btns, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }

                    @Override
                    public void onButtonClicked(Dialog dialog, int poi, Object tag) {

                        if (poi == 1) {
                            if(position < mLists.size() && mLists.get(position) != null){
                                doCancelFavor(typeId, mLists.get(position).getId());
                            }
                        } else {

                            dialog.dismiss();
                        }
                    }
                }, true, true, null);

                return true;
            }
        });

        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);

        mLists = new ArrayList<>();
        adapter = new FavListAdapter(mContext, mLists);
        listView.setAdapter(adapter);
    }

    private void initRefreshList() {

    }

    private void initTitle() {
        // The left title view acts as a back button and closes the activity.
        tvTitleName.setText(title);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Waits 100 ms on the frame layout's queue and then triggers the header. autoRefresh shows the
     * header and calls onRefreshBegin, so page goes back to 1 and page 1 is fetched.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        // Keys the stored last-update time to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull, which leaves them free for opening a row's swipe
        // menu.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
    }

    private void getDataList() {
        // Keeps the page this request asked for, so the callback and the error path know which
        // page answered even if page changes meanwhile.
        final int reqPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", page + "");
        // mPageSize rows are requested. The same number decides below whether another page may
        // exist.
        params.put("row", mPageSize + "");
        params.put("id", typeId);

        doGetReqestReturnWithHeader("Collection/house_get", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                // Page 1 stops both the pull header and the list's own refresh state, then
                // replaces the whole list with the result.
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();

                    Type listType = new TypeToken<ArrayList<FavListBean>>() {
                    }.getType();
                    ArrayList<FavListBean> beans = new Gson().fromJson(result, listType);

                    mLists.clear();

                    // A null or empty result hides the list and shows the tvMask view in its
                    // place.
                    if(beans == null || beans.isEmpty()){
                        listView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }else{
                        listView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);

                        mLists.addAll(beans);
                    }

                    adapter.notifyDataSetChanged();
                    // A short page marks loading as finished. For example, with mPageSize 10, a
                    // reply of 7 rows sets it to true and stops load-more, while 10 rows set it to
                    // false.
                    listView.setLoadCompleted(beans == null || beans.size() < mPageSize);
                } else {

                    // A later page is appended only when it has rows. The same short-page rule
                    // then decides whether load-more stays open.
                    Type listType = new TypeToken<ArrayList<FavListBean>>() {
                    }.getType();
                    ArrayList<FavListBean> beans = new Gson().fromJson(result, listType);

                    if(beans != null && !beans.isEmpty()){
                        mLists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }

                    if(beans != null && beans.size() >= mPageSize){
                        listView.setLoadCompleted(false);
                    }else{
                        listView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Only the pull-to-refresh header is stopped here, a failed later page is requested
                // again on the next load-more, and the list keeps its current contents.
                ptrLayout.refreshComplete();
                // The step back happens only if page still equals this request's page. For
                // example, if page 3 fails while page is 3, page becomes 2 and the next onLoadMore
                // asks for 3 again. A failed page 1 leaves page at 1.
                if (reqPage > 1 && page == reqPage) {
                    page--;
                }
            }
        });
    }

    /**
     * Description 取消收藏
     */
    private void doCancelFavor(String typeId, String id){
        // c_id names the collection and house_id names the entry being removed from it.
        Map<String, String> params = new HashMap<>();
        params.put("c_id", typeId);
        params.put("house_id", id);

        showWaitDialog("", true, null);
        doPostRequest("collection/cancle", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply is ignored. Otherwise the server message is toasted and a result
                // of OK is set for the caller, whatever the code. Only code 200 reloads the list
                // from page 1.
                if(!TextUtils.isEmpty(result)){
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);

                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);

                    setResult(Activity.RESULT_OK);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Opens the detail screen for the tapped row, passing its id as "id". A position past the
        // adapter's data is ignored.
        if (adapter != null && position < adapter.getData().size()) {
            FavListBean bean = adapter.getData().get(position);
            if (bean != null) {
                Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        page++;
        getDataList();
    }
}
