/*
 * Tests the income and expense records. One test walks from the budget list to an entry's detail,
 * reviews it and checks the exam request. The other opens a commission detail directly and reads
 * the totals dialog. Both act through AppDriver on views by id and check requests with app.sent.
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
import cn.ellaza.agent.activities.ContractNewCommissionDetailActivity;
import cn.ellaza.agent.activities.ContractNewInExpenesesListActivity;
import cn.ellaza.agent.activities.ContractNewVerifyReasonActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 收支管理: the in/expenses list, an entry's detail and its review. */
@RunWith(RobolectricTestRunner.class)
public class InExpensesTest {

    /**
     * The entry ids expected below, 61 and contract 31, must exist in the "contracts" data set.
     */
    @Rule
    public final AppDriver app = TestApp.login("contracts");

    @Test
    public void reviewsEntryFromList() throws Exception {
        Activity list = app.open(ContractNewInExpenesesListActivity.class);
        app.sent("GET /api/DeedDeposit/budget_list", "pageIndex=1");
        // Row 0 of the budget list must be entry 61, which its detail requests as commission_id.
        Activity detail = app.tapRow(list.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + detail, detail instanceof ContractNewCommissionDetailActivity);
        app.sent("GET /api/DeedDeposit/commission_details", "commission_id=61");

        // tv_verify on the detail must open the review-reason screen.
        Activity reason = app.tap(detail, R.id.tv_verify);
        assertTrue("on " + reason, reason instanceof ContractNewVerifyReasonActivity);
        ((TextView) reason.findViewById(R.id.edt_cont)).setText("已核对");
        app.tap(reason, R.id.tv_save);

        // The review must carry the typed approval as status=1, the entry as target_id=61, and its
        // contract as deed_id=31. It also sends the fixed type=4 and com_type=2.
        app.sent("POST /api/DeedExam/exam", "status=1", "deed_id=31", "target_id=61", "type=4", "com_type=2");
        assertTrue(reason.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reason).getResultCode());
    }

    @Test
    public void showsCommissionTotals() throws Exception {
        // The "act" extra set to "commission" must make the same detail screen load from
        // DeedCommission instead of DeedDeposit.
        Activity detail = app.open(AppDriver.intent(ContractNewCommissionDetailActivity.class)
                .putExtra("commission_id", "61").putExtra("act", "commission"));
        app.sent("GET /api/DeedCommission/details", "commission_id=61");
        app.tap(detail, R.id.tv_toast_count);
        // The texts of the dialogs are printed in the message, so a failure shows what the dialog
        // held instead.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("合同佣金"));
    }
}
