/*
 * Shows the user profile returned by a "user" single-info request and keeps it in step after
 * edits. onCreate binds the views, wires click handling and starts a load through getSingleInfo.
 * The load's callback fills the cached string fields and the text views from the first returned
 * record, saves the photo and nickname into the stored user account and sends a member-update
 * broadcast. The cached fields are what the edit button hands to the editor, and a successful edit
 * result runs the same load again.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;
import java.util.Map;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the editor; onActivityResult matches it to decide whether to reload.
     */
    private static final int REQUEST_EDIT = 1;//编辑
    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.ivPhoto)
    CircleImageView mIvPhoto;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvSex)
    TextView mTvSex;
    @Bind(R.id.tvBindPhone)
    TextView mTvBindPhone;
    @Bind(R.id.tvTrueNameCheck)
    TextView mTvTrueNameCheck;
    @Bind(R.id.btnRight)
    Button mBtnRight;
    @Bind(R.id.layRight)
    LinearLayout mLayRight;
    @Bind(R.id.tvPersonNum)
    TextView mTvPersonNum;
    @Bind(R.id.tvServerArea)
    TextView mTvServerArea;
    @Bind(R.id.tvtrades)
    TextView mTvTrades;


    @Bind(R.id.rela_phone)
    RelativeLayout relaPhone;
    /**
     * Cached values from the last load, passed to the editor as extras; they start empty and can
     * become null when the record lacks a key, since they take map.get results directly.
     */
    private String photoUrl = "";
    private String nickName = "";
    private String sex = "";
    private String area = "";
    private String trades = "";
    /**
     * Unmasked mobile number; it is null until a load finishes, and the phone row only opens its
     * screen when this is non-empty.
     */
    private String phoneStr;


    @Override
    public void onClick(View v) {
        // One listener serves every clickable view set up in initComponents, so each id registered
        // there needs a case here; the left and right pairs share cases so the button and its
        // surrounding layout act the same.
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.rela_phone:
                //绑定手机号码

                if (!TextUtils.isEmpty(phoneStr)) {
                    startActivity(new Intent(mContext, PersonalInfoPhoneActivity.class).putExtra("phone", phoneStr));
                }
                break;
            case R.id.tvTrueNameCheck:
                //真实姓名
                CommonUtils.showToast(mContext, R.string.come_soon, Toast.LENGTH_SHORT);
                break;
            case R.id.layRight:
            case R.id.btnRight:
                // Sends the cached values, so an edit opened before the first load finishes starts
                // from empty strings; the result comes back to onActivityResult under
                // REQUEST_EDIT.
                startActivityForResult(new Intent(mContext, PersonalInfoEditActivity.class).putExtra("photoUrl", photoUrl).putExtra("nickName", nickName).putExtra("sex", sex)
                        .putExtra("trades", trades).putExtra("area", area), REQUEST_EDIT);

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set, and before initComponents, which uses the bound fields.
        ButterKnife.bind(this);

        initComponents();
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

    private void initComponents() {
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setBackgroundResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setText(getResources().getString(R.string.common_edit));
        mBtnRight.setOnClickListener(this);
        mLayRight.setOnClickListener(this);
        mTvTrueNameCheck.setOnClickListener(this);
        relaPhone.setOnClickListener(this);
        mTvTitle.setText(getResources().getString(R.string.pi_personal_info));

    }

    @Override
    public void initData() {
        // The loading dialog is dismissed in the success callback set up in getData.
        showLoadingDialog("", true);
        getData();
    }


    /**
     * Get single info by type
     */
    private void getData() {
        getSingleInfo("user", new UnpagedReqCallback() {
            @Override
            public void onSuccess(final Context context, int totalNum, String responseString, List<Map<String, String>> entityList) {
                dismissDialog();
                // An empty result only closes the dialog and leaves both the screen and the cached
                // fields as they were.
                if (!entityList.isEmpty()) {
                    Map<String, String> map = entityList.get(0);
                    photoUrl = map.get("head_link");
                    nickName = map.get("nickname");
                    sex = map.get("sex");
                    // Missing parts become empty but the dashes stay, so a district A and street C
                    // with no business circle show as A--C.
                    area = (map.get("dist_name") == null ? "" : map.get("dist_name")) + "-" + (map.get("business_circle_name") == null ? "" : map.get("business_circle_name")) + "-" + (map.get("street_name") == null ? "" : map.get("street_name"));
                    trades = map.get("remark");
                    if (!TextUtils.isEmpty(photoUrl)) {
                        SundryUtils.setImageToImageViewWithOutAddr(mContext, photoUrl, mIvPhoto, R.mipmap.icon_face_defualt);
                    } else {
                        mIvPhoto.setImageResource(R.mipmap.icon_face_defualt);
                    }
                    // Reads the stored account, changes only the image and nickname, and writes it
                    // back so other code reading the account sees the new values.
                    UserAccountBean userAccountBean = UserAccountUtils.getUserAccount(mContext);
                    userAccountBean.setImg(map.get("head_link"));
                    userAccountBean.setNickname(nickName);
                    UserAccountUtils.saveUserAccount(context, userAccountBean);
                    mTvPersonNum.setText(map.get("member_no"));
                    mTvName.setText(nickName);
                    // Sex arrives as a code: 1 shows male, 2 shows female, and anything else,
                    // including a missing value, clears the text.
                    if ("1".equals(sex)) {
                        mTvSex.setText(getString(R.string.common_sex_male));
                    } else if ("2".equals(sex)) {
                        mTvSex.setText(getString(R.string.common_sex_famale));
                    } else {
                        mTvSex.setText("");
                    }
                    String s = "";
                    phoneStr = "";
                    if (!TextUtils.isEmpty(map.get("mobile"))) {
                        phoneStr = map.get("mobile");
                        // Shows the first three and last four characters around four stars, e.g.
                        // 13812345678 becomes 138****5678, while phoneStr keeps the full number
                        // for the phone screen.
                        s = map.get("mobile").substring(0, 3) + "****" + map.get("mobile").substring(7, 11);
                    }
                    mTvBindPhone.setText(s);
                    mTvTrueNameCheck.setText(R.string.pi_unauthentication);//TODO 身份认证
                    mTvServerArea.setText(area);
                    // An empty remark falls back to a fixed placeholder message.
                    if (!TextUtils.isEmpty(trades)) {
                        mTvTrades.setText(trades);
                    } else {
                        mTvTrades.setText("这个用户很懒，什么都没有填写！");
                    }
                    //更新代理人信息
                    Intent intent = new Intent("cn.ellaza.agent.ACTION_UPDATE_MEMBER");
                    // The broadcast goes out on every non-empty load, including the reload after
                    // an edit, so receivers of this action can refresh member data.
                    context.sendBroadcast(intent);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_EDIT://更新信息
                // Only a confirmed edit reloads the profile, and RESULT_OK is passed on so the
                // screen that opened this one also learns the data changed.
                if (resultCode == RESULT_OK) {
                    initData();
                    setResult(RESULT_OK);
                }
                break;


        }

    }
}
