/*
 * Binds each annotated view field of Contract1HomeInfoFragment to the view with the matching
 * resource ID in an inflated layout, and later clears those fields. ButterKnife.bind(this, view)
 * in the fragment's onCreateView leads to bind. bind looks up each ID through the finder and
 * stores the view, cast to the field's declared type, on the target. ButterKnife.unbind(this) in
 * onDestroyView leads to unbind, which sets the same fields back to null. Both methods cover the
 * same fields in the same order, so a new @Bind field in the fragment needs both a lookup here and
 * a matching null assignment.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The bound T lets this binder serve the fragment or any subclass of it. Every field it writes is
 * package-private in the fragment, so this class must stay in the same package.
 */
public class Contract1HomeInfoFragment$$ViewBinder<T extends cn.ellaza.agent.fragment.Contract1HomeInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view inflated in onCreateView, and finder decides how views are searched
   * within it. Lookups run in field-declaration order. The first ID missing from the layout ends
   * the method with an exception, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value matters only between each find and the
    // assignment right after it.
    View view;
    // The third argument is only the text used in the failure message to name the field; it does
    // not change which view is found.
    view = finder.findRequiredView(source, R.id.ct_dealtype, "field 'ctDealtype'");
    // castView's return type is inferred from the field, so ctDealtype receives a CustomTextView.
    // A view of another class under this ID makes the cast fail, and the error carries the same
    // field text.
    target.ctDealtype = finder.castView(view, R.id.ct_dealtype, "field 'ctDealtype'");
    view = finder.findRequiredView(source, R.id.ct_wuye, "field 'ctWuye'");
    target.ctWuye = finder.castView(view, R.id.ct_wuye, "field 'ctWuye'");
    view = finder.findRequiredView(source, R.id.ct_creattime, "field 'ctCreattime'");
    target.ctCreattime = finder.castView(view, R.id.ct_creattime, "field 'ctCreattime'");
    view = finder.findRequiredView(source, R.id.tv_org1, "field 'tvOrg1'");
    target.tvOrg1 = finder.castView(view, R.id.tv_org1, "field 'tvOrg1'");
    view = finder.findRequiredView(source, R.id.rl_org1, "field 'rlOrg1'");
    target.rlOrg1 = finder.castView(view, R.id.rl_org1, "field 'rlOrg1'");
    view = finder.findRequiredView(source, R.id.tv_org2, "field 'tvOrg2'");
    target.tvOrg2 = finder.castView(view, R.id.tv_org2, "field 'tvOrg2'");
    view = finder.findRequiredView(source, R.id.rl_org2, "field 'rlOrg2'");
    target.rlOrg2 = finder.castView(view, R.id.rl_org2, "field 'rlOrg2'");
    view = finder.findRequiredView(source, R.id.tv_org3, "field 'tvOrg3'");
    target.tvOrg3 = finder.castView(view, R.id.tv_org3, "field 'tvOrg3'");
    // The ID and field name rl_or3/rlOr3 differ from the neighbouring rl_orgN rows. They must
    // match the fragment's field and the layout exactly as written.
    view = finder.findRequiredView(source, R.id.rl_or3, "field 'rlOr3'");
    target.rlOr3 = finder.castView(view, R.id.rl_or3, "field 'rlOr3'");
    view = finder.findRequiredView(source, R.id.tv_org4, "field 'tvOrg4'");
    target.tvOrg4 = finder.castView(view, R.id.tv_org4, "field 'tvOrg4'");
    view = finder.findRequiredView(source, R.id.rl_org4, "field 'rlOrg4'");
    target.rlOrg4 = finder.castView(view, R.id.rl_org4, "field 'rlOrg4'");
    view = finder.findRequiredView(source, R.id.tv_org5, "field 'tvOrg5'");
    target.tvOrg5 = finder.castView(view, R.id.tv_org5, "field 'tvOrg5'");
    view = finder.findRequiredView(source, R.id.rl_org5, "field 'rlOrg5'");
    target.rlOrg5 = finder.castView(view, R.id.rl_org5, "field 'rlOrg5'");
    // llOrgnization is the container whose visibility the fragment switches as a whole, while the
    // rlOrg rows above are switched one by one.
    view = finder.findRequiredView(source, R.id.ll_orgnization, "field 'llOrgnization'");
    target.llOrgnization = finder.castView(view, R.id.ll_orgnization, "field 'llOrgnization'");
    view = finder.findRequiredView(source, R.id.ct_orgnal_price, "field 'ctOrgnalPrice'");
    target.ctOrgnalPrice = finder.castView(view, R.id.ct_orgnal_price, "field 'ctOrgnalPrice'");
    view = finder.findRequiredView(source, R.id.ct_judgeprice, "field 'ctJudgeprice'");
    target.ctJudgeprice = finder.castView(view, R.id.ct_judgeprice, "field 'ctJudgeprice'");
    view = finder.findRequiredView(source, R.id.ct_dealprice, "field 'ctDealprice'");
    target.ctDealprice = finder.castView(view, R.id.ct_dealprice, "field 'ctDealprice'");
    view = finder.findRequiredView(source, R.id.ct_shareprice, "field 'ctShareprice'");
    target.ctShareprice = finder.castView(view, R.id.ct_shareprice, "field 'ctShareprice'");
    view = finder.findRequiredView(source, R.id.tv_sharetime, "field 'tvSharetime'");
    target.tvSharetime = finder.castView(view, R.id.tv_sharetime, "field 'tvSharetime'");
    view = finder.findRequiredView(source, R.id.tv_share_totalmoney, "field 'tvShareTotalmoney'");
    target.tvShareTotalmoney = finder.castView(view, R.id.tv_share_totalmoney, "field 'tvShareTotalmoney'");
    view = finder.findRequiredView(source, R.id.ct_agent, "field 'ctAgent'");
    target.ctAgent = finder.castView(view, R.id.ct_agent, "field 'ctAgent'");
    view = finder.findRequiredView(source, R.id.ct_qianyue, "field 'ctQianyue'");
    target.ctQianyue = finder.castView(view, R.id.ct_qianyue, "field 'ctQianyue'");
    view = finder.findRequiredView(source, R.id.ct_key, "field 'ctKey'");
    target.ctKey = finder.castView(view, R.id.ct_key, "field 'ctKey'");
    // The img fields are declared as CircleImageView in the fragment, so the layout must use that
    // view class under these IDs for the cast to succeed.
    view = finder.findRequiredView(source, R.id.img_key, "field 'imgKey'");
    target.imgKey = finder.castView(view, R.id.img_key, "field 'imgKey'");
    view = finder.findRequiredView(source, R.id.tv_key_name, "field 'tvKeyName'");
    target.tvKeyName = finder.castView(view, R.id.tv_key_name, "field 'tvKeyName'");
    view = finder.findRequiredView(source, R.id.ct_houseowner, "field 'ctHouseowner'");
    target.ctHouseowner = finder.castView(view, R.id.ct_houseowner, "field 'ctHouseowner'");
    view = finder.findRequiredView(source, R.id.img_houseowner, "field 'imgHouseowner'");
    target.imgHouseowner = finder.castView(view, R.id.img_houseowner, "field 'imgHouseowner'");
    view = finder.findRequiredView(source, R.id.tv_houseoner_name, "field 'tvHouseonerName'");
    target.tvHouseonerName = finder.castView(view, R.id.tv_houseoner_name, "field 'tvHouseonerName'");
    view = finder.findRequiredView(source, R.id.ct_keyuan, "field 'ctKeyuan'");
    target.ctKeyuan = finder.castView(view, R.id.ct_keyuan, "field 'ctKeyuan'");
    view = finder.findRequiredView(source, R.id.img_keyuan, "field 'imgKeyuan'");
    target.imgKeyuan = finder.castView(view, R.id.img_keyuan, "field 'imgKeyuan'");
    view = finder.findRequiredView(source, R.id.tv_keyuan_name, "field 'tvKeyuanName'");
    target.tvKeyuanName = finder.castView(view, R.id.tv_keyuan_name, "field 'tvKeyuanName'");
    view = finder.findRequiredView(source, R.id.ct_bak, "field 'ctBak'");
    target.ctBak = finder.castView(view, R.id.ct_bak, "field 'ctBak'");
    view = finder.findRequiredView(source, R.id.ct_imgs, "field 'ctImgs'");
    target.ctImgs = finder.castView(view, R.id.ct_imgs, "field 'ctImgs'");
    view = finder.findRequiredView(source, R.id.img_imgs, "field 'imgImgs'");
    target.imgImgs = finder.castView(view, R.id.img_imgs, "field 'imgImgs'");
    view = finder.findRequiredView(source, R.id.tv_img_name, "field 'tvImgName'");
    target.tvImgName = finder.castView(view, R.id.tv_img_name, "field 'tvImgName'");
    view = finder.findRequiredView(source, R.id.tv_bakcontent, "field 'tvBakcontent'");
    target.tvBakcontent = finder.castView(view, R.id.tv_bakcontent, "field 'tvBakcontent'");
    view = finder.findRequiredView(source, R.id.tv_nocont, "field 'tvNocont'");
    target.tvNocont = finder.castView(view, R.id.tv_nocont, "field 'tvNocont'");
    view = finder.findRequiredView(source, R.id.ll_key, "field 'llKey'");
    target.llKey = finder.castView(view, R.id.ll_key, "field 'llKey'");
    view = finder.findRequiredView(source, R.id.ll_houseowner, "field 'llHouseowner'");
    target.llHouseowner = finder.castView(view, R.id.ll_houseowner, "field 'llHouseowner'");
    view = finder.findRequiredView(source, R.id.ll_keyyuan, "field 'llKeyyuan'");
    target.llKeyyuan = finder.castView(view, R.id.ll_keyyuan, "field 'llKeyyuan'");
    view = finder.findRequiredView(source, R.id.ll_imgs, "field 'llImgs'");
    target.llImgs = finder.castView(view, R.id.ll_imgs, "field 'llImgs'");
    view = finder.findRequiredView(source, R.id.ll_yongjin, "field 'llYongjin'");
    target.llYongjin = finder.castView(view, R.id.ll_yongjin, "field 'llYongjin'");
    // llYongjinView and llYongjin are separate containers: the fragment switches the visibility of
    // this one and appends commission rows to the other.
    view = finder.findRequiredView(source, R.id.ll_yongjin_view, "field 'llYongjinView'");
    target.llYongjinView = finder.castView(view, R.id.ll_yongjin_view, "field 'llYongjinView'");
    view = finder.findRequiredView(source, R.id.rl_yongjintotal, "field 'rlYongjintotal'");
    target.rlYongjintotal = finder.castView(view, R.id.rl_yongjintotal, "field 'rlYongjintotal'");
    view = finder.findRequiredView(source, R.id.tv_key_number, "field 'tvKeyNumber'");
    target.tvKeyNumber = finder.castView(view, R.id.tv_key_number, "field 'tvKeyNumber'");
    view = finder.findRequiredView(source, R.id.tv_houseoner_number, "field 'tvHouseonerNumber'");
    target.tvHouseonerNumber = finder.castView(view, R.id.tv_houseoner_number, "field 'tvHouseonerNumber'");
    view = finder.findRequiredView(source, R.id.tv_keyuan_number, "field 'tvKeyuanNumber'");
    target.tvKeyuanNumber = finder.castView(view, R.id.tv_keyuan_number, "field 'tvKeyuanNumber'");
    view = finder.findRequiredView(source, R.id.tv_img_number, "field 'tvImgNumber'");
    target.tvImgNumber = finder.castView(view, R.id.tv_img_number, "field 'tvImgNumber'");
    // llCtagent and llCtagentAll are paired the same way: broker rows are added to llCtagent,
    // while llCtagentAll's visibility is switched together with ctAgent.
    view = finder.findRequiredView(source, R.id.ll_ctagent, "field 'llCtagent'");
    target.llCtagent = finder.castView(view, R.id.ll_ctagent, "field 'llCtagent'");
    view = finder.findRequiredView(source, R.id.ll_ctqianyue, "field 'llCtqianyue'");
    target.llCtqianyue = finder.castView(view, R.id.ll_ctqianyue, "field 'llCtqianyue'");
    view = finder.findRequiredView(source, R.id.ll_ctagent_all, "field 'llCtagentAll'");
    target.llCtagentAll = finder.castView(view, R.id.ll_ctagent_all, "field 'llCtagentAll'");
    view = finder.findRequiredView(source, R.id.ll_ctqianyue_all, "field 'llCtqianyueAll'");
    target.llCtqianyueAll = finder.castView(view, R.id.ll_ctqianyue_all, "field 'llCtqianyueAll'");
    // The vOrg fields are declared as plain View, so the found view is stored without going
    // through castView.
    view = finder.findRequiredView(source, R.id.v_org1, "field 'vOrg1'");
    target.vOrg1 = view;
    view = finder.findRequiredView(source, R.id.v_org2, "field 'vOrg2'");
    target.vOrg2 = view;
    view = finder.findRequiredView(source, R.id.v_org3, "field 'vOrg3'");
    target.vOrg3 = view;
    view = finder.findRequiredView(source, R.id.v_org4, "field 'vOrg4'");
    target.vOrg4 = view;
  }

  /**
   * Sets every field written by bind back to null, so the fragment keeps no references into a
   * destroyed view hierarchy. It does not detach any views, and it leaves fields outside this list
   * untouched, such as mRecyclerView and contractBean.
   */
  @Override public void unbind(T target) {
    // The nulling order mirrors bind's order. Order has no effect here, but matching order makes
    // the two lists easy to compare when fields change.
    target.ctDealtype = null;
    target.ctWuye = null;
    target.ctCreattime = null;
    target.tvOrg1 = null;
    target.rlOrg1 = null;
    target.tvOrg2 = null;
    target.rlOrg2 = null;
    target.tvOrg3 = null;
    target.rlOr3 = null;
    target.tvOrg4 = null;
    target.rlOrg4 = null;
    target.tvOrg5 = null;
    target.rlOrg5 = null;
    target.llOrgnization = null;
    target.ctOrgnalPrice = null;
    target.ctJudgeprice = null;
    target.ctDealprice = null;
    target.ctShareprice = null;
    target.tvSharetime = null;
    target.tvShareTotalmoney = null;
    target.ctAgent = null;
    target.ctQianyue = null;
    target.ctKey = null;
    target.imgKey = null;
    target.tvKeyName = null;
    target.ctHouseowner = null;
    target.imgHouseowner = null;
    target.tvHouseonerName = null;
    target.ctKeyuan = null;
    target.imgKeyuan = null;
    target.tvKeyuanName = null;
    target.ctBak = null;
    target.ctImgs = null;
    target.imgImgs = null;
    target.tvImgName = null;
    target.tvBakcontent = null;
    target.tvNocont = null;
    target.llKey = null;
    target.llHouseowner = null;
    target.llKeyyuan = null;
    target.llImgs = null;
    target.llYongjin = null;
    target.llYongjinView = null;
    target.rlYongjintotal = null;
    target.tvKeyNumber = null;
    target.tvHouseonerNumber = null;
    target.tvKeyuanNumber = null;
    target.tvImgNumber = null;
    target.llCtagent = null;
    target.llCtqianyue = null;
    target.llCtagentAll = null;
    target.llCtqianyueAll = null;
    // After this runs, any access to these fields, for example from a late callback, sees null
    // until the next bind.
    target.vOrg1 = null;
    target.vOrg2 = null;
    target.vOrg3 = null;
    target.vOrg4 = null;
  }
}
