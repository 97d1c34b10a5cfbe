/*
 * Hosts three attendance fragments in one content frame and switches between them from a
 * three-button radio group. onCreate binds the views, shows the first fragment only on a fresh
 * start, then wires the title buttons and the tab listener. Each tab change creates a new
 * fragment, replaces the frame's content under a tag equal to its position, and records that
 * position in type. The right title button reads type to find that fragment by tag and ask it to
 * open its add screen.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.fragment.OtherAttendCheckFragment;
import cn.ellaza.agent.fragment.OtherAttendLeaveFragment;
import cn.ellaza.agent.fragment.OtherAttendReClockFragment;

/**
 * 其他考勤活动页
 */
public class OtherAttendActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.tab_rb_3)
    RadioButton tabRb3;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.frame_content)
    FrameLayout frameContent;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Shared by onCreate, initFragment and onClick; it is assigned in onCreate before any
     * transaction starts.
     */
    private FragmentManager fragmentMamager;
    /**
     * Position of the fragment last put in the frame (0, 1 or 2), which onClick turns back into
     * the tag it looks up.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_attend);
        ButterKnife.bind(this);
        fragmentMamager = getSupportFragmentManager();
        // When there is saved state, the restored fragment is left in place rather than replaced,
        // and type keeps its field default of 0.
        if (savedInstanceState == null) {//首次加载第一个fragment
            OtherAttendCheckFragment homeFragment = new OtherAttendCheckFragment();
            FragmentTransaction transaction = fragmentMamager.beginTransaction();
            transaction.replace(R.id.frame_content, homeFragment, "0");
            transaction.commit();
            type = 0;
        }
        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        initTitle();
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Example: checking tab_rb_2 shows the right title button, puts an
                // OtherAttendReClockFragment in the frame under tag "1" and sets type to 1. Ids
                // other than the three buttons change nothing.
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        setAddIconVisible(false);
                        initFragment(0);
                        type = 0;
                        break;
                    case R.id.tab_rb_2:
                        setAddIconVisible(true);
                        initFragment(1);
                        type = 1;
                        break;
                    case R.id.tab_rb_3:
                        setAddIconVisible(true);
                        initFragment(2);
                        type = 2;
                        break;
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE takes the button out of the title layout on the first tab, where
     * onClick has no action for it.
     */
    private void setAddIconVisible(boolean flag) {
        if (flag) {
            tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new instance, so the earlier fragment of a tab and its state are dropped
     * on every switch. The null check skips positions other than 0 to 2.
     */
    private void initFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new OtherAttendCheckFragment();

                break;
            case 1:
                fragment = new OtherAttendReClockFragment();

                break;
            case 2:
                fragment = new OtherAttendLeaveFragment();
                break;
        }
        if (fragment != null) {
            FragmentTransaction transaction = fragmentMamager.beginTransaction();
            // The tag is the position as text ("0", "1" or "2"), and onClick relies on this exact
            // format to find the fragment.
            transaction.replace(R.id.frame_content, fragment, "" + position);
            transaction.commit();
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself handles the right button, dispatching on the view id in onClick.
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Nothing happens when type is 0. The instanceof checks skip the call if the tag lookup
        // finds no fragment, or one of another class, for example while a committed replace has
        // not yet run.
        switch (v.getId()) {
            case R.id.tv_title_right:
                if (type == 1) {
                    Fragment fragment = fragmentMamager.findFragmentByTag("1");
                    if (fragment != null && fragment instanceof OtherAttendReClockFragment) {
                        ((OtherAttendReClockFragment) fragment).startAddActivity();
                    }
                } else if (type == 2) {
                    Fragment fragment = fragmentMamager.findFragmentByTag("2");
                    if (fragment != null && fragment instanceof OtherAttendLeaveFragment) {
                        ((OtherAttendLeaveFragment) fragment).startAddActivity();
                    }

                }
                break;
        }
    }
}
