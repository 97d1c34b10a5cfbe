/*
 * Shows a pull-to-refresh, paged list of albums loaded from "atlas/lists", with deletion through
 * "atlas/del" from a swipe menu or a long press, a search entry and a per-item detail screen.
 * onCreate binds the views, reads the "count" extra into chooseCount, wires listeners and the
 * adapter, then initData schedules an automatic refresh. A pull resets page to 1 and replaces
 * mLists, while load-more increments page and appends, stepping page back on failure. mLists is
 * the list the adapter displays, so every change to it is followed by notifyDataSetChanged. When
 * chooseCount is positive, an OK result from search or detail is passed on to this screen's caller
 * and the screen closes.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ImgsHouseAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ImgsHouseHistoryBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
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

public class ImgsHouseHistoryActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener, IXListViewListener {
    /**
     * Request codes for the detail and search screens; onActivityResult does not check which one
     * returned.
     */
    private static final int REQUEST_DETAIL = 98;
    private static final int REQUEST_SEARCH = 99;
    private ImgsHouseAdapter adapter;
    @Bind(R.id.tv_title_left)
    TextView  tvTitleLeft;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Same instance handed to ImgsHouseAdapter, so it is only changed in place with clear and
     * addAll; reassigning it would leave the adapter showing the old list.
     */
    private List<ImgsHouseHistoryBean> mLists;
    /**
     * 1-based page sent as "pageIndex"; the value 1 means a full reload rather than an append.
     */
    private int page=1;
    /**
     * Taken from the "count" extra, 0 when absent; a positive value is forwarded to search and
     * detail and makes this screen return their OK results.
     */
    private int chooseCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_imgshousehistory);
        // Must follow setContentView so the ids exist in the layout, and precede initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        chooseCount=getIntent().getIntExtra("count",0);
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        initPtr();
        initRefreshList();
        // Builds a single-item swipe menu per row, so the only menu index ever reported is 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem openItem = new SwipeMenuItem(mContext);
                openItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
                // 90 dp converted to pixels for the current screen density.
                openItem.setWidth(DisplayUtil.dip2px(mContext, 90));
                openItem.setTitle("删除");
                openItem.setTitleSize(18);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        String title ="确定删除图册";
                        String msg = "图册里图片也会删除";
                        String[] btns = AppConstant.BTNS_DEFAULT;
                        DialogMaker.showSimpleAlertDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                // Button index 1 is treated as the confirm button and deletes the
                                // album at the swiped position; any other index just dismisses the
                                // dialog.
                                if(btnIndex==1){
                                    // position indexes mLists directly, which works because the
                                    // adapter displays that same list.
                                    doDel(mLists.get(position).getOwner_id(),mLists.get(position).getId());
                                }else{
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                        break;
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> AdapterView, View view, final int position, long l) {
                String title ="确定删除图册";
                String msg = "图册里图片也会删除";
                String[] btns = AppConstant.BTNS_DEFAULT;
                DialogMaker.showSimpleAlertDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                        if(btnIndex==1){
                            // Skips the delete request when the entry at this position is null.
                            if(mLists.get(position)!=null) {
                                doDel(mLists.get(position).getOwner_id(), mLists.get(position).getId());
                            }
                        }else{
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
                // Returning true consumes the long press, so the item click handler does not also
                // open the detail screen.
                return true;
            }
        });
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        llMesSearch.setOnClickListener(this);
        mLists=new ArrayList<>();
        adapter=new ImgsHouseAdapter(mContext,mLists);
        listView.setAdapter(adapter);

    }



    private void initRefreshList() {
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", true);
        initFirstData();
    }
    private void initFirstData(){
        // autoRefresh(true) runs 100 ms later on the layout's message queue; it shows the refresh
        // header and triggers onRefreshBegin, which loads page 1. doDel reuses this to reload
        // after a successful delete.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }
    private void initPtr() {
        // Ties the header's last-update time to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(ImgsHouseHistoryActivity.this);
        // Horizontal drags do not start a pull, so swiping a row to open its delete menu is not
        // taken as a refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page=1;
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
        // For example, loading the second page with mPageSize 10 sends pageIndex=2 and row=10.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", page + "");
        map.put("row", mPageSize + "");

        doGetReqest("atlas/lists", map, new UnpagedReqStringCallback() {

                    @Override
                    public void onSuccess(Context context, int statusCode, String responseString) {
                        // Page 1 means a pull-refresh: both refresh indicators are stopped and the
                        // response, parsed as a JSON array of albums, replaces the whole list.
                        if(page==1){
                            ptrLayout.refreshComplete();
                            listView.onRefreshComplete();
                            Type listType = new TypeToken<ArrayList<ImgsHouseHistoryBean>>(){}.getType();
                            ArrayList<ImgsHouseHistoryBean> datas = new Gson().fromJson(responseString,listType);
                            // Clearing first keeps a reload from duplicating rows already shown.
                            if (mLists.size() > 0) {
                                mLists.clear();
                            }
                            // A null or empty first page hides the list and shows the mask text in
                            // its place.
                            if(datas==null||datas.isEmpty()){
                                listView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                                tvMask.setText("哎呦，图册是空的");
                            }else{
                                listView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                mLists.addAll(datas);
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            // Later pages are appended to what is already shown.
                            Type listType = new TypeToken<ArrayList<ImgsHouseHistoryBean>>(){}.getType();
                            ArrayList<ImgsHouseHistoryBean> datas = new Gson().fromJson(responseString,listType);
                            if(datas!=null&&!datas.isEmpty()){
                                mLists.addAll(datas);
                                adapter.notifyDataSetChanged();
                            }
                            // A full page means more rows may follow; a short or null page ends
                            // loading, e.g. with mPageSize 10, a page of 7 rows marks the load
                            // complete.
                            if(datas!=null&&datas.size()>=mPageSize){
                                listView.setLoadCompleted(false);
                            }else{
                                listView.setLoadCompleted(true);
                            }
                        }

                    }


            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                super.onError(context, statusCode, responseString, error);
                // On page 1 only the pull header is stopped; on later pages page is decremented,
                // so after page 3 fails the next onLoadMore requests page 3 again.
                if(page==1){
                    ptrLayout.refreshComplete();
                }else{
                    page--;
                    listView.onRefreshComplete();
                }

            }
        });

    }


    /**
     * The album's owner id and its id are sent as "owner_id" and "house_id".
     */
    private void doDel(String owner_id,String id) {
        showWaitDialog("", true, null);
        Map<String, String> map = new HashMap<String, String>();
        map.put("owner_id", owner_id);
        map.put("house_id", id);
        doPostRequest("atlas/del", map, new UnpagedReqStringCallback() {

                    @Override
                    public void onSuccess(Context context, int statusCode, String responseString) {
                        // An empty response body is ignored without any message.
                        if(!TextUtils.isEmpty(responseString)){
                            BaseResultBean baseResultBean1= new Gson().fromJson(responseString,BaseResultBean.class);
                            // Code 200 shows the server message and reloads from page 1; any other
                            // code only shows the message and leaves the list unchanged.
                            if(baseResultBean1.getCode()==200){
                                CommonUtils.showToast(context, baseResultBean1.getMsg(), Toast.LENGTH_SHORT);
                                initFirstData();
                            }else{
                                CommonUtils.showToast(context, baseResultBean1.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }
                    }

                }
        );
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_mes_search:
                Intent search=new Intent(mContext,ImgsHouseSeachActivity.class);
                // count is passed only when positive, so the search screen sees no extra in browse
                // mode.
                if(chooseCount>0){
                    search.putExtra("count",chooseCount);
                }
                startActivityForResult(search,REQUEST_SEARCH);
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads from the adapter's data, which is mLists, so position maps directly to the album
        // that was tapped.
        ImgsHouseHistoryBean bean= adapter.getData().get(position);
        if(bean!=null){
            Intent detail=new Intent(mContext, ImgsHouseDetailActivity.class);
            detail.putExtra("ownerid",bean.getOwner_id());
            detail.putExtra("houseid",bean.getId());
            detail.putExtra("title",bean.getHouses_title());
            detail.putExtra("addr",bean.getTitle());
            if(chooseCount>0){
                detail.putExtra("count",chooseCount);
            }
            startActivityForResult(detail,REQUEST_DETAIL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is forwarded with its data when picking (chooseCount > 0), whichever
        // screen it came from; in browse mode results are ignored.
        if(resultCode==Activity.RESULT_OK&&chooseCount>0){
            setResult(Activity.RESULT_OK,data);
            finish();
        }
    }

    /**
     * Pull-to-refresh is handled by ptrLayout's handler, so this listener method does nothing.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request; getDataList's error path steps it back if the load
        // fails.
        page++;
        getDataList();
    }
}
