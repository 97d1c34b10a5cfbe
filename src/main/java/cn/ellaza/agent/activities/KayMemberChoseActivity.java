/*
 * Shows a letter-indexed contact list fetched from the NewHouse/key_person endpoint. Depending on
 * the isChose intent extra, a tap either opens a profile or returns the tapped person's id and
 * name to the caller. onCreate binds the views, then initView sets up the RecyclerView with its
 * group-title and divider decorations and the side IndexBar, and initData starts the request. The
 * response fills datas, and setData turns it into SortCompanyBean rows that are handed to the
 * index bar, adapter and decoration together. In choose mode, an entry whose type is not "2"
 * becomes the separate "me" row instead. Selections from the list, the me row or the search screen
 * all finish with the same id/name result.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.SortKayChoseMemberAdapter;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.SortCompanyBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通讯录
 * 钥匙交接人选择
 */
public class KayMemberChoseActivity extends BaseActivity {

    /**
     * Request code for the search screen; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int REQUEST_SEARCH = 453; // 搜索联系人

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.indexBar)
    IndexBar indexBar;
    @Bind(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.img_me)
    CircleImageView imgMe;
    @Bind(R.id.tv_me)
    TextView tvMe;
    @Bind(R.id.tv_me_job)
    TextView tvMeJob;
    @Bind(R.id.rela_me)
    RelativeLayout relaMe;
    @Bind(R.id.tvMask)
    LinearLayout tvMask;
    @Bind(R.id.tv_me_cont)
    TextView tvMeCont;
    @Bind(R.id.tv_search)
    TextView tvSearch;

    private SortKayChoseMemberAdapter mAdapter;

    /**
     * Rows currently shown. setData replaces it with a new list, so the adapter, index bar and
     * decoration must each be given the new reference.
     */
    private ArrayList<SortCompanyBean> mLists;

    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;

    /**
     * Raw server entries from the last successful response; cleared before each refill.
     */
    private ArrayList<KayMemberBean> datas;

    /**
     * Nothing in this class changes it, so getDataList sends no nickname filter from this screen.
     */
    private String keyword = "";
    private boolean isChose = false;   // false:通讯录，  true:选择钥匙人
    /**
     * The current user's entry in choose mode, picked out in setData. It is null until the first
     * data arrives, which the me row's click handler checks for.
     */
    private KayMemberBean meBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans instead of resizing when the keyboard opens, so the list layout keeps its size.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_kayaddr_member_layout);
        // Fields must be bound before initView and initData touch them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        mLists = new ArrayList<>();
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        mAdapter = new SortKayChoseMemberAdapter(mContext, mLists);
        mRv.setAdapter(mAdapter);

        // The decoration reads group titles from the row list it is given, so setData passes it
        // the replacement list as well.
        mDecoration = new SuspensionDecoration(this, mLists);
        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(mDecoration);
        mDecoration.setColorTitleBg(this.getResources().getColor(R.color.new_gray_eeeeee));
        mDecoration.setColorTitleFont(this.getResources().getColor(R.color.new_gray_666666));
        mDecoration.setmTitleHeight(DisplayUtil.dip2px(mContext, 20));
        mRv.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The bar shares the list's layout manager so that pressing a letter can scroll the list.
        // tvSideBarHint shows the pressed letter.
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which setData keeps equal to
                // mLists.
                SortCompanyBean bean = (SortCompanyBean) adapter.getData().get(position);
                if (bean != null) {
                    // Choose mode returns the uid and name under the keys "id" and "name" and
                    // closes. Browse mode opens the profile and keeps this screen open.
                    if (isChose) {
                        Intent intent = new Intent();
                        intent.putExtra("id", bean.getUid());
                        intent.putExtra("name", bean.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id", bean.getUid()));
                    }

                }
            }
        });

    }

    private void initTitle() {
        // The mode flag is read once from the intent; the default of false gives the plain contact
        // list.
        isChose = getIntent().getBooleanExtra("isChose", false);
        if (isChose) {
            tvTitleName.setText("选择钥匙人");
            // The me row is made visible up front in choose mode, but setData hides it again if no
            // entry for the current user arrives.
            relaMe.setVisibility(View.VISIBLE);
            tvSearch.setText("搜索联系人");
        } else {
            tvTitleName.setText("通讯录");
            relaMe.setVisibility(View.GONE);
            tvSearch.setText("搜索联系人");
        }


        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the mode on so the search screen knows whether a tap should return a
                // result.
                startActivityForResult(new Intent(mContext, KayMemberSearchActivity.class).putExtra("isChose", isChose), REQUEST_SEARCH);
            }
        });

        relaMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until setData has found an entry with a non-empty id, so no empty
                // result is ever returned.
                if (meBean != null && !TextUtils.isEmpty(meBean.getId())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", meBean.getId());
                    intent.putExtra("name", meBean.getNickname());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        // datas must exist before the callback runs, because onSuccess clears it and then fills
        // it.
        datas = new ArrayList<KayMemberBean>();
        getDataList();
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        // The nickname filter is sent only for a non-empty keyword.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("nickname", keyword);
        }

        doGetReqest("NewHouse/key_person", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Cleared before parsing, so the old entries are dropped even when the new
                // response is empty.
                if (!datas.isEmpty()) {
                    datas.clear();
                }
                // An empty body skips parsing and leaves the shown rows and the mask as they were.
                if (!TextUtils.isEmpty(result)) {
                    ArrayList<KayMemberBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<KayMemberBean>>() {
                    }.getType());
                    // An empty list shows the mask and skips setData, so the previously shown rows
                    // stay on screen.
                    if (list == null || list.size() == 0) {
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        tvMask.setVisibility(View.GONE);
                        datas.addAll(list);
                        setData();
                    }
                }
            }
        }, false);
    }

    /**
     * 组装数据
     */
    private void setData() {
        // A new list is built rather than clearing the old one, so every holder of the old
        // reference is re-pointed below.
        mLists = new ArrayList<>();
        // Reset on each call. In browse mode nothing is assigned to it, so it stays this blank
        // bean.
        meBean = new KayMemberBean();
        for (int i = 0; i < datas.size(); i++) {
            KayMemberBean bean = datas.get(i);
            // In choose mode, entries with type "2" become list rows and any other entry becomes
            // meBean, so the last such entry wins. Example: types "2", "1", "2" give two rows,
            // with the middle entry as meBean. Browse mode lists every entry.
            if (isChose) {
                if ("2".equals(bean.getType())) {
                    SortCompanyBean cityBean = new SortCompanyBean(bean.getId(),
                            bean.getHx_id(), bean.getNickname(), bean.getOrg_title(), bean.getHead_link(), bean.getGroup(), bean.getTel(), bean.getPosition());
                    mLists.add(cityBean);
                } else {
                    meBean = bean;
                }
            } else {
                SortCompanyBean cityBean = new SortCompanyBean(bean.getId(),
                        bean.getHx_id(), bean.getNickname(), bean.getOrg_title(), bean.getHead_link(), bean.getGroup(), bean.getTel(), bean.getPosition());
                mLists.add(cityBean);
            }
        }
        //数据处理并刷新
        indexBar.setmSourceDatas(mLists)//设置数据
                .invalidate();
        mAdapter.setDatas(mLists);
        mAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mLists);

        // Shows the me row only when an entry with a non-empty id was found.
        if (meBean != null && !TextUtils.isEmpty(meBean.getId())) {
            relaMe.setVisibility(View.VISIBLE);
            tvMe.setText(meBean.getNickname());
            tvMeJob.setText(meBean.getOrg_title());
            tvMeCont.setText(meBean.getPosition());
            imgMe.setImageResource(R.mipmap.ic_house_details_keys_add_list_people_choose_me);
        } else {
            relaMe.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with RESULT_OK, an intent and a "data" extra finishes this screen. The
        // search screen's cancel button returns RESULT_OK without an intent, so cancelling simply
        // comes back to the list.
        if (requestCode == REQUEST_SEARCH) {  // 搜索联系人
            if (resultCode == RESULT_OK
                    && data != null
                    && data.hasExtra("data")) {
                // The search screen sends back the whole member; here it is reduced to the same
                // id/name pair the other selection paths return.
                KayMemberBean memberBean = data.getParcelableExtra("data");
                Intent intent = new Intent();
                intent.putExtra("id", memberBean.getId());
                intent.putExtra("name", memberBean.getNickname());
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }
}
