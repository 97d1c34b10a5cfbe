/*
 * Reaches the negotiation re-confirmation the way a push does. A JPush notification-opened
 * broadcast lands on the management list; the first entry's log opens the refused result, and its
 * 重新确认谈判结果 button opens the confirm form. Each test enters a total price in units of ten thousand
 * and submits through a confirm dialog, returning to the same list. One test picks mortgage and a
 * payment amount; the other leaves the payment type untouched.
 */
package cn.ellaza.agent.orders;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.JudgeConfirmActivity;
import cn.ellaza.agent.activities.JudgeManageActivity;
import cn.ellaza.agent.activities.JudgeViewInfoActivity;
import cn.ellaza.agent.views.picker.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A refused negotiation result: the agent confirms it again with a new price and a mortgage. */
@RunWith(RobolectricTestRunner.class)
public class JudgeConfirmTest {

    @Rule
    public final AppDriver app = TestApp.login("orders/negotiation");

    /**
     * Kept by openConfirm so tests can check that submitting returns to this same list.
     */
    private Activity list;

    /** The negotiation push, the refused result viewed, and its re-confirmation opened. */
    private Activity openConfirm() {
        // The push payload goes as a JSON string extra; its action 41 shows up again as link_id=41
        // in the later post.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"105\",\"msgtype\":\"2\",\"action\":\"41\"}"));
        list = app.run(null);
        assertTrue("on " + list, list instanceof JudgeManageActivity);
        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        // Each list item holds its own log list; the view button on that log's first row opens the
        // result.
        ListView log = (ListView) lv.getChildAt(lv.getHeaderViewsCount()).findViewById(R.id.list);
        Activity view = app.tap(log.getChildAt(0).findViewById(R.id.btn_viewjudge));
        assertTrue("on " + view, view instanceof JudgeViewInfoActivity);
        TextView again = (TextView) view.findViewById(R.id.tv_confirmjudge);
        assertEquals("重新确认谈判结果", again.getText().toString());

        Activity confirm = app.tap(again);
        assertTrue("on " + confirm, confirm instanceof JudgeConfirmActivity);
        return confirm;
    }

    @Test
    public void agentReconfirmsRefusedResultWithMortgage() throws Exception {
        Activity confirm = openConfirm();
        ((EditText) confirm.findViewById(R.id.et_totalmoney)).setText("150");
        app.tap(confirm, R.id.tvSpinner);
        ((WheelView) AppDriver.popup().findViewById(R.id.mWheelView)).setSelection(1, true);
        app.tap(AppDriver.popup().findViewById(R.id.btnOk));
        assertEquals("按揭", ((TextView) confirm.findViewById(R.id.tvSpinner)).getText().toString());
        ((EditText) confirm.findViewById(R.id.et_paymoney)).setText("100");

        int before = app.server.requests().size();
        app.tap(confirm, R.id.tv_confirmjudge);
        AppDriver.tapInDialog("确定");
        Activity back = app.run(JudgeManageActivity.class);
        // Amounts are multiplied by 10000: 150 becomes price 1500000.0 and 100 becomes
        // mortgage_price 1000000.0. buy_type 1 goes with the mortgage choice.
        app.sent("POST /api/processLog", "link_id=41", "buy_type=1", "price=1500000.0", "mortgage_price=1000000.0");
        assertTrue("on " + back, back == list);
        // The second request after submitting must be GET /api/process, the list reloading; the
        // trailing space keeps processLog from matching.
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/process "));
    }

    /** Without touching the payment picker, the result goes as full payment. */
    @Test
    public void paymentLeftUnchosenIsFullPayment() throws Exception {
        Activity confirm = openConfirm();
        ((EditText) confirm.findViewById(R.id.et_totalmoney)).setText("150");
        app.tap(confirm, R.id.tv_confirmjudge);
        AppDriver.tapInDialog("确定");
        app.run(JudgeManageActivity.class);
        // With the picker left alone, buy_type is 2 and mortgage_price is left out of the post
        // altogether.
        String post = app.sent("POST /api/processLog", "link_id=41", "buy_type=2", "price=1500000.0");
        assertTrue(post, !post.contains("mortgage_price"));
    }
}
