/*
 * Checks editing a customer through CustomAddActivity, the same form used for adding, opened from
 * either detail screen. The first test renames the searched customer C601 and expects an update
 * post that still carries the unchanged fields, followed by a reload of the detail. The second
 * test only checks that the customer-tab detail opens this form titled 编辑客户 and filled with its
 * customer's name.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CustomAddActivity;
import cn.ellaza.agent.activities.CustomerHouseDetailActivity;
import cn.ellaza.agent.activities.CustomerNewDetailActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Editing a customer from its detail. */
@RunWith(RobolectricTestRunner.class)
public class CustomerEditTest {

    /**
     * The search data supplies customer C601, and the edit data backs the update request.
     */
    @Rule
    public final AppDriver app = TestApp.launch("customers/search", "customers/edit");

    @Test
    public void editPostsUpdateAndReloadsTheDetail() throws Exception {
        Activity detail = app.open(intent(CustomerNewDetailActivity.class).putExtra("id", "C601"));
        detail.findViewById(R.id.tv_title_right).performClick();
        Activity edit = app.run(CustomAddActivity.class);
        // The form must arrive filled from the customer, before anything is typed.
        assertEquals("赵先生", ((EditText) edit.findViewById(R.id.et_custom_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_custom_name)).setText("赵总");
        int n = app.server.requests().size();
        edit.findViewById(R.id.tv_save).performClick();
        Activity top = app.run(CustomerNewDetailActivity.class);

        // Phone, source and level go out next to the new name even though only the name was
        // changed.
        app.sent("POST /api/Customer/update", "code=C601", "name=赵总", "tel=13800000601", "source=1", "level=1");
        assertTrue("on " + top, top == detail);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).contains("GET /api/Customer/detail code=C601"));
    }

    @Test
    public void editFromCustomerTabDetailOpensFilledForm() throws Exception {
        // Customer 501 comes from the list data, which this test adds to the rule's search and
        // edit data.
        TestApp.addData("customers/list");
        Activity detail = app.open(intent(CustomerHouseDetailActivity.class).putExtra("id", "501"));
        // app.tap takes the activity and the id of the view to tap, and gives back the activity it
        // returns.
        Activity edit = app.tap(detail, R.id.tv_edit);
        assertTrue("on " + edit, edit instanceof CustomAddActivity);
        assertEquals("编辑客户", ((TextView) edit.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("王先生", ((EditText) edit.findViewById(R.id.et_custom_name)).getText().toString());
    }
}
