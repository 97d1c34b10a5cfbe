/*
 * Hosts two tabs in one container: tab 1 shows a TripManageFragment tagged fg1, and tab 2 shows a
 * FootPrintFragment tagged fg2. A fragment is added on its first visit, and after that existing
 * fragments are hidden or shown by tag, with mLastFragmentTag remembering which one to hide next.
 * chooseIndex records the visible tab and is saved across recreation, so onResume can show the
 * right fragment again. A location listener keeps the latest coordinates and address and forwards
 * them to the trip tab. The title's right button uses that address and the type the trip fragment
 * reports, and a RESULT_OK from either add screen reloads the current fragment.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.fragment.FootPrintFragment;
import cn.ellaza.agent.fragment.TripManageFragment;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.ditu.LocationUtils;

import com.baidu.location.BDLocation;

/**
 * 行程管理 and 我的足迹
 */

public class TripManageActivity extends BaseActivity implements TripManageFragment.TypeChoseLisener, LocationUtils.OnLocationListener {

    /**
     * These tags identify fragments in the fragment manager and are also the values of
     * chooseIndex, which the switches below compare against.
     */
    public static final String INDEX_FG1 = "fg1";
    public static final String INDEX_FG2 = "fg2";
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.frame_content)
    FrameLayout frameContent;

    /**
     * Tag of the chosen tab. It is empty until onCreate sets fg1 on a fresh start or
     * onRestoreInstanceState reads it back from the bundle.
     */
    private String chooseIndex = "";
    private FragmentManager fragmentManager;

    /**
     * 记录上个 Fragment 的 Tag
     */
    private String mLastFragmentTag = "";
    /**
     * Read from the saved bundle, where onSaveInstanceState writes true. After a restore, onResume
     * re-syncs fragment visibility once and then clears the flag.
     */
    private boolean isRecycle = false;
    /**
     * Type reported by the trip fragment. Value 1 hides the right button, 2 makes it open
     * OutWorkAddActivity, and 3 makes it open LeaveAddActivity.
     */
    private int index = 1;
    public static final int REQUEST_OUT_WORK_AD = 856;
    public static final int REQUEST_LEAVE_AD = 857;
    private LocationUtils locationUtil;
    /**
     * Latest coordinates from the location callback. They stay 0 until the first fix arrives.
     */
    private double lat = 0;
    private double lng = 0;
    /**
     * Null until the first location callback. While it is empty, the right button only shows a
     * waiting toast instead of opening the outing screen.
     */
    private String address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_manage_layout);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();

        // Switching back to tab 1 re-applies the last stored type, so the right button's
        // visibility matches the trip fragment again. Tab 2 simply hides the button.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        change(INDEX_FG1, 0);
                        chooseIndex = INDEX_FG1;
                        setTypeChose(index);
                        break;
                    case R.id.tab_rb_2:
                        change(INDEX_FG2, 1);
                        chooseIndex = INDEX_FG2;
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        break;

                }
            }
        });

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first fragment is added only on a fresh start. On recreation the fragment manager
        // brings back the fragments, and onResume fixes which one is visible.
        if (savedInstanceState == null) {
            //默认选中第一个RadioButton
            tabRb1.setSelected(true);
            chooseIndex = INDEX_FG1;
            TripManageFragment homeFragment = new TripManageFragment();
            homeFragment.setTypeChoseLisener(this);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fg1 tag lets change, hindFrgment, initData and locate find this fragment later.
            // mLastFragmentTag is set to match, so the first switch to tab 2 hides it.
            transaction.add(R.id.frame_content, homeFragment, INDEX_FG1);
            transaction.addToBackStack(null);
            transaction.commit();
            mLastFragmentTag = INDEX_FG1;
        }

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 2 requires a known address. The coordinates are sent as strings, so lat
                // 30.5 becomes the extra "30.5".
                if (index == 2) {
                    if (!TextUtils.isEmpty(address)) {
                        startActivityForResult(new Intent(mContext, OutWorkAddActivity.class).putExtra("address", address).putExtra("lat", "" + lat).putExtra("lng", "" + lng), REQUEST_OUT_WORK_AD);
                    } else {
                        CommonUtils.showToast(mContext, "位置获取中...", Toast.LENGTH_SHORT);
                    }
                } else if (index == 3) {
                    startActivityForResult(new Intent(mContext, LeaveAddActivity.class), REQUEST_LEAVE_AD);
                }
            }
        });
        // Location starts only after the views and listeners exist, because the callback writes
        // fields and may call into the trip fragment.
        locationUtil = new LocationUtils(mContext);
        locationUtil.setOnLocationListener(this);
        locationUtil.startLocate();

    }

    @Override
    public void initData() {
        // Delegates to whichever fragment is registered under the current tag. If no fragment is
        // found under that tag, nothing happens.
        Fragment fragment_now = fragmentManager.findFragmentByTag(chooseIndex);
        if (fragment_now != null) {
            switch (chooseIndex) {
                case INDEX_FG1:
                    ((TripManageFragment) fragment_now).initData();
                    break;
                case INDEX_FG2:
                    ((FootPrintFragment) fragment_now).initData();
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // After a restore this hides both tab fragments and shows only the saved tab, which also
        // resets mLastFragmentTag to that tab.
        if (isRecycle) {
            hindFrgment(chooseIndex);
            isRecycle = false;
        }
    }


    /**
     * 恢复保存的数据
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate and before onResume on recreation, so the chooseIndex restored
        // here is the one onResume uses.
        isRecycle = savedInstanceState.getBoolean("isRecycle");
        chooseIndex = savedInstanceState.getString("index");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isRecycle", true);
        outState.putString("index", chooseIndex);
    }


    /**
     * Shows the fragment tagged now_tag. An existing fragment is shown and the previous one
     * hidden; otherwise a new one of the given type (0 for trip, 1 for footprint) is added while
     * the previous one is hidden. Choosing the tag that is already shown changes nothing but is
     * still recorded.
     */
    private void change(String now_tag, int type) {
        if (!now_tag.equals(mLastFragmentTag)) {
            Fragment lastFragment = fragmentManager.findFragmentByTag(mLastFragmentTag);
            Fragment fragment_now = fragmentManager.findFragmentByTag(now_tag);
            if (fragment_now != null) {
                if (lastFragment != null) {
                    fragmentManager.beginTransaction().hide(lastFragment).show(fragment_now).commit();
                } else {
                    fragmentManager.beginTransaction().show(fragment_now).commit();
                }
            } else {
                Fragment fragment;
                switch (type) {
                    case 0:
                        fragment = new TripManageFragment();
                        break;
                    case 1:
                        fragment = new FootPrintFragment();
                        break;
                    default:
                        fragment = null;
                        break;
                }

                if (lastFragment != null) {
                    // Newly added fragments go on the back stack, and commitAllowingStateLoss lets
                    // the commit proceed even after state has been saved instead of throwing.
                    fragmentManager.beginTransaction().add(R.id.frame_content, fragment, now_tag).hide(lastFragment).addToBackStack(null).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().add(R.id.frame_content, fragment, now_tag).addToBackStack(null).commitAllowingStateLoss();
                }
            }
        }

        // The tag is recorded even when unchanged, so the next switch hides the fragment that is
        // actually shown.
        mLastFragmentTag = now_tag;
    }


    /**
     * Hides both tab fragments and shows the one for chooseIndex in a single transaction. It also
     * makes that tag the last tag, so later switches hide it.
     */
    private void hindFrgment(String chooseIndex) {
        mLastFragmentTag = chooseIndex;
        Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(INDEX_FG1);
        Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(INDEX_FG2);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hindAllFragment(ft, fragment1, fragment2);

        switch (chooseIndex) {
            case INDEX_FG1:
                if (fragment1 != null) {
                    ft.show(fragment1);
                }
                break;

            case INDEX_FG2:
                if (fragment2 != null) {
                    ft.show(fragment2);
                }
                break;

        }
        ft.commit();
    }

    private void hindAllFragment(FragmentTransaction ft, Fragment fragment1, Fragment fragment2) {
        if (fragment1 != null) {
            ft.hide(fragment1);
        }
        if (fragment2 != null) {
            ft.hide(fragment2);
        }

    }


    /**
     * Back finishes the activity outright instead of popping the fragment back stack entries added
     * above one at a time.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setTypeChose(int index) {
        this.index = index;
        if (index == 1) {
            tvTitleRight.setVisibility(View.INVISIBLE);
        } else {
            tvTitleRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void locate(BDLocation bdLocation) {
        double tmplat = bdLocation.getLatitude();
        double tmplng = bdLocation.getLongitude();
        this.address = bdLocation.getAddrStr();
        lat = AndroidUtils.getPointDotNumber(tmplat, 6);
        lng = AndroidUtils.getPointDotNumber(tmplng, 6);
        Fragment fragment_now = fragmentManager.findFragmentByTag(chooseIndex);
        if (fragment_now != null) {
            switch (chooseIndex) {
                case INDEX_FG1:
                    ((TripManageFragment) fragment_now).locationAddr(lat, lng);
                    break;
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add screens trigger a reload of the current fragment, but only when they return
        // RESULT_OK. Any other result leaves it as it is.
        switch (requestCode) {
            case REQUEST_OUT_WORK_AD:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
            case REQUEST_LEAVE_AD:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
        }
    }

    private void initFirstData() {
        // Uses the same tag lookup as initData but calls each fragment's initFirstData instead.
        Fragment fragment_now = fragmentManager.findFragmentByTag(chooseIndex);
        if (fragment_now != null) {
            switch (chooseIndex) {
                case INDEX_FG1:
                    ((TripManageFragment) fragment_now).initFirstData();
                    break;
                case INDEX_FG2:
                    ((FootPrintFragment) fragment_now).initFirstData();
                    break;
            }
        }
    }
}
