/*
 * Lists the user's contracts on two tabs, sales and leases, each a list fragment, with a filter
 * button in the title bar. onCreate binds the views, sets up the title bar in initView, then
 * builds the fragments, pager and tab indicator in initData. The five filter values live in type1
 * to type5. They are sent to the filter screen when it opens, and when that screen returns
 * RESULT_OK they are replaced and pushed to both fragments through setFiter.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FragmentContractPageAdapter;
import cn.ellaza.agent.fragment.ContractLeaseListFragment;
import cn.ellaza.agent.fragment.ContractSaleListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的合同列表
 */
public class ContractMineListActivity extends BaseActivity {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.header_view)
    View headerView;
    @Bind(R.id.magic_indicators)
    MagicIndicator magicIndicators;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private FragmentContractPageAdapter adapter;
    private List<Fragment> fragments;
    // 数据
    private List<String> mTitleDataList = Arrays.asList("出售","出租");
    private static final int REQUEST_FILTER = 99;
    /**
     * Current filter values. They start as empty strings, so the first filter launch sends empty
     * extras.
     */
    private String type1="", type2="", type3="", type4="", type5="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contractminelist);
        ButterKnife.bind(this);

        // The header view is shown only on API 19 and up, where the status bar is made
        // translucent; otherwise it is removed from the layout.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }
        // initData must run here because onActivityResult reads fragments by index.
        initView();
        initData();
    }
    /**
     * onResume and onPause add nothing beyond the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        tvTitleName.setText("我的合同");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_tab_sift ,0,0,0);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current five values go out as extras under the same names, and the reply
                // arrives in onActivityResult.
                Intent intent = new Intent(mContext,FilterContractMineActivity.class);
                intent.putExtra("type1",type1);
                intent.putExtra("type2",type2);
                intent.putExtra("type3",type3);
                intent.putExtra("type4",type4);
                intent.putExtra("type5",type5);
                startActivityForResult(intent,REQUEST_FILTER);
            }
        });
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // Index 0 holds the sale list and index 1 the lease list; doRefreshFragment1 and
        // doRefreshFragment2 rely on that order.
        fragments.add(ContractSaleListFragment.newInstance(0));
        fragments.add(ContractLeaseListFragment.newInstance(1));
        adapter = new FragmentContractPageAdapter(getSupportFragmentManager(), mTitleDataList,fragments);

        viewPager.setAdapter(adapter);
        initTabLayout();
    }
    /**
     * 初始化tab布局
     */
    private void initTabLayout() {
        final MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicators);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the title list, whose two entries match the two fragments.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                //设置加粗
                TextPaint pait = simplePagerTitleView.getPaint();
                pait.setFakeBoldText(true);
                // getDimension returns pixels, so the dimension resource is applied as a pixel
                // size.
                pait.setTextSize(mContext.getResources().getDimension(R.dimen.font_subtitle16));           //设置字体大小 sp转为px
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white_66ffffff));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(getResources().getColor(R.color.white));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator); //tab与pager关联
        // Keeps the indicator's selection and scrolling in step with the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result triggers a refresh, whatever the request code. With data, each
        // value is taken from its extra, and a missing extra becomes null. Without data, all five
        // reset to empty strings. Both fragments then receive the same five values.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                type1 = data.getStringExtra("type1");
                type2 = data.getStringExtra("type2");
                type3 = data.getStringExtra("type3");
                type4 = data.getStringExtra("type4");
                type5 = data.getStringExtra("type5");
                doRefreshFragment1(fragments.get(0));
                doRefreshFragment2(fragments.get(1));
            } else {
                type1 = "";
                type2 = "";
                type3 = "";
                type4 = "";
                type5 = "";
                doRefreshFragment1(fragments.get(0));
                doRefreshFragment2(fragments.get(1));
            }
        }
    }

    /**
     * Applies the filter only when the given fragment is a sale list; a null fragment or any other
     * type is ignored.
     */
    private void doRefreshFragment1(final Fragment fragment1) {
        if (fragment1 != null && (fragment1 instanceof ContractSaleListFragment)) {
            ((ContractSaleListFragment)fragment1).setFiter(type1, type2, type3, type4, type5);
        }
    }
    /**
     * Same as doRefreshFragment1, but for the lease list fragment.
     */
    private void doRefreshFragment2(final Fragment fragment1) {
        if (fragment1 != null && (fragment1 instanceof ContractLeaseListFragment)) {
            ((ContractLeaseListFragment)fragment1).setFiter(type1, type2, type3, type4, type5);
        }
    }

}
