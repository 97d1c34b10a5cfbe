/*
 * Covers the property-check push: it opens the check detail, from which the agent books a time and
 * place for the check and, in a second test, confirms an uploaded result. openPush sends the
 * broadcast and returns the detail activity both tests start from. After each action the test
 * expects to be back on that same detail, with the detail fetched again as the second request
 * counted from before the action.
 */
package cn.ellaza.agent.push;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CheckPropertyAddTimeAddrActivity;
import cn.ellaza.agent.activities.CheckPropertyDetailActivity;
import cn.ellaza.agent.activities.CheckPropertyResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A property-check push opens the check; the agent books its time and place, and confirms its result. */
@RunWith(RobolectricTestRunner.class)
public class PropertyChecksTest {

    @Rule
    public final AppDriver app = TestApp.login("push/checks");

    /** What the push service broadcasts when the user taps a property-check notification. */
    private Activity openPush() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"3004\",\"msgtype\":\"2\",\"action\":\"61\"}"));
        // Fails the test at once unless the push landed on the check detail.
        Activity detail = app.run(null);
        assertTrue("on " + detail, detail instanceof CheckPropertyDetailActivity);
        return detail;
    }

    @Test
    public void checkPushOpensCheckAndAgentBooksTimeAndPlace() throws Exception {
        Activity detail = openPush();
        app.sent("GET /api/property/detail", "id=61");
        // Collects the texts of the whole window, so the check reads the entire screen, not one
        // view.
        List<String> texts = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("阳光花园") && texts.contains("李四") && texts.contains("预约产权查验时间地点"));

        Activity book = app.tap(detail, R.id.tv_viewcontract);
        assertTrue("on " + book, book instanceof CheckPropertyAddTimeAddrActivity);
        // Opening the booking screen makes two requests: its details, and the organs for house 5.
        app.sent("GET /api/PropertyTimeaddress/details", "property_id=61", "pageIndex=1");
        app.sent("GET /api/PropertyTimeaddress/organs", "house_id=5");
        // Picks a time, then an address; the address picked fills the sign-address text checked
        // next.
        app.pick(book, R.id.tv_time);
        app.pick(book, R.id.tv_addr);
        assertEquals("人民路1号", ((TextView) book.findViewById(R.id.et_contract_signaddr)).getText().toString());

        int before = app.server.requests().size();
        Activity back = app.tap(book, R.id.btn_confirm);
        String post = app.sent("POST /api/PropertyTimeaddress", "property_id=61", "organs_id=8");
        // property_time must be exactly ten digits, the length of a current time in whole seconds
        // since 1970; requiring a space or the end after it keeps a longer value from passing.
        assertTrue(post, post.matches(".* property_time=\\d{10}( .*|$)"));
        assertEquals("已提交查验时间地点", ShadowToast.getTextOfLatestToast());
        assertTrue("on " + back, back == detail);
        // Request 1 after the confirm must be the detail reload, matched exactly.
        assertEquals("GET /api/property/detail id=61", app.requestsFrom(before).get(1));
    }

    @Test
    public void agentConfirmsCheckResult() throws Exception {
        Activity detail = openPush();
        Activity result = app.tap(detail, R.id.tv_viewresult);
        assertTrue("on " + result, result instanceof CheckPropertyResultActivity);
        app.sent("GET /api/propertyConfirm/index", "property_id=61", "pageIndex=1");
        assertTrue(AppDriver.texts(result.findViewById(R.id.ptrListView)).contains("张三上传了查验结果"));

        int before = app.server.requests().size();
        app.tap(result, R.id.btn_confirmsign);
        // Confirms in the dialog the button opens.
        AppDriver.tapInDialog("确定");
        Activity back = app.run(null);
        // Confirms record 91 of check 61 with status 1.
        app.sent("POST /api/propertyConfirm/handle", "property_confirm_id=91", "property_id=61", "status=1");
        assertEquals("已确认查验结果", ShadowToast.getTextOfLatestToast());
        assertTrue("on " + back, back == detail);
        assertEquals("GET /api/property/detail id=61", app.requestsFrom(before).get(1));
    }
}
