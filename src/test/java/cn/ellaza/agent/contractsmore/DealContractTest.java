/*
 * Walks a buyer's deal contract, id 21, from the JPush notification-opened broadcast through its
 * screens, and checks the screens reached and the requests sent. Helpers build on each other.
 * openFromPush lands on a loaded contract detail. upload and signedPapers go one screen further,
 * and filledUpload types a complete upload form. Some tests call TestApp.addData with extra data
 * sets before starting, which changes the answers and, with it, where the result button leads. The
 * last test opens the contract list directly to check paging after a network failure.
 */
package cn.ellaza.agent.contractsmore;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AddContractActivity;
import cn.ellaza.agent.activities.ContractAddTimeAddrActivity;
import cn.ellaza.agent.activities.ContractContActivity;
import cn.ellaza.agent.activities.ContractListActivity;
import cn.ellaza.agent.activities.ContractManageActivity;
import cn.ellaza.agent.activities.ContractManageDetailActivity;
import cn.ellaza.agent.activities.ContractOfflineActivity;
import cn.ellaza.agent.activities.ContractRelevantActivity;
import cn.ellaza.agent.activities.ContractSeeActivity;
import cn.ellaza.agent.activities.ContractUploadActivity;
import cn.ellaza.agent.activities.UpPictureActivty;
import cn.ellaza.agent.beans.PictureBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A buyer's deal contract opened from its push: booking the signing, uploading and
 * confirming the signed result, dropping a related contract from the upload, reading the signed papers. */
@RunWith(RobolectricTestRunner.class)
public class DealContractTest {

    /**
     * Each test gets the driver from TestApp.login on the contractsmore/deals data. Helpers and
     * tests share it through this field.
     */
    @Rule
    public final AppDriver app = TestApp.login("contractsmore/deals");

    /**
     * The push's action 21 must become the id of the detail request, and the buyer name 李四 must be
     * filled. Every caller therefore starts from a loaded contract.
     */
    private Activity openFromPush() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"106\",\"msgtype\":\"2\",\"action\":\"21\"}"));
        Activity detail = app.run(ContractManageDetailActivity.class);
        assertTrue("on " + detail, detail instanceof ContractManageDetailActivity);
        app.sent("GET /api/contract/detail", "id=21");
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_buyername)).getText().toString());
        return detail;
    }

    @Test
    public void booksSigningFromPush() throws Exception {
        Activity detail = openFromPush();
        // From the contract detail, tv_viewcontract leads to the screen that books the signing
        // time and place.
        Activity book = app.tap(detail, R.id.tv_viewcontract);
        assertTrue("on " + book, book instanceof ContractAddTimeAddrActivity);
        ((TextView) book.findViewById(R.id.et_contract_signaddr)).setText("示例路1号门店");
        app.pick(book, R.id.tv_time);
        app.tap(book, R.id.btn_confirm);

        // Only the contract id and the typed address are checked. The picked time is not.
        app.sent("POST /api/contractSign/index", "contract_id=21", "address=示例路1号门店");
        assertTrue(book.isFinishing());
        // Booking must end with the detail asking for the contract again, so the booking shows
        // once it is back.
        assertTrue(app.server.requests().get(app.server.requests().size() - 1).startsWith("GET /api/contract/detail"));
    }

    @Test
    public void confirmsOfflineResult() throws Exception {
        // On the base data, tv_viewresult opens the offline result screen. With deals-upload
        // added, the same button opens the upload form (see upload).
        Activity offline = app.tap(openFromPush(), R.id.tv_viewresult);
        assertTrue("on " + offline, offline instanceof ContractOfflineActivity);
        app.sent("GET /api/contractUpload/index", "contract_id=21", "pageIndex=1");
        app.tap(offline, R.id.btn_confirmsign);
        // The 确定无误 dialog button sends handle with status 1 for upload record 91, and the offline
        // screen then finishes.
        AppDriver.tapInDialog("确定无误");
        app.run(ContractManageDetailActivity.class);

        app.sent("POST /api/contractUpload/handle", "id=91", "contract_id=21", "status=1");
        assertTrue(offline.isFinishing());
    }

    private Activity upload() throws Exception {
        // deals-upload is added before the push, so the result button routes to
        // ContractUploadActivity.
        TestApp.addData("contractsmore/deals-upload");
        Activity upload = app.tap(openFromPush(), R.id.tv_viewresult);
        assertTrue("on " + upload, upload instanceof ContractUploadActivity);
        app.sent("GET /api/contract/contractDetail", "id=21");
        return upload;
    }

    /** The upload form with price, address, date, down payment and deposit filled in. */
    private Activity filledUpload() throws Exception {
        Activity upload = upload();
        ((TextView) upload.findViewById(R.id.edt_price)).setText("118");
        ((TextView) upload.findViewById(R.id.et_addflats_address)).setText("示例路1号");
        // The time is chosen through app.pick, the only way this form's date is set.
        app.pick(upload, R.id.tv_time);
        ((TextView) upload.findViewById(R.id.edt_firstprice)).setText("36");
        ((TextView) upload.findViewById(R.id.edt_paydeposit)).setText("20000");
        return upload;
    }

    @Test
    public void uploadsOfflineResult() throws Exception {
        Activity upload = filledUpload();
        app.tap(upload, R.id.btn_post);

        // Price and down payment are typed in units of ten thousand: 118 is sent as 1180000 and 36
        // as 360000. The deposit 20000 is sent as typed.
        app.sent("POST /api/contract/editContract", "id=21", "quota_final_reached=1180000",
                "property_address=示例路1号", "pre_pay=360000", "fixing_pay=20000", "buy_type=1");
        assertTrue(upload.isFinishing());
    }

    @Test
    public void uploadsSecondDepositPayment() throws Exception {
        Activity upload = filledUpload();
        // rb_pay_b switches the deposit payment choice. Only fixing_pay_type=2 is checked in the
        // post.
        app.tap(upload, R.id.rb_pay_b);
        app.tap(upload, R.id.btn_post);

        app.sent("POST /api/contract/editContract", "id=21", "fixing_pay_type=2");
    }

    @Test
    public void removesRelatedContract() throws Exception {
        Activity list = app.tap(upload(), R.id.tv_related);
        assertTrue("on " + list, list instanceof ContractListActivity);
        app.sent("GET /api/contract/relatedsList", "pid=21");
        // The first related row is contract 61, and it opens in AddContractActivity, which loads
        // relatedsDetail.
        Activity related = app.tapRow(list.findViewById(R.id.listview), 0);
        assertTrue("on " + related, related instanceof AddContractActivity);
        app.sent("GET /api/contract/relatedsDetail", "id=61");
        // On this screen tv_title_right leads to deleteRelateds once the 确认 dialog button is
        // tapped.
        app.tap(related, R.id.tv_title_right);
        AppDriver.tapInDialog("确认");
        app.run(ContractListActivity.class);

        app.sent("POST /api/contract/deleteRelateds", "id=61");
        assertTrue(related.isFinishing());
        // After deleting, the related list must reload, so the removed row drops off without a
        // manual refresh.
        assertTrue(app.server.requests().get(app.server.requests().size() - 1).startsWith("GET /api/contract/relatedsList"));
    }

    private Activity signedPapers() throws Exception {
        // Without deals-upload the result button opens the offline screen, and from there
        // tv_viewcontract opens the signed papers.
        Activity offline = app.tap(openFromPush(), R.id.tv_viewresult);
        Activity see = app.tap(offline, R.id.tv_viewcontract);
        assertTrue("on " + see, see instanceof ContractSeeActivity);
        app.sent("GET /api/contract/contractDetail", "id=21");
        return see;
    }

    @Test
    public void readsSignedRelatedContract() throws Exception {
        Activity see = signedPapers();
        Activity list = app.tap(see, R.id.tv_related);
        Activity cont = app.tapRow(list.findViewById(R.id.listview), 0);

        assertTrue("on " + cont, cont instanceof ContractContActivity);
        app.sent("GET /api/contract/relatedsDetail", "id=61");
        // The related contract's number CW001 must appear somewhere in the read-only view.
        assertTrue(AppDriver.texts(cont.getWindow().getDecorView()).contains("CW001"));
    }

    @Test
    public void readsSignedEntrustment() throws Exception {
        Activity other = app.tap(signedPapers(), R.id.tv_elseall);

        assertTrue("on " + other, other instanceof ContractRelevantActivity);
        app.sent("GET /api/contract/otherDetail", "id=62");
        // For entrustment 62, the first picture view must be shown and the second layout hidden.
        assertTrue(other.findViewById(R.id.iv_picone).isShown());
        assertTrue(!other.findViewById(R.id.ll_secondlayout).isShown());
    }

    @Test
    public void savesRelatedContractWithoutServerPictures() throws Exception {
        TestApp.addData("contractsmore/deals-related-save"); // addRelateds answers 200; contract 61 comes with no pictures
        Activity list = app.tap(upload(), R.id.tv_related);
        Activity related = app.tapRow(list.findViewById(R.id.listview), 0);
        related.findViewById(R.id.real_addpic).performClick();
        // The add-picture tile only starts UpPictureActivty here. No result is fed back, so the
        // post goes out with no chosen pictures.
        assertEquals(UpPictureActivty.class.getName(), shadowOf(related).getNextStartedActivity().getComponent().getClassName());
        ((TextView) related.findViewById(R.id.edt_num)).setText("CW002");
        app.tap(related, R.id.btn_post);

        app.sent("POST /api/contract/addRelateds", "id=61", "contract_num=CW002");
        assertTrue(related.isFinishing());
    }

    @Test
    public void savesRelatedContractWithEveryServerPictureRemoved() throws Exception {
        TestApp.addData("contractsmore/deals-related-save");
        TestApp.addData("contractsmore/deals-related-pics"); // contract 61 comes with pictures a1 and a2
        Activity list = app.tap(upload(), R.id.tv_related);
        Activity related = app.tapRow(list.findViewById(R.id.listview), 0);
        related.findViewById(R.id.rela_more).performClick();
        ArrayList<PictureBean> left = new ArrayList<>();
        left.add(new PictureBean("0101001")); // the picker's add tile: both pictures deleted there
        // receiveResult delivers the picker's result as if the user came back from it, and the
        // list holds nothing but the add tile.
        shadowOf(related).receiveResult(shadowOf(related).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", left));
        app.tap(related, R.id.btn_post);

        // Both server pictures, a1.jpg and a2.jpg, must be named in the sha1 parameter as a JSON
        // array.
        app.sent("POST /api/contract/addRelateds", "id=61", "sha1=[\"a1.jpg\",\"a2.jpg\"]");
    }

    @Test
    public void unreadablePictureEndsTheUploadWithAFailure() throws Exception {
        Activity list = app.tap(upload(), R.id.tv_related);
        Activity related = app.tapRow(list.findViewById(R.id.listview), 0);
        related.findViewById(R.id.real_addpic).performClick();
        ArrayList<PictureBean> chosen = new ArrayList<>();
        chosen.add(new PictureBean("/no/such/folder/p1.jpg")); // a picture that can't be read
        shadowOf(related).receiveResult(shadowOf(related).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", chosen));
        app.tap(related, R.id.btn_post);

        // A picture that can't be read must still end with the latest dialog closed and the 上传失败
        // toast, not a screen left waiting.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contractListLoadMoreAfterNetworkFailureAsksTheSamePage() throws Exception {
        ContractManageActivity list = (ContractManageActivity) app.open(ContractManageActivity.class);
        app.offline(list, () -> list.onPullUpToRefresh()); // page 2 fails at once: no network
        // After page 2 failed offline, this second pull-up must ask for page 2 again rather than
        // move on to page 3.
        list.onPullUpToRefresh();
        app.run(null);
        app.sent("GET /api/contract/index", "pageIndex=2");
    }
}
