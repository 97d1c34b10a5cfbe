/*
 * Opens deed screens by intent on the contracts and contractsmore/deeds data, and checks review
 * flows that end on the reason screen. Three flows go through approve, which types 同意 and saves.
 * The test then checks the DeedExam/exam post, whose type and target_id depend on what was
 * reviewed. The sincere-payment tests pick a row of the payment's status list and save the reason
 * screen without typing. One test only reads the steps a transfer review went through.
 */
package cn.ellaza.agent.contractsmore;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ContractNewDetailActivity;
import cn.ellaza.agent.activities.ContractNewMyMortgageDetailActivity;
import cn.ellaza.agent.activities.ContractNewMyMortgageOutdoActivity;
import cn.ellaza.agent.activities.ContractNewMyWarrantDetailActivity;
import cn.ellaza.agent.activities.ContractNewMyWarrantTransferActivity;
import cn.ellaza.agent.activities.ContractNewSincereDetailActivity;
import cn.ellaza.agent.activities.ContractNewSincereDetailStatusActivity;
import cn.ellaza.agent.activities.ContractNewSincereDetailStatusElseActivity;
import cn.ellaza.agent.activities.ContractNewVerifyCutCommissionActivity;
import cn.ellaza.agent.activities.ContractNewVerifyDetailActivity;
import cn.ellaza.agent.activities.ContractNewVerifyReasonActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reviews reached from a deed: a mortgage task's 外做, a warrant task's 过户, a contract's 减佣, a sincere payment's receipt, the
 * withdrawal of a sincere-to-commission transfer; the steps a review went through. */
@RunWith(RobolectricTestRunner.class)
public class DeedReviewsTest {

    /**
     * TestApp.login gets two data sets here, contracts and then contractsmore/deeds.
     */
    @Rule
    public final AppDriver app = TestApp.login("contracts", "contractsmore/deeds");

    /**
     * Taps the given button, expects the reason screen, enters 同意 and saves. The reason screen
     * must finish and hand RESULT_OK back to the screen that opened it.
     */
    private void approve(Activity application, int button) throws Exception {
        Activity reason = app.tap(application, button);
        assertTrue("on " + reason, reason instanceof ContractNewVerifyReasonActivity);
        ((TextView) reason.findViewById(R.id.edt_cont)).setText("同意");
        app.tap(reason, R.id.tv_save);
        assertTrue(reason.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(application).getResultCode());
    }

    @Test
    public void reviewsOutsideMortgage() throws Exception {
        Activity task = app.open(intent(ContractNewMyMortgageDetailActivity.class).putExtra("deed_id", "31"));
        Activity outdo = app.tap(task, R.id.tv_mortgage_outdo);
        assertTrue("on " + outdo, outdo instanceof ContractNewMyMortgageOutdoActivity);
        // The apply_out_id 7 fetched here comes back as target_id in the exam post below, with
        // type 6.
        app.sent("GET /api/DeedMortgage/applyMortgageOutDetail", "apply_out_id=7", "deed_id=31");
        assertEquals("工商银行", ((TextView) outdo.findViewById(R.id.tv_bank)).getText().toString());
        approve(outdo, R.id.tv_approve);

        app.sent("POST /api/DeedExam/exam", "status=1", "content=同意", "deed_id=31", "target_id=7", "type=6");
    }

    @Test
    public void reviewsTransferApplication() throws Exception {
        Activity task = app.open(intent(ContractNewMyWarrantDetailActivity.class).putExtra("deed_id", "31"));
        Activity transfer = app.tap(task, R.id.tv_transfer_detail);
        assertTrue("on " + transfer, transfer instanceof ContractNewMyWarrantTransferActivity);
        app.sent("GET /api/DeedFollow/detailApplyTransfer", "apply_transfer_id=8", "deed_id=31", "transfer_id=6");
        assertEquals("过户申请", ((TextView) transfer.findViewById(R.id.tv_type)).getText().toString());
        approve(transfer, R.id.tv_approve);

        // Transfer reviews post type 7 and take the apply_transfer_id 8 as target, not the
        // transfer_id 6.
        app.sent("POST /api/DeedExam/exam", "status=1", "content=同意", "deed_id=31", "target_id=8", "type=7");
    }

    @Test
    public void reviewsCommissionReduction() throws Exception {
        Activity deed = app.open(intent(ContractNewDetailActivity.class).putExtra("id", "31"));
        Activity cut = app.tap(deed, R.id.tv_verify);
        assertTrue("on " + cut, cut instanceof ContractNewVerifyCutCommissionActivity);
        app.sent("GET /api/DeedCommission/details", "commission_id=66");
        assertEquals("老客户优惠", ((TextView) cut.findViewById(R.id.tv_remark)).getText().toString());
        approve(cut, R.id.tv_verify);

        // A commission cut is also posted with type 6, like the outside mortgage. Its target_id is
        // the commission_id 66 from the details request.
        app.sent("POST /api/DeedExam/exam", "status=1", "content=同意", "deed_id=31", "target_id=66", "type=6");
    }

    @Test
    public void confirmsSincereReceipt() throws Exception {
        Activity sincere = app.open(intent(ContractNewSincereDetailActivity.class).putExtra("id", "41"));
        // Row 0 of the status list opens ContractNewSincereDetailStatusActivity for log 71. Row 1
        // opens the other status screen (see withdrawsSincereTransfer).
        Activity log = app.tapRow(sincere.findViewById(R.id.listView_status), 0);
        assertTrue("on " + log, log instanceof ContractNewSincereDetailStatusActivity);
        app.sent("GET /api/DeedSincere/log_details", "id=71");
        Activity reason = app.tap(log, R.id.tv_verify);
        // The reason screen's title shows which action saving will take. Nothing is typed before
        // saving here.
        assertEquals("确认已到账", ((TextView) reason.findViewById(R.id.tv_title_name)).getText().toString());
        app.tap(reason, R.id.tv_save);

        // Receipt confirmation goes to add_expend rather than exam, with exam_id 84 and type 2.
        app.sent("POST /api/DeedExam/add_expend", "exam_id=84", "type=2");
        assertTrue(reason.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(log).getResultCode());
    }

    @Test
    public void showsTransferReviewSteps() throws Exception {
        Activity task = app.open(intent(ContractNewMyWarrantDetailActivity.class).putExtra("deed_id", "31"));
        // On the transfer screen, tv_top_status opens the review steps. The steps are checked as
        // texts anywhere on that screen.
        Activity steps = app.tap(app.tap(task, R.id.tv_transfer_detail), R.id.tv_top_status);
        assertTrue("on " + steps, steps instanceof ContractNewVerifyDetailActivity);
        java.util.List<String> texts = AppDriver.texts(steps.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("店长 张经理") && texts.contains("已通过") && texts.contains("材料齐全"));
    }

    @Test
    public void withdrawsSincereTransfer() throws Exception {
        // deeds-withdraw is added before the payment opens, so its answers apply to the second
        // status row.
        TestApp.addData("contractsmore/deeds-withdraw");
        Activity sincere = app.open(intent(ContractNewSincereDetailActivity.class).putExtra("id", "41"));
        Activity log = app.tapRow(sincere.findViewById(R.id.listView_status), 1);
        assertTrue("on " + log, log instanceof ContractNewSincereDetailStatusElseActivity);
        app.sent("GET /api/DeedSincere/log_details", "id=72");
        Activity reason = app.tap(log, R.id.tv_verify);
        assertEquals("撤回", ((TextView) reason.findViewById(R.id.tv_title_name)).getText().toString());
        app.tap(reason, R.id.tv_save);

        // Withdrawal is sent as status 4 with type 11 and target_id 72, the log id of the tapped
        // row. No content is asserted, since nothing was typed.
        app.sent("POST /api/DeedExam/exam", "status=4", "deed_id=31", "target_id=72", "type=11");
        assertEquals(Activity.RESULT_OK, shadowOf(log).getResultCode());
    }
}
