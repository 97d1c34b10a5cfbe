/*
 * Tests the sincere-money screens: editing record 41, adding a new record from the list, turning
 * the money into a deposit, and deleting it. detail() opens record 41's detail. Each action is
 * tapped there or on the list, and the request is checked with app.sent. Screens that save must
 * then close with RESULT_OK, checked by assertDone.
 */
package cn.ellaza.agent.contracts;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ContractNewSincereAddActivity;
import cn.ellaza.agent.activities.ContractNewSincereChaneActivity;
import cn.ellaza.agent.activities.ContractNewSincereDetailActivity;
import cn.ellaza.agent.activities.ContractNewSincereListActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 诚意金: what a user does from a sincere-money record's detail. */
@RunWith(RobolectricTestRunner.class)
public class SincereTest {

    /**
     * Record 41, house 1605 and member 202 expected below must exist in the "contracts" data set.
     */
    @Rule
    public final AppDriver app = TestApp.login("contracts");

    /**
     * Each call opens a new detail screen for record 41.
     */
    private Activity detail() throws Exception {
        return app.open(intent(ContractNewSincereDetailActivity.class).putExtra("id", "41"));
    }

    private void assertDone(Activity screen) {
        assertTrue(screen + " still open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void editsRentSincere() throws Exception {
        Activity edit = app.tap(detail(), R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof ContractNewSincereAddActivity);
        // Record 41 is a rent record, so the shared add screen must take the rent title and later
        // send deed_sincere_type=2.
        assertEquals("录入租赁诚意金", ((TextView) edit.findViewById(R.id.tv_title_name)).getText().toString());
        // Saving with nothing changed must resend the loaded values, sincere_price and payee
        // included.
        app.tap(edit, R.id.tv_save);

        app.sent("POST /api/DeedSincere/edit_deed_sincere", "id=41", "deed_sincere_type=2", "sincere_price=2000",
                "payee=202", "house_id=1605");
        assertDone(edit);
    }

    @Test
    public void addsSincere() throws Exception {
        Activity add = app.tap(app.open(ContractNewSincereListActivity.class), R.id.tv_title_right);
        assertTrue("on " + add, add instanceof ContractNewSincereAddActivity);
        // Opened from the list, the add screen defaults to the sale title and sends
        // deed_sincere_type=1.
        assertEquals("录入买卖诚意金", ((TextView) add.findViewById(R.id.tv_title_name)).getText().toString());
        app.tapRow(app.tap(add, R.id.tv_house).findViewById(R.id.ptrListView), 0);
        // The house search request is checked after row 0 is tapped; it must carry trade_type=1
        // for a sale record.
        app.sent("GET /api/DeedSincere/houseList", "trade_type=1");
        ((TextView) add.findViewById(R.id.edt_cnum)).setText("CY100");
        ((TextView) add.findViewById(R.id.edt_price)).setText("1200000");
        app.pick(add, R.id.tv_buytype);
        android.view.ViewGroup customer = (android.view.ViewGroup) ((android.view.ViewGroup) add.findViewById(R.id.ll_allview_customer)).getChildAt(0);
        ((TextView) customer.findViewById(R.id.edt_name)).setText("李四");
        ((TextView) add.findViewById(R.id.edt_sincere_price)).setText("20000");
        app.tapRow(app.tap(add, R.id.tv_sincere_person).findViewById(R.id.ptrListView), 0);
        app.pick(add, R.id.tv_sincere_time);
        app.pick(add, R.id.tv_counttype);
        app.tap(add, R.id.tv_save);

        // Several typed fields go out under other keys: edt_cnum as deed_sincere_no and
        // edt_sincere_price as sincere_price.
        String post = app.sent("POST /api/DeedSincere/edit_deed_sincere", "deed_sincere_type=1", "house_id=1605",
                "deed_sincere_no=CY100", "deed_sincere_way=1", "sincere_price=20000", "payee=202", "account_type=1");
        // The leading space matters: without it "house_id=1605" would also contain "id=", and the
        // check would always fail. A new record must send no id. 张三 is never typed, so it must
        // come from loaded data next to the typed 李四.
        assertTrue(post, !post.contains(" id=") && post.contains("\"title\":\"张三\"")
                && post.contains("\"title\":\"李四\""));
        assertDone(add);
    }

    @Test
    public void turnsSincereIntoDeposit() throws Exception {
        Activity change = app.tap(detail(), R.id.tv_change);
        assertTrue("on " + change, change instanceof ContractNewSincereChaneActivity);
        // This choice must make the log request carry type=2.
        app.tap(change, R.id.tv_change_earnest);
        app.tapRow(app.tap(change, R.id.tv_pay_person).findViewById(R.id.ptrListView), 0);
        app.pick(change, R.id.tv_pay_time);
        app.pick(change, R.id.tv_pay_type);
        app.tap(change, R.id.tv_save);

        // The log request names the record as deed_sincere_id, not id.
        app.sent("POST /api/DeedSincere/add_deed_sincere_log", "deed_sincere_id=41", "type=2", "payee=202",
                "account_type=1");
        assertDone(change);
    }

    @Test
    public void deletesSincere() throws Exception {
        Activity detail = detail();
        app.tap(detail, R.id.tv_delete);

        app.sent("POST /api/DeedSincere/delete_sincere", "deed_sincere_id=41");
        // The delete needs no confirmation tap here, and the detail itself must close with
        // RESULT_OK.
        assertDone(detail);
    }
}
