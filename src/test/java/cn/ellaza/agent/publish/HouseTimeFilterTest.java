/*
 * Drives the house tab's more-filter popup. Choosing a custom time opens DataPickActivity, and
 * confirming its range returns to the main screen. The filter's confirm then sends a list request,
 * and the test parses b_time and e_time out of that request's text and compares them.
 */
package cn.ellaza.agent.publish;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.DataPickActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The house tab's "更多" filter with a custom time: the date range screen, then the list for that range. */
@RunWith(RobolectricTestRunner.class)
public class HouseTimeFilterTest {

    @Rule
    public final AppDriver app = TestApp.launch("houses/base");

    @Test
    public void listIsFilteredByCustomTime() throws Exception {
        Activity main = app.top();
        app.tap(main, R.id.ll_expand_more);
        View filter = AppDriver.popup();
        Activity dates = app.tap(filter.findViewById(R.id.tv_custom_time));
        assertTrue("on " + dates, dates instanceof DataPickActivity);
        app.tap(dates, R.id.tv_title_right);
        app.run(main.getClass());
        // Requests are counted before confirm, so requestsFrom(n) holds only those the confirm tap
        // sends.
        int n = app.server.requests().size();
        app.tap(filter.findViewById(R.id.btn_confirm));
        String sent = app.requestsFrom(n).toString();
        // The (?s) flag lets .* cross line breaks, so the whole text is replaced by the digits
        // after b_time=. If the key is absent the text stays unchanged and parseLong throws.
        long begin = Long.parseLong(sent.replaceAll("(?s).*b_time=(\\d+).*", "$1"));
        long end = Long.parseLong(sent.replaceAll("(?s).*e_time=(\\d+).*", "$1"));
        // Worked number: 8 * 24 * 3600 - 1 = 691199 seconds, from the first second of the range to
        // its last, inclusive.
        assertEquals(sent, 8 * 24 * 3600 - 1, end - begin); // the last 7 days and today
    }
}
