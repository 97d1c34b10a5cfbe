/*
 * Exercises the message features. These cover the centre's counts and system list, company notices
 * opening a web page, and house and review messages opening their detail screens. They also cover
 * sending chat text through the IM client, releasing the chat's media player, push notifications
 * opening the matching screen, and chatting with a broker from his profile. Each test starts from
 * a logged-in app on the fieldwork/messages data. The IM chat tests call JMessageClient.login
 * first, so the chat screen has an account to send from.
 */
package cn.ellaza.agent.fieldwork;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.BanDetailActivity;
import cn.ellaza.agent.activities.ChatActivity;
import cn.ellaza.agent.activities.ChatMyJPActivity;
import cn.ellaza.agent.activities.LeaveCheckDetailActivity;
import cn.ellaza.agent.activities.MessageActivity;
import cn.ellaza.agent.activities.MessageListAllActivity;
import cn.ellaza.agent.activities.MyBuildingManageActivity;
import cn.ellaza.agent.activities.UserProfileActivity;
import cn.ellaza.agent.activities.WebComActivity;
import cn.ellaza.agent.beans.UserHXBean;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre, company notices and chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Rule
    public final AppDriver driver = TestApp.login("fieldwork/messages");

    @Test
    public void messageCentreShowsCountsAndOpensSystemMessages() throws Exception {
        Activity centre = driver.open(MessageActivity.class);
        // The centre's load fills the system row's latest title and unread count, both compared as
        // plain text below.
        driver.sent("GET /api/Message/messageList");
        assertEquals("系统升级通知", ((TextView) centre.findViewById(R.id.tv_itemim_msg)).getText().toString());
        assertEquals("3", ((TextView) centre.findViewById(R.id.tv_itemim_unreadnum)).getText().toString());

        // Tapping the system row must open the full list, filtered to type=1.
        centre.findViewById(R.id.ll_system_mes).performClick();
        Activity list = driver.run(null);
        assertTrue("on " + list, list instanceof MessageListAllActivity);
        driver.sent("GET /api/Message/messageDetails", "type=1", "pageIndex=1");
    }

    @Test
    public void companyNoticesListAndOpenOne() throws Exception {
        Activity list = driver.open(intent(MessageListAllActivity.class).putExtra("type", "company"));
        // The company extra is sent as type=4.
        driver.sent("GET /api/Message/messageDetails", "type=4", "pageIndex=1");
        View notice = ((RecyclerView) list.findViewById(R.id.recycleview_chat)).findViewHolderForAdapterPosition(0).itemView;
        List<String> texts = AppDriver.texts(notice);
        // subList(1, …) drops the row's first text, so only the notice's title and body are
        // compared.
        assertEquals("[周五例会, 下午三点会议室]", texts.subList(1, texts.size()).toString());

        notice.findViewById(R.id.ll_system).performClick();
        Activity web = driver.run(null);
        assertTrue("on " + web, web instanceof WebComActivity);
        // The notice's title travels to the web screen as its title extra.
        assertEquals("周五例会", web.getIntent().getStringExtra("title"));
    }

    @Test
    public void untimedNewestMessageListsAndBuildingTitleKeepsSpaces() throws Exception {
        TestApp.addData("fieldwork/messages-untimed"); // newest row has no time; a title with a space
        Activity list = driver.open(intent(MessageListAllActivity.class).putExtra("type", "house"));
        // Only type=3 is asserted, since the house extra maps to it.
        driver.sent("GET /api/Message/messageDetails", "type=3");
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_chat);
        // Both rows must be listed, including the newest one that has no time.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_house_detail).performClick();
        Activity detail = driver.run(null);
        assertTrue("on " + detail, detail instanceof BanDetailActivity);
        // The space inside the building's title must survive into the detail's title extra.
        assertEquals("2 栋", detail.getIntent().getStringExtra("title"));
    }

    @Test
    public void reviewMessageOpensLeaveResult() throws Exception {
        Activity list = driver.open(intent(MessageListAllActivity.class).putExtra("type", "verify"));
        driver.sent("GET /api/Message/messageDetails", "type=6");
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_chat);
        // Position 1 is the second row, the one expected to open a leave result.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_house_detail).performClick();
        Activity detail = driver.run(null);

        assertTrue("on " + detail, detail instanceof LeaveCheckDetailActivity);
        driver.sent("GET /api/Attend/leaveInfo", "id=51");
        List<String> texts = AppDriver.texts(detail.getWindow().getDecorView());
        // The leave detail must show its status, its length and the verdict text from the
        // leaveInfo reply.
        assertTrue(texts.toString(), texts.contains("已通过") && texts.contains("0.5天") && texts.contains("同意"));
    }

    @Test
    public void sendsChatTextAndListsConversation() throws Exception {
        // The IM login LoginActivity makes with the account's hx_id.
        JMessageClient.login("agent202", "test-im-202", new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
            }
        });
        // The chat is started with a title, a target id and a type, and the test then drives it by
        // hand.
        Activity chat = driver.start(intent(ChatMyJPActivity.class)
                .putExtra("conv_title", "李四").putExtra("targetId", "agent303").putExtra("type", 8));
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText("明天看房");
        chat.findViewById(R.id.btn_send).performClick();
        // Running the loop lets the send complete before the conversation list is read.
        driver.run(null);

        // The send must have created a conversation with agent303 as the first entry, holding the
        // sent text as its latest message.
        Conversation conv = JMessageClient.getConversationList().get(0);
        assertEquals("agent303", conv.getId());
        assertEquals("明天看房", ((TextContent) conv.getLatestMessage().getContent()).getText());
        // One item in the chat's own view means the sent message is also shown locally.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.recycleview_chat)).getAdapter().getItemCount());
        chat.findViewById(R.id.tv_title_left).performClick();
        driver.run(null);

        // The centre is opened after leaving the chat, so it reads the conversation the send
        // created.
        Activity centre = driver.open(MessageActivity.class);
        ListView lv = (ListView) centre.findViewById(R.id.listView);
        assertEquals(1, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        // Passing getHeaderViewsCount() as the position picks the first real row, skipping any
        // headers.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        Activity again = driver.run(null);
        // A fresh chat activity must open for the same target, not the one that was finished.
        assertTrue("on " + again, again instanceof ChatMyJPActivity && again != chat);
        assertEquals("agent303", again.getIntent().getStringExtra("targetId"));
    }

    @Test
    public void leavingChatFreesItsVoicePlayer() throws Exception {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer the chat creates is recorded through its shadow, so its state can be
        // read after leaving.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        JMessageClient.login("agent202", "test-im-202", new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
            }
        });
        Activity chat = driver.start(intent(ChatMyJPActivity.class)
                .putExtra("conv_title", "李四").putExtra("targetId", "agent303").putExtra("type", 8));
        driver.run(null);
        chat.findViewById(R.id.tv_title_left).performClick();
        driver.run(null);

        // Exactly one player is created, and leaving the chat must have released it into the END
        // state.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void openedPushNoticeOpensItsScreen() throws Exception {
        // What the push service broadcasts when the user taps a company notice's notification.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"10001\",\"msgtype\":\"2\",\"action\":\"61\"}"));
        // The receiver's reaction only shows once the loop runs.
        Activity top = driver.run(null);

        assertTrue("on " + top, top instanceof MessageListAllActivity);
        assertEquals("company", top.getIntent().getStringExtra("type"));
        // The opened list must ask for the company type, type=4.
        driver.sent("GET /api/Message/messageDetails", "type=4");
    }

    @Test
    public void openedPushWithoutDataOpensItsList() throws Exception {
        // A building review push whose extras carry no data object.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"833\",\"msgtype\":\"2\",\"action\":\"11\"}"));
        Activity top = driver.run(null);

        // Only the screen's type is checked, since there is no item for it to open.
        assertTrue("on " + top, top instanceof MyBuildingManageActivity);
    }

    @Test
    public void chatsWithBrokerFromHisProfile() throws Exception {
        // As a house row's broker opens it (HouseResourceListFragment.enrterUserInfo).
        Activity profile = driver.open(intent(UserProfileActivity.class).putExtra("tag", true).putExtra("phonetag", true)
                .putExtra("data", new UserHXBean("31", "m31", "王五", "", "3")));
        // tap returns the screen the tap leads to, which must be the chat screen.
        Activity chat = driver.tap(profile, R.id.tv_user_chat);
        assertTrue("on " + chat, chat instanceof ChatActivity);
        ((TextView) chat.findViewById(R.id.ease_input)).setText("明天看房");
        driver.tap(chat, R.id.ease_send);
        ListView messages = ((com.hyphenate.easeui.widget.EaseChatMessageList) chat.findViewById(R.id.ease_message_list)).getListView();
        // One adapter item means the sent text appears in the message list.
        assertEquals(1, messages.getAdapter().getCount());
    }
}
