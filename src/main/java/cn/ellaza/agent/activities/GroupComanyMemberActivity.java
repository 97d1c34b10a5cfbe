/*
 * Shows the members of one company as a list grouped by letter, with a side index bar. onCreate
 * reads a title and a member list from the Intent and binds the views. initView then sets up the
 * RecyclerView, adapter, floating letter headers and index bar, all on an empty list. initData
 * turns each member into a SortCompanyBean and hands the new list to the index bar, the adapter
 * and the header decoration. Tapping a row opens a profile screen for that member's uid.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.SortComanyMemberAdapter;
import cn.ellaza.agent.beans.GroupCompanyBean;
import cn.ellaza.agent.beans.SortCompanyBean;
import cn.ellaza.agent.views.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class GroupComanyMemberActivity extends BaseActivity {

    private String companyName;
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
    private LinearLayoutManager mManager;
    /**
     * The list on screen. initView builds an empty one only so the adapter and decoration can be
     * constructed, and initData replaces it with a filled list.
     */
    private ArrayList<SortCompanyBean> mLists;
    private SuspensionDecoration mDecoration;
    /**
     * The raw members from the "data" extra. initData reads its size without a null check, so
     * callers must always supply this extra.
     */
    private List<GroupCompanyBean.MembersBean> lists;
    private SortComanyMemberAdapter mAdapter;
    @Bind(R.id.indexBar)
    IndexBar indexBar;
    @Bind(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_companymember);
        // Both extras are read first; the title is applied later in initTitle.
        companyName = getIntent().getStringExtra("title");
        lists = getIntent().getParcelableArrayListExtra("data");
        // Binding has to come before initView, because it fills the view fields that initView
        // uses.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        initTitle();

        mLists = new ArrayList<>();

        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);
        mAdapter = new SortComanyMemberAdapter(mContext, mLists);
        mRv.setAdapter(mAdapter);

        // The decoration draws a floating header for each letter group; its background and font
        // colours are set next.
        mDecoration = new SuspensionDecoration(this, mLists);
        mDecoration.setColorTitleBg(getResources().getColor(R.color.new_gray_eeeeee));
        mDecoration.setColorTitleFont(getResources().getColor(R.color.new_gray_666666));
        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(mDecoration);
        mRv.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // Pressing the index bar shows the current letter in tvSideBarHint and uses mManager to
        // move the list.
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//设置不需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so the position matches the
                // list last passed to setDatas.
                SortCompanyBean clickBean = (SortCompanyBean) adapter.getData().get(position);
                if (clickBean != null) {
                    // The member's uid travels as the "id" extra.
                    startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id", clickBean.getUid()));
                }
            }
        });
    }

    private void initTitle() {
        tvTitleName.setText(companyName);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title view acts as back and closes this screen.
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // This builds a new list instead of filling the one handed out in initView. That is why
        // the index bar, the adapter and the decoration each have to be given it below.
        mLists = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            GroupCompanyBean.MembersBean bean = lists.get(i);
            // Fields are copied in constructor order; the two trailing arguments are always empty
            // strings here.
            SortCompanyBean cityBean = new SortCompanyBean(bean.getUid(),bean.getHx_id(),bean.getNickname(), bean.getOrganization(), bean.getHead_link(), bean.getLetter(),"","");
            mLists.add(cityBean);
        }
        //数据源 先初始化 给mSourceDatas
        indexBar.setmSourceDatas(mLists)//设置数据
                .invalidate();
        // setDatas followed by notifyDataSetChanged redraws the rows. setmDatas keeps the letter
        // headers on the same list; without it they would still read the empty list from initView.
        mAdapter.setDatas(mLists);
        mAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mLists);
    }


}
