/*
 * Shows an order-confirmation screen for one house with three payment rows and a highlighted
 * total. onCreate inflates the layout and binds the views, then initView sets the title and
 * registers the activity as the confirm button's click listener. initData then fills every view
 * through setShowView. The house texts and amount come from local literals, not from intent extras
 * or a request. The payment rows are cleared to empty text.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.SundryUtils;

public class OrderMineConfirmActivity extends BaseActivity implements
		View.OnClickListener {

	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_secondright)
	TextView tvTitleSecondright;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.tv_onename)
	TextView tvOnename;
	@Bind(R.id.tv_onepaystatus)
	TextView tvOnepaystatus;
	@Bind(R.id.tv_onepaymoney)
	TextView tvOnepaymoney;
	@Bind(R.id.ll_onelayout)
	LinearLayout llOnelayout;
	@Bind(R.id.tv_twoname)
	TextView tvTwoname;
	@Bind(R.id.tv_twopaystatus)
	TextView tvTwopaystatus;
	@Bind(R.id.tv_twopaytotal)
	TextView tvTwopaytotal;
	@Bind(R.id.ll_twolayout)
	LinearLayout llTwolayout;
	@Bind(R.id.tv_thirdname)
	TextView tvThirdname;
	@Bind(R.id.tv_thirdpaystatus)
	TextView tvThirdpaystatus;
	@Bind(R.id.tv_thirdpaytotal)
	TextView tvThirdpaytotal;
	@Bind(R.id.ll_thirdlayout)
	LinearLayout llThirdlayout;
	@Bind(R.id.tv_totalpay)
	TextView tvTotalpay;
	@Bind(R.id.tv_confirmpay)
	TextView tvConfirmpay;
	@Bind(R.id.rl_bottompay)
	RelativeLayout rlBottompay;
	@Bind(R.id.tv_housetitle)
	TextView tvHousetitle;
	@Bind(R.id.tv_housearea)
	TextView tvHousearea;
	@Bind(R.id.tv_housetoward)
	TextView tvHousetoward;
	@Bind(R.id.tv_houseadrr)
	TextView tvHouseadrr;
	@Bind(R.id.img_houseimg)
	ImageView imgHouseimg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordermineconfirm);
		// Must run after setContentView and before initView, because every @Bind field is null
		// until the generated binder has filled it.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void initView() {
		initTitle();
		// The activity itself handles the click, so onClick receives this button's id.
		tvConfirmpay.setOnClickListener(this);
	}

	private void initTitle() {
		tvTitleName.setText("确认订单");
	}

	@Override
	public void initData() {
		setShowView();
	}

	/**
	 * Calls setText directly on the bound views, so it may only run after ButterKnife.bind.
	 */
	private void setShowView() {
		String houseTitle = "富力海洋";
		String houseArea = "3室2厅 142平米";
		String houseToward = "东南 2015年建 精装平层";
		String houseAdrr = "江北区洋河中路福利海洋";
		String totalmoney = "5000";
		String houseimg = "";
		tvHousetitle.setText(houseTitle);
		tvHousearea.setText(houseArea);
		tvHousetoward.setText(houseToward);
		tvHouseadrr.setText(houseAdrr);
		// Passes R.drawable.default_bg_house along with houseimg and the target ImageView.
		SundryUtils.setImageToImageViewWithOutAddr(mContext, houseimg,
				imgHouseimg, R.drawable.default_bg_house);
		// Clears the text of all nine views across the three payment rows.
		tvOnename.setText("");
		tvOnepaystatus.setText("");
		tvOnepaymoney.setText("");
		tvTwoname.setText("");
		tvTwopaystatus.setText("");
		tvTwopaytotal.setText("");
		tvThirdname.setText("");
		tvThirdpaystatus.setText("");
		tvThirdpaytotal.setText("");
		// Builds the total from three parts: the label, the amount with the yuan sign put in front
		// ("5000" gives "￥5000"), and an empty tail, together with the new_red_f74a27 color
		// resource.
		tvTotalpay.setText(StringUtils.setSpanColorMiddle(mContext,
				R.color.new_red_f74a27, "合计支付：", "￥" + totalmoney, ""));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}
}
