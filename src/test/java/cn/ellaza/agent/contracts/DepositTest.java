/*
 * Covers the custody-contract screens: creating a contract from the deposit list, grouping the
 * price input and recording income from a contract's detail. As in the other contract tests, each
 * test acts on views by id through AppDriver and then checks the request with app.sent. Screens
 * that save are checked with assertDone, which requires them to close with RESULT_OK.
 */
package cn.ellaza.agent.contracts;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ContractNewDepositAddActivity;
import cn.ellaza.agent.activities.ContractNewDepositDetailActivity;
import cn.ellaza.agent.activities.ContractNewDepositInexpensesAddActivity;
import cn.ellaza.agent.activities.ContractNewDepositListActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 托管合同: entering a custody contract and its income. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @Rule
    public final AppDriver app = TestApp.login("contracts");

    /**
     * A screen passes only if it is finishing and has set RESULT_OK. Closing without a result, or
     * with a cancel result, fails.
     */
    private void assertDone(Activity screen) {
        assertTrue(screen + " still open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void addsDeposit() throws Exception {
        // The title bar's right-hand action on the deposit list opens the add screen.
        Activity add = app.tap(app.open(ContractNewDepositListActivity.class), R.id.tv_title_right);
        assertTrue("on " + add, add instanceof ContractNewDepositAddActivity);
        // The contract picker's row 0 must return contract HT031. The POST later expects its id as
        // deed_id=31.
        app.tapRow(app.tap(add, R.id.tv_contract).findViewById(R.id.ptrListView), 0);
        assertEquals("HT031", ((TextView) add.findViewById(R.id.tv_contract)).getText().toString());
        ((TextView) add.findViewById(R.id.edt_cnum)).setText("TG100");
        ((TextView) add.findViewById(R.id.edt_price)).setText("300000");
        // Row 0 of the member list must give signing_user_id=202.
        app.tapRow(app.tap(add, R.id.tv_sign_person).findViewById(R.id.ptrListView), 0);
        app.pick(add, R.id.tv_sign_time);
        app.tap(add, R.id.tv_save);

        // deed_deposit_type=1 is never chosen in this test, so the add screen must send it by
        // itself.
        app.sent("POST /api/DeedDeposit/edit_deed_deposit", "deed_id=31", "deed_deposit_no=TG100", "price=300000",
                "signing_user_id=202", "deed_deposit_type=1");
        assertDone(add);
    }

    @Test
    public void regroupsNineDigitPriceOnDone() throws Exception {
        Activity add = app.tap(app.open(ContractNewDepositListActivity.class), R.id.tv_title_right);
        EditText price = (EditText) add.findViewById(R.id.edt_price);
        price.requestFocus();
        price.setText("123456789");
        // The text is set directly, and then the DONE action is fired, as the keyboard would fire
        // it.
        price.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Nine digits are grouped by thousands from the right: 123456789 becomes 123 | 456 | 789,
        // shown as "123,456,789".
        assertEquals("123,456,789", price.getText().toString());
    }

    @Test
    public void addsDepositIncome() throws Exception {
        // The extra names deposit 51, but the POST expects deed_id=31. That contract id must
        // therefore come from the loaded detail, not from the extra.
        Activity detail = app.open(intent(ContractNewDepositDetailActivity.class).putExtra("deed_id", "51"));
        app.tap(detail, R.id.tv_deposit_add);
        // Adding income first shows a dialog list, and row 0 of it must open the income screen.
        Activity income = app.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.listView_toast), 0);
        assertTrue("on " + income, income instanceof ContractNewDepositInexpensesAddActivity);
        app.pick(income, R.id.tv_price_type);
        ((TextView) income.findViewById(R.id.edt_price)).setText("5000");
        app.tapRow(app.tap(income, R.id.tv_get_person).findViewById(R.id.ptrListView), 0);
        app.pick(income, R.id.tv_get_time);
        app.pick(income, R.id.tv_get_source);
        app.pick(income, R.id.tv_get_type);
        app.tap(income, R.id.tv_save);

        // Each pick above must land on its first value (price_type, cost_type, receive_payment,
        // accounts all 1), and the payee must come from member row 0.
        app.sent("POST /api/DeedDeposit/add_commission", "deed_id=31", "price_type=1", "price=5000", "payee=202",
                "cost_type=1", "receive_payment=1", "accounts=1");
        assertDone(income);
    }
}
