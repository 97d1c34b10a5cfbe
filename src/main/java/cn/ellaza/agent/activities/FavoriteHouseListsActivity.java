/*
 * Shows the agent's favorite groups in a pull-to-refresh list whose rows swipe open an edit button
 * and a delete button, and lets the user add, rename and delete groups. onCreate binds the views,
 * builds the title bar, adapter, refresh layout and swipe menu, then starts a load. Every load
 * goes through initFirstData, which triggers the refresh layout so that its handler calls
 * getDataList, whose GET result replaces the contents of the shared lists. Add, rename and delete
 * send POST requests and, on code 200, reload the same way. Tapping a row opens the group's detail
 * screen, and a RESULT_OK return from any child screen also reloads.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.SwipFavSortListAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.FavoriteSortBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.OnItemClickListener;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ListViewDecoration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteHouseListsActivity extends BaseActivity {

    /**
     * Request code for the group detail screen; onActivityResult never checks it, so any RESULT_OK
     * return reloads the list.
     */
    private static final int REQUEST_NEXT = 99;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Backing list handed to the adapter in initTitle; getDataList clears and refills it in place,
     * and the rename path reads group ids from it by adapter position.
     */
    private List<FavoriteSortBean> lists;
    private SwipFavSortListAdapter mMenuAdapter;

    /**
     * Reads the bean at the tapped position from the adapter's data and opens the detail screen
     * with its id and title, expecting a result under REQUEST_NEXT.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            FavoriteSortBean bean = mMenuAdapter.getDatas().get(position);
            if (bean != null) {
                startActivityForResult(new Intent(mContext, FavDetailListActivity.class)
                        .putExtra("id", bean.getId())
                        .putExtra("title", bean.getTitle()), REQUEST_NEXT);
            }
        }
    };

    /**
     * menuPosition follows the order in which swipeMenuCreator adds the items: 0 is the green edit
     * button and 1 is the red delete button. The menu is closed before any toast or dialog
     * appears.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();

            if (menuPosition == 0) {//修改分类名称
                // Row 0 is the default group, which the toast text marks as protected, so both
                // branches refuse it.
                if (adapterPosition == 0) {
                    CommonUtils.showToast(mContext, "默认分组不能删除", Toast.LENGTH_SHORT);
                } else {
                    // Because this title lacks the add marker, showMorePopupWindow passes this id
                    // through and the request includes it.
                    showMorePopupWindow("修改分类名称", lists.get(adapterPosition).getId());
                }

            } else if (menuPosition == 1) {//删除分类
                if (adapterPosition == 0) {
                    CommonUtils.showToast(mContext, "默认分组不能删除", Toast.LENGTH_SHORT);
                    return;
                }

                String[] btn = {"取消", "确定"};
                // The buttons are Cancel (0) and Confirm (1); only position 1 deletes, taking the
                // id from the adapter data at the swiped position.
                DialogMaker.showSimpleAlertDialog(mContext, "确定删除该分类?", "", btn, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 1) {
                            FavoriteSortBean bean = mMenuAdapter.getDatas().get(adapterPosition);
                            if (bean != null) {
                                doDelSort(bean.getId());
                            }
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);

            }
        }
    };

    /**
     * Dialog callback on the activity itself: a String tag equal to refresh reloads the list, and
     * any other tag, or null, is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String) {
            if (((String) tag).equals("refresh"))
                initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritehouselists);
        // Must run before initView, because every init step dereferences the bound fields.
        ButterKnife.bind(this);

        // initView must come before initData: initTitle creates the list and adapter that
        // getDataList fills, and initPtr installs the handler that the auto-refresh calls.
        initView();
        initData();
    }

    @Override
    public void initData() {

        // Only the loading dialog appears here; the fetch itself starts later, when the delayed
        // auto-refresh fires.
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initTitle() {
        tvTitleName.setText("我的收藏");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The right title button adds a group, so it opens the name dialog with an empty id.
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_img, 0, 0, 0);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMorePopupWindow("新增分类名称", "");
            }
        });

        // The adapter starts empty and is filled only after the first refresh succeeds.
        lists = new ArrayList<>();
        mMenuAdapter = new SwipFavSortListAdapter(mContext, lists);
        mMenuAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mMenuAdapter);
    }

    /**
     * The title also selects the mode: any title containing 新增 creates a group, and any other
     * title renames the group given by id.
     */
    private void showMorePopupWindow(String title, String id) {
        String[] btn = {"取消", "确定"};
        DialogUtils.showSimpleAlertDialog(mContext, title, false,
                btn, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 1) {

                            EditText editSubmit = (EditText) dialog.findViewById(R.id.dialog_eidt);
                            String submitWord = editSubmit.getText().toString();
                            // Empty input shows a toast and leaves the dialog open; only a
                            // non-empty name dismisses it and sends the request.
                            if (TextUtils.isEmpty(submitWord)) {
                                CommonUtils.showToast(mContext, "请输入分类名称", Toast.LENGTH_SHORT);
                            } else {
                                dialog.dismiss();

                                if (title.contains("新增")) {//新增标题
                                    addFavoriteSort(submitWord, "");
                                } else {
                                    addFavoriteSort(submitWord, id);
                                }
                            }
                        } else
                            dialog.dismiss();
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, false, null);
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
     * One endpoint serves both add and rename: the name goes in as title, and id is added only
     * when it is non-empty. For example, addFavoriteSort("A", "") sends {title=A}, while
     * addFavoriteSort("A", "7") sends {title=A, id=7}.
     */
    private void addFavoriteSort(String submitWord, String id) {

        Map<String, String> map = new HashMap<>();
        map.put("title", submitWord);
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }

        showPostDialog("", false);
        doPostRequest("collection", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body is ignored; otherwise it is parsed as a BaseResultBean that
                // carries a code and a message.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    BaseResultBean bean = gson.fromJson(result, BaseResultBean.class);
                    // Both outcomes show the server message, but only code 200 schedules a reload,
                    // 1800 ms later, on a new Handler for the current thread.
                    if (bean.getCode() == 200) {
                        showPostSucessDialog(bean.getMsg());

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initFirstData();
                            }
                        }, 1800);

                    } else {
                        showPostSucessDialog(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });

    }


    private void initView() {
        initTitle();
        initPtr();
        initRecycleView();
        initSwipMenu();
    }

    /**
     * Attaches the two-button menu built by swipeMenuCreator and routes its clicks to
     * menuItemClickListener.
     */
    private void initSwipMenu() {
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);// 菜单点击监听。
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recyclerView.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new ListViewDecoration()); // 添加分割线。
    }

    /**
     * Every row whose view type is not 3 gets the same right-side menu of two full-height buttons
     * 44 dp wide; rows of type 3 get no buttons. Adding edit before delete is what gives them menu
     * positions 0 and 1.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            if (viewType != 3) {
                int width = DisplayUtil.dip2px(mContext, 44);
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                SwipeMenuItem deleteItem1 = new SwipeMenuItem(mContext)
                        .setBackgroundDrawable(R.drawable.selector_green)
                        .setText("修改")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackgroundDrawable(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);

                swipeRightMenu.addMenuItem(deleteItem1);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    };

    /**
     * POSTs the group id to collection/deleteGroup and toasts the server message for any non-empty
     * response; only code 200 reloads the list.
     */
    private void doDelSort(String id) {

        showWaitDialog("", true, null);
        Map<String, String> para = new HashMap<>();
        para.put("id", id);

        doPostRequest("collection/deleteGroup", para, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    BaseResultBean bean = gson.fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }
        });

    }


    /**
     * Every reload runs through here. After 100 ms the refresh layout auto-refreshes, which shows
     * its header and calls onRefreshBegin, which in turn calls getDataList. User pulls and
     * programmatic reloads therefore share one path.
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
        // Ties the stored last-update time shown in the header to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags are left to the row swipe menus instead of starting a pull.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the recycler view cannot scroll further up, so a
                // downward drag in mid-list scrolls the list instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        recyclerView, header);
            }
        });
    }

    /**
     * GETs collection with no parameters and replaces the list contents with the parsed array.
     * Both callbacks call refreshComplete to close the header; on error the old rows stay.
     */
    private void getDataList() {

        // 获取我的收藏列表语句

        doGetReqest("collection", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();

                Type listType = new TypeToken<ArrayList<FavoriteSortBean>>() {
                }.getType();
                Gson gson = new Gson();
                // Gson returns null for an empty body, so beans can be null; the list is cleared
                // anyway, which leaves zero rows.
                ArrayList<FavoriteSortBean> beans = gson.fromJson(result, listType);
                lists.clear();
                if (beans != null) {
                    lists.addAll(beans);
                }
                // Redraws every row, because the whole contents were replaced.
                mMenuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: RESULT_OK from the detail screen, or from any other
        // child, reloads the groups, and other results do nothing.
        if (resultCode == Activity.RESULT_OK) {
            initFirstData();
        }
    }
}
