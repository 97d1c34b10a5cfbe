/*
 * Opens the invitation from the promotions screen. It checks that user/promote is fetched, that
 * its invite count is shown, and that the share button shows a SharePopupWindow.
 */
package cn.ellaza.agent.orders;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ExtensionActivity;
import cn.ellaza.agent.activities.InviteFriendActivity;
import cn.ellaza.agent.views.SharePopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the promotions screen the agent opens the invitation, sees how many joined, and shares it. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    @Rule
    public final AppDriver app = TestApp.login("orders/invite");

    @Test
    public void agentOpensInvitationAndSharesIt() {
        Activity extension = app.open(ExtensionActivity.class);
        Activity invite = app.tap(extension, R.id.btn_add);
        assertTrue("on " + invite, invite instanceof InviteFriendActivity);
        app.sent("GET /api/user/promote");
        // The count shown is taken from the promote answer in 'orders/invite'.
        assertEquals("5", ((TextView) invite.findViewById(R.id.tv_invitenum)).getText().toString());

        app.tap(invite, R.id.btn_share);
        // The share popup is not an activity, so it is found as the application shadow's latest
        // popup window.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share + "", share instanceof SharePopupWindow && share.isShowing());
    }
}
