/*
 * Shows the details of one deposit contract and lets the user edit it, view its fund totals, open
 * its paper scans and linked contract, and record new income or spending entries. onCreate binds
 * the views, reads deed_id and act from the launching intent, and, when deed_id is set, loads the
 * record through getDataList. That request's success callback parses the reply into detailBean,
 * which every click handler and the list item listener read afterwards. The callback fills each
 * section, using setAccountView for the first intermediary account and addOwneOrCustomerView for
 * each owner and customer account. After filling, a message to handler scrolls the page to the top
 * and closes the loading dialog; screens opened to edit or add an entry report back through
 * onActivityResult, which reloads the record when they return RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewDetailCountAdapter;
import cn.ellaza.agent.beans.ContractNewLogBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepositDetailBean;
import cn.ellaza.agent.beans.DespoitAccountBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.MyListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 托管详情 界面
 */

public class ContractNewDepositDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Views filled in by ButterKnife.bind in onCreate; they are null before that call, so nothing
     * may touch them earlier.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_contract_no)
    TextView tvContractNo;
    @Bind(R.id.tv_contract_price)
    TextView tvContractPrice;
    @Bind(R.id.tv_contract_price_hint)
    TextView tvContractPriceHint;
    @Bind(R.id.tv_contract_time)
    TextView tvContractTime;
    @Bind(R.id.tv_contract_person)
    TextView tvContractPerson;
    @Bind(R.id.tv_zznum_hint)
    TextView tvZznumHint;
    @Bind(R.id.tv_zzpicnum)
    TextView tvZzpicnum;
    @Bind(R.id.tv_zznum)
    TextView tvZznum;
    @Bind(R.id.ll_zz_contract_layout)
    LinearLayout llZzContractLayout;
    @Bind(R.id.tv_chose_contract_no)
    TextView tvChoseContractNo;
    @Bind(R.id.ll_contract_layout)
    LinearLayout llContractLayout;
    @Bind(R.id.tv_middle_account_name)
    TextView tvMiddleAccountName;
    @Bind(R.id.ll_middle_account_name)
    LinearLayout llMiddleAccountName;
    @Bind(R.id.tv_middle_account_no)
    TextView tvMiddleAccountNo;
    @Bind(R.id.ll_middle_account_no)
    LinearLayout llMiddleAccountNo;
    @Bind(R.id.tv_middle_account_bank)
    TextView tvMiddleAccountBank;
    @Bind(R.id.ll_middle_account_bank)
    LinearLayout llMiddleAccountBank;
    @Bind(R.id.ll_middle_account_layout)
    LinearLayout llMiddleAccountLayout;
    @Bind(R.id.ll_owner_account_layout)
    LinearLayout llOwnerAccountLayout;
    @Bind(R.id.ll_customer_account_layout)
    LinearLayout llCustomerAccountLayout;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark_layout)
    LinearLayout llRemarkLayout;
    @Bind(R.id.tv_deposit_count)
    TextView tvDepositCount;
    @Bind(R.id.tv_deposit_add)
    TextView tvDepositAdd;
    /**
     * Its rows open the commission detail screen for the entry at the tapped position.
     */
    @Bind(R.id.listview_deposit)
    MyListView listviewDeposit;
    @Bind(R.id.tv_deposit_no_data)
    TextView tvDepositNoData;
    @Bind(R.id.ll_deposit_layout)
    LinearLayout llDepositLayout;
    /**
     * Scrolled back to the top by handler once a load has filled the page.
     */
    @Bind(R.id.scorllview)
    ScrollView scorllview;
    /**
     * Parent for the inflated owner account rows; it is emptied before each refill so that a
     * reload does not stack duplicate rows.
     */
    @Bind(R.id.ll_owner_account_view)
    LinearLayout llOwnerAccountView;
    @Bind(R.id.ll_customer_account_view)
    LinearLayout llCustomerAccountView;

    /**
     * Id of the record to show, read from the intent extra deed_id. When it is empty, initData
     * sends no request and the page stays unfilled.
     */
    private String deed_id;
    /**
     * Parsed reply of the last successful load. It is null until then, which is why every click
     * handler that needs it returns early; each reload replaces it rather than merging into it.
     */
    private DepositDetailBean detailBean;
    /**
     * Launch mode from the intent extra act; the value contract hides the linked contract row.
     */
    private String act;

    /**
     * Request codes passed to startActivityForResult. REQUEST_EDIT and REQUEST_ADD_INEXPEN trigger
     * a reload in onActivityResult on RESULT_OK, while REQUEST_MONEY_DETAIL results are not acted
     * on.
     */
    public static final int REQUEST_EDIT = 123;
    public static final int REQUEST_MONEY_DETAIL = 635;
    public static final int REQUEST_ADD_INEXPEN = 566;

    /**
     * Overrides dispatchMessage, so every message it receives scrolls the page and closes the
     * dialog; the message content is never read.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Puts the refilled page back at its top-left position, since the only sender is the
            // end of a successful load.
            scorllview.smoothScrollTo(0,0);
            dismissDialog();
        }
    };

    /**
     * ButterKnife.bind must come right after setContentView and before innitviews, because
     * innitviews and initTitle use the bound fields. innitviews must also precede initData, which
     * relies on deed_id having been read from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_deposit_detail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * Wires the click listeners and reads the intent extras. The list listener looks up the tapped
     * row in detailBean, so it guards against a record or entry list that is missing or empty.
     */
    private void innitviews() {
        initTitle();
        tvDepositCount.setOnClickListener(this);
        tvDepositAdd.setOnClickListener(this);
        deed_id = getIntent().getStringExtra("deed_id");
        act = getIntent().getStringExtra("act");
        listviewDeposit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(detailBean == null || detailBean.getDeposit() == null
                        || detailBean.getDeposit().getLists() == null || detailBean.getDeposit().getLists().size() <= 0)
                    return;
                // position indexes the same list that getDataList hands to the adapter, so it maps
                // straight to the tapped entry; the commission screen opens in detail mode for
                // that entry's id.
                ContractNewLogBean item = detailBean.getDeposit().getLists().get(position);
                startActivityForResult(new Intent(mContext, ContractNewCommissionDetailActivity.class).
                                putExtra("commission_id",item.getId()).putExtra("act","detail"),
                        REQUEST_MONEY_DETAIL);
            }
        });

    }

    /**
     * Sets the fixed title and turns the right title text into an edit button by drawing an icon
     * after its text.
     */
    private void initTitle() {
        tvTitleName.setText("托管合同");
        tvTitleSecondright.setVisibility(View.GONE);
        // Visible until the first load; getDataList then shows it only when the record's
        // edit_status is 1.
        tvTitleRight.setVisibility(View.VISIBLE);
        Drawable drawable= getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws the icon inside the
        // bounds already on it, so they are set to its minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, drawable, null);
        tvTitleRight.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvZzpicnum.setOnClickListener(this);
        tvChoseContractNo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if(!TextUtils.isEmpty(deed_id)){
            showLoadingDialog("",false);
            getDataList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_EDIT:
            case REQUEST_ADD_INEXPEN:
                if(resultCode == Activity.RESULT_OK){
                    showWaitDialog("",false,null);
                    getDataList();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The edit screen gets the whole record plus its deed_deposit_type parsed to an
                // int, so the type must be present; an empty type leaves the button doing nothing.
                if(detailBean == null || TextUtils.isEmpty(detailBean.getDeed_deposit_type())) return;
                startActivityForResult(new Intent(mContext, ContractNewDepositAddActivity.class).
                        putExtra("data",detailBean).putExtra("tradetype", Integer.parseInt(detailBean.getDeed_deposit_type())),
                        REQUEST_EDIT);
                break;
            case R.id.tv_deposit_count:
                if(detailBean == null || detailBean.getDeposit() == null) return ;
                // The statistics dialog lists three rows, income, spending and remaining balance,
                // with a single close button. Both callbacks are empty, so the dialog only
                // displays the figures.
                String[] depositCountButtons = {"关闭"};
                DepositDetailBean.DepositBean contBean = detailBean.getDeposit();
                ArrayList<DefaultPickBean> countList = new ArrayList<>();
                countList.add(new DefaultPickBean("收入资金", AndroidUtils.getText(contBean.getCommission_add()),""));
                countList.add(new DefaultPickBean("支出资金", AndroidUtils.getText(contBean.getPay_add()),""));
                countList.add(new DefaultPickBean("托管资金结余", AndroidUtils.getText(contBean.getCommission_over()),"2"));
                DialogUtils.showContractCountDialog(mContext, "托管资金统计", depositCountButtons, countList, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }

                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    }
                }, true, true, null);
                break;
            case R.id.tv_zzpicnum:
                // Nothing to show without scans. Otherwise each scan's thumbnail link is collected
                // in list order and the gallery opens at the first one.
                if(detailBean == null || detailBean.getPaper_pic() == null || detailBean.getPaper_pic().size() <= 0)
                    return;
                Intent intent = new Intent(mContext, GalleryActivity.class);
                ArrayList<String> pics = new ArrayList<String>();
                for(int i = 0; i < detailBean.getPaper_pic().size(); i ++){
                    pics.add(detailBean.getPaper_pic().get(i).getThumb_link());
                }
                intent.putExtra("data",pics);
                intent.putExtra("index",0);
                intent.putExtra("type",1);
                if(pics.size() > 0){
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_chose_contract_no:
                // Opens the contract this deposit record is linked to, using the deed_id from the
                // loaded record.
                if(detailBean == null || TextUtils.isEmpty(detailBean.getDeed_id())) return;
                startActivity(new Intent(mContext, ContractNewDetailActivity.class).putExtra("id",detailBean.getDeed_id()));
                break;
            case R.id.tv_deposit_add:
                // The type dialog lists income first and spending second. The callback treats
                // position 0 as income, opening the income form with type 1, and position 1 as
                // spending, opening the spending form with type 2.
                if(detailBean == null) return;
                String[] typeButtons = {"取消"};
                ArrayList<DefaultPickBean> typeList = new ArrayList<DefaultPickBean>();
                typeList.add(new DefaultPickBean("1","收入"));
                typeList.add(new DefaultPickBean("2","支出"));
                DialogUtils.showContractTypeDialog(mContext, typeButtons, typeList, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }

                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if(position == 0){
                            startActivityForResult(new Intent(mContext, ContractNewDepositInexpensesAddActivity.class).
                                            putExtra("type","1").putExtra("deed_id",detailBean.getDeed_id()),
                                    REQUEST_ADD_INEXPEN
                                    );
                        }else if(position == 1){
                            // Both forms share REQUEST_ADD_INEXPEN, so saving either one reloads
                            // this page through onActivityResult.
                            startActivityForResult(new Intent(mContext, ContractNewDepositInexpensesAddPayActivity.class).
                                            putExtra("type","2").putExtra("deed_id",detailBean.getDeed_id()),
                                    REQUEST_ADD_INEXPEN
                            );
                        }
                    }
                }, true, true, null);
                break;
        }
    }

    /**
     * Fetches the record by deed_id from DeedDeposit/details and rebuilds every section from the
     * reply. Each call replaces detailBean and resets the views, so it can be repeated after
     * edits.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", deed_id);
        doGetReqest("DeedDeposit/details", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply leaves detailBean and the views unchanged and sends no message to
                // handler.
                if(!TextUtils.isEmpty(result)){
                    detailBean = new Gson().fromJson(result, DepositDetailBean.class);
                    // INVISIBLE rather than GONE keeps the title bar laid out the same whether or
                    // not the edit button shows.
                    if("1".equals(detailBean.getEdit_status())){
                        tvTitleRight.setVisibility(View.VISIBLE);
                    }else{
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                    tvContractNo.setText(AndroidUtils.getText(detailBean.getDeed_deposit_no()));
                    tvContractPrice.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));
                    // Both an empty time and the string 0 mean no time is set and show 暂无. Any
                    // other value is parsed as a long before getTimeFormat2 formats it.
                    if(!TextUtils.isEmpty(detailBean.getDeed_deposit_time()) && !"0".equals(detailBean.getDeed_deposit_time())){
                        tvContractTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getDeed_deposit_time())));
                    }else{
                        tvContractTime.setText("暂无");
                    }
                    tvContractPerson.setText(AndroidUtils.getNoIntText(detailBean.getSigning_user_id_nickname()));

                    // The paper contract block is always shown. Only its picture count hides when
                    // there are no scans; for example, three scans show 3张.
                    llZzContractLayout.setVisibility(View.VISIBLE);
                    tvZznum.setText(AndroidUtils.getText(AndroidUtils.getNoIntText(detailBean.getDeed_paper_no())));
                    if(detailBean.getPaper_pic() != null && detailBean.getPaper_pic().size() > 0){
                        tvZzpicnum.setVisibility(View.VISIBLE);
                        tvZzpicnum.setText(detailBean.getPaper_pic().size() + "张");
                    }else{
                        tvZzpicnum.setVisibility(View.GONE);
                    }
                    // When the screen is opened with act set to contract, the linked contract row
                    // is hidden; for any other or missing act it shows the record's deed_no.
                    if(!TextUtils.isEmpty(act)&&"contract".equals(act)){
                        llContractLayout.setVisibility(View.GONE);
                    }else{
                        llContractLayout.setVisibility(View.VISIBLE);
                        tvChoseContractNo.setText(AndroidUtils.getText(detailBean.getDeed_no()));
                    }
                    // Only the first entry of the intermediary account list is shown, through
                    // setAccountView.
                    setAccountView(detailBean.getAccount_link(),llMiddleAccountLayout,llMiddleAccountName,llMiddleAccountNo,llMiddleAccountBank,
                            tvMiddleAccountName, tvMiddleAccountNo, tvMiddleAccountBank);
                    if(detailBean.getOwner_link() != null && detailBean.getOwner_link().size() > 0){
                        llOwnerAccountLayout.setVisibility(View.VISIBLE);
                        // Old rows are removed first because this runs on every reload. The index
                        // and list size are passed along so that the last row can drop its
                        // divider.
                        llOwnerAccountView.removeAllViews();
                        for(int i = 0; i < detailBean.getOwner_link().size(); i ++){
                            DespoitAccountBean midBean = detailBean.getOwner_link().get(i);
                            addOwneOrCustomerView(i,detailBean.getOwner_link().size(),llOwnerAccountView,midBean);
                        }
                    }else{
                        llOwnerAccountLayout.setVisibility(View.GONE);
                    }
                    if(detailBean.getClient_link() != null && detailBean.getClient_link().size() > 0){
                        llCustomerAccountLayout.setVisibility(View.VISIBLE);
                        // Same refill as for owners: the container is cleared, then one row is
                        // added per client account.
                        llCustomerAccountView.removeAllViews();
                        for(int i = 0; i < detailBean.getClient_link().size(); i ++){
                            DespoitAccountBean midBean = detailBean.getClient_link().get(i);
                            addOwneOrCustomerView(i,detailBean.getClient_link().size(),llCustomerAccountView,midBean);
                        }
                    }else{
                        llCustomerAccountLayout.setVisibility(View.GONE);
                    }

                    // The add-entry button follows add_status the same way the edit button follows
                    // edit_status: it is shown only for 1.
                    if("1".equals(AndroidUtils.getText(detailBean.getAdd_status()))){
                        tvDepositAdd.setVisibility(View.VISIBLE);
                    }else{
                        tvDepositAdd.setVisibility(View.GONE);
                    }
                    // With entries, a new adapter over the record's list replaces the old one and
                    // the statistics button appears. With none, the empty notice shows and the
                    // statistics button hides.
                    if(detailBean.getDeposit()!= null && detailBean.getDeposit().getLists() != null && detailBean.getDeposit().getLists().size() > 0){
                        listviewDeposit.setVisibility(View.VISIBLE);
                        tvDepositNoData.setVisibility(View.GONE);
                        tvDepositCount.setVisibility(View.VISIBLE);
                        ContractNewDetailCountAdapter dAdapter = new ContractNewDetailCountAdapter(mContext,detailBean.getDeposit().getLists());
                        listviewDeposit.setAdapter(dAdapter);
                    }else{
                        listviewDeposit.setVisibility(View.GONE);
                        tvDepositNoData.setVisibility(View.VISIBLE);
                        tvDepositCount.setVisibility(View.GONE);
                    }
                    // An empty codicil shows a fixed placeholder text instead of a blank line.
                    if(!TextUtils.isEmpty(detailBean.getCodicil())){
                        tvRemark.setText(AndroidUtils.getText(detailBean.getCodicil()));
                    }else{
                        tvRemark.setText("暂无附加条款");
                    }
                    // Sent last, so the scroll to top and the dialog dismissal follow all the view
                    // updates above; handler does not read the value 1.
                    handler.sendEmptyMessage(1);
                }
            }
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    /**
     * Fills a three-row account block from the first item of datas and ignores the rest. The block
     * hides when the list is null or empty, or when account, bank_card and bank_name are all
     * empty. Otherwise each row shows only if its own value is non-empty; for example, an item
     * with just a bank_name shows the block with only the bank row.
     */
    private void setAccountView(List<DespoitAccountBean> datas,LinearLayout llAccountLayout,LinearLayout llAccountName, LinearLayout llAccountNo, LinearLayout llAccountBank,
                                TextView tvName, TextView tvNo, TextView tvBank) {
        if(datas != null && datas.size() > 0){
            DespoitAccountBean midBean = datas.get(0);
            if(TextUtils.isEmpty(midBean.getAccount()) && TextUtils.isEmpty(midBean.getBank_card()) && TextUtils.isEmpty(midBean.getBank_name())){
                llAccountLayout.setVisibility(View.GONE);
            }else{
                llAccountLayout.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(midBean.getAccount())){
                    llAccountName.setVisibility(View.VISIBLE);
                    tvName.setText(midBean.getAccount());
                }else{
                    llAccountName.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(midBean.getBank_card())){
                    llAccountNo.setVisibility(View.VISIBLE);
                    tvNo.setText(midBean.getBank_card());
                }else{
                    llAccountNo.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(midBean.getBank_name())){
                    llAccountBank.setVisibility(View.VISIBLE);
                    tvBank.setText(midBean.getBank_name());
                }else{
                    llAccountBank.setVisibility(View.GONE);
                }
            }
        }else{
            llAccountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one account row, fills it from accountBean and appends it to mLayout, so the caller
     * must empty mLayout before a refill. Empty fields hide their rows the same way as in
     * setAccountView.
     */
    private void addOwneOrCustomerView(int index,int all,LinearLayout mLayout,final DespoitAccountBean accountBean) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_account_item_layout, null);
        TextView accountName = (TextView) child.findViewById(R.id.tv_owner_account_name);
        TextView accountNo = (TextView) child.findViewById(R.id.tv_owner_account_no);
        TextView accountBank = (TextView) child.findViewById(R.id.tv_owner_account_bank);
        ImageView img = (ImageView) child.findViewById(R.id.iv_account_pics);
        LinearLayout nameLayout = (LinearLayout) child.findViewById(R.id.ll_owner_account_name);
        LinearLayout noLayout = (LinearLayout) child.findViewById(R.id.ll_owner_account_no);
        LinearLayout bankLayout = (LinearLayout) child.findViewById(R.id.ll_owner_account_bank);
        LinearLayout imgLayout = (LinearLayout) child.findViewById(R.id.ll_account_pics);
        View line = child.findViewById(R.id.v_line);
        // Only the last row hides its divider: with all equal to 3, rows 0 and 1 keep it and row 2
        // drops it.
        if (index == all -1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(accountBean.getAccount())){
            nameLayout.setVisibility(View.VISIBLE);
            accountName.setText(accountBean.getAccount());
        }else{
            nameLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(accountBean.getBank_card())){
            noLayout.setVisibility(View.VISIBLE);
            accountNo.setText(accountBean.getBank_card());
        }else{
            noLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(accountBean.getBank_name())){
            bankLayout.setVisibility(View.VISIBLE);
            accountBank.setText(accountBean.getBank_name());
        }else{
            bankLayout.setVisibility(View.GONE);
        }

        // The image section appears only when book_type is 1; book_link is loaded with the small
        // house picture as the default image.
        if("1".equals(accountBean.getBook_type())){
            imgLayout.setVisibility(View.VISIBLE);
            SundryUtils.setImageToImageViewWithOutAddr(mContext, accountBean.getBook_link(), img,R.mipmap.default_bg_smallhouse);
        }else{
            imgLayout.setVisibility(View.GONE);
        }
        // Tapping the image opens the gallery on just this account's book_link.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GalleryActivity.class);
                ArrayList<String> pics = new ArrayList<String>();
                pics.add(accountBean.getBook_link());
                intent.putExtra("data",pics);
                intent.putExtra("index",0);
                intent.putExtra("type",0);
                if(pics.size() > 0){
                    mContext.startActivity(intent);
                }
            }
        });
        // Rows are appended in list order, so the on-screen order matches the owner or client
        // list.
        mLayout.addView(child);
    }
}
