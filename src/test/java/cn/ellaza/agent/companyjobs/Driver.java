package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MineCenterBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.fragment.MineCenterNewFragment;
import cn.ellaza.agent.utils.UserAccountUtils;

import static org.robolectric.Shadows.shadowOf;

/** This area's parts: the account the "mine" tab shows, that tab's tiles, the system's answers to camera/gallery/crop. */
final class Driver {

    private Driver() {
    }

    /** Stores the account as the login screen leaves it (isCompany "1": a company's), then shows the "mine" tab. */
    static MineCenterNewFragment mineTab(AppDriver app, String isCompany) {
        Application context = RuntimeEnvironment.getApplication();
        UserAccountBean bean = new UserAccountBean();
        bean.setToken("test-token-202");
        bean.setNickname("测试经纪人");
        bean.setCity("广州");
        bean.setDist("天河");
        bean.setCompanyname("测试地产");
        bean.setIs_company(isCompany);
        UserAccountUtils.saveUserAccount(context, bean);
        UserAccountUtils.savePHone(context, "13900000000");
        FragmentActivity main = (FragmentActivity) app.top();
        ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).check(R.id.tab_rb_3);
        app.run(null);
        return (MineCenterNewFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Taps the tile of a grid (adapter items are MineCenterBean) with this title. */
    static void tapTile(AdapterView<?> grid, String title) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(((MineCenterBean) grid.getAdapter().getItem(i)).getTitle())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** Clicks the row (a child of a RecyclerView) showing text. */
    static void tapRowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + AppDriver.texts(list));
    }

    /** Answers the newest request of a that went outside the app (camera, gallery, crop); returns it. */
    static Intent answer(Activity a, int resultCode, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        while (asked.intent.getComponent() != null) asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(asked.intent, resultCode, data);
        return asked.intent;
    }
}
