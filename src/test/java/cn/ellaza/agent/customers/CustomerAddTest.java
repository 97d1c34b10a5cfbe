/*
 * Drives the add-customer form under Robolectric. One test reaches the form from the second tab of
 * the main screen, fills its fields through their popups, then checks the entry post and the list
 * reload. The other test opens the form directly and checks how a budget given as two bounds is
 * written. Both tests share the AppDriver rule, whose request log and activity stack are read
 * after each step. The private pick helper answers the wheel pickers.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CustomAddActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.activities.MoreChoseActivity;
import cn.ellaza.agent.views.picker.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding a customer from the customer tab. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAddTest {

    /**
     * The rule is built from the customers/list and customers/add data, and each test starts from
     * that launch.
     */
    @Rule
    public final AppDriver app = TestApp.launch("customers/list", "customers/add");

    /** Turns the wheels of the picker shown last to these rows and taps its OK. */
    private void pick(int... rows) {
        View picker = AppDriver.popup();
        // One row means the single-wheel picker (mWheelView), and two rows mean its left and right
        // wheels, so pick(0, 0) sets both. Passing three rows would index past the two-element
        // array and throw ArrayIndexOutOfBoundsException.
        int[] wheels = rows.length == 1 ? new int[]{R.id.mWheelView} : new int[]{R.id.wvLeft, R.id.wvRight};
        for (int i = 0; i < rows.length; i++) {
            ((WheelView) picker.findViewById(wheels[i])).setSelection(rows[i], false);
        }
        picker.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void addCustomerPostsItAndReloadsTheList() throws Exception {
        Activity main = app.top();
        ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).getChildAt(1).performClick();
        app.run(null);
        View tab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("customer").getView();
        tab.findViewById(R.id.tv_title_right).performClick();
        Activity add = app.run(CustomAddActivity.class);

        ((EditText) add.findViewById(R.id.et_custom_name)).setText("钱女士");
        add.findViewById(R.id.rb_women).performClick();
        ((EditText) add.findViewById(R.id.et_custom_phone)).setText("13800000701");
        add.findViewById(R.id.tv_custom_come).performClick();
        // The source picker has two wheels, so two rows are given. The post checked below expects
        // source=1 and source_detail=11 for these choices.
        pick(0, 0);
        add.findViewById(R.id.tv_custom_level).performClick();
        // The level picker has a single wheel, and its first row is expected in the post as
        // level=1.
        pick(0);
        add.findViewById(R.id.ck_buyhouse).performClick();
        ((EditText) add.findViewById(R.id.edt_cus_number)).setText("1");
        add.findViewById(R.id.tv_cus_wuye).performClick();
        pick(0);
        add.findViewById(R.id.tv_cus_suggestroom).performClick();
        // Suggested rooms opens a separate chooser activity. The third row (index 2) is tapped and
        // the chooser's title-right button confirms it, after which the form must be back on top.
        Activity rooms = app.run(MoreChoseActivity.class);
        ListView list = (ListView) rooms.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(2), 2, 0);
        rooms.findViewById(R.id.tv_title_right).performClick();
        app.run(CustomAddActivity.class);
        add.findViewById(R.id.tv_cus_budget).performClick();
        pick(1);
        add.findViewById(R.id.tv_cus_suggestsquare).performClick();
        pick(1);
        // n is taken just before the save, so requestsFrom(n) holds only what the save set off.
        // The list reload is expected as the second of those requests.
        int n = app.server.requests().size();
        add.findViewById(R.id.tv_save).performClick();
        Activity top = app.run(MainAppActivity.class);

        app.sent("POST /api/Customer/entry", "name=钱女士", "sex=2", "tel=13800000701", "source=1",
                "source_detail=11", "level=1");
        // This checks identity, not type: after the save, the same main activity that opened the
        // form must be on top again.
        assertTrue("on " + top, top == main);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(1).startsWith("GET /api/Customer/lists"));
    }

    @Test
    public void newHomeCustomBudgetIsInWan() throws Exception {
        // app.open starts the form on its own, without going through the tab.
        Activity add = app.open(CustomAddActivity.class);
        add.findViewById(R.id.ck_neewhouse).performClick();
        add.findViewById(R.id.tv_neew_cus_wuye).performClick();
        pick(0);
        add.findViewById(R.id.tv_neew_cus_budget).performClick();
        pick(0);
        // After the budget wheel, a second popup asks for the two bounds. The field must then read
        // the bounds joined by a dash with 万 appended: 100 and 200 give "100-200万".
        View input = AppDriver.popup();
        ((EditText) input.findViewById(R.id.et_input1)).setText("100");
        ((EditText) input.findViewById(R.id.et_input2)).setText("200");
        input.findViewById(R.id.btn_confirm).performClick();
        assertEquals("100-200万", ((TextView) add.findViewById(R.id.tv_neew_cus_budget)).getText().toString());
    }
}
