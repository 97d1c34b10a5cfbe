/*
 * Opens an order from a push whose data names flows order 9, checks the detail screen and reminds
 * the buyer to pay, after which the detail is fetched again. Requests are the driver's "METHOD
 * path key=value" strings, counted from before the tap.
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

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.OrderMineDetailNextActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order push opens the order; the agent reminds the buyer to pay. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Rule
    public final AppDriver app = TestApp.login("push/orders");

    @Test
    public void orderPushOpensOrderAndAgentRemindsBuyerToPay() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"6000\",\"msgtype\":\"2\",\"action\":\"1\",\"data\":{\"flows_order_id\":\"9\"}}"));
        Activity order = app.run(null);
        assertTrue("on " + order, order instanceof OrderMineDetailNextActivity);
        // The detail request carries the flows_order_id from the push's data object.
        app.sent("GET /api/flowsOrder/detail", "flows_order_id=9");
        assertEquals("订单编号:FO20231114001", ((TextView) order.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("进入签合同", ((TextView) order.findViewById(R.id.tv_order_state)).getText().toString());
        TextView remind = (TextView) order.findViewById(R.id.tv_nowbtn_two);
        assertEquals("提醒买家付款", remind.getText().toString());

        int before = app.server.requests().size();
        app.tap(remind);
        // The remind call carries a process_id of 41 besides the order id 9.
        app.sent("GET /api/CashOrder/remind", "process_id=41", "flows_order_id=9");
        assertEquals("已提醒买家付款", ShadowToast.getTextOfLatestToast());
        // Request 1 after the remind must be exactly the detail reload for the same order.
        assertEquals("GET /api/flowsOrder/detail flows_order_id=9", app.requestsFrom(before).get(1));
    }
}
