/*
 * Screen for editing a member's personal profile one field at a time. It shows the PersonInfoBean
 * passed in the launching intent, and each row click either opens an editor activity for one
 * server key, opens a single wheel over a fixed choice list, or opens a shared three-wheel date
 * picker. Picker choices are posted at once through save, which sends a one-entry map and on
 * success calls getData. Editors return to onActivityResult, where RESULT_OK also calls getData.
 * getData replaces infoBean, re-runs initData to refresh every row and sets isChange, which makes
 * both back paths return RESULT_OK to the caller.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.PersonInfoBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.UIWheelNewView;
import cn.ellaza.agent.views.UIWheelThreePickerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:个人资料编辑修改
 */
public class PersonInfoEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Title bar views: the left text acts as back, and the right one is hidden in innitviews.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    RelativeLayout relaTitle;

    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_cards)
    TextView tvCards;
    /**
     * Front and back card images are display only; their clicks are handled through llCardsPics.
     */
    @Bind(R.id.iv_cards_one)
    ImageView ivCardsOne;
    @Bind(R.id.iv_cards_two)
    ImageView ivCardsTwo;
    @Bind(R.id.ll_cards_pics)
    LinearLayout llCardsPics;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_native)
    TextView tvNative;
    @Bind(R.id.tv_nation)
    TextView tvNation;
    @Bind(R.id.tv_politics)
    TextView tvPolitics;
    @Bind(R.id.tv_marriage)
    TextView tvMarriage;
    @Bind(R.id.tv_education)
    TextView tvEducation;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_school_time)
    TextView tvSchoolTime;
    @Bind(R.id.tv_bank_account)
    TextView tvBankAccount;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_qq_account)
    TextView tvQqAccount;
    @Bind(R.id.tv_wx_account)
    TextView tvWxAccount;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.tv_phone_else)
    TextView tvPhoneElse;
    @Bind(R.id.tv_address_now)
    TextView tvAddressNow;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_father_name)
    TextView tvFatherName;
    @Bind(R.id.tv_father_phone)
    TextView tvFatherPhone;
    @Bind(R.id.tv_father_birthday)
    TextView tvFatherBirthday;
    @Bind(R.id.tv_mother_name)
    TextView tvMotherName;
    @Bind(R.id.tv_mather_phone)
    TextView tvMatherPhone;
    @Bind(R.id.tv_mather_birthday)
    TextView tvMatherBirthday;
    @Bind(R.id.tv_quick_name)
    TextView tvQuickName;
    @Bind(R.id.tv_quick_phone)
    TextView tvQuickPhone;
    @Bind(R.id.tv_quick_relation)
    TextView tvQuickRelation;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_work_history)
    TextView tvWorkHistory;
    @Bind(R.id.tv_favourite)
    TextView tvFavourite;
    @Bind(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Current profile. It is set from the intent extra "data" in innitviews and replaced by each
     * successful getData response. If the extra is absent it is null, and initData then leaves
     * every row as laid out.
     */
    private PersonInfoBean infoBean;
    /**
     * Becomes true after the first successful reload and is never reset; both back paths read it
     * to decide whether to return RESULT_OK.
     */
    private boolean isChange = false;

    //单项数据选取类型
    private UIWheelNewView uiOnePickView = null;
    /**
     * Fixed choice lists for the single wheel. Each AttrItemBean pairs the id sent to the server
     * with the label shown, and the id is also kept as the row's view tag. The lists are filled in
     * innitviews.
     */
    private List<AttrItemBean> sourceSexData;
    private List<AttrItemBean> sourcePoliticsData;
    private List<AttrItemBean> sourceMarriageData;
    private List<AttrItemBean> sourceEducationData;

    //时间选择
    private String birthdayStr;
    /**
     * Hold the last dash-joined text the date callback wrote for the graduation, father and mother
     * rows; birthdayStr above does the same for the birthday row.
     */
    private String schooldayStr;
    private String fatherdayStr;
    private String motherdayStr;
    /**
     * One date picker is shared by all four date rows; timeType records which row the current
     * choice belongs to.
     */
    private UIWheelThreePickerView mStartDatePickView = null;
    /**
     * onClick sets this to "zj", "sct", "ft" or "mt" just before showing the picker. The date
     * callback maps that value to index 0 to 3, which selects the row, the text field and the
     * server key.
     */
    private String timeType = "";
    /**
     * First year on the year wheel.
     */
    private static final int START_YEAR = 1900;
    /**
     * Set by getYearData to the current calendar year when the picker is built.
     */
    private int mCurYear = 0;

    /**
     * Request code shared by every editor launched from this screen; onActivityResult reloads only
     * for this code combined with RESULT_OK.
     */
    public static final int REQUEST_CHANGE = 180;//修改


    /**
     * The order matters. ButterKnife.bind fills the view fields that innitviews, initTimePicker
     * and initData all use. innitviews reads infoBean from the intent before initData displays it.
     * initTimePicker must run before any click on a date row, because onClick uses
     * mStartDatePickView directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_edit_layout);
        ButterKnife.bind(this);
        innitviews();
        initTimePicker();
        initData();
    }

    /**
     * Sets up the title bar, registers this activity as the click listener for every editable row,
     * reads the profile extra and builds the fixed choice lists. The card images are reached only
     * through llCardsPics.
     */
    private void innitviews() {
        tvTitleName.setText("编辑个人资料");
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        // This is the same extra key the screen uses when it hands infoBean on to
        // PersonInfoCardsActivity.
        infoBean = getIntent().getParcelableExtra("data");
        llCardsPics.setOnClickListener(this);
        tvNickname.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvCards.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvSchoolTime.setOnClickListener(this);
        tvFatherBirthday.setOnClickListener(this);
        tvMatherBirthday.setOnClickListener(this);
        tvNative.setOnClickListener(this);
        tvNation.setOnClickListener(this);
        tvPolitics.setOnClickListener(this);
        tvMarriage.setOnClickListener(this);
        tvEducation.setOnClickListener(this);
        tvSchool.setOnClickListener(this);
        tvBankAccount.setOnClickListener(this);
        tvBankName.setOnClickListener(this);
        tvQqAccount.setOnClickListener(this);
        tvWxAccount.setOnClickListener(this);
        tvEmail.setOnClickListener(this);
        tvPhoneElse.setOnClickListener(this);
        tvAddressNow.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvFatherName.setOnClickListener(this);
        tvFatherPhone.setOnClickListener(this);
        tvMotherName.setOnClickListener(this);
        tvMatherPhone.setOnClickListener(this);
        tvQuickName.setOnClickListener(this);
        tvQuickPhone.setOnClickListener(this);
        tvQuickRelation.setOnClickListener(this);
        tvIntroduce.setOnClickListener(this);
        tvWorkHistory.setOnClickListener(this);
        tvFavourite.setOnClickListener(this);
        tvRemark.setOnClickListener(this);

        //选择数据
        sourceSexData = new ArrayList<>();
        // Ids "1" and "2" match what initData checks: only "2" shows the second label, and any
        // other value shows the first.
        sourceSexData.add(new AttrItemBean("1", "男"));
        sourceSexData.add(new AttrItemBean("2", "女"));

        sourcePoliticsData = new ArrayList<>();
        sourcePoliticsData.add(new AttrItemBean("1", "党员"));
        sourcePoliticsData.add(new AttrItemBean("2", "团员"));
        sourcePoliticsData.add(new AttrItemBean("3", "群众"));
        sourcePoliticsData.add(new AttrItemBean("4", "其他"));

        sourceMarriageData = new ArrayList<>();
        sourceMarriageData.add(new AttrItemBean("1", "未婚"));
        sourceMarriageData.add(new AttrItemBean("2", "已婚"));
        sourceMarriageData.add(new AttrItemBean("3", "其他"));

        sourceEducationData = new ArrayList<>();
        sourceEducationData.add(new AttrItemBean("1", "小学"));
        sourceEducationData.add(new AttrItemBean("2", "初中"));
        sourceEducationData.add(new AttrItemBean("3", "高中"));
        sourceEducationData.add(new AttrItemBean("4", "中专"));
        sourceEducationData.add(new AttrItemBean("5", "大专"));
        sourceEducationData.add(new AttrItemBean("6", "本科"));
        sourceEducationData.add(new AttrItemBean("7", "硕士"));
        sourceEducationData.add(new AttrItemBean("8", "博士"));

        // Right-aligns the remark text inside its row.
        tvRemark.setGravity(Gravity.RIGHT);
    }

    /**
     * Copies every infoBean field into its row, formatting timestamps and keeping choice ids as
     * view tags so the pickers can preselect them later. It runs once from onCreate and again
     * after each successful getData, so it overwrites every row each time and also stores the
     * nickname through UserAccountUtils on every call. With a null infoBean nothing changes.
     */
    @Override
    public void initData() {
        if (null != infoBean) {
            // Each image link is loaded into its view with a per-view default drawable resource;
            // the two card images get their own defaults below.
            SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getHead_link(), ivHead, R.mipmap.icon_face_defualt);
            tvNickname.setText(infoBean.getNickname());
            UserAccountUtils.saveNickName(mContext, infoBean.getNickname());
            // Sex is kept as a tag too: "2" shows 女 with tag "2", and any other value, including
            // null or "", shows 男 with tag "1".
            if ("2".equals(infoBean.getSex())) {
                tvSex.setText("女");
                tvSex.setTag("2");
            } else {
                tvSex.setText("男");
                tvSex.setTag("1");
            }

            //--------------------一级选项---------------------------------------

            tvCards.setText(AndroidUtils.getText(infoBean.getCard()));

            SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getCard_front_img_link(), ivCardsOne, R.mipmap.ic_member_data_btn_idcard_3);
            SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getCard_behind_img_link(), ivCardsTwo, R.mipmap.ic_member_data_btn_idcard_4);
            // An empty or "0" timestamp means unset and leaves the row blank. Otherwise the string
            // is parsed as a long and formatted by getTimeFormat1, the same formatter
            // setDefaultTime calls with the current time in seconds. The same rule is repeated for
            // the graduation, father and mother dates.
            if (TextUtils.isEmpty(infoBean.getBirthday()) || "0".equals(infoBean.getBirthday())) {
                tvBirthday.setText("");
            } else {
                tvBirthday.setText(AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getBirthday())));
            }

            //--------------------基础资料---------------------------------------
            tvNative.setText(AndroidUtils.getText(infoBean.getNative_place()));
            tvNation.setText(AndroidUtils.getText(infoBean.getNation()));
            // Choice rows show the server's text label but keep the raw id as the tag, which
            // onClick passes to showDataView to preselect the wheel.
            tvPolitics.setText(AndroidUtils.getText(infoBean.getPolitical_status_text()));
            tvPolitics.setTag(AndroidUtils.getText(infoBean.getPolitical_status()));

            tvMarriage.setText(AndroidUtils.getText(infoBean.getMarital_status_text()));
            tvMarriage.setTag(AndroidUtils.getText(infoBean.getMarital_status()));
            tvEducation.setText(AndroidUtils.getText(infoBean.getEducation_text()));
            tvEducation.setTag(AndroidUtils.getText(infoBean.getEducation()));

            tvSchool.setText(AndroidUtils.getText(infoBean.getGraduate_school()));
            if (TextUtils.isEmpty(infoBean.getGraduate_time()) || "0".equals(infoBean.getGraduate_time())) {
                tvSchoolTime.setText("");
            } else {
                tvSchoolTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getGraduate_time())));
            }
            tvBankAccount.setText(AndroidUtils.getText(infoBean.getBank_account()));
            tvBankName.setText(AndroidUtils.getText(infoBean.getOpening_bank()));
            tvQqAccount.setText(AndroidUtils.getText(infoBean.getQq()));
            tvWxAccount.setText(AndroidUtils.getText(infoBean.getWechat()));
            tvEmail.setText(AndroidUtils.getText(infoBean.getMailbox()));
            tvPhoneElse.setText(AndroidUtils.getText(infoBean.getSpare_tel()));
            tvAddressNow.setText(AndroidUtils.getText(infoBean.getResidence_address()));
            tvAddress.setText(AndroidUtils.getText(infoBean.getOrigin_address()));

            //--------------------家庭关系---------------------------------------
            tvFatherName.setText(AndroidUtils.getText(infoBean.getParent_name()));
            tvFatherPhone.setText(AndroidUtils.getText(infoBean.getParent_tel()));
            if (TextUtils.isEmpty(infoBean.getParent_birthday()) || "0".equals(infoBean.getParent_birthday())) {
                tvFatherBirthday.setText("");
            } else {
                tvFatherBirthday.setText(AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getParent_birthday())));
            }
            tvMotherName.setText(AndroidUtils.getText(infoBean.getMother_name()));
            tvMatherPhone.setText(AndroidUtils.getText(infoBean.getMother_tel()));
            if (TextUtils.isEmpty(infoBean.getMother_birthday()) || "0".equals(infoBean.getMother_birthday())) {
                tvMatherBirthday.setText("");
            } else {
                tvMatherBirthday.setText(AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getMother_birthday())));
            }

            //--------------------紧急联系人---------------------------------------
            tvQuickName.setText(AndroidUtils.getText(infoBean.getContacts()));
            tvQuickPhone.setText(AndroidUtils.getText(infoBean.getContacts_tel()));
            tvQuickRelation.setText(AndroidUtils.getText(infoBean.getRelation()));
            tvIntroduce.setText(AndroidUtils.getText(infoBean.getRemark()));
            tvWorkHistory.setText(AndroidUtils.getText(infoBean.getContent()));
            tvFavourite.setText(AndroidUtils.getText(infoBean.getHobby()));
            tvRemark.setText(AndroidUtils.getText(infoBean.getNote()));
        }
    }

    /**
     * Mirrors the title-left click: it returns RESULT_OK only when a reload has happened, so the
     * caller can tell whether anything changed.
     */
    @Override
    public void onBackPressed() {
        if (isChange) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Rows fall into three kinds. Text rows open SingleEditWriteActivity with type "11" or
     * ContractNewFollowWriteActivity with type "21", passing the server key and current text under
     * REQUEST_CHANGE. Choice rows open showDataView with their key and stored tag. Date rows set
     * timeType, preselect the shared picker and show it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                if (isChange) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.tv_phone_else:
                // The content extra is the row's current text cast to String. The key is the
                // server field name that matches the infoBean getter initData uses for this row.
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "spare_tel").putExtra("content", (String) tvPhoneElse.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_address:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "origin_address").putExtra("content", (String) tvAddress.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_remark:
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("key", "note").putExtra("content", (String) tvRemark.getText()).putExtra("type", "21"), REQUEST_CHANGE);
                break;
            case R.id.tv_bank_name:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "opening_bank").putExtra("content", (String) tvBankName.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_introduce:
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("key", "remark").putExtra("content", (String) tvIntroduce.getText()).putExtra("type", "21"), REQUEST_CHANGE);
                break;
            case R.id.tv_nickname:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "nickname").putExtra("content", (String) tvNickname.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_sex:
                // The tag holds the id set by initData or by the last pick, and it is passed on so
                // the wheel opens at that choice.
                String rpId = AndroidUtils.getText((String) tvSex.getTag());
                showDataView("sex", tvSex, sourceSexData, rpId);
                break;
            case R.id.tv_cards:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "card").putExtra("content", (String) tvCards.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.ll_cards_pics:
                // Card images are edited in their own screen, which receives the whole infoBean
                // and reports back under the same request code.
                startActivityForResult(new Intent(mContext, PersonInfoCardsActivity.class).putExtra("data", infoBean), REQUEST_CHANGE);
                break;
            case R.id.tv_birthday:
                // Nothing happens while the picker is already showing, so timeType cannot be
                // switched to another row under an open picker. Existing text such as "Y-05-07"
                // splits on "-" into three parts that preselect year, month and day. Blank text or
                // any other shape falls back to the current date through setDefaultTime.
                if (!mStartDatePickView.isShowing()) {
                    timeType = "zj";
                    if (null != tvBirthday.getText()
                            && !TextUtils.isEmpty(tvBirthday.getText().toString())) {
                        String[] days = tvBirthday.getText().toString().split("-");
                        if (days.length == 3) {
                            mStartDatePickView.setDefaultSelection(days[0], days[1], days[2]);
                        } else {
                            setDefaultTime();
                        }
                    } else {
                        setDefaultTime();
                    }
                    mStartDatePickView.showAtBottom(tvBirthday);
                }
                break;
            case R.id.tv_native:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "native_place").putExtra("content", (String) tvNative.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_nation:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "nation").putExtra("content", (String) tvNation.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_politics:
                String psId = AndroidUtils.getText((String) tvPolitics.getTag());
                showDataView("political_status", tvPolitics, sourcePoliticsData, psId);
                break;
            case R.id.tv_marriage:
                String meId = AndroidUtils.getText((String) tvMarriage.getTag());
                showDataView("marital_status", tvMarriage, sourceMarriageData, meId);
                break;
            case R.id.tv_education:
                String enId = AndroidUtils.getText((String) tvEducation.getTag());
                showDataView("education", tvEducation, sourceEducationData, enId);
                break;
            case R.id.tv_school:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "graduate_school").putExtra("content", (String) tvSchool.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_school_time:
                // Same flow as the birthday row, but with timeType "sct", so the callback writes
                // graduate_time.
                if (!mStartDatePickView.isShowing()) {
                    timeType = "sct";
                    if (null != tvSchoolTime.getText()
                            && !TextUtils.isEmpty(tvSchoolTime.getText().toString())) {
                        String[] days = tvSchoolTime.getText().toString().split("-");
                        if (days.length == 3) {
                            mStartDatePickView.setDefaultSelection(days[0], days[1], days[2]);
                        } else {
                            setDefaultTime();
                        }
                    } else {
                        setDefaultTime();
                    }
                    mStartDatePickView.showAtBottom(tvSchoolTime);
                }
                break;
            case R.id.tv_bank_account:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "bank_account").putExtra("content", (String) tvBankAccount.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_qq_account:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "qq").putExtra("content", (String) tvQqAccount.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_wx_account:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "wechat").putExtra("content", (String) tvWxAccount.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_email:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "mailbox").putExtra("content", (String) tvEmail.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_address_now:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "residence_address").putExtra("content", (String) tvAddressNow.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_father_name:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "parent_name").putExtra("content", (String) tvFatherName.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_father_phone:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "parent_tel").putExtra("content", (String) tvFatherPhone.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_father_birthday:
                // Same flow as the birthday row, but with timeType "ft", so the callback writes
                // parent_birthday.
                if (!mStartDatePickView.isShowing()) {
                    timeType = "ft";
                    if (null != tvFatherBirthday.getText()
                            && !TextUtils.isEmpty(tvFatherBirthday.getText().toString())) {
                        String[] days = tvFatherBirthday.getText().toString().split("-");
                        if (days.length == 3) {
                            mStartDatePickView.setDefaultSelection(days[0], days[1], days[2]);
                        } else {
                            setDefaultTime();
                        }
                    } else {
                        setDefaultTime();
                    }
                    mStartDatePickView.showAtBottom(tvFatherBirthday);
                }
                break;
            case R.id.tv_mother_name:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "mother_name").putExtra("content", (String) tvMotherName.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_mather_phone:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "mother_tel").putExtra("content", (String) tvMatherPhone.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_mather_birthday:
                // Same flow as the birthday row, but with timeType "mt", so the callback writes
                // mother_birthday.
                if (!mStartDatePickView.isShowing()) {
                    timeType = "mt";
                    if (null != tvMatherBirthday.getText()
                            && !TextUtils.isEmpty(tvMatherBirthday.getText().toString())) {
                        String[] days = tvMatherBirthday.getText().toString().split("-");
                        if (days.length == 3) {
                            mStartDatePickView.setDefaultSelection(days[0], days[1], days[2]);
                        } else {
                            setDefaultTime();
                        }
                    } else {
                        setDefaultTime();
                    }
                    mStartDatePickView.showAtBottom(tvMatherBirthday);
                }
                break;
            case R.id.tv_quick_name:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "contacts").putExtra("content", (String) tvQuickName.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_quick_phone:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "contacts_tel").putExtra("content", (String) tvQuickPhone.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_quick_relation:
                startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("key", "relation").putExtra("content", (String) tvQuickRelation.getText()).putExtra("type", "11"), REQUEST_CHANGE);
                break;
            case R.id.tv_work_history:
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("key", "content").putExtra("content", (String) tvWorkHistory.getText()).putExtra("type", "21"), REQUEST_CHANGE);
                break;
            case R.id.tv_favourite:
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("key", "hobby").putExtra("content", (String) tvFavourite.getText()).putExtra("type", "21"), REQUEST_CHANGE);
                break;
        }
    }

    /**
     * 设置默认的时间戳
     */
    private void setDefaultTime() {
        // Preselects the current date. Milliseconds are divided by 1000 because getTimeFormat1 is
        // called with seconds, as in initData. The result is split on "-" and used only if it has
        // three parts; otherwise the picker keeps its previous selection.
        Date date = Calendar.getInstance().getTime();
        String[] days = AndroidUtils.getTimeFormat1(date.getTime() / 1000).split("-");
        if (days.length == 3) {
            mStartDatePickView.setDefaultSelection(days[0], days[1], days[2]);
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // The picker is built once from the year, month and day lists, and getYearData sets
        // mCurYear as a side effect. The callback reads timeType at choice time to decide which
        // row it fills.
        mStartDatePickView = new UIWheelThreePickerView(mContext, getYearData(), getMonthData(), getDayData(), tvTitleName, true);
        mStartDatePickView.setmDbCallback(new UIWheelThreePickerView.DoubleWheelPickerCallback() {
            @Override
            public void getChooseData(DefaultPickBean curYearBean, DefaultPickBean curMonthBean,
                                      DefaultPickBean curDayBean,
                                      UIWheelThreePickerView pickerView, View view) {
                // index translates timeType into 0 to 3, so a single switch selects the row text,
                // the field string and the server key.
                int index = -1;
                String key = "";
                String value = "";
                // All three wheels must have a value to form a date. The text is the three ids
                // joined by "-", so "Y", "05" and "07" give "Y-05-07", which is shown in the row.
                // The server receives getTimeLongFormat2 of that text as a decimal string.
                if (null != curYearBean && null != curMonthBean && null != curDayBean) {
                    switch (timeType) {
                        case "zj":
                            index = 0;
                            break;
                        case "sct":
                            index = 1;
                            break;
                        case "ft":
                            index = 2;
                            break;
                        case "mt":
                            index = 3;
                            break;
                    }
                    switch (index) {
                        case 0: //生日
                            birthdayStr = curYearBean.getId() + "-" + curMonthBean.getId() + "-" + curDayBean.getId();
                            tvBirthday.setText(birthdayStr);
                            key = "birthday";
                            value = AndroidUtils.getTimeLongFormat2(birthdayStr) + "";
                            break;
                        case 1: //毕业时间
                            schooldayStr = curYearBean.getId() + "-" + curMonthBean.getId() + "-" + curDayBean.getId();
                            tvSchoolTime.setText(schooldayStr);
                            key = "graduate_time";
                            value = AndroidUtils.getTimeLongFormat2(schooldayStr) + "";
                            break;
                        case 2: //父亲生日
                            fatherdayStr = curYearBean.getId() + "-" + curMonthBean.getId() + "-" + curDayBean.getId();
                            tvFatherBirthday.setText(fatherdayStr);
                            key = "parent_birthday";
                            value = AndroidUtils.getTimeLongFormat2(fatherdayStr) + "";
                            break;
                        case 3: //母亲生日
                            motherdayStr = curYearBean.getId() + "-" + curMonthBean.getId() + "-" + curDayBean.getId();
                            tvMatherBirthday.setText(motherdayStr);
                            key = "mother_birthday";
                            value = AndroidUtils.getTimeLongFormat2(motherdayStr) + "";
                            break;
                    }
                } else {//空的情况
                    switch (timeType) {
                        case "zj":
                            index = 0;
                            break;
                        case "sct":
                            index = 1;
                            break;
                        case "ft":
                            index = 2;
                            break;
                        case "mt":
                            index = 3;
                            break;
                    }
                    switch (index) {
                        case 0: //生日
                            birthdayStr = "";
                            tvBirthday.setText(birthdayStr);
                            key = "birthday";
                            value = "";
                            break;
                        case 1: //毕业时间
                            schooldayStr = "";
                            tvSchoolTime.setText(schooldayStr);
                            key = "graduate_time";
                            value = "";
                            break;
                        case 2: //父亲生日
                            fatherdayStr = "";
                            tvFatherBirthday.setText(fatherdayStr);
                            key = "parent_birthday";
                            value = "";
                            break;
                        case 3: //母亲生日
                            motherdayStr = "";
                            tvMatherBirthday.setText(motherdayStr);
                            key = "mother_birthday";
                            value = "";
                            break;
                    }
                }
                // Each confirmed or cleared date is posted right away, and save reloads the whole
                // profile on success.
                save(key, value);
            }
        });
    }

    //获得年
    private ArrayList<DefaultPickBean> getYearData() {
        // Builds one entry per year from START_YEAR up to the current year; the array only
        // supplies the count. For a year 1900 + n with n below 1900, (1900 + n) % 1900 is n, so
        // the loop adds n + 1 entries, from 1900 through 1900 + n, each using the year string as
        // both id and title.
        ArrayList<DefaultPickBean> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        String[] result = new String[(mCurYear % START_YEAR) + 1];
        for (int i = 0; i < result.length; i++) {
            String day = String.valueOf(i + START_YEAR);
            years.add(new DefaultPickBean(day, day));

        }
        return years;
    }

    //获得月
    private ArrayList<DefaultPickBean> getMonthData() {
        // Twelve entries "01" to "12"; single digits are zero-padded, so a picked month joins into
        // text like "Y-05-07".
        ArrayList<DefaultPickBean> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            String day = i + 1 + "";
            if (i + 1 < 10) {
                day = "0" + (i + 1);
            }
            months.add(new DefaultPickBean(day, day));
        }
        return months;
    }

    //获得天
    private ArrayList<DefaultPickBean> getDayData() {
        // A fixed 31 entries "01" to "31", padded the same way; the list does not change with the
        // chosen month.
        ArrayList<DefaultPickBean> days = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            String day = i + 1 + "";
            if (i + 1 < 10) {
                day = "0" + (i + 1);
            }
            days.add(new DefaultPickBean(day, day));
        }
        return days;
    }

    /**
     * 显示单个选项数据
     */
    private void showDataView(final String upKey, final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // Creates a new single wheel over the given list on every call. A pick sets the row's text
        // to the label and its tag to the id, then saves that id under upKey; clearing empties
        // both and saves "". isClear is false only for upKey "sex" and true for the other three
        // keys.
        boolean isClear = true;
        if ("sex".equals(upKey)) {
            isClear = false;
        }
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, isClear);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView pickerView, View view) {
                textView.setText(bean.getTitle());
                textView.setTag(bean.getId());
                save(upKey, bean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
                save(upKey, "");
            }
        });
        // With a stored id, the wheel is moved to the position AndroidUtils.getPropertyIndexItem
        // returns for it in the list. With no id it opens at its own default.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }


    /**
     * Any editor launched with REQUEST_CHANGE that returns RESULT_OK triggers a full reload behind
     * a wait dialog; any other result leaves the screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHANGE:
                if (RESULT_OK == resultCode) {
                    showWaitDialog("", false, null);
                    getData();
                }
                break;
        }
    }

    /**
     * 保存单个对象的操作
     */
    private void save(String key, String value) {
        // Posts a map holding just one key and value to PersonalData/editMemberData, so each pick
        // saves only its own field. On success the response message is toasted and the profile is
        // reloaded. On error the wait dialog is dismissed and no reload happens.
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        doPostRequest("PersonalData/editMemberData", map, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // The response is parsed as ResultBean only for its message; the reload follows
                // regardless of what that message says.
                ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
                CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                getData();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    /**
     * 获取个人资料
     */
    private void getData() {
        // Fetches the whole profile with no parameters. A non-empty body replaces infoBean, sets
        // isChange and redraws all rows through initData; an empty body changes nothing.
        doGetReqest("PersonalData/getMemberData", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    infoBean = new Gson().fromJson(responseString, PersonInfoBean.class);
                    isChange = true;
                    initData();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }
}
