package cn.ellaza.agent.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.ellaza.agent.R;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.fragment.CustomerListFragment;
import cn.ellaza.agent.fragment.HouseResourceListFragment;
import cn.ellaza.agent.fragment.MineCenterNewFragment;

/**
 * Main screen: houses, customers and the personal centre as tabs. Each tab's fragment is added on
 * its first choice and then only shown or hidden. The fragments cast their activity to this class
 * to run requests and dialogs through BaseActivity.
 */
public class MainAppActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG_HOUSE = "house";
    private static final String TAG_CUSTOMER = "customer";
    private static final String TAG_MINE = "mine";
    private static final String[] TAGS = {TAG_HOUSE, TAG_CUSTOMER, TAG_MINE};

    private RadioGroup rgTabs;
    private String currentTag;

    /** NotifictionReceiver asks the main screen on top to open the message centre for a push. */
    private final BroadcastReceiver changeToMsgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(MainAppActivity.this, MessageActivity.class));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_app);
        rgTabs = (RadioGroup) findViewById(R.id.rg_main_tabs);
        rgTabs.setOnCheckedChangeListener(this);
        // A restored screen gets its checked tab back from the RadioGroup's own saved state.
        if (savedInstanceState == null) {
            rgTabs.check(R.id.tab_rb_1);
            openMessages(getIntent());
        }
        registerReceiver(changeToMsgReceiver, new IntentFilter(AppConstant.ACTION_CHANGE_TO_MSG));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openMessages(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(changeToMsgReceiver);
    }

    /** A push opened while the app runs starts this screen with is_message to show the messages. */
    private void openMessages(Intent intent) {
        if (intent.getBooleanExtra("is_message", false)) {
            startActivity(new Intent(this, MessageActivity.class));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.tab_rb_1) {
            showTab(TAG_HOUSE);
        } else if (checkedId == R.id.tab_rb_2) {
            showTab(TAG_CUSTOMER);
        } else if (checkedId == R.id.tab_rb_3) {
            showTab(TAG_MINE);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton tab = (RadioButton) group.getChildAt(i);
            tab.setTextColor(tab.getId() == checkedId ? 0xff2d8cf0 : 0xff666666);
        }
    }

    private void showTab(String tag) {
        // RadioGroup.check reports the same choice twice; the first commit is still pending then.
        if (tag.equals(currentTag)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (String other : TAGS) {
            Fragment fragment = fm.findFragmentByTag(other);
            if (fragment != null && !other.equals(tag)) {
                ft.hide(fragment);
            }
        }
        Fragment now = fm.findFragmentByTag(tag);
        if (now == null) {
            ft.add(R.id.tab_content, newTab(tag), tag);
        } else {
            ft.show(now);
        }
        ft.commit();
        currentTag = tag;
    }

    private Fragment newTab(String tag) {
        if (TAG_CUSTOMER.equals(tag)) {
            return new CustomerListFragment();
        } else if (TAG_MINE.equals(tag)) {
            return new MineCenterNewFragment();
        }
        return new HouseResourceListFragment();
    }

    /**
     * Reloads the tab on show (the "refresh" button of the no-network dialog calls this).
     */
    @Override
    public void initData() {
        Fragment now = getSupportFragmentManager().findFragmentByTag(currentTag);
        if (now instanceof HouseResourceListFragment) {
            ((HouseResourceListFragment) now).initData();
        } else if (now instanceof CustomerListFragment) {
            ((CustomerListFragment) now).initData();
        } else if (now instanceof MineCenterNewFragment) {
            ((MineCenterNewFragment) now).initData();
        }
    }
}
