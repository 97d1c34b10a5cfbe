/*
 * Opens the contacts tile of the mine tab and checks both ways to a member's profile: tapping a
 * row in the list, and searching by name and tapping a result. The profile reached is identified
 * by the id extra it was started with.
 */
package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.KayMemberChoseActivity;
import cn.ellaza.agent.activities.KayMemberSearchActivity;
import cn.ellaza.agent.activities.UserProFileNewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The company's contacts ("通讯录" tile of the "mine" tab): the list, the search, a member's profile. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/contacts");
    private Activity contacts;

    @Before
    public void setUp() {
        // The contacts tile sits in the gv_chat grid of a non-company account's mine tab.
        Driver.tapTile((AdapterView<?>) Driver.mineTab(app, "0").getView().findViewById(R.id.gv_chat), "通讯录");
        contacts = app.run(KayMemberChoseActivity.class);
    }

    @Test
    public void listOpensMembersProfile() {
        assertEquals("通讯录", ((TextView) contacts.findViewById(R.id.tv_title_name)).getText().toString());
        // The list is loaded from key_person, a request that must be among those recorded.
        assertTrue(app.server.requests().toString(), app.server.requests().contains("GET /api/NewHouse/key_person"));
        Driver.tapRowWith((ViewGroup) contacts.findViewById(R.id.rv), "张三");

        assertEquals("11", app.run(UserProFileNewActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void searchByNameOpensProfile() {
        contacts.findViewById(R.id.ll_search).performClick();
        Activity search = app.run(KayMemberSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_seracheorder)).setText("李");
        // Lets the typed text start the search before its request is checked.
        app.run(null);
        app.sent("GET /api/NewHouse/key_person", "nickname=李");
        assertEquals("你可能想找", ((TextView) search.findViewById(R.id.tv_hint)).getText().toString());
        // Position 1 of the result list is expected to be the member with id 12.
        app.tapRow(search.findViewById(R.id.ptrListView), 1);

        assertEquals("12", app.run(UserProFileNewActivity.class).getIntent().getStringExtra("id"));
    }
}
