/*
 * Screen for entering a new deposit (escrow) contract or editing an existing one, then saving it
 * to the server. onCreate reads the intent extras, and when an existing DepositDetailBean is
 * passed it fills the fixed fields and adds one inflated row for each extra owner or customer
 * account. Pickers for the deal contract, signer, date, voucher pictures, change-statement
 * pictures and extra terms are started with startActivityForResult, and onActivityResult writes
 * their results into view text and tags. On save, saveMyData validates the form, builds the
 * request parameters and the owner, customer and agency account lists, and hands the picture list
 * to a background task. That task uploads local image files and posts INT_UP to the main-thread
 * handler, whose submitData adds the picture and account JSON and sends the edit request.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.DepositAddSearchBean;
import cn.ellaza.agent.beans.DepositDetailBean;
import cn.ellaza.agent.beans.DespoitAccountBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The class implements UIDatePickerFiveMinteView.DatePickerCallback so that the sign-time picker
 * reports back through fetchDate.
 */
public class ContractNewDepositAddActivity extends BaseActivity implements View.OnClickListener, UIDatePickerFiveMinteView.DatePickerCallback, Runnable {
    /**
     * Message code that the background upload task posts to handler to trigger submitData on the
     * main thread.
     */
    public static final int INT_UP = 1;
    /**
     * Request code for the change-statement picture of one inflated owner or customer row;
     * choseTag records which row started the request.
     */
    public static final int REQUEST_PIC_IMG = 11;
    //证照 合同编号真凭证
    public static final int REQUEST_PIC_ZZ = 22;
    //选择合同编号
    public static final int REQUEST_CHOSE_HOUSE = 45;
    //更多合同内容
    public static final int REQUEST_MORE_CONT = 112;
    //签约人
    public static final int REQUEST_SEARCH_MENBER_SIGN = 536;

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
    /**
     * The tag of tvContract holds the chosen deal contract id, and saveMyData refuses to save
     * while it is null.
     */
    @Bind(R.id.tv_contract)
    TextView tvContract;
    @Bind(R.id.edt_cnum)
    ClearEditTextTrue edtCnum;
    @Bind(R.id.tv_sign_person)
    TextView tvSignPerson;
    @Bind(R.id.ll_sign_person)
    LinearLayout llSignPerson;
    @Bind(R.id.tv_sign_time)
    TextView tvSignTime;
    @Bind(R.id.ll_sign_time)
    LinearLayout llSignTime;
    @Bind(R.id.edt_price)
    ClearEditTextMoneyTrue edtPrice;
    @Bind(R.id.tv_price_dw)
    TextView tvPriceDw;
    @Bind(R.id.edt_zznum)
    ClearEditTextTrue edtZznum;
    @Bind(R.id.tv_zzpicnum)
    TextView tvZzpicnum;
    @Bind(R.id.recycler_zzpic)
    RecyclerView recyclerZzpic;
    @Bind(R.id.ll_pics)
    LinearLayout llPics;
    @Bind(R.id.edt_middle_account_no)
    ClearEditTextTrue edtMiddleAccountNo;
    @Bind(R.id.edt_middle_account_bank)
    ClearEditTextTrue edtMiddleAccountBank;
    @Bind(R.id.edt_middle_bank_name)
    ClearEditTextTrue edtMiddleBankName;
    @Bind(R.id.ll_middle_account_layout)
    LinearLayout llMiddleAccountLayout;
    @Bind(R.id.edt_owner_account_no)
    ClearEditTextTrue edtOwnerAccountNo;
    @Bind(R.id.edt_owner_account_bank)
    ClearEditTextTrue edtOwnerAccountBank;
    @Bind(R.id.edt_owner_bank_name)
    ClearEditTextTrue edtOwnerBankName;
    @Bind(R.id.ll_owner_account_layout)
    LinearLayout llOwnerAccountLayout;
    @Bind(R.id.edt_customer_account_no)
    ClearEditTextTrue edtCustomerAccountNo;
    @Bind(R.id.edt_customer_account_bank)
    ClearEditTextTrue edtCustomerAccountBank;
    @Bind(R.id.edt_customer_bank_name)
    ClearEditTextTrue edtCustomerBankName;
    @Bind(R.id.ll_customer_account_layout)
    LinearLayout llCustomerAccountLayout;
    @Bind(R.id.tv_more_cont)
    TextView tvMoreCont;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_botttom)
    LinearLayout llBotttom;
    @Bind(R.id.ll_contract_layout)
    LinearLayout llContractLayout;
    @Bind(R.id.ll_owner_more)
    LinearLayout llOwnerMore;
    @Bind(R.id.ll_customer_more)
    LinearLayout llCustomerMore;

    /**
     * Request parameters: saveMyData creates the map and fills the form fields, and submitData
     * adds the picture and account JSON before posting, so saveMyData must run first.
     */
    private Map<String, String> params;

    /**
     * Deal contract id passed in by the caller; when it is non-empty the contract picker row is
     * hidden and the id is preset as tvContract's tag.
     */
    private String choseId = "";
    /**
     * Trade type from the "tradetype" extra, defaulting to 1; it is passed to the contract search
     * screen and sent as deed_deposit_type.
     */
    private int tradeType = 1;
    private PublishHousePicAdapter zzAdapter;
    private UIDatePickerFiveMinteView mStartDatePickView = null;
    /**
     * Sign time as text. It comes from fetchDate in "yyyy-MM-dd HH:mm" form or from the loaded
     * record, and saveMyData treats an empty value as no date chosen.
     */
    private String dayStr;
    /**
     * Id of the record being edited; a non-empty value switches the title to edit mode and is sent
     * as "id".
     */
    private String deed_id;
    private DepositDetailBean detailBean;
    /**
     * Tokens of the voucher pictures, rebuilt by the upload task on each save and serialized as
     * paper_pic.
     */
    private ArrayList<String> contList;
    //业主
    private List<DespoitAccountBean> ownerList;
    //客户
    private List<DespoitAccountBean> customerList;
    //中介
    private List<DespoitAccountBean> midList;
    /**
     * Special tag of the picture container in the inflated row that last opened the picture
     * picker, such as "owner_real1"; onActivityResult uses it to find the row to update.
     */
    private String choseTag = "";

    /**
     * edtsName, edtsNo, edtsBank, picsRela, picsText and picsImg are parallel lists with one entry
     * per inflated account row at the same index. They exist only in edit mode, and the row delete
     * handler removes the same index from all six.
     */
    private ArrayList<EditText> edtsName;
    private ArrayList<EditText> edtsNo;
    private ArrayList<EditText> edtsBank;

    /**
     * picsImg, picsRela and picsText hold a row's thumbnail, picture container and count label;
     * the container's plain tag holds that row's selected MediaBean list.
     */
    private ArrayList<ImageView> picsImg;
    private ArrayList<RelativeLayout> picsRela;
    private ArrayList<TextView> picsText;

    /**
     * Prompt shown by the discard dialog; initData replaces it with the edit wording when a record
     * is loaded.
     */
    private String backToast = "是否放弃此次录入托管合同";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_deposit_add_layout);
        // Views must be bound before innitviews, which sets listeners on them and reads their
        // fields.
        ButterKnife.bind(this);
        tradeType = getIntent().getIntExtra("tradetype", 1);
        // getStringExtra returns null when the extra is absent, which innitviews treats the same
        // as empty.
        choseId = getIntent().getStringExtra("chose");
        innitviews();
        initData();
    }

    /**
     * Sets up listeners, title and the voucher preview list. It also reads detailBean from the
     * intent, so it must run before initData, which fills the form from that bean.
     */
    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleSecondright.setVisibility(View.GONE);

        tvContract.setOnClickListener(this);
        tvSignPerson.setOnClickListener(this);
        tvSignTime.setOnClickListener(this);
        llPics.setOnClickListener(this);
        tvMoreCont.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // Presetting the tag lets saveMyData pass its contract check even though the picker row is
        // hidden.
        if (!TextUtils.isEmpty(choseId)) {
            llContractLayout.setVisibility(View.GONE);
            tvContract.setTag(choseId);
        }

        // A "data" extra means edit mode; its id becomes deed_id, which picks the title here and
        // is sent as "id" on save.
        detailBean = getIntent().getParcelableExtra("data");
        if (detailBean != null) {
            deed_id = detailBean.getId();
        }
        if (!TextUtils.isEmpty(deed_id)) {
            tvTitleName.setText("修改托管合同");
        } else {
            tvTitleName.setText("录入托管合同");
        }

        //------------凭证--------------------
        int spanCount = 1;
        // Single-row horizontal staggered grid, so the voucher thumbnails scroll sideways in one
        // line.
        recyclerZzpic.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerZzpic.setLayoutManager(layoutManager);
        ArrayList<MediaBean> lists = new ArrayList<MediaBean>();
        zzAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerZzpic.setAdapter(zzAdapter);
        // Tapping any preview thumbnail opens the full voucher picker, the same as tapping
        // ll_pics.
        zzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //凭证
                setZzPicsClick();
            }
        });

        initTimePicker();
    }

    @Override
    public void initData() {
        // In edit mode this copies every stored value into the form, including the view tags that
        // saveMyData reads, such as the contract id and signer id.
        if (detailBean != null) {
            backToast = "是否放弃此次修改托管合同";
            tvContract.setText(detailBean.getDeed_no());
            tvContract.setTag(detailBean.getDeed_id());
            edtCnum.setText(AndroidUtils.getText(detailBean.getDeed_deposit_no()));
            tvSignPerson.setText(AndroidUtils.getText(detailBean.getSigning_user_id_nickname()));
            tvSignPerson.setTag(detailBean.getSigning_user_id());
            // A time of "0" is treated like an empty one and leaves the date unset. Any other
            // value is parsed as a long and formatted into dayStr, so a non-numeric value would
            // throw NumberFormatException here.
            if (!TextUtils.isEmpty(detailBean.getDeed_deposit_time()) && !"0".equals(detailBean.getDeed_deposit_time())) {
                dayStr = AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getDeed_deposit_time()));
                tvSignTime.setText(dayStr);
            }
            edtPrice.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));
            edtZznum.setText(AndroidUtils.getText(detailBean.getDeed_paper_no()));
            // Stored voucher pictures become MediaBeans with the remote thumbnail link as path and
            // the thumbnail key as token. Because the path is remote, the upload task later
            // resends the token and does not upload a file.
            if (detailBean.getPaper_pic() != null && detailBean.getPaper_pic().size() > 0) {
                ArrayList<MediaBean> datas = new ArrayList<MediaBean>();
                for (int i = 0; i < detailBean.getPaper_pic().size(); i++) {
                    ImBean itemBean = detailBean.getPaper_pic().get(i);
                    MediaBean imgBean = new MediaBean();
                    String path = itemBean.getThumb_link();
                    imgBean.setImgPath(path);
                    imgBean.setToken(itemBean.getThumb());
                    imgBean.setDescribe("");
                    imgBean.setType(1);
                    datas.add(imgBean);
                }
                setMyPic(datas, llPics, tvZzpicnum, recyclerZzpic, zzAdapter);
            }
            // Only the first agency account is shown; any further entries in account_link are not
            // displayed.
            if (detailBean.getAccount_link() != null && detailBean.getAccount_link().size() > 0) {
                DespoitAccountBean midBean = detailBean.getAccount_link().get(0);
                edtMiddleAccountNo.setText(AndroidUtils.getText(midBean.getAccount()));
                edtMiddleAccountBank.setText(AndroidUtils.getText(midBean.getBank_card()));
                edtMiddleBankName.setText(AndroidUtils.getText(midBean.getBank_name()));
            }
            // The row lists are created only here, so in new-entry mode they stay null and
            // saveMyData skips extra rows.
            edtsName=new ArrayList<>();
            edtsNo=new ArrayList<>();
            edtsBank=new ArrayList<>();

            picsText=new ArrayList<>();
            picsRela=new ArrayList<>();
            picsImg=new ArrayList<>();

            // The first owner account fills the fixed owner fields, and each later entry becomes
            // an inflated row. For example, three owner entries fill the fields from index 0 and
            // add rows 1 and 2 tagged "owner_edt_no1" and "owner_edt_no2".
            if (detailBean.getOwner_link() != null && detailBean.getOwner_link().size() > 0) {
                DespoitAccountBean ownerBean = detailBean.getOwner_link().get(0);
                edtOwnerAccountNo.setText(AndroidUtils.getText(ownerBean.getAccount()));
                edtOwnerAccountBank.setText(AndroidUtils.getText(ownerBean.getBank_card()));
                edtOwnerBankName.setText(AndroidUtils.getText(ownerBean.getBank_name()));
                // Existing children are cleared before the extra rows are added, so they are not
                // duplicated.
                if(detailBean.getOwner_link().size()>1){
                    llOwnerMore.setVisibility(View.VISIBLE);
                    llOwnerMore.removeAllViews();
                    for(int i=1;i<detailBean.getOwner_link().size();i++){
                        DespoitAccountBean owner=detailBean.getOwner_link().get(i);
                        setOwnerCtView(i,"owner",llOwnerMore,owner);
                    }
                }
            }
            // Customer rows use the tag prefix "cusomter". saveMyData sends any row whose tag
            // lacks "owner" to the customer list.
            if (detailBean.getClient_link() != null && detailBean.getClient_link().size() > 0) {
                DespoitAccountBean ctBean = detailBean.getClient_link().get(0);
                edtCustomerAccountNo.setText(AndroidUtils.getText(ctBean.getAccount()));
                edtCustomerAccountBank.setText(AndroidUtils.getText(ctBean.getBank_card()));
                edtCustomerBankName.setText(AndroidUtils.getText(ctBean.getBank_name()));
                if(detailBean.getClient_link().size()>1){
                    llCustomerMore.setVisibility(View.VISIBLE);
                    llCustomerMore.removeAllViews();
                    for(int i=1;i<detailBean.getClient_link().size();i++){
                        DespoitAccountBean owner=detailBean.getClient_link().get(i);
                        setOwnerCtView(i,"cusomter",llCustomerMore,owner);
                    }
                }
            }
            // Extra contract terms are shown in tvMoreCont and sent back unchanged as codicil on
            // save.
            tvMoreCont.setText(AndroidUtils.getText(detailBean.getCodicil()));
        }
    }

    //创建业主客户Item
    private void setOwnerCtView(int index,String tag, LinearLayout llOwnerMore,DespoitAccountBean owner){
        // Inflated with a null parent, so the row's root layout params are not applied until it is
        // added to the container at the end.
        View child=LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_account_item_delete_layout,null);
        LinearLayout delete=(LinearLayout)child.findViewById(R.id.iv_delete);
        EditText edtNo=(EditText)child.findViewById(R.id.edt_account_no);
        EditText edtBankNo=(EditText)child.findViewById(R.id.edt_account_bank);
        EditText edtBankName=(EditText)child.findViewById(R.id.edt_bank_name);
        //变更凭证
        LinearLayout llPic=(LinearLayout)child.findViewById(R.id.ll_pic);
        TextView tvPicNum=(TextView)child.findViewById(R.id.tv_pic_num);
        RelativeLayout real=(RelativeLayout)child.findViewById(R.id.rela_pic);
        ImageView img=(ImageView)child.findViewById(R.id.iv_img);

        // Each child gets a special tag of prefix plus role plus index, such as
        // "owner_edt_bankno2". These tags are how the delete handler finds the row's list index
        // and how saveMyData tells owner rows from customer rows.
        edtNo.setTag(R.string.special,tag+"_edt_no"+index);
        edtBankNo.setTag(R.string.special,tag+"_edt_bankno"+index);
        edtBankName.setTag(R.string.special,tag+"_edt_bankname"+index);

        tvPicNum.setTag(R.string.special,tag+"_num"+index);
        real.setTag(R.string.special,tag+"_real"+index);
        img.setTag(R.string.special,tag+"_img"+index);
        delete.setTag(R.string.special,tag+"delete"+index);

        // The plain tag of the account-name field holds the book type. saveMyData reads it, and a
        // value of "0" makes that row require a change-statement picture.
        edtNo.setTag(owner.getBook_type());

        edtsName.add(edtNo);
        edtsNo.add(edtBankNo);
        edtsBank.add(edtBankName);
        picsRela.add(real);
        picsText.add(tvPicNum);
        picsImg.add(img);
        edtNo.setText(owner.getAccount());
        edtBankNo.setText(owner.getBank_card());
        edtBankName.setText(owner.getBank_name());
        // Rows of book type "0" show the picture area, pre-filled with the stored book link and
        // token as a one-item list in the container's tag. Other rows hide it.
        if("0".equals(owner.getBook_type())){
            llPic.setVisibility(View.VISIBLE);

            MediaBean mBean=new MediaBean();
            mBean.setType(1);
            mBean.setImgPath(owner.getBook_link());
            mBean.setToken(owner.getBook());
            ArrayList<MediaBean> list=new ArrayList<>();
            list.add(mBean);
            real.setTag(list);
            Glide.with(mContext).load(owner.getBook_link()).fallback( R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(img);

            // The thumbnail and the count label do the same thing: they record this row's
            // container tag in choseTag and open the picker with the current pictures, if any.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseTag=real.getTag(R.string.special).toString();
                    if (real.getTag() == null) {
                        startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "11"), REQUEST_PIC_IMG);
                    } else {
                        ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) real.getTag();
                        startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("addType", "11"), REQUEST_PIC_IMG);
                    }
                }
            });
            tvPicNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseTag=real.getTag(R.string.special).toString();
                    if (real.getTag() == null) {
                        startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "11"), REQUEST_PIC_IMG);
                    } else {
                        ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) real.getTag();
                        startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("addType", "11"), REQUEST_PIC_IMG);
                    }
                }
            });
        }else{
            llPic.setVisibility(View.GONE);
        }

        // The delete button's special tag is prefix + "delete" + index. Replacing "delete" with
        // "_edt_no" yields the name field's tag, for example "ownerdelete2" becomes
        // "owner_edt_no2", and the first match fixes the index to remove from all six parallel
        // lists.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llOwnerMore.removeView(child);
                for(int i=0;i<edtsName.size();i++){
                    String deleteStr=v.getTag(R.string.special).toString().replace("delete","_edt_no");
                    if(deleteStr.equals(edtsName.get(i).getTag(R.string.special).toString())){
                        edtsName.remove(i);
                        edtsNo.remove(i);
                        edtsBank.remove(i);
                        picsRela.remove(i);
                        picsText.remove(i);
                        picsImg.remove(i);
                        break;
                    }
                }
            }
        });

        // The row is added to the container passed in, which is llOwnerMore or llCustomerMore; the
        // delete handler removes it from that same container.
        llOwnerMore.addView(child);
    }

    /**
     * Stores the full list in llPics' tag and shows its count, but gives the adapter at most the
     * first three. For example, five pictures show "共5个" and three previews.
     */
    private void setMyPic(ArrayList<MediaBean> pics, LinearLayout llPics, TextView tvPic, RecyclerView recyclerPic, PublishHousePicAdapter adapter) {
        llPics.setTag(pics);
        tvPic.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvPic.setTextSize(12f);
        tvPic.setText("共" + pics.size() + "个");
        recyclerPic.setVisibility(View.VISIBLE);
        if (pics.size() > 3) {
            ArrayList<MediaBean> lists = new ArrayList();
            for (int i = 0; i < 3; i++) {
                lists.add(pics.get(i));
            }
            adapter.setDatas(lists);
        } else {
            adapter.setDatas(pics);
        }
    }

    /**
     * The picker delivers the chosen date through fetchDate because this activity is registered as
     * its callback.
     */
    private void initTimePicker() {
        mStartDatePickView = new UIDatePickerFiveMinteView(this, false, "");
        mStartDatePickView.setmCallback(this);
    }

    /**
     * Opens the upload screen with addType "10"; when pictures already exist it passes them as
     * "data" so they can be edited rather than replaced from scratch.
     */
    private void setZzPicsClick() {
        if (llPics.getTag() == null) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "10"), REQUEST_PIC_ZZ);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("addType", "10"), REQUEST_PIC_ZZ);
        }
    }

    @Override
    public void fetchDate(Date date, UIDatePickerFiveMinteView view) {
        // Minute precision. This text is what saveMyData turns into deed_deposit_time with
        // AndroidUtils.getTimeLongFormat1.
        dayStr = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm");
        tvSignTime.setText(dayStr);
    }

    /**
     * Both the back key and the title's left button go through this dialog. Only the first button,
     * position 0, finishes the activity, and dismissing the dialog keeps the screen open.
     */
    private void doBackDetail() {
        String[] btnarr_f = {"确定放弃", "暂不放弃"};
        DialogMaker.showSimpleAlertDialog(mContext, backToast, "", btnarr_f, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 0) {
                    finish();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, false, true, null);
    }

    @Override
    public void onBackPressed() {
        doBackDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_save:
                saveMyData();
                break;
            case R.id.tv_more_cont:
                // The current extra-terms text is handed to the editor, which returns the edited
                // text under "data" for REQUEST_MORE_CONT.
                String moreStr = AndroidUtils.getText(tvMoreCont.getText().toString().trim());
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", moreStr).putExtra("type", "11"), REQUEST_MORE_CONT);
                break;
            case R.id.tv_contract:
                // The search screen gets the trade type so it can offer matching contracts; its
                // result sets the contract text and id tag.
                startActivityForResult(new Intent(mContext, ContractNewDepositAddSearchActivity.class).putExtra("trade_type", tradeType), REQUEST_CHOSE_HOUSE);
                break;
            case R.id.tv_sign_person:
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class), REQUEST_SEARCH_MENBER_SIGN);
                break;
            case R.id.tv_sign_time:
                // Guard so a second tap does not reopen the picker while it is already showing.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvSignTime);
                }
                break;
            case R.id.ll_pics:
                //凭证
                setZzPicsClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PIC_IMG:
                // Results are applied only when the picker returned OK with a "media" extra;
                // otherwise the row keeps its previous pictures.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    // Finds the row whose container special tag equals choseTag. Tags include the
                    // prefix and index, so only that one row is updated.
                    for (int i = 0; i < picsRela.size(); i++) {
                        if (picsRela.get(i).getTag(R.string.special).toString().equals(choseTag)) {
                            if (datas != null && datas.size() > 0) {
                                picsRela.get(i).setTag(datas);
                                picsText.get(i).setTextColor(getResources().getColor(R.color.new_gray_666666));
                                picsText.get(i).setTextSize(12f);
                                picsText.get(i).setText("共" + datas.size() + "个");
                                picsRela.get(i).setVisibility(View.VISIBLE);

                                // A path containing "http" is treated as a remote URL and loaded
                                // directly, and any other path as a local file. Only the first
                                // picture is used as the thumbnail.
                                if (datas.get(0).getImgPath().contains("http")) {
                                    Glide.with(mContext).load(datas.get(0).getImgPath()).fallback( R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(picsImg.get(i));
                                } else {
                                    Glide.with(mContext).load(new File(datas.get(0).getImgPath())).fallback( R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(picsImg.get(i));
                                }
                            } else {
                                // An empty result clears the row's picture tag and hides the
                                // container. saveMyData then stops with its change-statement
                                // prompt for a book-type "0" row.
                                picsRela.get(i).setTag(null);
                                picsText.get(i).setText("请上传（选填）");
                                picsText.get(i).setTextColor(getResources().getColor(R.color.new_gray_666666));
                                picsText.get(i).setTextSize(14f);

                                picsRela.get(i).setVisibility(View.GONE);
                            }
                        }
                    }

                }
                break;
            case REQUEST_PIC_ZZ:
                // 证照
                if (resultCode == RESULT_OK && data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        // This does the same as setMyPic: the full list goes in the tag, and at
                        // most three items go to the preview adapter.
                        llPics.setTag(datas);
                        tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvZzpicnum.setTextSize(12f);
                        tvZzpicnum.setText("共" + datas.size() + "个");
                        recyclerZzpic.setVisibility(View.VISIBLE);
                        if (datas.size() > 3) {
                            ArrayList<MediaBean> lists = new ArrayList();
                            for (int i = 0; i < 3; i++) {
                                lists.add(datas.get(i));
                            }
                            zzAdapter.setDatas(lists);
                        } else {
                            zzAdapter.setDatas(datas);
                        }

                    } else {
                        // An empty selection clears the voucher list, so the upload task has no
                        // pictures to send and paper_pic is left out.
                        llPics.setTag(null);
                        tvZzpicnum.setText("请上传");
                        tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvZzpicnum.setTextSize(14f);
                        recyclerZzpic.setVisibility(View.GONE);
                    }
                }
                break;
            case REQUEST_CHOSE_HOUSE:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {

                    DepositAddSearchBean bean = data.getParcelableExtra("data");
                    //合同信息
                    if (bean != null) {
                        tvContract.setText(bean.getDeed_no());
                        // The returned bean's id replaces any preset or loaded contract id and is
                        // what saveMyData sends as deed_id.
                        tvContract.setTag(bean.getId());
                    }
                }
                break;
            case REQUEST_MORE_CONT:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvMoreCont.setText(content);
                }
                break;
            case REQUEST_SEARCH_MENBER_SIGN:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    KayMemberBean bean = data.getParcelableExtra("data");
                    // The label is built as HTML, with the nickname, an em-space and the
                    // organization title in gray; Html.fromHtml turns it into styled text.
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                    tvSignPerson.setText(Html.fromHtml(strPerson));
                    // The member id in the tag is what saveMyData sends as signing_user_id; the
                    // label text is display only.
                    tvSignPerson.setTag(bean.getId());
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: contract, contract
     * number, signer, date, amount, then each account group. Nothing is sent until every check
     * passes. The three account lists are rebuilt on each call so earlier attempts leave no
     * entries behind.
     */
    private void saveMyData() {
        //业主
        ownerList = new ArrayList<>();
        //客户
        customerList = new ArrayList<>();
        midList = new ArrayList<DespoitAccountBean>();

        if (tvContract.getTag() == null) {
            CommonUtils.showToast(mContext, "请选择成交合同", Toast.LENGTH_SHORT);
            return;
        }
        // The contract id is read only from the tag, which is set by the intent, the loaded record
        // or the contract picker.
        String contract_id = tvContract.getTag().toString();

        String noStr = edtCnum.getText().toString().trim();
        if (TextUtils.isEmpty(noStr)) {
            CommonUtils.showToast(mContext, "请填写托管合同编号", Toast.LENGTH_SHORT);
            return;
        }
        if (tvSignPerson.getTag() == null) {
            CommonUtils.showToast(mContext, "请选择签约人", Toast.LENGTH_SHORT);
            return;
        }

        String deal_user_id = tvSignPerson.getTag().toString();

        // The date is checked through dayStr, not through the label text.
        if (TextUtils.isEmpty(dayStr)) {
            CommonUtils.showToast(mContext, "请选择签约日期", Toast.LENGTH_SHORT);
            return;
        }

        String priceStr = edtPrice.getText().toString();
        if (TextUtils.isEmpty(priceStr)) {
            CommonUtils.showToast(mContext, "请填写托管金额", Toast.LENGTH_SHORT);
            return;
        }

        String zzNoStr = edtZznum.getEditableText().toString().trim();
        // May be null when no voucher was chosen; the upload task then skips voucher uploads.
        ArrayList<MediaBean> picsBean = (ArrayList<MediaBean>) llPics.getTag();

        //中介
        String midNameStr = edtMiddleAccountNo.getEditableText().toString().trim();
        String midNoStr = edtMiddleAccountBank.getEditableText().toString().trim();
        String midBankStr = edtMiddleBankName.getEditableText().toString().trim();
        // Each fixed account group is all-or-nothing. If any of its three fields is filled, all
        // three are required; for example, a lone bank name triggers the account-name prompt. An
        // empty group adds nothing to its list.
        if (!TextUtils.isEmpty(midNameStr) || !TextUtils.isEmpty(midNoStr) || !TextUtils.isEmpty(midBankStr)) {
            if (TextUtils.isEmpty(midNameStr)) {
                CommonUtils.showToast(mContext, "请输入账户名称", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(midNoStr)) {
                CommonUtils.showToast(mContext, "请输入银行账号", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(midBankStr)) {
                CommonUtils.showToast(mContext, "请输入开户银行", Toast.LENGTH_SHORT);
                return;
            }
            DespoitAccountBean midData = new DespoitAccountBean();
            midData.setAccount(AndroidUtils.getText(midNameStr));
            midData.setBank_card(AndroidUtils.getText(midNoStr));
            midData.setBank_name(AndroidUtils.getText(midBankStr));
            midList.add(midData);
        }

        //业主
        String ownerNameStr = edtOwnerAccountNo.getEditableText().toString().trim();
        String ownerNoStr = edtOwnerAccountBank.getEditableText().toString().trim();
        String ownerBankStr = edtOwnerBankName.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(ownerNameStr) || !TextUtils.isEmpty(ownerNoStr) || !TextUtils.isEmpty(ownerBankStr)) {
            if (TextUtils.isEmpty(ownerNameStr)) {
                CommonUtils.showToast(mContext, "请输入账户名称", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(ownerNoStr)) {
                CommonUtils.showToast(mContext, "请输入银行账号", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(ownerBankStr)) {
                CommonUtils.showToast(mContext, "请输入开户银行", Toast.LENGTH_SHORT);
                return;
            }
            DespoitAccountBean ownerData = new DespoitAccountBean();
            ownerData.setAccount(AndroidUtils.getText(ownerNameStr));
            ownerData.setBank_card(AndroidUtils.getText(ownerNoStr));
            ownerData.setBank_name(AndroidUtils.getText(ownerBankStr));
            ownerList.add(ownerData);
        }

        //客户
        String ctNameStr = edtCustomerAccountNo.getEditableText().toString().trim();
        String ctNoStr = edtCustomerAccountBank.getEditableText().toString().trim();
        String ctBankStr = edtCustomerBankName.getEditableText().toString().trim();

        if (!TextUtils.isEmpty(ctNameStr) || !TextUtils.isEmpty(ctNoStr) || !TextUtils.isEmpty(ctBankStr)) {
            if (TextUtils.isEmpty(ctNameStr)) {
                CommonUtils.showToast(mContext, "请输入账户名称", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(ctNoStr)) {
                CommonUtils.showToast(mContext, "请输入银行账号", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(ctBankStr)) {
                CommonUtils.showToast(mContext, "请输入开户银行", Toast.LENGTH_SHORT);
                return;
            }
            DespoitAccountBean ctData = new DespoitAccountBean();
            ctData.setAccount(AndroidUtils.getText(ctNameStr));
            ctData.setBank_card(AndroidUtils.getText(ctNoStr));
            ctData.setBank_name(AndroidUtils.getText(ctBankStr));
            customerList.add(ctData);
        }

        // Extra rows are walked by index in the parallel lists; the six lists stay aligned because
        // the delete handler removes from all of them together.
        if (edtsName != null && edtsName.size() > 0) {
            for (int i = 0; i < edtsName.size(); i++) {
                String nameStr = edtsName.get(i).getText().toString();
                String banknoStr = edtsNo.get(i).getText().toString();
                String bankStr = edtsBank.get(i).getText().toString();

                // This is the book type stored as the plain tag in setOwnerCtView.
                String nameType = edtsName.get(i).getTag().toString();

                // The bank-number field's special tag, such as "owner_edt_bankno1", decides below
                // whether the row goes to the owner or the customer list.
                String type = edtsNo.get(i).getTag(R.string.special).toString();

               Log.e("测试","类型---->"+nameType+"   "+type);

                DespoitAccountBean ownerData = new DespoitAccountBean();
                // A row of book type "0" must have a change-statement picture, and once it does
                // the outgoing book_type becomes "1".
                if ("0".equals(nameType)) {
                    //上传变更
                   Log.e("测试","2---->"+picsRela.get(i).getTag());
                    if (picsRela.get(i).getTag() == null) {
                        CommonUtils.showToast(mContext, "请选择账户变更声明书", Toast.LENGTH_SHORT);
                        return;
                    }
                    ArrayList<MediaBean> upImg = (ArrayList<MediaBean>) picsRela.get(i).getTag();
                    ownerData.setBook_type("1");
                    MediaBean media = upImg.get(0);
                    // A remote picture with a token keeps that token as book. A local picture
                    // leaves book empty and its file path in book_link, and the upload task
                    // replaces them with the uploaded key and an empty link.
                    if (media.getImgPath().contains("http") && !TextUtils.isEmpty(media.getToken())) {
                        ownerData.setBook(media.getToken());
                        ownerData.setBook_link(media.getImgPath());
                    } else {
                        ownerData.setBook("");
                        ownerData.setBook_link(media.getImgPath());
                    }
                }

               Log.e("测试","3---->"+ownerData.getBook());
                //数据校验
                if (!TextUtils.isEmpty(nameStr) || !TextUtils.isEmpty(banknoStr) || !TextUtils.isEmpty(bankStr) || !TextUtils.isEmpty(ownerData.getBook())) {
                    if (TextUtils.isEmpty(nameStr)) {
                        CommonUtils.showToast(mContext, "请输入账户名称", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (TextUtils.isEmpty(banknoStr)) {
                        CommonUtils.showToast(mContext, "请输入银行账号", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (TextUtils.isEmpty(bankStr)) {
                        CommonUtils.showToast(mContext, "请输入开户银行", Toast.LENGTH_SHORT);
                        return;
                    }

                    ownerData.setAccount(nameStr);
                    ownerData.setBank_card(banknoStr);
                    ownerData.setBank_name(bankStr);

                    if(type.contains("owner")){
                        ownerList.add(ownerData);
                    }else {
                        customerList.add(ownerData);
                    }
                }
            }
        }

        String bzStr = tvMoreCont.getText().toString();

        // The progress dialog appears before the request is assembled and stays up across the
        // background upload and the final post.
        showPostDialog("", false);

        params = new HashMap<String, String>();
        params.put("deed_id", contract_id);
        // tradeType is sent as deed_deposit_type; deed_id, by contrast, carries the chosen
        // contract id and not the record id.
        params.put("deed_deposit_type", tradeType + "");
        params.put("deed_deposit_no", noStr);
        params.put("signing_user_id", deal_user_id);
        // Converts the sign-time text back to a long with AndroidUtils.getTimeLongFormat1; it is
        // the counterpart of getTimeFormat2 used when loading.
        params.put("deed_deposit_time", AndroidUtils.getTimeLongFormat1(dayStr) + "");
        // Commas are stripped after AndroidUtils.getGsonText, so an amount shown with grouping
        // separators, such as "1,200.00", is sent as "1200.00".
        params.put("price", AndroidUtils.getGsonText(priceStr).replace(",", ""));
        if (!TextUtils.isEmpty(zzNoStr)) {
            params.put("deed_paper_no", zzNoStr);
        }
        //中介
        if (midList != null && midList.size() > 0) {
            params.put("agency_link", new Gson().toJson(midList));
        }

        params.put("codicil", bzStr);

        // Sending "id" makes the request edit the loaded record; without it the same endpoint
        // receives only the new contract's data.
        if (!TextUtils.isEmpty(deed_id)) {
            params.put("id", deed_id);
        }
        // The owner and customer lists are not passed in; the upload task reads and changes the
        // activity's fields directly.
        upload(picsBean);
    }

    /**
     * A new single-thread executor per save. shutdown right after submit still lets the submitted
     * task run to completion while refusing further tasks.
     */
    private void upload(ArrayList<MediaBean> contBean) {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        newSingleThreadExecutor.submit(new UploadPictureRunnable(contBean));
        newSingleThreadExecutor.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * Runs off the main thread. It turns voucher pictures into tokens in contList and replaces
     * local change-statement paths in the account lists with uploaded keys, then hands off to the
     * handler.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> contData = null;

        private UploadPictureRunnable(
                ArrayList<MediaBean> contBean) {
            this.contData = contBean;
        }

        @Override
        public void run() {
            // contList is replaced on each save, so tokens from earlier saves are not sent again.
            contList = new ArrayList<String>();
            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    // An empty path or a path containing "http" is treated as already on the
                    // server, so only its token is added; other paths are uploaded as local files.
                    if (TextUtils.isEmpty(contData.get(i).getImgPath()) || contData.get(i).getImgPath().contains("http")) {
                        contList.add(contData.get(i).getToken());
                    } else {
                        // Each upload callback adds the first result map's "data" value to
                        // contList; an empty result adds nothing for that picture.
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    contList.add(map.get("data"));
                                }
                            }
                        }, false);
                    }
                }
            }
            //业主上传
            if (ownerList != null && ownerList.size() > 0) {
                for (int i = 0; i < ownerList.size(); i++) {
                    // Only entries whose book_link is a non-empty local path are uploaded; remote
                    // links and empty links keep their existing book value.
                    if (!TextUtils.isEmpty(ownerList.get(i).getBook_link()) && !ownerList.get(i).getBook_link().contains("http")) {
                        int finalI = i;
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(ownerList.get(i).getBook_link()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    // finalI captures the loop index for the callback. On success
                                    // the entry gets the uploaded key as book and an empty
                                    // book_link.
                                    ownerList.get(finalI).setBook(map.get("data"));
                                    ownerList.get(finalI).setBook_link("");
                                }
                            }
                        }, false);
                    }
                }
            }
            //客户上传
            if (customerList != null && customerList.size() > 0) {
                for (int i = 0; i < customerList.size(); i++) {
                    if (!TextUtils.isEmpty(customerList.get(i).getBook_link()) && !customerList.get(i).getBook_link().contains("http")) {
                        int finalI = i;
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(customerList.get(i).getBook_link()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    customerList.get(finalI).setBook(map.get("data"));
                                    customerList.get(finalI).setBook_link("");
                                }
                            }
                        }, false);
                    }
                }
            }
            // submitData reads contList, ownerList and customerList when this is
            // handled, so they must be filled by then.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Created during construction on the main thread, so this Handler uses the main Looper and
     * submitData runs there, where dialogs and activity results can be handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    submitData();
                    break;
            }
        }
    };

    /**
     * contList, ownerList and customerList are non-null here because saveMyData and the upload
     * task create them before INT_UP is sent. An empty list means its key is left out of params
     * rather than sent as an empty array.
     */
    private void submitData() {
        if (contList.size() > 0) {
            params.put("paper_pic", new Gson().toJson(contList));
        }

        if (ownerList.size() > 0) {
            params.put("owner_link", new Gson().toJson(ownerList));
        }

        if (customerList.size() > 0) {
            params.put("client_link", new Gson().toJson(customerList));
        }

        // On success a non-empty response is parsed as ResultBean; RESULT_OK is set for the caller
        // and its message is shown in the success dialog. An empty response does nothing, and
        // errors are ignored.
        doPostRequest("DeedDeposit/edit_deed_deposit", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }
}
