/*
 * Shows one contract's details read-only. On creation it binds its views, reads the contract id
 * from the launching intent and fetches contract/contractDetail with that id. The success callback
 * parses the JSON into a UoContractBean kept in contractBean, then fills the text rows, scaling
 * money amounts into units of 10,000 (万) and mapping coded fields to labels. Taps on the document
 * rows open other activities keyed by the contract's ids. These taps are ignored until
 * contractBean is set, so before then only the back button works.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.UoContractBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the click listener for the back button, the image and each document row, so
 * every tap goes through onClick.
 */
public class ContractSeeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_hall)
    TextView tvHall;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_price_old)
    TextView tvPriceOld;
    @Bind(R.id.tv_price_ok)
    TextView tvPriceOk;
    @Bind(R.id.edt_price)
    TextView edtPrice;
    @Bind(R.id.tv_related)
    TextView tvRelated;//相关证件
    @Bind(R.id.et_addflats_address)
    TextView etAddflatsAddress;
    @Bind(R.id.tv_nature)
    TextView tvNature;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_buyer)
    TextView tvBuyer;//购房人证件
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_buytype)
    TextView tvBuytype;
    @Bind(R.id.edt_paymentprice)
    TextView edtPaymentprice;
    @Bind(R.id.edt_firstprice)
    TextView edtFirstprice;
    @Bind(R.id.edt_paydeposit)
    TextView edtPaydeposit;
    @Bind(R.id.tv_depositpay)
    TextView tvDepositpay;
    @Bind(R.id.tv_server)
    TextView tvServer;//服务商
    @Bind(R.id.tv_housepic)
    TextView tvHousepic;//房证照片
    @Bind(R.id.tv_elseall)
    TextView tvElseall;//其他照片
    @Bind(R.id.rela_payment)
    RelativeLayout relaPayment;
    @Bind(R.id.ll_other)
    LinearLayout llOther;

    /**
     * innitviews replaces this with the intent's "id" extra. When that extra is absent,
     * getStringExtra returns null, so the default only holds until that call.
     */
    private String id="1";
    /**
     * Null until the detail request succeeds, and it stays null if the request fails; onClick
     * relies on this to ignore taps.
     */
    private UoContractBean contractBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up views in the inflated
        // layout. innitviews must follow bind because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractsee_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Starts the detail request; here it is reached from innitviews once id has been read.
     */
    @Override
    public void initData() {
        getDataCont();
    }

    private void innitviews() {
        // Read before initData so that the request carries the contract id from the launching
        // screen.
        id = getIntent().getStringExtra("id");
        tvTitleLeft.setOnClickListener(this);
        tvRelated.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvBuyer.setOnClickListener(this);
        tvServer.setOnClickListener(this);
        tvHousepic.setOnClickListener(this);
        tvElseall.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        initData();
    }

    @Override
    public void onClick(View v) {
        // Every branch except back dereferences contractBean. Taps that arrive before the data
        // loads are therefore dropped rather than throwing.
        if (contractBean == null && v.getId() != R.id.tv_title_left) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                // finish is followed by the exit transition helper so the closing animation
                // applies.
                finish();
                AndroidUtils.activity_Out(mContext);
                break;

            case R.id.tv_buyer://购房人证件
                // The three certificate rows open the same list screen and differ only in the
                // "type" extra (14 here, 12 and 13 below). All three pass tag 24 and the contract
                // id as pid.
                startActivity(new Intent(mContext, ContractListActivity.class).putExtra("type",14).putExtra("tag",24).putExtra("pid",contractBean.getId()));
                AndroidUtils.activity_In(this);
                break;

            case R.id.tv_server://服务商
                // Hands the bean's server value to the provider list screen under the "data"
                // extra.
                startActivity(new Intent(mContext, ServiceProviderListActivity.class).putExtra("data",contractBean.getServer()));
                AndroidUtils.activity_In(this);
                break;


            case R.id.tv_related://相关证件
                startActivity(new Intent(mContext, ContractListActivity.class).putExtra("type",12).putExtra("tag",24).putExtra("pid",contractBean.getId()));
                AndroidUtils.activity_In(this);
                break;

            case R.id.tv_person://联系人证件
                startActivity(new Intent(mContext, ContractListActivity.class).putExtra("type",13).putExtra("tag",24).putExtra("pid",contractBean.getId()));
                AndroidUtils.activity_In(this);
                break;

            case R.id.tv_housepic://房证照片
                // The photo screens receive the contract id as pid and the related upload id as
                // id: certification_id here, other_id below.
                startActivity(new Intent(mContext, PropertyContActivity.class).putExtra("type",24).putExtra("pid",contractBean.getId()).putExtra("id",contractBean.getCertification_id()));
                AndroidUtils.activity_In(this);
                break;

            case R.id.tv_elseall://其他
                startActivity(new Intent(mContext, ContractRelevantActivity.class).putExtra("type",24).putExtra("pid",contractBean.getId()).putExtra("id",contractBean.getOther_id()));
                AndroidUtils.activity_In(this);
                break;



            default:
                break;
        }
    }




    /**
     * 合同详情
     */
    private void getDataCont() {

        // The dialog opened here is dismissed in both onSuccess and onFailure.
        showLoadingDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Sends id as the only query parameter. The result arrives on the callback, so the fields
        // below are filled asynchronously.
        doGetReqest("contract/contractDetail", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                dismissDialog();
                // Parsed before any view is touched; from here on, onClick accepts row taps.
                contractBean=new Gson().fromJson(result, UoContractBean.class);
                tvTitle.setText(contractBean.getHouses_title());
                // The door text and the building area text are joined with no separator.
                tvHall.setText(contractBean.getDoor()+contractBean.getBuilding_area_text());
                tvAddress.setText(contractBean.getAddress());
                Glide.with(mContext).load(contractBean.getThumb_link()).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(ivHead);
                // Amounts are shown in units of 10,000. A string ending in "0000" is parsed as int
                // and divided exactly, so "1250000" gives 125万. Other strings go through float, so
                // "1255000" gives 125.5万. An empty value shows 0万.
                if(!TextUtils.isEmpty(contractBean.getQuota_original())){
                    if(contractBean.getQuota_original().endsWith("0000")){
                        tvPriceOld.setText(Integer.parseInt(contractBean.getQuota_original())/10000+"万");
                    }else{
                        tvPriceOld.setText(Float.parseFloat(contractBean.getQuota_original())/10000+"万");
                    }
                }else{
                    tvPriceOld.setText("0万");
                }
                if(!TextUtils.isEmpty(contractBean.getQuota_nigotiation_confirmed())){
                    if(contractBean.getQuota_nigotiation_confirmed().endsWith("0000")){
                        tvPriceOk.setText(Integer.parseInt(contractBean.getQuota_nigotiation_confirmed())/10000+"万");
                    }else{
                        tvPriceOk.setText(Float.parseFloat(contractBean.getQuota_nigotiation_confirmed())/10000+"万");
                    }
                }else{
                    tvPriceOk.setText("0万");
                }
                if(!TextUtils.isEmpty(contractBean.getQuota_final_reached())){
                    if(contractBean.getQuota_final_reached().endsWith("0000")){
                        // The final price uses the same scaling but without the 万 suffix, and
                        // shows 0 when empty.
                        edtPrice.setText(Integer.parseInt(contractBean.getQuota_final_reached())/10000+"");
                    }else{
                        edtPrice.setText(Float.parseFloat(contractBean.getQuota_final_reached())/10000+"");
                    }
                }else{
                    edtPrice.setText("0");
                }


                etAddflatsAddress.setText(contractBean.getProperty_address());
                if("1".equals(contractBean.getProperty_character())){//产权性质 1单独产权 2共有产权
                    tvNature.setText("单独产权");
                }else if("2".equals(contractBean.getProperty_character())){
                    tvNature.setText("共有产权");
                }else{
                    // Any code other than 1 or 2, including null, blanks the label.
                    tvNature.setText("");
                }
                if(!TextUtils.isEmpty(contractBean.getContract_time())){
                    // contract_time is parsed as a long and formatted by getTimeFormat3; when it
                    // is empty, the time view keeps its layout text.
                    tvTime.setText(AndroidUtils.getTimeFormat3(Long.parseLong(contractBean.getContract_time())));
                }
                //1为全款 2贷款
                if("1".equals(contractBean.getBuy_type())){
                    // Full payment hides the mortgage row, so the mortgage amount is not filled.
                    tvBuytype.setText("全款");
                    relaPayment.setVisibility(View.GONE);
                }else if("2".equals(contractBean.getBuy_type())){
                    tvBuytype.setText("按揭");
                    // A loan shows the mortgage row and fills it with the same 10,000 scaling; an
                    // empty mortgage is passed through unchanged.
                    relaPayment.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(contractBean.getMortgage())) {
                        if(contractBean.getMortgage().endsWith("0000")){
                            edtPaymentprice.setText(Integer.parseInt(contractBean.getMortgage())/10000+"");
                        }else{
                            edtPaymentprice.setText(Float.parseFloat(contractBean.getMortgage())/10000+"");
                        }
                    }else{
                        edtPaymentprice.setText(contractBean.getMortgage());
                    }
                }else{
                    // Any other buy type clears the label and hides the mortgage row.
                    tvBuytype.setText("");
                    relaPayment.setVisibility(View.GONE);
                }
                // The down payment is scaled whatever the buy type; for example, "300000" ends in
                // "0000" and shows 30.
                if(!TextUtils.isEmpty(contractBean.getPre_pay())) {
                    if(contractBean.getPre_pay().endsWith("0000")){
                        edtFirstprice.setText(Integer.parseInt(contractBean.getPre_pay())/10000+"");
                    }else{
                        edtFirstprice.setText(Float.parseFloat(contractBean.getPre_pay())/10000+"");
                    }
                }else{
                    edtFirstprice.setText(contractBean.getPre_pay());
                }
                // The deposit is shown as received, without dividing by 10,000.
                edtPaydeposit.setText(contractBean.getFixing_pay());
                if("1".equals(contractBean.getFixing_pay_type())){//定金付款类型 1线下 2 第三方支付
                    tvDepositpay.setText("线下");
                }else if("2".equals(contractBean.getFixing_pay_type())){
                    tvDepositpay.setText("第三方支付");
                }else{
                    tvDepositpay.setText("");
                }
                // With no other_id, the whole other-photos row is hidden, so its click never
                // fires; otherwise the row is labelled as uploaded.
                if(TextUtils.isEmpty(contractBean.getOther_id())){
                    llOther.setVisibility(View.GONE);
                }else{
                    tvElseall.setText("已上传");
                }

                // These rows are labelled as uploaded, and the provider row as viewable, whenever
                // the details load, whatever the bean contains.
                tvRelated.setText("已上传");
                tvPerson.setText("已上传");
                tvBuyer.setText("已上传");
                tvServer.setText("查看");
                tvHousepic.setText("已上传");
            }

            @Override
            public void onFailure(Context context, int statusCode, String errorMsg) {
                // contractBean remains null after a failure, so only the back button responds.
                super.onFailure(context, statusCode, errorMsg);
                dismissDialog();
            }

        });

    }
}
