package cn.ellaza.agent.activities;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import java.util.ArrayList;
import java.util.List;

/**
 * This form screen shows sections and binds fields according to house_cate_type and trade_type. It
 * acts as its own click listener and as the delete listener for both clear-field view types.
 */
public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements
    View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener,
    ClearRightEditTextTrue.OnDeleteChangeLisener {

  @Bind(R.id.btnNext)
  Button btnNext;
  @Bind(R.id.btnOk)
  Button btnOk;
  @Bind(R.id.btnUp)
  Button btnUp;
  private String collect_id;
  @Bind(R.id.edt_allfloor)
  ClearEditTextTrue edtAllfloor;
  @Bind(R.id.edt_area)
  ClearEditTextTrue edtArea;
  @Bind(R.id.edt_ban)
  ClearEditTextTrue edtBan;
  @Bind(R.id.edt_floorhigh)
  ClearEditTextTrue edtFloorhigh;
  @Bind(R.id.edt_houseno)
  ClearEditTextTrue edtHouseno;
  @Bind(R.id.edt_inarea)
  ClearEditTextTrue edtInarea;
  private List<SendHouseBean> edtLists;
  @Bind(R.id.edt_low_price)
  ClearEditTextTrue edtLowPrice;
  @Bind(R.id.edt_nowfloor)
  ClearEditTextTrue edtNowfloor;
  @Bind(R.id.edt_payback)
  ClearEditTextTrue edtPayback;
  @Bind(R.id.edt_price)
  ClearEditTextTrue edtPrice;
  @Bind(R.id.edt_unit)
  ClearEditTextTrue edtUnit;
  @Bind(R.id.js_del)
  LinearLayout jsDel;
  @Bind(R.id.js_eight)
  TextView jsEight;
  @Bind(R.id.js_five)
  TextView jsFive;
  @Bind(R.id.js_four)
  TextView jsFour;
  @Bind(R.id.js_nine)
  TextView jsNine;
  @Bind(R.id.js_one)
  TextView jsOne;
  @Bind(R.id.js_point)
  TextView jsPoint;
  @Bind(R.id.js_reduce)
  TextView jsReduce;
  @Bind(R.id.js_seven)
  TextView jsSeven;
  @Bind(R.id.js_six)
  TextView jsSix;
  @Bind(R.id.js_three)
  TextView jsThree;
  @Bind(R.id.js_two)
  TextView jsTwo;
  @Bind(R.id.js_zero)
  TextView jsZero;
  @Bind(R.id.ll_low_price)
  LinearLayout llLowPrice;
  @Bind(R.id.ll_owner)
  LinearLayout llOwner;
  @Bind(R.id.ll_rent_layout)
  LinearLayout llRentLayout;
  @Bind(R.id.ll_sale_layout)
  LinearLayout llSaleLayout;
  @Bind(R.id.ll_sale_paytype)
  LinearLayout llSalePaytype;
  @Bind(R.id.ll_shop_address)
  LinearLayout llShopAddress;
  @Bind(R.id.ll_special)
  LinearLayout llSpecial;
  @Bind(R.id.ll_style)
  LinearLayout llStyle;
  private HouseDetailBean oldBean;
  @Bind(R.id.rela_bottom)
  RelativeLayout relaBottom;
  @Bind(R.id.rela_change_yes)
  RelativeLayout relaChangeYes;
  @Bind(R.id.rela_check)
  RelativeLayout relaCheck;
  @Bind(R.id.rela_floorhigh)
  RelativeLayout relaFloorhigh;
  @Bind(R.id.rela_towards)
  RelativeLayout relaTowards;
  @Bind(R.id.tv_buildyear)
  ClearRightEditTextTrue tvBuildyear;
  @Bind(R.id.tv_catetype)
  TextView tvCatetype;
  @Bind(R.id.tv_check)
  TextView tvCheck;
  @Bind(R.id.tv_decorate)
  ClearRightEditTextTrue tvDecorate;
  @Bind(R.id.tv_describe)
  TextView tvDescribe;
  @Bind(R.id.tv_flatsname)
  TextView tvFlatsname;
  @Bind(R.id.tv_floortype)
  ClearRightEditTextTrue tvFloortype;
  @Bind(R.id.tv_gettype)
  ClearRightEditTextTrue tvGettype;
  @Bind(R.id.tv_has_unit)
  TextView tvHasUnit;
  @Bind(R.id.tv_hasloan)
  ClearRightEditTextTrue tvHasloan;
  @Bind(R.id.tv_housetype)
  ClearRightEditTextTrue tvHousetype;
  @Bind(R.id.tv_housetype_hint)
  TextView tvHousetypeHint;
  @Bind(R.id.tv_introce)
  TextView tvIntroce;
  @Bind(R.id.tv_mating)
  TextView tvMating;
  @Bind(R.id.tv_mortgage)
  ClearRightEditTextTrue tvMortgage;
  @Bind(R.id.tv_nowstatus)
  ClearRightEditTextTrue tvNowstatus;
  @Bind(R.id.tv_owner)
  TextView tvOwner;
  @Bind(R.id.tv_papers)
  ClearRightEditTextTrue tvPapers;
  @Bind(R.id.tv_paytype)
  ClearRightEditTextTrue tvPaytype;
  @Bind(R.id.tv_point)
  TextView tvPoint;

  /**
   * This method sets the title and section visibility, collects the views for the current type
   * into edtLists, and wires all click, text, touch, focus and delete listeners.
   */
  private void innitviews() {

    // Comparing with "1".equals(...) means a null addChangeTAG falls through to the entry title.
    if ("1".equals(addChangeTAG)) {
      tvTitleName.setText("修改房源");
    } else {
      tvTitleName.setText("录入房源");
    }

    relaChangeYes.setVisibility(View.VISIBLE);
    tvTitleSecondright.setVisibility(View.INVISIBLE);
    tvTitleRight.setVisibility(View.INVISIBLE);
    tvTitleLeft.setOnClickListener(this);
    // Both fields get a numeric keyboard, but setRawInputType adds no key listener, so this does
    // not restrict which characters can be typed.
    edtHouseno.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    edtBan.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    // The list is recreated on every call, so calling this method again does not keep views from
    // an earlier call.
    edtLists = new ArrayList<SendHouseBean>();
    Log.e("物业类型","--->"+house_cate_type+"   "+trade_type);
    // The view is hidden for every type first, and only case "37" shows it again.
    llShopAddress.setVisibility(View.GONE);
    // This is a switch on a String, so house_cate_type must not be null or the switch throws a
    // NullPointerException. Any value other than "36" or "37" takes the default layout.
    switch (house_cate_type) {
    case "36":
      llStyle.setVisibility(View.GONE);
      llSpecial.setVisibility(View.GONE);
      tvHousetypeHint.setText("写字楼等级");
      // When quick_house is true, tvRegion is left out of edtLists for every property type.
      if (!quick_house) {
        edtLists.add(getFromDataObj(tvRegion, oldBean, 25));
      }
      edtLists.add(getFromDataObj(edtNowfloor, oldBean, 23));
      // tvHousetype is the only view whose third argument changes by property type: 27 here, 28
      // for "37" and 26 in the default branch. Every other view is added with the same number in
      // every branch.
      edtLists.add(getFromDataObj(tvHousetype, oldBean, 27));
      edtLists.add(getFromDataObj(edtArea, oldBean, 2));
      edtLists.add(getFromDataObj(edtInarea, oldBean, 3));
      edtLists.add(getFromDataObj(edtPrice, oldBean, 4));
      // trade_type is expected to be 1 or 2. For any other value, no trade-specific views are
      // added and these sections keep the visibility they were inflated with.
      switch (trade_type) {
      case 1:
        tvPriceHint.setText("底价");
        tvPriceDw.setText("万");
        llRentLayout.setVisibility(View.GONE);
        llSaleLayout.setVisibility(View.VISIBLE);
        relaTowards.setVisibility(View.VISIBLE);
        relaFloorhigh.setVisibility(View.GONE);
        llSalePaytype.setVisibility(View.VISIBLE);
        llLowPrice.setVisibility(View.VISIBLE);

        // The sale branch adds edtLowPrice, mortgage, papers, get-type, loan and taxation views,
        // which the rent branch does not. The rent branch adds edtPayback, tvPaytype and
        // tvRenttype instead.
        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 98));
        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));

        break;
      case 2:
        tvPriceHint.setText("租金");
        tvPriceDw.setText("元/月");
        llRentLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        relaTowards.setVisibility(View.VISIBLE);
        relaFloorhigh.setVisibility(View.GONE);
        llSalePaytype.setVisibility(View.GONE);
        llLowPrice.setVisibility(View.GONE);
        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));
        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));
        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        break;
      }
      break;
    case "37":
      llStyle.setVisibility(View.GONE);
      llSpecial.setVisibility(View.VISIBLE);
      tvSpecialHint.setText("适用行业");
      tvHousetypeHint.setText("临街状况");
      llShopAddress.setVisibility(View.VISIBLE);

      if (!quick_house) {
        edtLists.add(getFromDataObj(tvRegion, oldBean, 25));
      }
      edtLists.add(getFromDataObj(edtNowfloor, oldBean, 23));
      edtLists.add(getFromDataObj(tvHousetype, oldBean, 28));
      edtLists.add(getFromDataObj(edtArea, oldBean, 2));
      edtLists.add(getFromDataObj(edtInarea, oldBean, 3));
      edtLists.add(getFromDataObj(edtPrice, oldBean, 4));
      switch (trade_type) {
      case 1:
        tvPriceHint.setText("底价");
        tvPriceDw.setText("万");
        llRentLayout.setVisibility(View.GONE);
        llSaleLayout.setVisibility(View.VISIBLE);
        // For "37", both trade types hide relaTowards and show relaFloorhigh. Accordingly,
        // edtFloorhigh (13) is added in place of tvTowards (12).
        relaTowards.setVisibility(View.GONE);// 转让时朝向消失
        relaFloorhigh.setVisibility(View.VISIBLE);
        llSalePaytype.setVisibility(View.VISIBLE);
        llLowPrice.setVisibility(View.VISIBLE);
        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 98));
        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(edtFloorhigh, oldBean, 13));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));
        break;
      case 2:
        tvPriceHint.setText("租金");
        tvPriceDw.setText("元/月");
        llRentLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        relaTowards.setVisibility(View.GONE);// 租时朝向消失，高度显示
        relaFloorhigh.setVisibility(View.VISIBLE);
        llSalePaytype.setVisibility(View.GONE);
        llLowPrice.setVisibility(View.GONE);
        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));
        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));
        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(edtFloorhigh, oldBean, 13));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        break;
      }
      break;
    default:
      // llSpecial is made visible here, then shown again for trade type 1 and hidden for trade
      // type 2. tvSpecialHint is only given text on the sale path of this branch.
      llStyle.setVisibility(View.VISIBLE);
      // Because the inner switch decides the final visibility, a trade_type other than 1 or 2
      // leaves llSpecial visible with whatever hint text it already had.
      llSpecial.setVisibility(View.VISIBLE);
      tvHousetypeHint.setText("住宅类别");

      if (!quick_house) {
        edtLists.add(getFromDataObj(tvRegion, oldBean, 25));
      }
      edtLists.add(getFromDataObj(edtNowfloor, oldBean, 23));
      edtLists.add(getFromDataObj(tvHousetype, oldBean, 26));

      edtLists.add(getFromDataObj(tvStyle, oldBean, 1));

      edtLists.add(getFromDataObj(edtArea, oldBean, 2));
      edtLists.add(getFromDataObj(edtInarea, oldBean, 3));
      edtLists.add(getFromDataObj(edtPrice, oldBean, 4));
      switch (trade_type) {
      case 1:
        tvPriceHint.setText("底价");
        tvPriceDw.setText("万");
        llRentLayout.setVisibility(View.GONE);
        llSaleLayout.setVisibility(View.VISIBLE);
        relaTowards.setVisibility(View.VISIBLE);
        relaFloorhigh.setVisibility(View.GONE);
        llSpecial.setVisibility(View.VISIBLE);
        tvSpecialHint.setText("房屋特色");
        llSalePaytype.setVisibility(View.VISIBLE);
        llLowPrice.setVisibility(View.VISIBLE);

        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 98));
        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6)); // 抵押
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));// 税费

        break;
      case 2:
        tvPriceHint.setText("租金");
        tvPriceDw.setText("元/月");
        llRentLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        relaTowards.setVisibility(View.VISIBLE);
        relaFloorhigh.setVisibility(View.GONE);
        llSpecial.setVisibility(View.GONE);
        llSalePaytype.setVisibility(View.GONE);
        llLowPrice.setVisibility(View.GONE);
        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));
        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));
        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        break;
      }
      break;
    }

    // This call runs only after every branch has filled edtLists. It receives just the views added
    // for this house_cate_type and trade_type, so views left out, such as edtFloorhigh outside
    // case "37", are not passed.
    setEditFalse(edtLists);
    llOwner.setOnClickListener(this);
    tvSpecial.setOnClickListener(this);
    tvMating.setOnClickListener(this); // 配套设施
    tvShopAddress.setOnClickListener(this);
    tvPoint.setOnClickListener(this);
    tvDescribe.setOnClickListener(this); // 房源描述
    tvIntroce.setOnClickListener(this);
    tvRemark.setOnClickListener(this);
    tvOwner.setOnClickListener(this);
    tvSave.setOnClickListener(this);
    tvHasUnit.setOnClickListener(this);

    // 输入框监听
    edtArea.addTextChangedListener(new MyOnTextChangeLisener(edtArea));
    edtInarea.addTextChangedListener(new MyOnTextChangeLisener(edtInarea));
    edtPrice.addTextChangedListener(new MyOnTextChangeLisener(edtPrice));
    edtPayback.addTextChangedListener(new MyOnTextChangeLisener(edtPayback));
    edtFloorhigh
        .addTextChangedListener(new MyOnTextChangeLisener(edtFloorhigh));
    edtAllfloor.addTextChangedListener(new MyOnTextChangeLisener(edtAllfloor));
    edtNowfloor.addTextChangedListener(new MyOnTextChangeLisener(edtNowfloor));
    edtHouseno.addTextChangedListener(new MyOnTextChangeLisener(edtHouseno));
    edtLowPrice.addTextChangedListener(new MyOnTextChangeLisener(edtLowPrice));

    // 选择框监听
    tvStyle.setOnTouchListener(new MyOnTouchLisener());
    tvStyle.setOnDeleteChangeLisener(this);
    tvPaytype.setOnTouchListener(new MyOnTouchLisener());
    tvPaytype.setOnDeleteChangeLisener(this);
    tvRenttype.setOnTouchListener(new MyOnTouchLisener());
    tvRenttype.setOnDeleteChangeLisener(this);
    tvNowstatus.setOnTouchListener(new MyOnTouchLisener());
    tvNowstatus.setOnDeleteChangeLisener(this);
    tvFloortype.setOnTouchListener(new MyOnTouchLisener());
    tvFloortype.setOnDeleteChangeLisener(this);
    tvTowards.setOnTouchListener(new MyOnTouchLisener());
    tvTowards.setOnDeleteChangeLisener(this);
    tvDecorate.setOnTouchListener(new MyOnTouchLisener());
    tvDecorate.setOnDeleteChangeLisener(this);
    tvPapers.setOnTouchListener(new MyOnTouchLisener());
    tvPapers.setOnDeleteChangeLisener(this);
    tvGettype.setOnTouchListener(new MyOnTouchLisener());
    tvGettype.setOnDeleteChangeLisener(this);
    tvHasloan.setOnTouchListener(new MyOnTouchLisener());
    tvHasloan.setOnDeleteChangeLisener(this);
    tvMortgage.setOnTouchListener(new MyOnTouchLisener());
    tvMortgage.setOnDeleteChangeLisener(this);
    tvTaxation.setOnTouchListener(new MyOnTouchLisener());
    tvTaxation.setOnDeleteChangeLisener(this);

    edtArea.setOnTouchListener(new MyOnTouchLisener());
    edtArea.setOnDeleteChangeLisener(this);
    edtInarea.setOnTouchListener(new MyOnTouchLisener());
    edtInarea.setOnDeleteChangeLisener(this);
    edtPrice.setOnTouchListener(new MyOnTouchLisener());
    edtPrice.setOnDeleteChangeLisener(this);
    edtPayback.setOnTouchListener(new MyOnTouchLisener());
    edtPayback.setOnDeleteChangeLisener(this);
    edtFloorhigh.setOnTouchListener(new MyOnTouchLisener());
    edtFloorhigh.setOnDeleteChangeLisener(this);
    edtLowPrice.setOnTouchListener(new MyOnTouchLisener());
    edtLowPrice.setOnDeleteChangeLisener(this);

    // tvSendtype gets a touch listener but no delete listener, unlike the other choice fields.
    tvSendtype.setOnTouchListener(new MyOnTouchLisener());

    edtAllfloor.setOnTouchListener(new MyOnTouchLisener());
    edtAllfloor.setOnDeleteChangeLisener(this);

    tvSource.setOnTouchListener(new MyOnTouchLisener());
    tvSource.setOnDeleteChangeLisener(this);

    tvBuildyear.setOnTouchListener(new MyOnTouchLisener());
    tvBuildyear.setOnDeleteChangeLisener(this);

    tvPropertytype.setOnTouchListener(new MyOnTouchLisener());
    tvPropertytype.setOnDeleteChangeLisener(this);

    edtNowfloor.setOnTouchListener(new MyOnTouchLisener());
    edtNowfloor.setOnDeleteChangeLisener(this);

    tvHousetype.setOnTouchListener(new MyOnTouchLisener());
    tvHousetype.setOnDeleteChangeLisener(this);

    tvRegion.setOnTouchListener(new MyOnTouchLisener());
    tvRegion.setOnDeleteChangeLisener(this);

    // 获得焦点时只编辑房号后两位，失去焦点时在前面拼上楼层
    edtHouseno.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          String tmpString = edtHouseno.getText().toString();
          if (!TextUtils.isEmpty(tmpString) && tmpString.length() > 2) {
            // This assumes the first two characters are the floor prefix added on blur. Text of
            // two characters or fewer is left unchanged.
            String s = tmpString.substring(2, tmpString.length());
            // The text is set before the two-character filter is installed. TextView runs setText
            // through its filters, so setting the filter first would cut the old text before the
            // prefix is removed.
            edtHouseno.setText(s);
          }
          edtHouseno.setFilters(new InputFilter[]{new LengthFilter(2)});
        } else {
          // The four-character filter is installed before the combined text is written back, so
          // the two-character filter cannot cut it. Anything longer than four characters is still
          // cut. For example, floor "123" with room "05" would be stored as "1230".
          edtHouseno.setFilters(new InputFilter[]{new LengthFilter(4)});

          String floor = edtNowfloor.getText().toString();
          // The floor is padded to two digits so that the prefix removed on focus is always two
          // characters long. An empty floor adds no prefix, and the room number is written back
          // unpadded by floor.
          if (!TextUtils.isEmpty(floor) && floor.length() < 2){
            floor = "0" + floor;
          }
          // houseNoStr is kept in the field as typed, before the floor prefix is added.
          houseNoStr = edtHouseno.getText().toString();
          if (!TextUtils.isEmpty(houseNoStr)) {
            String noStr;
            // Only a single numeric character is padded, so "3" becomes "03". A single non-digit
            // is kept as is. setRawInputType only changes the keyboard type and does not stop
            // other characters from being entered.
            if (houseNoStr.length() < 2 && StringUtils.isNumeric(houseNoStr)) {
              noStr = "0" + houseNoStr;
            } else {
              noStr = houseNoStr;
            }
            edtHouseno.setText(floor + noStr);
          }
        }
      }
    });

    // edtBan and edtUnit get MySpecialChanger instead of MyOnTextChangeLisener. They are not added
    // to edtLists and get no delete listener.
    edtBan.addTextChangedListener(new MySpecialChanger(edtBan));
    edtUnit.addTextChangedListener(new MySpecialChanger(edtUnit));
    // Returning false leaves the touch unconsumed, so the field still gets focus and normal touch
    // handling. The only extra effect is that relaBottom is hidden.
    edtBan.setOnTouchListener(new OnTouchListener() {

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (relaBottom.getVisibility() == View.VISIBLE)
          relaBottom.setVisibility(View.GONE);
        return false;
      }
    });
    edtUnit.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (relaBottom.getVisibility() == View.VISIBLE)
          relaBottom.setVisibility(View.GONE);
        return false;
      }
    });

    edtHouseno.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (relaBottom.getVisibility() == View.VISIBLE)
          relaBottom.setVisibility(View.GONE);
        return false;
      }
    });

    tvFlatsname.setOnClickListener(this);
    tvCatetype.setOnClickListener(this);
    btnUp.setOnClickListener(this);
    btnNext.setOnClickListener(this);
    btnOk.setOnClickListener(this);
    jsOne.setOnClickListener(this);
    jsTwo.setOnClickListener(this);
    jsThree.setOnClickListener(this);
    jsFour.setOnClickListener(this);
    jsFive.setOnClickListener(this);
    jsSix.setOnClickListener(this);
    jsSeven.setOnClickListener(this);
    jsEight.setOnClickListener(this);
    jsNine.setOnClickListener(this);
    jsZero.setOnClickListener(this);
    jsPoint.setOnClickListener(this);
    jsReduce.setOnClickListener(this);
    jsDel.setOnClickListener(this);
    tvCheck.setOnClickListener(this);


    // relaCheck and vCheck always take opposite visibility, so exactly one of them is shown.
    // relaCheck appears when addChangeTAG is "0", or when it is "5" and collect_id is non-empty.
    if("0".equals(addChangeTAG) || ("5".equals(addChangeTAG)  && !TextUtils.isEmpty(collect_id))){
      relaCheck.setVisibility(View.VISIBLE);
      vCheck.setVisibility(View.GONE);
    } else{
      relaCheck.setVisibility(View.GONE);
      vCheck.setVisibility(View.VISIBLE);
    }

  }
}
