/*
 * Shows the houses linked to a customer's follow-up in a view pager, with one page or two
 * depending on the intent's "type" extra. onCreate reads the customer id, the type and the
 * parcelled "data" list before initView builds the pages, so the fragments receive them when
 * created. For type 3 a radio group with two tabs is shown and kept in step with the pager in both
 * directions; any other type gets a single page with the group hidden. getChooseData gathers each
 * page's list in page order.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FragmentContractPageAdapter;
import cn.ellaza.agent.beans.CustomFollowHouse;
import cn.ellaza.agent.fragment.CustomFollowHouseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomFollowHouseActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Holds only CustomFollowHouseFragment pages, which the cast in getChooseData depends on.
     */
    private List<Fragment> fragments;
    private FragmentContractPageAdapter adapter;
    /**
     * Tab titles for type 3; mTitleOnlyOneList serves every other type.
     */
    private List<String> mTitleDataList = Arrays.asList("二手房", "租房");
    private List<String> mTitleOnlyOneList = Arrays.asList("房源");
    private String customer_id;

    /**
     * Returns the customer id read from the "id" extra, or null if the extra was absent.
     */
    public String getCustomer_id() {
        return customer_id;
    }

    private int type;
    private int data;
    private ArrayList<CustomFollowHouse> cusLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_customfollowhouse);
        ButterKnife.bind(this);

        customer_id = getIntent().getStringExtra("id");
        // Defaults to 0 when the caller passes no "type", which takes the single-page branch.
        type = getIntent().getIntExtra("type", 0);
        cusLists = getIntent().getParcelableArrayListExtra("data");
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        // 类型 3 同时显示二手房和租房两个标签
        if (type == 3) {
            rbTab.setVisibility(View.VISIBLE);
        } else {
            rbTab.setVisibility(View.GONE);
        }
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // Checking a tab moves the pager to that tab's page; ids other than the two tabs
                // are ignored.
                switch (id) {
                    case R.id.tab_rb_1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab_rb_2:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        fragments = new ArrayList<>();

        // With type 3 the same cusLists goes to a type-1 page and then a type-2 page, matching
        // pager positions 0 and 1 and the two tabs.
        if (type == 3) {
            fragments.add(CustomFollowHouseFragment.newInstance(1, cusLists));
            fragments.add(CustomFollowHouseFragment.newInstance(2, cusLists));
            adapter = new FragmentContractPageAdapter(getSupportFragmentManager(), mTitleDataList, fragments);

        } else {
            // A single page is created with the incoming type and titled from mTitleOnlyOneList.
            adapter = new FragmentContractPageAdapter(getSupportFragmentManager(), mTitleOnlyOneList, fragments);
            fragments.add(CustomFollowHouseFragment.newInstance(type, cusLists));
        }

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Swiping clicks the matching tab so the radio group follows the pager; with at
                // most two pages, positions beyond 1 do not occur.
                if (position == 0) {
                    tabRb1.performClick();
                } else if (position == 1) {
                    tabRb2.performClick();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitleName.setText("带看房源");
        // Invisible rather than gone, so the button still takes up its place in the title bar.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleRight.setText("确定");
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                break;
        }
    }


    private ArrayList<CustomFollowHouse> getChooseData() {
        ArrayList<CustomFollowHouse> datas = new ArrayList<>();
        // Joins each page's list in page order; with two pages, the type-1 items come before the
        // type-2 items.
        for (Fragment f : fragments) {
            List<CustomFollowHouse> lists = ((CustomFollowHouseFragment) f).getListData();
            datas.addAll(lists);
        }
        return datas;
    }
}
