/*
 * Shows a house's photo album in a grid fetched from the server and lets the user either delete
 * photos or pick some to hand back to the caller. onCreate reads a title, owner and house ids and
 * a count from the Intent; a positive count selects picking mode, otherwise browsing mode is used.
 * initTitle builds the checkChange listener before initView passes it to ImgHouseDetailAdapter,
 * whose selection counts then drive the title bar and delete bar. Deleting posts the chosen ids
 * and reloads the album on success, while picking converts the chosen images to MediaBean objects
 * returned through setResult.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ImgHouseDetailAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ImageHouseBeans;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.CheckMultiListener;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single onClick handles the right title button, the select-all toggle and the delete bar.
 */
public class ImgsHouseDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Browsing mode: the right button toggles a selection state used for deleting photos.
     */
    private static final int TYPE_VIEW = 0;
    /**
     * Picking mode: the selected photos are returned to the caller when the right button is
     * tapped.
     */
    private static final int TYPE_EDIT = 1;
    private String house_title;
    private String ownerId, houseId;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_edit_chooseall)
    TextView tvEditChooseall;
    @Bind(R.id.tv_title_tips)
    TextView tvTitleTips;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_addr)
    TextView tvTitleAddr;
    @Bind(R.id.ll_titlname)
    LinearLayout llTitlname;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.gridview_multi)
    GridView gridviewMulti;
    @Bind(R.id.ll_del)
    LinearLayout llDel;
    /**
     * Set once in onCreate from the Intent's count and not reassigned afterwards; mAdapter.setType
     * changes only the adapter's own mode.
     */
    private int type = 0; //0 图片列表编辑，1 填入图片
    /**
     * True while browsing mode is in its selection state; it is only consulted when type is
     * TYPE_VIEW.
     */
    private boolean isDel = false;
    /**
     * Read from the count extra. Besides choosing the mode, a positive value is passed to the
     * adapter's five-argument constructor.
     */
    private int chooseCount = 0;//选中数
    /**
     * This is the same list instance handed to the adapter, and the listener compares checkNum
     * with its size to pick the select-all label.
     */
    private List<ImageHouseBeans> mLists;
    private ImgHouseDetailAdapter mAdapter;
    private CheckMultiListener checkChangeListner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgshousedetail);
        ButterKnife.bind(this);
        house_title = getIntent().getStringExtra("title");
        ownerId = getIntent().getStringExtra("ownerid");
        houseId = getIntent().getStringExtra("houseid");
        chooseCount = getIntent().getIntExtra("count", 0);
        // Example: count 3 gives TYPE_EDIT, so the right button reads "确定". A missing extra
        // defaults to 0 and gives TYPE_VIEW.
        if (chooseCount > 0) {
            type = TYPE_EDIT;
        } else {
            type = TYPE_VIEW;
        }
        // Must run after type is set, since initTitle and the adapter both read it, and before
        // initData, so the adapter exists when the list arrives.
        initView();
        initData();
        getIntent().getStringExtra("");
    }

    private void initView() {
        initTitle();
        llDel.setOnClickListener(this);
        mLists = new ArrayList<>();
        // initTitle has already assigned checkChangeListner at this point; constructing the
        // adapter earlier would pass null.
        if (chooseCount > 0) {
            mAdapter = new ImgHouseDetailAdapter(mContext, mLists, checkChangeListner, type, chooseCount);
        } else {
            mAdapter = new ImgHouseDetailAdapter(mContext, mLists, checkChangeListner, type);
        }
        gridviewMulti.setAdapter(mAdapter);


    }


    private void initTitle() {
        setNormalTitle();
        if (type == TYPE_VIEW) {
            tvTitleRight.setText("选择");
            isDel = false;
        } else {
            tvTitleRight.setText("确定");
        }
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Receives the current number of checked images. In browsing mode with 5 images, checkNum
        // 5 labels the toggle "全不选", so the next tap clears everything. checkNum 3 labels it "全选",
        // shows "已选中3项" and turns the delete bar red, while 0 restores the prompt and grays the
        // bar. In picking mode, checkNum 2 shows "确定(2)".
        checkChangeListner = new CheckMultiListener() {
            @Override
            public void checkChange(int checkNum, String checkId, String checkUrl) {
                if (type == TYPE_VIEW) {
                    if (checkNum == mLists.size()) {
                        tvEditChooseall.setText("全不选");
                    } else {
                        tvEditChooseall.setText("全选");
                    }
                    if (checkNum > 0) {
                        llDel.setBackgroundResource(R.color.new_red_f74a27);
                        setChooseNumTitle(checkNum);
                    } else {
                        setChooseTitle();
                        llDel.setBackgroundResource(R.color.new_gray_b4b4b4);
                    }
                } else {
                    if (checkNum > 0) {
                        tvTitleRight.setText("确定(" + checkNum + ")");
                    } else {
                        tvTitleRight.setText("确定");
                    }
                }

            }
        };

        tvTitleRight.setOnClickListener(this);
        tvEditChooseall.setOnClickListener(this);
    }

    /**
     * Shows the house title row and hides the tips text, which is the layout used outside the
     * selection state.
     */
    private void setNormalTitle() {
        tvTitleName.setText(house_title);
        tvTitleTips.setVisibility(View.GONE);
        llTitlname.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the title row for the tips text, either as a prompt here or with the selected count in
     * setChooseNumTitle.
     */
    private void setChooseTitle() {
        tvTitleTips.setVisibility(View.VISIBLE);
        llTitlname.setVisibility(View.GONE);
        tvTitleTips.setText("请选择图片");
    }

    private void setChooseNumTitle(int num) {
        tvTitleTips.setVisibility(View.VISIBLE);
        llTitlname.setVisibility(View.GONE);
        tvTitleTips.setText("已选中" + num + "项");
    }

    @Override
    public void initData() {
        // The loading dialog is shown only for this first load; reloads after a successful delete
        // call getDataList directly.
        showLoadingDialog("", false);
        getDataList();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In browsing mode this toggles the selection state. Entering it hides back navigation
            // and shows the select-all toggle and a gray delete bar. Leaving it clears the
            // adapter's choices before restoring adapter mode 0, so no stale selection carries
            // into the next round.
            case R.id.tv_title_right:
                if (type == TYPE_VIEW) {
                    if (!isDel) {
                        isDel = true;
                        tvTitleRight.setText("取消");
                        setChooseTitle();
                        tvTitleLeft.setVisibility(View.GONE);
                        tvEditChooseall.setVisibility(View.VISIBLE);
                        tvEditChooseall.setText("全选");
                        llDel.setVisibility(View.VISIBLE);
                        llDel.setBackgroundResource(R.color.new_gray_b4b4b4);
                        mAdapter.setType(1);
                    } else {
                        isDel = false;
                        tvTitleRight.setText("选择");
                        setNormalTitle();
                        tvTitleRight.setVisibility(View.VISIBLE);
                        tvEditChooseall.setVisibility(View.GONE);
                        tvTitleLeft.setVisibility(View.VISIBLE);
                        llDel.setVisibility(View.GONE);
                        mAdapter.resetState();
                        mAdapter.setType(0);
                    }
                } else {
                    // Picking mode returns the chosen images under the "data" extra with RESULT_OK
                    // and then closes the activity.
                    ArrayList<ImageHouseBeans> choosedData = mAdapter.getChoosedData();

                    ArrayList<MediaBean> saveImgs = formMedia(choosedData);
                    Intent msgIntent = new Intent();
                    msgIntent.putExtra("data", saveImgs);
                    setResult(RESULT_OK, msgIntent);
                    finish();
                }
                break;
            case R.id.tv_edit_chooseall:
                // The label itself holds the state: it reads "全选" until the listener sees every
                // image checked. The same tap therefore either checks all images or clears them
                // all.
                if (tvEditChooseall.getText().equals("全选")) {
                    mAdapter.setAllChoosed();
                } else {
                    mAdapter.resetState();
                }
                break;
            case R.id.ll_del:
                // Tapping the bar with nothing chosen does nothing. Otherwise a confirmation
                // dialog appears, and only button position 1 triggers the delete.
                if (mAdapter.hasChoosed()) {
                    DialogMaker.showSimpleAlertDialog(mContext,
                            "确定删除？",
                            "",
                            AppConstant.BTNS_DEFAULT,
                            new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    if (position == 1) {
                                        // The chosen ids are read when the dialog is confirmed,
                                        // not when it is opened.
                                        String choosedData = mAdapter.getChoosedIds();
                                        doDel(choosedData);
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                }
                            },
                            true, true, null);
                }
                break;
            default:
                break;

        }

    }

    /**
     * Maps each chosen image's thumb link and thumb into a MediaBean marked type 1. Two chosen
     * images give a two-element list, and null or empty input gives an empty list.
     */
    private ArrayList<MediaBean> formMedia(ArrayList<ImageHouseBeans> list) {
        ArrayList<MediaBean> saveImgs = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (ImageHouseBeans c : list) {
                MediaBean bean = new MediaBean(c.getThumb_link(), c.getThumb());
                bean.setType(1);
                saveImgs.add(bean);
            }
        }
        return saveImgs;
    }


    /**
     * 获取房源图册数据
     */
    private void getDataList() {

        // The album request is keyed by the owner and house ids taken from the Intent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("owner_id", ownerId);
        map.put("house_id", houseId);
        doGetReqest("atlas/info", map, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int id, String data) {
                // TypeToken keeps the generic element type, so Gson builds ImageHouseBeans objects
                // instead of maps.
                Type listType = new TypeToken<ArrayList<ImageHouseBeans>>() {
                }.getType();
                ArrayList<ImageHouseBeans> beans = new Gson().fromJson(data, listType);
                // Cleared on every load, including reloads after a delete, before the new result
                // is applied.
                mLists.clear();
                // A null or empty album hides the grid and every selection control and shows the
                // empty-album text in the mask. This also covers a delete that has just removed
                // the last image while the selection controls were showing.
                if (beans == null || beans.size() == 0) {
                    setNormalTitle();
                    tvTitleRight.setVisibility(View.GONE);
                    tvEditChooseall.setVisibility(View.GONE);
                    tvTitleLeft.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.GONE);
                    gridviewMulti.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                    tvMask.setText("哎呦，图册是空的");
                } else {
                    gridviewMulti.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mAdapter.addAllBean(beans);
                }
                // Notified in both branches so the grid reflects either the cleared data or the
                // refilled data.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * ids is the string built by getChoosedIds; it is sent together with the owner and house ids
     * in a POST.
     */
    private void doDel(String ids) {
        showWaitDialog("", true, null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ids", ids);
        params.put("owner_id", ownerId);
        params.put("house_id", houseId);
        doPostRequest("atlas/picDel", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int id, String response) {
                // An empty response is ignored. Otherwise the server message is shown as a toast
                // whatever the code, and only code 200 reloads the album.
                if (!TextUtils.isEmpty(response)) {
                    BaseResultBean baseResultBean = new Gson().fromJson(response, BaseResultBean.class);
                    if (baseResultBean.getCode() == 200) {
                        CommonUtils.showToast(context, baseResultBean.getMsg(), Toast.LENGTH_SHORT);
                        getDataList();
                    } else {
                        CommonUtils.showToast(context, baseResultBean.getMsg(), Toast.LENGTH_SHORT);
                    }

                }
            }
        });
    }

}
