package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.KayMemberChoseActivity;
import cn.ellaza.agent.activities.KayMemberSearchActivity;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The company's contacts ("通讯录" tile of the "mine" tab): the list, the search, a member's profile. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private StubServer server;
    private Driver d;
    private Activity contacts;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("contacts");
        server = d.server;
        d.login("0");
        Driver.tapTile((AdapterView<?>) d.mineTab().getView().findViewById(R.id.gv_chat), "通讯录");
        contacts = d.run(KayMemberChoseActivity.class);
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void listOpensMembersProfile() throws Exception {
        assertEquals("通讯录", ((TextView) contacts.findViewById(R.id.tv_title_name)).getText().toString());
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/NewHouse/key_person"));
        Driver.tapRowWith((ViewGroup) contacts.findViewById(R.id.rv), "张三");

        Activity profile = d.run(UserProFileNewActivity.class);
        assertEquals("11", profile.getIntent().getStringExtra("id"));
    }

    @Test
    public void searchByNameOpensProfile() throws Exception {
        contacts.findViewById(R.id.ll_search).performClick();
        Activity search = d.run(KayMemberSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_seracheorder)).setText("李");
        d.run(null);
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/NewHouse/key_person nickname=李"));
        assertEquals("你可能想找", ((TextView) search.findViewById(R.id.tv_hint)).getText().toString());
        Driver.tapRowWith((ViewGroup) search.findViewById(R.id.ptrListView), "李四");

        assertEquals("12", ((Activity) d.run(UserProFileNewActivity.class)).getIntent().getStringExtra("id"));
    }
}
