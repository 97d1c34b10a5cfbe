/*
 * Drives a property title check for one record: it loads the saved check from the server, shows it
 * either read-only or as an editable form, and posts the answers back as a draft, a final
 * submission, or a request to clear the draft. The tag extra read in innitviews picks the mode;
 * 0x18 locks every control, and any other value wires up the radio groups, pickers and judgment
 * rows. Radio changes write short string codes into the rgChose fields and call changeChose, which
 * decides which final judgment rows are offered and resets the judgment each time. On submit,
 * onClick checks every code in a fixed order; if judgment 5 needs a locally picked image, upload
 * runs on a worker thread and the main-thread handler calls addContract once it gets UP_FINISH.
 * The detail request also posts WHAT to the handler, which builds the check-time picker only after
 * checkBean has been filled.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.PropertyCheckBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.SelectorView;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.iwf.photopicker.PhotoPicker;

import org.apache.http.Header;

/**
 * Acts as its own listener for clicks, date picks, the camera/album selector and radio-group
 * changes, so each callback below reads and writes the same fields on this instance.
 */
public class PropertyCheckUpActivity extends BaseActivity implements View.OnClickListener, UIDatePickerFiveMinteView.DatePickerCallback, SelectorView.SelectorCallback, RadioGroup.OnCheckedChangeListener, Runnable {
    /**
     * Request code for FilePropertyListActivity; its result is read in onActivityResult to set the
     * certificate label and propertyNum.
     */
    public static final int REQUEST_LIST = 0x315;
    /**
     * Display mode taken from the "tag" extra: 0x18 means read-only throughout this class, and any
     * other value (default 0x16) means the form can be edited and saved.
     */
    private int actTag = 0;
    /**
     * Created as a field initializer, so the Handler binds to the looper of the thread that builds
     * the activity, which is the main thread; the upload worker uses it to get back onto the UI
     * thread before calling addContract.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Sent at the end of a successful detail load, so checkBean is always non-null
                // when this case runs.
                case WHAT:
                    //详情加载完成后初始化查验时间选择器
                    if (!TextUtils.isEmpty(checkBean.getSign_time())) {
                        // The picker exists only when the server returned a sign time; if it did
                        // not, mStartDatePickView stays null and tapping the check-time label does
                        // nothing.
                        mStartDatePickView = new UIDatePickerFiveMinteView(PropertyCheckUpActivity.this, true, checkBean.getSign_time());
                        mStartDatePickView.setmCallback(PropertyCheckUpActivity.this);
                        // The server value is treated as whole seconds and multiplied by 1000L to
                        // get milliseconds for Date; for example "1500000000" becomes
                        // 1500000000000 ms.
                        mStartDatePickView.setDate(new Date(Long.parseLong(checkBean.getSign_time()) * 1000L));
                    }
                    break;
                // Sent by UploadPictureRunnable after the image upload call returns, so
                // addContract runs on the main thread with whatever backSha the upload produced.
                case UP_FINISH:
                    //图片上传结束后提交
                    addContract();
                    break;
            }
        }
    };
    /**
     * Message id for "detail loaded"; it must differ from UP_FINISH and INT-based ids because
     * dispatchMessage switches on msg.what alone.
     */
    public static final int WHAT = 0x1C8;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_hall)
    TextView tvHall;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_property)
    TextView tvProperty;
    @Bind(R.id.tv_housetype)
    TextView tvHousetype;
    @Bind(R.id.tv_checktime)
    TextView tvChecktime;
    @Bind(R.id.rg_isall)
    RadioGroup rgIsall;
    @Bind(R.id.rb_isall_a)
    RadioButton rbIsallA;
    @Bind(R.id.rb_isall_b)
    RadioButton rbIsallB;
    @Bind(R.id.rb_isall_c)
    RadioButton rbIsallC;
    @Bind(R.id.ll_isallnext)
    LinearLayout llIsallnext;
    @Bind(R.id.rg_isnext)
    RadioGroup rgIsnext;
    @Bind(R.id.rb_isnext_a)
    RadioButton rbIsnextA;
    @Bind(R.id.rb_isnext_b)
    RadioButton rbIsnextB;
    @Bind(R.id.rb_isnext_c)
    RadioButton rbIsnextC;
    @Bind(R.id.rg_propertyreal)
    RadioGroup rgPropertyreal;
    @Bind(R.id.rb_propertyreal_a)
    RadioButton rbPropertyrealA;
    @Bind(R.id.rb_propertyreal_b)
    RadioButton rbPropertyrealB;
    @Bind(R.id.rg_cardsreal)
    RadioGroup rgCardsreal;
    @Bind(R.id.rb_cardsreal_a)
    RadioButton rbCardsrealA;
    @Bind(R.id.rb_cardsreal_b)
    RadioButton rbCardsrealB;
    @Bind(R.id.rg_isclose)
    RadioGroup rgIsclose;
    @Bind(R.id.rb_isclose_a)
    RadioButton rbIscloseA;
    @Bind(R.id.rb_isclose_b)
    RadioButton rbIscloseB;
    @Bind(R.id.rg_issale)
    RadioGroup rgIssale;
    @Bind(R.id.rb_issale_a)
    RadioButton rbIssaleA;
    @Bind(R.id.rb_issale_b)
    RadioButton rbIssaleB;
    @Bind(R.id.rg_ismortgage)
    RadioGroup rgIsmortgage;
    @Bind(R.id.rb_ismortgage_a)
    RadioButton rbIsmortgageA;
    @Bind(R.id.rb_ismortgage_b)
    RadioButton rbIsmortgageB;
    @Bind(R.id.rg_landtype)
    RadioGroup rgLandtype;
    @Bind(R.id.rb_landtype_a)
    RadioButton rbLandtypeA;
    @Bind(R.id.rb_landtype_b)
    RadioButton rbLandtypeB;
    @Bind(R.id.rg_housefrom)
    RadioGroup rgHousefrom;
    @Bind(R.id.rb_housefrom_a)
    RadioButton rbHousefromA;
    @Bind(R.id.rb_housefrom_b)
    RadioButton rbHousefromB;
    @Bind(R.id.rb_housefrom_c)
    RadioButton rbHousefromC;
    @Bind(R.id.rg_sale)
    LinearLayout rgSale;
    @Bind(R.id.ll_nosale_a)
    LinearLayout llNosaleA;
    @Bind(R.id.iv_nosale_a)
    ImageView ivNosaleA;
    @Bind(R.id.ll_nosale_b)
    LinearLayout llNosaleB;
    @Bind(R.id.iv_nosale_b)
    ImageView ivNosaleB;
    @Bind(R.id.ll_nosale_c)
    LinearLayout llNosaleC;
    @Bind(R.id.iv_nosale_c)
    ImageView ivNosaleC;
    @Bind(R.id.rg_nosale)
    LinearLayout rgNosale;
    @Bind(R.id.ll_nosale)
    LinearLayout llNosale;
    @Bind(R.id.ll_sale_a)
    LinearLayout llSaleA;
    @Bind(R.id.iv_sale_a)
    ImageView ivSaleA;
    @Bind(R.id.ll_sale_b)
    LinearLayout llSaleB;
    @Bind(R.id.iv_sale_b)
    ImageView ivSaleB;
    @Bind(R.id.ll_sale)
    LinearLayout llSale;
    @Bind(R.id.ll_uppiclayout)
    LinearLayout llUppiclayout;
    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.real_addone)
    RelativeLayout realAddone;
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    /**
     * These person-count, name and ID-card rows only display the three-part result from
     * setDBResult; innitviews disables them in both modes so the user can never change them.
     */
    @Bind(R.id.rb_personnum_a)
    RadioButton rbPersonnumA;
    @Bind(R.id.rb_personnum_b)
    RadioButton rbPersonnumB;
    @Bind(R.id.rb_name_a)
    RadioButton rbNameA;
    @Bind(R.id.rb_name_b)
    RadioButton rbNameB;
    @Bind(R.id.rb_cards_a)
    RadioButton rbCardsA;
    @Bind(R.id.rb_cards_b)
    RadioButton rbCardsB;
    @Bind(R.id.rg_personnum)
    RadioGroup rgPersonnum;
    @Bind(R.id.rg_name)
    RadioGroup rgName;
    @Bind(R.id.rg_cards)
    RadioGroup rgCards;


    /**
     * Stays null until the detail response arrives with a non-empty sign time; the check-time
     * click handler tests for null before showing it.
     */
    private UIDatePickerFiveMinteView mStartDatePickView = null;
    /**
     * Check time exactly as sent to the server in check_time; it is filled either from the
     * detail's check_time or from fetchDate, and the submit check treats "" and "0" as missing.
     */
    private String sign_time = "";

    private UIWheelNewView uiUserYearPickView = null;
    /**
     * Property-right choices built once in getProperRightData; the house-type wheel offers them,
     * and getDataCont uses them to turn a saved estate_type id back into its display title.
     */
    private List<DefaultPickBean> sourceData;
    /**
     * 房产类型
     ***/
    private String estate_type = "";
    /**
     * Bottom sheet offering camera or album; its choice comes back through setVideoSelector.
     */
    private SelectorView selectorView;

    /**
     * Labels passed to SelectorView, in the order it shows them.
     */
    private String[] data = {"拍照", "从手机相册选择"};
    /**
     * Either a local file path from the camera or album, or a link loaded from the server detail;
     * onClick uses whether it contains "http" to decide between uploading first and submitting
     * directly.
     */
    private String fistPath;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Server-side value for the seller power-of-attorney image, sent as seller_entrust; it comes
     * from the detail's seller_entrust or from the "data" entry of the upload response.
     */
    private String backSha;
    /**
     * Record id from the "id" extra, used only as the "id" parameter of the detail request.
     */
    private String pid = "";
    /**
     * Detail returned by the server; null until the first successful load, which is why setBack
     * and the certificate click check it before use.
     */
    private PropertyCheckBean checkBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera writes to capturePath while this activity may be destroyed, so the path is
        // restored here before any result can be delivered.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
        }
        setContentView(R.layout.activity_propertycheckup_layout);
        // getProperRightData must run before initData because the detail callback looks up
        // estate_type in sourceData; innitviews must also come first so pid, actTag and the radio
        // listeners are set before the request goes out.
        ButterKnife.bind(this);
        getProperRightData();
        innitviews();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera output path across recreation; without it onActivityResult
        // would look for the photo under a null path.
        outState.putString("capturePath", capturePath);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void initData() {
        // The loading dialog is not cancelable and is dismissed in both the success and failure
        // callbacks of getDataCont.
        showLoadingDialog("", false);
        getDataCont();
    }


    private void innitviews() {
        pid = getIntent().getStringExtra("id");
        // Without a "tag" extra the mode defaults to 0x16, which takes the editable branch below.
        actTag = getIntent().getIntExtra("tag", 0x16);
        tvTitleLeft.setOnClickListener(this);
        tvProperty.setOnClickListener(this);
        realAddone.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        // Both areas start hidden; changeChose, the judgment clicks and the detail callback show
        // them again when the answers call for it.
        llUppiclayout.setVisibility(View.GONE);
        llIsallnext.setVisibility(View.GONE);
        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);

        // These three rows are output only, filled by setDBResult, so they are disabled before the
        // mode is even checked.
        rbPersonnumA.setEnabled(false);
        rbPersonnumB.setEnabled(false);
        rbNameA.setEnabled(false);
        rbNameB.setEnabled(false);
        rbCardsA.setEnabled(false);
        rbCardsB.setEnabled(false);

        // Read-only mode disables every answer button and hides the post button, but still lets
        // tv_property and the image tile respond, so saved files can be viewed.
        if (actTag == 0x18) {
            //只读显示
            rbIsallA.setEnabled(false);
            rbIsallB.setEnabled(false);
            rbIsallC.setEnabled(false);
            rbIsnextA.setEnabled(false);
            rbIsnextB.setEnabled(false);
            rbIsnextC.setEnabled(false);
            rbPropertyrealA.setEnabled(false);
            rbPropertyrealB.setEnabled(false);
            rbCardsrealA.setEnabled(false);
            rbCardsrealB.setEnabled(false);
            rbIscloseA.setEnabled(false);
            rbIscloseB.setEnabled(false);
            rbIssaleA.setEnabled(false);
            rbIssaleB.setEnabled(false);
            rbIsmortgageA.setEnabled(false);
            rbIsmortgageB.setEnabled(false);
            rbLandtypeA.setEnabled(false);
            rbLandtypeB.setEnabled(false);
            rbHousefromA.setEnabled(false);
            rbHousefromB.setEnabled(false);
            rbHousefromC.setEnabled(false);
            btnPost.setVisibility(View.GONE);
            // Removing the compound drawables drops the picker indicators from these labels, and
            // no click listener is attached to them in this branch.
            tvChecktime.setCompoundDrawables(null, null, null, null);
            tvHousetype.setCompoundDrawables(null, null, null, null);

        } else {
            // Only in edit mode do the house-type, check-time and judgment rows get click
            // listeners.
            tvHousetype.setOnClickListener(this);
            tvChecktime.setOnClickListener(this);
            llNosaleA.setOnClickListener(this);
            llNosaleB.setOnClickListener(this);
            llNosaleC.setOnClickListener(this);
            llSaleA.setOnClickListener(this);
            llSaleB.setOnClickListener(this);
            //可进行保存
            btnPost.setVisibility(View.VISIBLE);
            // Listeners are attached before the detail loads, so the setChecked calls that restore
            // a draft in getDataCont also run onCheckedChanged and changeChose.
            addRgChange();


        }


    }


    private void getProperRightData() {

        // The property-right list is read from JSON cached in preferences under a fixed key; each
        // item becomes a DefaultPickBean whose id is the item's id turned into a string and whose
        // title is its name.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        sourceData = new ArrayList<>();
        List<AttrItemBean> lists = bean.getProperty_right();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean(lists.get(i).getId() + "", lists.get(i).getName()));
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                setBack();
                break;
            case R.id.btn_post:
                //提交
                if (TextUtils.isEmpty(propertyNum)) {
                    CommonUtils.showToast(mContext, "档案产权人不能为空", Toast.LENGTH_SHORT);

                } else if (TextUtils.isEmpty(rgChoseA) || rgChoseA.equals("0")) {
                    CommonUtils.showToast(mContext, "请选择合同签订人与档案产权人包含关系", Toast.LENGTH_SHORT);
                } else {
                    // When the signer is a co-owner or an agent (relation "2" or "3") the
                    // notarization answer rgChoseAa is required first; the remaining checks are
                    // the same as in the relation "1" branch below.
                    if ("2".equals(rgChoseA) || "3".equals(rgChoseA)) {
                        if (TextUtils.isEmpty(rgChoseAa) || rgChoseAa.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择未签合同产权人是否有委托公证书", Toast.LENGTH_SHORT);

                        } else if (TextUtils.isEmpty(rgChoseB) || rgChoseB.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择合同房产产权证真伪", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(rgChoseC) || rgChoseC.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择参与查询的产权人身份证真伪", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(rgChoseD) || rgChoseD.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择是否被查封冻结", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(rgChoseE) || rgChoseE.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择是否被限制交易", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(rgChoseF) || rgChoseF.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择是否存在抵押,担保等他项权利", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(rgChoseG) || rgChoseG.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择所占用的土地类型", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(rgChoseH) || rgChoseH.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择该房产来源", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(estate_type) || estate_type.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择该房产类型", Toast.LENGTH_SHORT);
                        } else if (TextUtils.isEmpty(sign_time) || sign_time.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择查验时间", Toast.LENGTH_SHORT);

                        } else if (TextUtils.isEmpty(rgChoseI) || rgChoseI.equals("0")) {
                            CommonUtils.showToast(mContext, "请选择综合判断", Toast.LENGTH_SHORT);
                        } else {
                            // Judgment "5" needs the seller power-of-attorney image; any other
                            // judgment code submits right away without touching fistPath.
                            if ("5".equals(rgChoseI)) {
                                //上传卖方委托公证书
                                if (TextUtils.isEmpty(fistPath)) {
                                    CommonUtils.showToast(mContext, "请选择委托公证书", Toast.LENGTH_SHORT);
                                } else {
                                    showPostDialog("", false);
                                    // A path containing "http" came from the server detail and
                                    // already has a backSha, so it is submitted as is; a local
                                    // path is uploaded first, and addContract runs later from the
                                    // UP_FINISH message.
                                    if (fistPath.contains("http")) {
                                        addContract();
                                    } else {
                                        upload();
                                    }

                                }
                            } else {
                                showWaitDialog("", false, null);
                                addContract();
                            }
                        }
                    } else if (TextUtils.isEmpty(rgChoseB) || rgChoseB.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择合同房产产权证真伪", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(rgChoseC) || rgChoseC.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择参与查询的产权人身份证真伪", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(rgChoseD) || rgChoseD.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择是否被查封冻结", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(rgChoseE) || rgChoseE.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择是否被限制交易", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(rgChoseF) || rgChoseF.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择是否存在抵押,担保等他项权利", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(rgChoseG) || rgChoseG.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择所占用的土地类型", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(rgChoseH) || rgChoseH.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择该房产来源", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(estate_type) || estate_type.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择该房产类型", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(sign_time) || sign_time.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择查验时间", Toast.LENGTH_SHORT);

                    } else if (TextUtils.isEmpty(rgChoseI) || rgChoseI.equals("0")) {
                        CommonUtils.showToast(mContext, "请选择综合判断", Toast.LENGTH_SHORT);
                    } else {
                        if ("5".equals(rgChoseI)) {
                            //上传卖方委托公证书
                            if (TextUtils.isEmpty(fistPath)) {
                                CommonUtils.showToast(mContext, "请选择委托公证书", Toast.LENGTH_SHORT);
                            } else {
                                showPostDialog("", false);
                                if (fistPath.contains("http")) {
                                    addContract();
                                } else {
                                    upload();
                                }

                            }
                        } else {
                            showWaitDialog("", false, null);
                            addContract();
                        }
                    }
                }
                break;

            case R.id.real_addone://上传委托公证书
                // In read-only mode the tile opens the saved image in GalleryActivity as a
                // one-item list at index 0; in edit mode it offers camera or album.
                if (actTag == 0x18) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(fistPath);
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    selectorView.showAtBottom(relaAll);
                }
                break;
            case R.id.tv_property://点击上传产权证
                // Ignored until the detail has loaded, because the contract id and confirm id come
                // from checkBean.
                if (checkBean == null) {
                    break;
                }
                Intent propIntent = new Intent(mContext, FilePropertyListActivity.class);
                propIntent.putExtra("tag", actTag);
                propIntent.putExtra("cid", checkBean.getContract_id());
                propIntent.putExtra("pid", checkBean.getProperty_confirm_id());
                // The child screen gets the same mode tag, so a read-only check also opens its
                // file list read-only.
                startActivityForResult(propIntent, REQUEST_LIST);
                AndroidUtils.activity_In(mContext);
                break;
            case R.id.tv_housetype:
                //房产类型
                uiUserYearPickView = new UIWheelNewView(this, sourceData, tvHousetype);
                uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        tvHousetype.setText(bean.getTitle());
                        estate_type = bean.getId();

                    }

                    @Override
                    public void clearData() {
                        tvHousetype.setText("");
                        estate_type = "";
                    }
                });
                uiUserYearPickView.showAtBottom(v);
                break;

            case R.id.tv_checktime:
                // The isShowing test keeps a second tap from opening the same popup twice while it
                // is already on screen.
                if (mStartDatePickView != null && !mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvChecktime);
                }
                break;
            case R.id.ll_nosale_a:
                // The five judgment rows behave as one radio group by hand: setResertAll greys all
                // five icons, then the tapped one turns blue and its code 1 to 5 goes into
                // rgChoseI.
                setResertAll();
                ivNosaleA.setImageResource(R.drawable.radio_blue);
                rgChoseI = "1";
                break;
            case R.id.ll_nosale_b:
                setResertAll();
                ivNosaleB.setImageResource(R.drawable.radio_blue);
                rgChoseI = "2";
                break;
            case R.id.ll_nosale_c:
                setResertAll();
                ivNosaleC.setImageResource(R.drawable.radio_blue);
                rgChoseI = "3";
                break;
            case R.id.ll_sale_a:
                setResertAll();
                ivSaleA.setImageResource(R.drawable.radio_blue);
                rgChoseI = "4";
                // Code "4" hides the image area and code "5" shows it; codes 1 to 3 leave its
                // visibility as it was.
                llUppiclayout.setVisibility(View.GONE);
                break;
            case R.id.ll_sale_b:
                setResertAll();
                ivSaleB.setImageResource(R.drawable.radio_blue);
                rgChoseI = "5";
                llUppiclayout.setVisibility(View.VISIBLE);

                break;
        }
    }

    private void setBack() {
        // Read-only screens, or screens whose detail never loaded, close at once; otherwise the
        // user is asked whether to keep or drop the draft.
        if (actTag == 0x18 || checkBean == null) {
            finish();
            AndroidUtils.activity_Out(mContext);
        } else {
            // The first listener passed saves the draft through saveContract and the second clears
            // it through clearContract; both dismiss the shared dialog first.
            AndroidUtils.showChoseDialog(mContext, "", "未完成查验,是否保存草稿?", "清空草稿", "保存草稿", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtils.choseDialog.dismiss();
                    saveContract();

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtils.choseDialog.dismiss();
                    clearContract();
                }
            });
        }

    }


    /**
     * Greys all five judgment icons; it only changes images and never touches rgChoseI.
     */
    private void setResertAll() {
        ivNosaleA.setImageResource(R.drawable.radio_gray);
        ivNosaleB.setImageResource(R.drawable.radio_gray);
        ivNosaleC.setImageResource(R.drawable.radio_gray);
        ivSaleA.setImageResource(R.drawable.radio_gray);
        ivSaleB.setImageResource(R.drawable.radio_gray);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Back is always consumed here and routed through setBack, so leaving an editable check
        // always goes through the draft prompt.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            setBack();
            handled = true;

        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    @Override
    public void setVideoSelector(int state) {
        // The selector reports camera as 0x89B4 and album as 0x89B3; any other state does nothing.
        if (state == 0x89B4) {// 拍照

            // Without mounted external storage the camera is not launched, and nothing tells the
            // user.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                DateFormat df = new DateFormat();
                // The file name is built from the current time in the pattern yyyyMMdd_kkmmss plus
                // ".jpg", so two shots in the same second would get the same name.
                String name = df.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA))
                        + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                file.mkdirs();
                // Stored in the field before the camera starts, because the camera writes to this
                // path and onActivityResult reads the file back from it.
                capturePath = AppConstant.IMAGE_PATH + name;
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(capturePath)));
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(captureIntent, INT);
            }
        } else if (state == 0x89B3) {// 系统相册
            // The album picker allows one photo and hides its own camera tile; its result is
            // handled under request code 233.
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setSelected(selectedPhotos)
                    .start(this);

        }
    }


    @Override
    public void fetchDate(Date date, UIDatePickerFiveMinteView view) {
        // sign_time gets the value from AndroidUtils.getTenDotTime and is what gets sent to the
        // server, while the label shows a separate human-readable format of the same date.
        sign_time = AndroidUtils.getTenDotTime(date.getTime());
        String time = StringUtils.formatDate(date, "yyyy-MM-dd [E] HH:mm");
        tvChecktime.setText(time);
    }

    /**
     * Output path for the current camera shot; saved and restored with the instance state.
     */
    private String capturePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Only a RESULT_OK result with at least one path replaces fistPath; a cancelled or
            // empty pick keeps the earlier image.
            case 233://相册选择回调
                if (resultCode == RESULT_OK) {
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // With a photo count of 1 only the first path matters; it replaces fistPath
                    // and is shown in the preview.
                    if (photos != null && photos.size() > 0) {
                        fistPath = photos.get(0);
                        ivPicone.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(new File(fistPath))
                                .placeholder(R.drawable.default_bg_house)
                                .error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPicone);
                    }
                }
                break;

            // The result code is not read here; the shot counts only if the file at capturePath
            // exists, which a cancelled capture normally leaves absent.
            case INT://拍照回调
                File cameraFile = new File(capturePath);
                if (cameraFile.exists()) {
                    String cameraPath = cameraFile.getAbsolutePath();
                    fistPath = cameraPath;
                    ivPicone.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(new File(fistPath))
                            .placeholder(R.drawable.default_bg_house)
                            .error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPicone);

                    // The media-scan broadcast makes the new photo visible to gallery apps; it
                    // does not affect what this screen uploads.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(cameraFile);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
                break;
            // The child screen returns the number of uploaded certificate files as "size" and the
            // three-part comparison as "dbdata".
            case REQUEST_LIST:
                String size = data.getStringExtra("size");
                String dbData = data.getStringExtra("dbdata");
                // Any count above zero marks the certificate as uploaded; for example "2" sets the
                // label to 已上传 and propertyNum to "1", while "0" or no value clears both, which
                // blocks submission.
                if (!TextUtils.isEmpty(size)) {
                    if (Integer.parseInt(size) > 0) {
                        tvProperty.setText("已上传");
                        propertyNum = "1";
                    } else {
                        tvProperty.setText("");
                        propertyNum = "";
                    }
                } else {
                    tvProperty.setText("");
                    propertyNum = "";
                }
                // The comparison string from the child screen replaces the one loaded with the
                // detail.
                setDBResult(dbData);

                break;
        }
    }

    /**
     * The nine answer groups are wired only in edit mode; the three display-only rows never get a
     * listener.
     */
    private void addRgChange() {
        rgIsall.setOnCheckedChangeListener(this);
        rgIsnext.setOnCheckedChangeListener(this);
        rgPropertyreal.setOnCheckedChangeListener(this);
        rgCardsreal.setOnCheckedChangeListener(this);
        rgIsclose.setOnCheckedChangeListener(this);
        rgIssale.setOnCheckedChangeListener(this);
        rgIsmortgage.setOnCheckedChangeListener(this);
        rgLandtype.setOnCheckedChangeListener(this);
        rgHousefrom.setOnCheckedChangeListener(this);
    }

    private String rgChoseA;
    private String rgChoseAa;
    private String rgChoseB;
    private String rgChoseC;
    private String rgChoseD;
    private String rgChoseE;
    private String rgChoseF;
    private String rgChoseG;
    private String rgChoseH;
    private String rgChoseI;


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each group writes a code from "1" upward for its checked button; checkedId values that
        // match no case, such as the -1 from clearCheck, leave the fields unchanged.
        switch (group.getId()) {
            case R.id.rg_isall:
                // 合同签订人与档案的关系
                switch (checkedId) {
                    case R.id.rb_isall_a:
                        //是本人
                        llIsallnext.setVisibility(View.GONE);
                        // Changing the relation always empties the notarization answer, both the
                        // buttons and rgChoseAa, because clearCheck reports -1 and would not reset
                        // the code by itself.
                        rgIsnext.clearCheck();
                        rgChoseA = "1";
                        rgChoseAa = "";
                        changeChose();
                        break;
                    case R.id.rb_isall_b:
                        //是共有人
                        llIsallnext.setVisibility(View.VISIBLE);
                        rgIsnext.clearCheck();
                        rgChoseA = "2";
                        rgChoseAa = "";
                        changeChose();
                        break;
                    case R.id.rb_isall_c:
                        //是代理人
                        llIsallnext.setVisibility(View.VISIBLE);
                        rgIsnext.clearCheck();
                        rgChoseA = "3";
                        rgChoseAa = "";
                        changeChose();
                        break;
                }
                break;
            // The notarization answer feeds changeChose: "1" leaves only judgments 1 to 3, and "2"
            // makes judgment 4 unclickable.
            case R.id.rg_isnext:
                switch (checkedId) {
                    case R.id.rb_isnext_a:
                        //没有委托公证书
                        rgChoseAa = "1";
                        changeChose();

                        break;
                    case R.id.rb_isnext_b:
                        //卖方委托公证书
                        rgChoseAa = "2";
                        changeChose();
                        break;

                    case R.id.rb_isnext_c:
                        //合作机构委托公证书
                        rgChoseAa = "3";
                        changeChose();
                        break;
                }
                break;
            case R.id.rg_propertyreal:
                switch (checkedId) {
                    case R.id.rb_propertyreal_a:
                        //否
                        rgChoseB = "1";
                        changeChose();
                        break;
                    case R.id.rb_propertyreal_b:
                        //是
                        rgChoseB = "2";
                        changeChose();
                        break;
                }
                break;
            case R.id.rg_cardsreal:
                switch (checkedId) {
                    case R.id.rb_cardsreal_a:
                        //否
                        rgChoseC = "1";
                        changeChose();
                        break;
                    case R.id.rb_cardsreal_b:
                        //是
                        rgChoseC = "2";
                        changeChose();
                        break;
                }
                break;
            case R.id.rg_isclose:
                switch (checkedId) {
                    case R.id.rb_isclose_a:
                        //否
                        rgChoseD = "1";
                        changeChose();
                        break;
                    case R.id.rb_isclose_b:
                        //是
                        rgChoseD = "2";
                        changeChose();
                        break;
                }
                break;
            case R.id.rg_issale:
                switch (checkedId) {
                    case R.id.rb_issale_a:
                        //否
                        rgChoseE = "1";
                        changeChose();
                        break;
                    case R.id.rb_issale_b:
                        //是
                        rgChoseE = "2";
                        changeChose();
                        break;
                }
                break;
            case R.id.rg_ismortgage:
                switch (checkedId) {
                    case R.id.rb_ismortgage_a:
                        //否
                        rgChoseF = "1";
                        changeChose();
                        break;
                    case R.id.rb_ismortgage_b:
                        //是
                        rgChoseF = "2";
                        changeChose();
                        break;
                }
                break;
            // Land type and house source do not call changeChose, so changing them keeps the
            // current judgment.
            case R.id.rg_landtype:
                switch (checkedId) {
                    case R.id.rb_landtype_a:
                        //国有土地
                        rgChoseG = "1";
                        break;
                    case R.id.rb_landtype_b:
                        //集体土地
                        rgChoseG = "2";

                        break;
                }
                break;
            case R.id.rg_housefrom:
                switch (checkedId) {
                    case R.id.rb_housefrom_a:
                        //参与安选的私盘
                        rgChoseH = "1";
                        break;
                    case R.id.rb_housefrom_b:
                        //未参与安选的私盘
                        rgChoseH = "2";
                        break;
                    case R.id.rb_housefrom_c:
                        //代理其他品牌的房源
                        rgChoseH = "3";
                        break;
                }
                break;
        }
    }

    /**
     * 获取产权查验详情
     */
    private void getDataCont() {
        // The id comes from the intent; "type" is "1" in read-only mode and "2" otherwise.
        Map<String, String> params = new HashMap<>();
        params.put("id", pid);
        if (actTag == 0x18) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }
        doGetReqestReturnWithHeader("Property/confirmDetail", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                dismissDialog();
                // Every later field read in this callback depends on this bean, and it is also
                // what addContract, saveContract and clearContract read their ids from.
                checkBean = new Gson().fromJson(result, PropertyCheckBean.class);
                tvTitle.setText(checkBean.getHouses_title());
                tvHall.setText(checkBean.getDoor() + checkBean.getBuilding_area_text());
                tvAddress.setText(checkBean.getAddress());
                Glide.with(mContext)
                        .load(checkBean.getThumb_link())
                        .fallback(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house)
                        .into(ivHead);
                // A check time of "" or "0" counts as none, so sign_time stays "" and the submit
                // check asks for a time.
                if (!TextUtils.isEmpty(checkBean.getCheck_time()) && !"0".equals(checkBean.getCheck_time())) {
                    sign_time = checkBean.getCheck_time();
                    tvChecktime.setText(AndroidUtils.getTimeFormat3(Long.parseLong(checkBean.getCheck_time())));
                }

                //房产类型
                if (!TextUtils.isEmpty(checkBean.getReal_estate_type())) {
                    // The id is kept even if no source item matches it; the label is only filled
                    // when one does.
                    estate_type = checkBean.getReal_estate_type();
                    for (int i = 0; i < sourceData.size(); i++) {
                        Log.e("房产类型", "-->" + sourceData.get(i).getId() + "   " + sourceData.get(i).getTitle());
                        if (estate_type.equals(sourceData.get(i).getId())) {
                            tvHousetype.setText(sourceData.get(i).getTitle());
                            break;
                        }
                    }
                }
                //是否已上传产权证
                if ("1".equals(checkBean.getHas_property_info())) {
                    tvProperty.setText("已上传");
                    propertyNum = "1";
                }//核实相关一二三信息
                // If the detail says a certificate exists, propertyNum becomes "1" just as after a
                // non-empty file list; the comparison string is then drawn by setDBResult.
                setDBResult(checkBean.getArchives_contract_diff());

                // Read-only mode marks saved answers by swapping the button drawable to
                // radio_gray1 instead of checking them, so no change listener fires and no code
                // field is filled.
                if (actTag == 0x18) {
                    //显示详情时查询结果
                    //1.是否与购房合同记录房产一致
                    if ("1".equals(checkBean.getContract_real_estate_tof())) {
                        rbPropertyrealA.setButtonDrawable(R.drawable.radio_gray1);
                    } else if ("2".equals(checkBean.getContract_real_estate_tof())) {
                        rbPropertyrealB.setButtonDrawable(R.drawable.radio_gray1);
                    }
                    rbPropertyrealA.setEnabled(false);
                    rbPropertyrealB.setEnabled(false);
                    //2.产权人身份证真伪
                    if ("1".equals(checkBean.getProperty_owner_tof())) {
                        rbCardsrealA.setButtonDrawable(R.drawable.radio_gray1);
                    } else if ("2".equals(checkBean.getProperty_owner_tof())) {
                        rbCardsrealB.setButtonDrawable(R.drawable.radio_gray1);
                    }
                    rbCardsrealA.setEnabled(false);
                    rbCardsrealB.setEnabled(false);
                    //3.是否被查封冻结
                    if ("1".equals(checkBean.getClosed_down_yon())) {
                        rbIscloseA.setButtonDrawable(R.drawable.radio_gray1);
                    } else if ("2".equals(checkBean.getClosed_down_yon())) {
                        rbIscloseB.setButtonDrawable(R.drawable.radio_gray1);
                    }
                    rbIscloseA.setEnabled(false);
                    rbIscloseB.setEnabled(false);
                    //4.是否被限制交易
                    if ("1".equals(checkBean.getTied_transaction_yon())) {
                        rbIssaleA.setButtonDrawable(R.drawable.radio_gray1);
                    } else if ("2".equals(checkBean.getTied_transaction_yon())) {
                        rbIssaleB.setButtonDrawable(R.drawable.radio_gray1);
                    }
                    rbIssaleA.setEnabled(false);
                    rbIssaleB.setEnabled(false);
                    //5.是否存在抵押、担保等他项权力
                    if ("1".equals(checkBean.getMortgage_assure_yon())) {
                        rbIsmortgageA.setButtonDrawable(R.drawable.radio_gray1);
                    } else if ("2".equals(checkBean.getMortgage_assure_yon())) {
                        rbIsmortgageB.setButtonDrawable(R.drawable.radio_gray1);
                    }
                    rbIsmortgageA.setEnabled(false);
                    rbIsmortgageB.setEnabled(false);
                    //6土地类型
                    if ("1".equals(checkBean.getLand_type())) {
                        rbLandtypeA.setButtonDrawable(R.drawable.radio_gray1);
                    } else if ("2".equals(checkBean.getLand_type())) {
                        rbLandtypeB.setButtonDrawable(R.drawable.radio_gray1);
                    }
                    rbLandtypeA.setEnabled(false);
                    rbLandtypeB.setEnabled(false);
                    //房源类型
                    switch (checkBean.getReal_estate_source()) {
                        case "1":
                            //参与安选的私盘
                            rbHousefromA.setButtonDrawable(R.drawable.radio_gray1);
                            break;
                        case "2":
                            //未参与安选的私盘
                            rbHousefromB.setButtonDrawable(R.drawable.radio_gray1);
                            break;
                        case "3":
                            //代理其他品牌的房源
                            rbHousefromC.setButtonDrawable(R.drawable.radio_gray1);
                            break;

                    }
                    rbHousefromA.setEnabled(false);
                    rbHousefromB.setEnabled(false);
                    rbHousefromC.setEnabled(false);
                    //合同签订人与档案的关系
                    switch (checkBean.getRelation()) {
                        case "1":
                            //是产权人本人
                            rbIsallA.setButtonDrawable(R.drawable.radio_gray1);
                            break;
                        case "2":
                            //是产权人共有人
                            rbIsallB.setButtonDrawable(R.drawable.radio_gray1);
                            // For co-owner and agent relations the notarization row is shown and
                            // marked through setNextResult.
                            llIsallnext.setVisibility(View.VISIBLE);
                            setNextResult(checkBean.getHas_property());
                            break;
                        case "3":
                            //代理本人
                            rbIsallC.setButtonDrawable(R.drawable.radio_gray1);
                            llIsallnext.setVisibility(View.VISIBLE);
                            setNextResult(checkBean.getHas_property());
                            break;
                    }
                    rbIsallA.setEnabled(false);
                    rbIsallB.setEnabled(false);
                    rbIsallC.setEnabled(false);

                    //共有方综合判断

                    switch (checkBean.getTogether_traded()) {
                        case "1":
                            //可签署不一致共有方同意信
                            ivNosaleA.setImageResource(R.drawable.radio_gray1);
                            // Codes 1 to 3 hide the sale group and codes 4 and 5 hide the no-sale
                            // group, so a read-only screen shows only the group holding the saved
                            // judgment.
                            llSale.setVisibility(View.GONE);
                            break;
                        case "2":
                            //可签署合作机构委托公证书
                            ivNosaleB.setImageResource(R.drawable.radio_gray1);
                            llSale.setVisibility(View.GONE);
                            break;
                        case "3":
                            //不可交易
                            ivNosaleC.setImageResource(R.drawable.radio_gray1);
                            llSale.setVisibility(View.GONE);
                            break;
                        case "4":
                            //可签署委托单
                            ivSaleA.setImageResource(R.drawable.radio_gray1);
                            llNosale.setVisibility(View.GONE);
                            llUppiclayout.setVisibility(View.GONE);
                            break;
                        case "5":
                            //可签署卖方委托公证书
                            ivSaleB.setImageResource(R.drawable.radio_gray1);
                            llNosale.setVisibility(View.GONE);
                            llUppiclayout.setVisibility(View.VISIBLE);
                            ivPicone.setVisibility(View.VISIBLE);
                            // For judgment "5" the saved image link fills fistPath and its server
                            // value fills backSha.
                            backSha = checkBean.getSeller_entrust();
                            fistPath = checkBean.getSeller_entrust_link();
                            Glide.with(mContext)
                                    .load(fistPath)
                                    .fallback(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .into(ivPicone);
                            break;
                    }

                } else {
                    //填写时，回显已保存的查询结果
                    rgChoseB = checkBean.getContract_real_estate_tof();
                    // In edit mode each restore calls setChecked, which runs onCheckedChanged and
                    // sets the same code again before calling changeChose.
                    if (!TextUtils.isEmpty(rgChoseB)) {
                        if ("1".equals(rgChoseB)) {
                            //否
                            rbPropertyrealA.setChecked(true);
                        } else if ("2".equals(rgChoseB)) {
                            //是
                            rbPropertyrealB.setChecked(true);
                        } else {
                            // Values other than "1" and "2" are emptied, so the submit check
                            // treats them as unanswered instead of sending them back.
                            rgChoseB = "";
                        }
                    }

                    rgChoseC = checkBean.getProperty_owner_tof();

                    if (!TextUtils.isEmpty(rgChoseC)) {
                        if ("1".equals(rgChoseC)) {
                            //否
                            rbCardsrealA.setChecked(true);
                        } else if ("2".equals(rgChoseC)) {
                            //是
                            rbCardsrealB.setChecked(true);
                        } else {
                            rgChoseC = "";
                        }
                    }
                    rgChoseD = checkBean.getClosed_down_yon();

                    if (!TextUtils.isEmpty(rgChoseD)) {
                        if ("1".equals(rgChoseD)) {
                            //否
                            rbIscloseA.setChecked(true);
                        } else if ("2".equals(rgChoseD)) {
                            //是
                            rbIscloseB.setChecked(true);
                        } else {
                            rgChoseD = "";
                        }
                    }
                    rgChoseE = checkBean.getTied_transaction_yon();

                    if (!TextUtils.isEmpty(rgChoseE)) {
                        if ("1".equals(rgChoseE)) {
                            //否
                            rbIssaleA.setChecked(true);
                        } else if ("2".equals(rgChoseE)) {
                            //是
                            rbIssaleB.setChecked(true);
                        } else {
                            rgChoseE = "";
                        }
                    }
                    rgChoseF = checkBean.getMortgage_assure_yon();

                    if (!TextUtils.isEmpty(rgChoseF)) {
                        if ("1".equals(rgChoseF)) {
                            //否
                            rbIsmortgageA.setChecked(true);
                        } else if ("2".equals(rgChoseF)) {
                            //是
                            rbIsmortgageB.setChecked(true);
                        } else {
                            rgChoseF = "";
                        }
                    }
                    rgChoseG = checkBean.getLand_type();

                    if (!TextUtils.isEmpty(rgChoseG)) {
                        if ("1".equals(rgChoseG)) {
                            //国有土地
                            rbLandtypeA.setChecked(true);
                        } else if ("2".equals(rgChoseG)) {
                            //集体土地
                            rbLandtypeB.setChecked(true);
                        } else {
                            rgChoseG = "";
                        }
                    }
                    rgChoseH = checkBean.getReal_estate_source();

                    if (!TextUtils.isEmpty(rgChoseH)) {
                        switch (rgChoseH) {
                            case "1":
                                //参与安选的私盘
                                rbHousefromA.setChecked(true);
                                break;
                            case "2":
                                //未参与安选的私盘
                                rbHousefromB.setChecked(true);
                                break;
                            case "3":
                                //代理其他品牌的房源
                                rbHousefromC.setChecked(true);
                                break;

                        }
                    }

                    // The relation is restored after the five questions because checking a
                    // relation button runs clearCheck on the notarization group and empties
                    // rgChoseAa; setNextResult then sets the notarization answer again.
                    rgChoseA = checkBean.getRelation();
                    if (!TextUtils.isEmpty(rgChoseA)) {
                        switch (rgChoseA) {
                            case "1":
                                //是产权人本人
                                rbIsallA.setChecked(true);
                                break;
                            case "2":
                                //是产权人共有人
                                rbIsallB.setChecked(true);
                                llIsallnext.setVisibility(View.VISIBLE);
                                setNextResult(checkBean.getHas_property());
                                break;
                            case "3":
                                //代理本人
                                rbIsallC.setChecked(true);
                                llIsallnext.setVisibility(View.VISIBLE);
                                setNextResult(checkBean.getHas_property());
                                break;
                        }
                    }

                    // The judgment must be restored last: every earlier setChecked ran
                    // changeChose, which empties rgChoseI and greys the judgment icons, so
                    // restoring it sooner would be wiped out.
                    rgChoseI = checkBean.getTogether_traded();
                    if (!TextUtils.isEmpty(rgChoseI)) {
                        switch (rgChoseI) {
                            case "1":
                                //可签署不一致共有方同意信
                                ivNosaleA.setImageResource(R.drawable.radio_blue);
                                llSale.setVisibility(View.GONE);
                                break;
                            case "2":
                                //可签署合作机构委托公证书
                                ivNosaleB.setImageResource(R.drawable.radio_blue);
                                llSale.setVisibility(View.GONE);
                                break;
                            case "3":
                                //不可交易
                                ivNosaleC.setImageResource(R.drawable.radio_blue);
                                llSale.setVisibility(View.GONE);
                                break;
                            case "4":
                                //可签署委托单
                                ivSaleA.setImageResource(R.drawable.radio_blue);
                                llUppiclayout.setVisibility(View.GONE);
                                break;
                            case "5":
                                //可签署卖方委托公证书
                                ivSaleB.setImageResource(R.drawable.radio_blue);
                                llUppiclayout.setVisibility(View.VISIBLE);
                                ivPicone.setVisibility(View.VISIBLE);
                                backSha = checkBean.getSeller_entrust();
                                fistPath = checkBean.getSeller_entrust_link();
                                Glide.with(mContext)
                                        .load(fistPath)
                                        .fallback(R.drawable.default_bg_house)
                                        .error(R.drawable.default_bg_house)
                                        .into(ivPicone);
                                break;
                        }
                    }

                }
                // Building the date picker is left to the handler so it happens after checkBean
                // and sign_time are set.
                handler.sendEmptyMessage(WHAT);

            }

            // On failure the loading dialog is closed but checkBean stays null, so back closes the
            // screen at once and the certificate tap is ignored.
            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });
    }

    /**
     * Shows the notarization answer: read-only mode only swaps drawables, while edit mode stores
     * the code and checks the button, which also runs changeChose through the listener.
     */
    private void setNextResult(String has_property) {
        if (actTag == 0x18) {
            switch (has_property) {
                case "1":
                    //没有委托公证书
                    rbIsnextA.setButtonDrawable(R.drawable.radio_gray1);

                    break;
                case "2":
                    //卖方委托公证书
                    rbIsnextB.setButtonDrawable(R.drawable.radio_gray1);
                    break;

                case "3":
                    //合作机构委托公证书
                    rbIsnextC.setButtonDrawable(R.drawable.radio_gray1);
                    break;
            }
        } else {
            // Any value is stored, but only "1" to "3" check a button; an empty value leaves the
            // group unchecked and rgChoseAa empty.
            rgChoseAa = has_property;
            if (!TextUtils.isEmpty(rgChoseAa)) {
                switch (has_property) {
                    case "1":
                        //没有委托公证书
                        rbIsnextA.setChecked(true);
                        break;
                    case "2":
                        //卖方委托公证书
                        rbIsnextB.setChecked(true);
                        break;

                    case "3":
                        //合作机构委托公证书
                        rbIsnextC.setChecked(true);
                        break;
                }
            }

        }

    }

    /**
     * Draws the three display-only rows from a comma-separated string: position 0 is person count,
     * 1 is name, 2 is ID card; "1" marks the A button and "0" marks B.
     */
    private void setDBResult(String archives_contract_diff) {
        // A string without a comma, such as "" or "1", goes to the default below; for example
        // "1,0,1" marks A, B and A, while entries beyond the third and values other than "0" or
        // "1" change nothing.
        if (!TextUtils.isEmpty(archives_contract_diff) && archives_contract_diff.contains(",")) {
            String[] result = archives_contract_diff.split(",");
            for (int i = 0; i < result.length; i++) {
                if (i == 0) {
                    if (result[0].equals("0")) {
                        rbPersonnumA.setButtonDrawable(R.drawable.radio_gray);
                        rbPersonnumB.setButtonDrawable(R.drawable.radio_gray1);
                    } else if (result[0].equals("1")) {
                        rbPersonnumA.setButtonDrawable(R.drawable.radio_gray1);
                        rbPersonnumB.setButtonDrawable(R.drawable.radio_gray);
                    }
                }
                if (1 == i) {
                    if (result[1].equals("0")) {
                        rbNameA.setButtonDrawable(R.drawable.radio_gray);
                        rbNameB.setButtonDrawable(R.drawable.radio_gray1);
                    } else if (result[1].equals("1")) {
                        rbNameA.setButtonDrawable(R.drawable.radio_gray1);
                        rbNameB.setButtonDrawable(R.drawable.radio_gray);
                    }
                }
                if (2 == i) {
                    if (result[2].equals("0")) {
                        rbCardsA.setButtonDrawable(R.drawable.radio_gray);
                        rbCardsB.setButtonDrawable(R.drawable.radio_gray1);
                    } else if (result[2].equals("1")) {
                        rbCardsA.setButtonDrawable(R.drawable.radio_gray1);
                        rbCardsB.setButtonDrawable(R.drawable.radio_gray);
                    }
                }
            }
        } else {
            // Without a usable comparison string all three rows fall back to marking the B button.
            rbPersonnumA.setButtonDrawable(R.drawable.radio_gray);
            rbPersonnumB.setButtonDrawable(R.drawable.radio_gray1);
            rbNameA.setButtonDrawable(R.drawable.radio_gray);
            rbNameB.setButtonDrawable(R.drawable.radio_gray1);
            rbCardsA.setButtonDrawable(R.drawable.radio_gray);
            rbCardsB.setButtonDrawable(R.drawable.radio_gray1);
        }
    }

    /**
     * 清除草稿
     */
    private void clearContract() {
        // Only the confirm id is sent; on code 0xC8 the screen closes with RESULT_OK, while any
        // other code shows the server message and stays open.
        Map<String, String> params = new HashMap<>();
        params.put("property_confirm_id", checkBean.getProperty_confirm_id());
        showWaitDialog("", true, null);
        doPostRequest("Property/clearConfirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 0xC8) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 保存草稿
     */
    private void saveContract() {
        // Sends the same answer fields as addContract except seller_entrust, so answers can be
        // stored as a draft with any of them still empty.
        Map<String, String> params = new HashMap<>();
        params.put("property_confirm_id", checkBean.getProperty_confirm_id());
        params.put("property_id", checkBean.getProperty_id());
        params.put("relation", rgChoseA);
        params.put("has_property", rgChoseAa);
        params.put("contract_real_estate_tof", rgChoseB);
        params.put("property_owner_tof", rgChoseC);
        params.put("closed_down_yon", rgChoseD);
        params.put("tied_transaction_yon", rgChoseE);
        params.put("mortgage_assure_yon", rgChoseF);
        params.put("land_type", rgChoseG);
        params.put("real_estate_source", rgChoseH);
        params.put("real_estate_type", estate_type);
        params.put("check_time", sign_time);
        params.put("together_traded", rgChoseI);
        showPostDialog("", true);

        // The result is set to RESULT_OK only on code 0xC8, but the server message is shown in the
        // success dialog either way.
        doPostRequest("Property/saveConfirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 0xC8) {
                        setResult(RESULT_OK);
                        showPostSucessDialog(bean.getMsg(), true);

                    } else {
                        showPostSucessDialog(bean.getMsg(), true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A transport error only closes the post dialog; nothing is retried.
                dismissPostDialog();
            }
        });

    }

    /**
     * 提交查验
     */
    private void addContract() {
        // Final submission, reached from onClick after validation or from the UP_FINISH message;
        // it reuses the draft fields and adds seller_entrust from backSha.
        Map<String, String> params = new HashMap<>();
        params.put("property_confirm_id", checkBean.getProperty_confirm_id());
        params.put("property_id", checkBean.getProperty_id());
        params.put("relation", rgChoseA);
        params.put("has_property", rgChoseAa);
        params.put("contract_real_estate_tof", rgChoseB);
        params.put("property_owner_tof", rgChoseC);
        params.put("closed_down_yon", rgChoseD);
        params.put("tied_transaction_yon", rgChoseE);
        params.put("mortgage_assure_yon", rgChoseF);
        params.put("land_type", rgChoseG);
        params.put("real_estate_source", rgChoseH);
        params.put("real_estate_type", estate_type);
        params.put("check_time", sign_time);
        params.put("together_traded", rgChoseI);
        // backSha is set only for judgment "5", either from the loaded detail or from the upload;
        // for other judgments it holds whatever value it last had.
        params.put("seller_entrust", backSha);


        doPostRequest("Property/addConfirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    // On code 0xC8 the server's data goes back to the caller as the "status" extra
                    // together with RESULT_OK.
                    if (bean.getCode() == 0xC8) {
                        Intent intent = new Intent();
                        intent.putExtra("status", bean.getData());
                        setResult(RESULT_OK, intent);
                        showPostSucessDialog(bean.getMsg(), true);
                    } else {
                        showPostSucessDialog(bean.getMsg(), true);
                    }
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });

    }


    /**
     * 联动选择上传
     */
    private void changeChose() {
        // Each answer change hides the upload area and clears the judgment highlight and code
        // before deciding which options to show.
        setResertAll();
        rgChoseI = "";
        llUppiclayout.setVisibility(View.GONE);
        // Any blocking answer shows only the no-sale group: notarization "1", B "2", C "2", D "1"
        // or E "1"; && binds tighter than ||, so each clause is one pair of tests.
        if (!TextUtils.isEmpty(rgChoseAa) && "1".equals(rgChoseAa)
                || (!TextUtils.isEmpty(rgChoseB) && "2".equals(rgChoseB))
                || (!TextUtils.isEmpty(rgChoseC) && "2".equals(rgChoseC))
                || (!TextUtils.isEmpty(rgChoseD) && "1".equals(rgChoseD))
                || (!TextUtils.isEmpty(rgChoseE) && "1".equals(rgChoseE))

                ) {
            llNosale.setVisibility(View.VISIBLE);
            llSale.setVisibility(View.GONE);
            llSaleA.setClickable(true);

        } else {
            // With no blocking answer both groups are shown; for example Aa "2", B "1", C "1", D
            // "2" and E "2" lands here and allows judgments 1, 2, 3 and 5.
            llNosale.setVisibility(View.VISIBLE);
            llSale.setVisibility(View.VISIBLE);
            // Notarization "2" makes judgment 4 unclickable, leaving judgment 5 with its required
            // image as the only sale option.
            if (!TextUtils.isEmpty(rgChoseAa) && "2".equals(rgChoseAa)) {
                llSaleA.setClickable(false);
            } else {
                llSaleA.setClickable(true);
            }
        }

    }


    @Override
    public void run() {

    }

    /**
     * The upload runs on its own single-thread executor; shutdown lets the submitted task finish
     * and then lets the thread end, with no further tasks accepted.
     */
    private void upload() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.submit(new UploadPictureRunnable());
        service.shutdown();
    }

    /**
     * Calls the base-class upload with fistPath, keeps the first result's "data" entry in backSha,
     * then always posts UP_FINISH to the main handler.
     */
    private class UploadPictureRunnable implements Runnable {
        @Override
        public void run() {
            uploadPictureWithDialog("/files/image/upload", "1", "1", new File(fistPath), new UnpagedReqCallback() {
                @Override
                public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                    // An empty result list leaves backSha unchanged, so addContract still runs
                    // with the earlier value.
                    if (!result.isEmpty()) {
                        Map<String, String> map = result.get(0);
                        UpBackBean backBean = new UpBackBean();
                        backBean.setHash(map.get("data"));
                        backBean.setTitle(map.get("title"));
                        backSha = map.get("data");

                    }
                }
            }, false);
            // Posted whether or not the upload succeeded, so submission always follows the upload
            // call.
            handler.sendEmptyMessage(UP_FINISH);
        }
    }

    /**
     * Message id for the end of the image upload; the handler responds to it by calling
     * addContract.
     */
    public static final int UP_FINISH = 0x1cb;


    /**
     * Request code for the camera intent, also matched as a case in onActivityResult.
     */
    public static final int INT = 1000;
    /**
     * "1" once a property certificate is known to be uploaded, otherwise ""; the submit check
     * reads only this value to decide whether the certificate is present.
     */
    private String propertyNum = "";


}
