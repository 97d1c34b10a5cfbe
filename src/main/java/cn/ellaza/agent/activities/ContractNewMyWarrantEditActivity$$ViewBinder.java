/*
 * Binds the 27 view fields of ContractNewMyWarrantEditActivity to their layout ids and releases
 * them again. bind looks up each view through the Finder, casts it to the declared field type and
 * stores it on the target, one field at a time. unbind nulls the same fields in the same order.
 * bind must run after the activity's layout is set, because every lookup goes through the source
 * passed in, and each field must stay paired with its id in both methods.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

/**
 * The type parameter accepts the activity or any subclass, so one binder serves both, as long as
 * the subclass keeps the package-visible fields this class writes.
 */
public class ContractNewMyWarrantEditActivity$$ViewBinder<T extends ContractNewMyWarrantEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each step as a lookup followed by a cast for one field; no id is optional, so the whole
   * bind fails on the first view absent from the inflated layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view from findRequiredView into the
    // castView that follows it.
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the source,
    // which names the field that broke instead of leaving a later null dereference.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // castView infers its result type from the assignment, so rela_title must be a LinearLayout in
    // the layout or the cast fails with this field's description.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_transfer_time_hint, "field 'tvTransferTimeHint'");
    target.tvTransferTimeHint = finder.castView(view, R.id.tv_transfer_time_hint, "field 'tvTransferTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_transfer_time, "field 'tvTransferTime'");
    target.tvTransferTime = finder.castView(view, R.id.tv_transfer_time, "field 'tvTransferTime'");
    view = finder.findRequiredView(source, R.id.tv_transfer_money_hint, "field 'tvTransferMoneyHint'");
    target.tvTransferMoneyHint = finder.castView(view, R.id.tv_transfer_money_hint, "field 'tvTransferMoneyHint'");
    // The cast target here is the app's ClearEditTextTrue, so the layout must declare that exact
    // view class, or a subclass, for edt_transfer_money.
    view = finder.findRequiredView(source, R.id.edt_transfer_money, "field 'edtTransferMoney'");
    target.edtTransferMoney = finder.castView(view, R.id.edt_transfer_money, "field 'edtTransferMoney'");
    view = finder.findRequiredView(source, R.id.tv_transfer_pic_hint, "field 'tvTransferPicHint'");
    target.tvTransferPicHint = finder.castView(view, R.id.tv_transfer_pic_hint, "field 'tvTransferPicHint'");
    view = finder.findRequiredView(source, R.id.tv_transfer_pic, "field 'tvTransferPic'");
    target.tvTransferPic = finder.castView(view, R.id.tv_transfer_pic, "field 'tvTransferPic'");
    // Both picture strips are bound as RecyclerView; the activity later gives each its own layout
    // manager and adapter, so they must be distinct ids.
    view = finder.findRequiredView(source, R.id.recycler_transfer_pic, "field 'recyclerTransferPic'");
    target.recyclerTransferPic = finder.castView(view, R.id.recycler_transfer_pic, "field 'recyclerTransferPic'");
    view = finder.findRequiredView(source, R.id.ll_transfer_pics, "field 'llTransferPics'");
    target.llTransferPics = finder.castView(view, R.id.ll_transfer_pics, "field 'llTransferPics'");
    view = finder.findRequiredView(source, R.id.tv_status_hint, "field 'tvStatusHint'");
    target.tvStatusHint = finder.castView(view, R.id.tv_status_hint, "field 'tvStatusHint'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_transfer, "field 'llTransfer'");
    target.llTransfer = finder.castView(view, R.id.ll_transfer, "field 'llTransfer'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_time_hint, "field 'tvMortgageTimeHint'");
    target.tvMortgageTimeHint = finder.castView(view, R.id.tv_mortgage_time_hint, "field 'tvMortgageTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_time, "field 'tvMortgageTime'");
    target.tvMortgageTime = finder.castView(view, R.id.tv_mortgage_time, "field 'tvMortgageTime'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_pic_hint, "field 'tvMortgagePicHint'");
    target.tvMortgagePicHint = finder.castView(view, R.id.tv_mortgage_pic_hint, "field 'tvMortgagePicHint'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_pic, "field 'tvMortgagePic'");
    target.tvMortgagePic = finder.castView(view, R.id.tv_mortgage_pic, "field 'tvMortgagePic'");
    view = finder.findRequiredView(source, R.id.recycler_mortgage_pic, "field 'recyclerMortgagePic'");
    target.recyclerMortgagePic = finder.castView(view, R.id.recycler_mortgage_pic, "field 'recyclerMortgagePic'");
    view = finder.findRequiredView(source, R.id.ll_mortgage_pics, "field 'llMortgagePics'");
    target.llMortgagePics = finder.castView(view, R.id.ll_mortgage_pics, "field 'llMortgagePics'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_status_hint, "field 'tvMortgageStatusHint'");
    target.tvMortgageStatusHint = finder.castView(view, R.id.tv_mortgage_status_hint, "field 'tvMortgageStatusHint'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_status, "field 'tvMortgageStatus'");
    target.tvMortgageStatus = finder.castView(view, R.id.tv_mortgage_status, "field 'tvMortgageStatus'");
    view = finder.findRequiredView(source, R.id.ll_mortgage, "field 'llMortgage'");
    target.llMortgage = finder.castView(view, R.id.ll_mortgage, "field 'llMortgage'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // Last binding; if a view is added to the activity with a binding annotation, it needs a
    // matching pair here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.real_pic, "field 'realPic'");
    target.realPic = finder.castView(view, R.id.real_pic, "field 'realPic'");
  }

  /**
   * Clears every field bound above so the target stops holding views after teardown; any use of
   * these fields after this call dereferences null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvTransferTimeHint = null;
    target.tvTransferTime = null;
    target.tvTransferMoneyHint = null;
    target.edtTransferMoney = null;
    target.tvTransferPicHint = null;
    target.tvTransferPic = null;
    target.recyclerTransferPic = null;
    target.llTransferPics = null;
    target.tvStatusHint = null;
    target.tvStatus = null;
    target.llTransfer = null;
    target.tvMortgageTimeHint = null;
    target.tvMortgageTime = null;
    target.tvMortgagePicHint = null;
    target.tvMortgagePic = null;
    target.recyclerMortgagePic = null;
    target.llMortgagePics = null;
    target.tvMortgageStatusHint = null;
    target.tvMortgageStatus = null;
    target.llMortgage = null;
    target.tvSave = null;
    target.realPic = null;
  }
}
