/*
 * Shows one contract's details as six swipeable tabs under a collapsing toolbar, with a header
 * icon that rotates and changes on each page switch. onCreate reads the contract id, and initView
 * requests the contract from the server. Only a non-empty response that parses into a bean reaches
 * initData, which builds the six fragments and the pager; initTabLayout then wires the indicator
 * titles and the page listener. Page changes drive refushAnim, which moves number and starts a
 * rotation, and interpolatedTime swaps the icon at the animation's midpoint. positionSize, number
 * and enableRefresh are the state these callbacks share.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FragmentContractPageAdapter;
import cn.ellaza.agent.beans.ContractMyDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.fragment.Contract1HomeInfoFragment;
import cn.ellaza.agent.fragment.Contract2RelationFragment;
import cn.ellaza.agent.fragment.Contract3PropertyFragment;
import cn.ellaza.agent.fragment.Contract4HouseFragment;
import cn.ellaza.agent.fragment.Contract5DealDetailFragment;
import cn.ellaza.agent.fragment.Contract6OhterFragment;
import cn.ellaza.agent.listener.RotateAnimation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 合同详情页面
 */
public class ContractMineActivity extends BaseActivity implements RotateAnimation.InterpolatedTimeListener {
    @Bind(R.id.img_cicon)
    ImageView imgCicon;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    private FragmentContractPageAdapter adapter;
    private List<Fragment> fragments;
    private ContractMyDetailBean contractMyDetailBean;
    // 数据
    private List<String> mTitleDataList = Arrays.asList("\t\t基本信息","相关合同","产权信息","买方信息","交易详情","其他\t\t");
    private List<String> mTitleDataList1 = Arrays.asList("\t\t基本信息","相关合同","产权信息","承租方信息","交易详情","其他\t\t");
    private String contractId;
    /**
     * One header icon per tab, in page order. number indexes this array, so it must stay within 0
     * to 5.
     */
    private int[] drabale = {
            R.mipmap.ic_member_contract_details_tab_1,
            R.mipmap.ic_member_contract_details_tab_2,
            R.mipmap.ic_member_contract_details_tab_3,
            R.mipmap.ic_member_contract_details_tab_4,
            R.mipmap.ic_member_contract_details_tab_5,
            R.mipmap.ic_member_contract_details_tab_6
    };
    /**
     * Index of the last selected page, compared with the new one to pick the rotation direction.
     * It starts at 0, the pager's first page.
     */
    int positionSize = 0;
    /**
     * 用于控制是否刷新
     */
    private boolean enableRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contractmine);
        ButterKnife.bind(this);
        // On API 19 and up the status bar turns translucent and the collapsed toolbar gets a
        // gradient scrim; older devices get a solid colour instead.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            collapsingToolbar.setContentScrimResource(R.drawable.gradient_blue);
        } else {
            collapsingToolbar.setContentScrimResource(R.color.new_green_20c063);
        }
        // The id extra is sent unchanged as the request parameter, and it is null if the caller
        // did not supply it.
        contractId = getIntent().getStringExtra("id");
        initView();
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(Contract1HomeInfoFragment.newInstance(contractMyDetailBean));
        // Both branches pass the related contracts; the second passes an explicit null when there
        // are none.
        if(contractMyDetailBean.getRelateds()!=null){
            fragments.add(Contract2RelationFragment.newInstance(contractMyDetailBean.getRelateds()));
        }else{
            fragments.add(Contract2RelationFragment.newInstance(null));
        }
        fragments.add(Contract3PropertyFragment.newInstance(contractMyDetailBean.getCertification(),contractMyDetailBean.getProperty()));
        // The fourth tab gets the buyer data for either contract type; only its title changes.
        fragments.add(Contract4HouseFragment.newInstance(contractMyDetailBean.getBuyer()));
        fragments.add(Contract5DealDetailFragment.newInstance(contractMyDetailBean.getDetail()));
        fragments.add(Contract6OhterFragment.newInstance(contractMyDetailBean.getOther()));

        // Contract type "1" selects the buyer titles. Any other value, including null, selects the
        // lessee titles.
        if("1".equals(contractMyDetailBean.getContract_type())) {
            adapter = new FragmentContractPageAdapter(getSupportFragmentManager(), mTitleDataList, fragments);
        }else{
            adapter = new FragmentContractPageAdapter(getSupportFragmentManager(), mTitleDataList1, fragments);
        }
        viewpager.setAdapter(adapter);
        initTabLayout();
    }

    /**
     * 初始化tab布局
     */
    private void initTabLayout() {

        final MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        final List<String> titles = "1".equals(contractMyDetailBean.getContract_type()) ? mTitleDataList : mTitleDataList1;

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the title list chosen by contract type. Both title lists
                // have six entries, so it matches the fragment count.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                TextPaint paint = simplePagerTitleView.getPaint();
                paint.setFakeBoldText(true); // 设置加粗
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white_66ffffff));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                // A tap moves the pager to this tab and stores the tab's index in number. If the
                // page actually changes, onPageSelected then runs refushAnim, which moves number
                // one step from the stored value.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                        number = index;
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
        ViewPagerHelper.bind(magicIndicator, viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            // Animates the icon from the previous page to the new one, then records the new page
            // so the next change compares against it. Example: moving from page 0 to page 1 calls
            // refushAnim(0, 1).
            @Override
            public void onPageSelected(int position) {
                refushAnim(positionSize, position);
                positionSize = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        initTitle();
        showLoadingDialog("", false);
        Map<String, String> parms = new HashMap<>();
        parms.put("id", contractId);
        // Fetches the contract by id. The callback runs initData only when the body is non-empty
        // and Gson yields a bean. Any parse or setup exception is swallowed, which leaves the tabs
        // unbuilt.
        doGetReqest("Contract/getContractInfo", parms, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int what, String stringResult) {
                if (!TextUtils.isEmpty(stringResult)) {
                    try {
                        contractMyDetailBean = new Gson().fromJson(stringResult, ContractMyDetailBean.class);
                        if(contractMyDetailBean!=null){
                            initData();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    private void initTitle() {
        // 标题栏 返回键
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 旋转的图片
     * @param start
     * @param end
     */
    private void refushAnim(int start ,int end) {
        // Arms interpolatedTime so that the icon is swapped once during this animation.
        enableRefresh =true;
        RotateAnimation rotateAnim=null;
        float cX = imgCicon.getWidth()/2.0f;
        float cY = imgCicon.getHeight()/2.0f;
        // Moving to a lower page steps number back and rotates with the flag false. Any other
        // move, including to the same page, steps number forward with the flag true. Example:
        // going from page 3 to page 2 moves number from 3 to 2.
        if (start>end){
            number--;
            rotateAnim= new RotateAnimation(cX,cY , false);
        }else{
            number++;
            rotateAnim = new RotateAnimation(cX,cY ,true);
        }

        if (rotateAnim!=null){
            rotateAnim.setInterpolatedTimeListener(this);
            rotateAnim.setFillAfter(true);
            imgCicon.startAnimation(rotateAnim);
        }
    }
    /**
     * Index into drabale for the icon to show next. It is changed both by tab taps and by
     * refushAnim.
     */
    private int number=0;
    @Override
    public void interpolatedTime(float interpolatedTime) {
        // Called as the animation advances. The icon changes once, the first time progress passes
        // the halfway point, and clearing the flag stops later frames from setting it again.
        if (enableRefresh && interpolatedTime > 0.5f) {
            imgCicon.setImageResource(drabale[number]);
            enableRefresh =false;
        }
    }

}
