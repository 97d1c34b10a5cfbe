/*
 * Collects a company registration form, checks it field by field, can upload a license photo, and
 * posts everything to the server. Taps go through onClick. Pickers for a main city and area, and
 * for any number of added city rows, return through onActivityResult. The license photo comes from
 * the camera or gallery, chosen through VideoSelectorView and setVideoSelector. The code button
 * starts a countdown that drives onTick and onFinish. The register button validates the form and
 * builds the JSON city and area lists in upCityStr and upDistStr, then calls upFile, whose success
 * calls resger, or calls resger directly. Added rows live in four parallel lists that must stay
 * index-aligned.
 */
package cn.ellaza.agent.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.PickHttpBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.TimeCountUtils;
import cn.ellaza.agent.views.picker.VideoSelectorView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 企业号注册完善
 */
public class AppCompanySettedActivity extends BaseActivity implements View.OnClickListener, TimeCountUtils.TimeCountLintener, VideoSelectorView.VideoSelectorCallback {
    /**
     * Request codes for the camera capture and the gallery pick; onActivityResult branches on them
     * to load the license photo.
     */
    public static final int INT = 1002;
    public static final int INT1 = 1003;
    /**
     * Request codes of the area and city pickers opened for added city rows.
     */
    public static final int REQUEST_ITEM_AREA = 124;
    /**
     * Used when an added row's city text opens the city picker; the result is written back to the
     * row named by cityTagClick.
     */
    public static final int REQUEST_ITEM_CITY = 123;
    /**
     * One request code shared by the camera and storage permission requests.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.et_appcomset_name)
    EditText etAppcomsetName;
    @Bind(R.id.et_appsimple_name)
    EditText etAppsimpleName;
    @Bind(R.id.et_appcomset_legal)
    EditText etAppcomsetLegal;
    @Bind(R.id.iv_appcomset_license_pic)
    ImageView ivAppcomsetLicensePic;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.et_appcomset_account)
    EditText etAppcomsetAccount;
    @Bind(R.id.et_appcomset_pass)
    EditText etAppcomsetPass;
    @Bind(R.id.et_appcomset_phone)
    EditText etAppcomsetPhone;
    @Bind(R.id.et_appcomset_vercode)
    EditText etAppcomsetVercode;
    @Bind(R.id.btn_getcode)
    TextView btnGetcode;
    @Bind(R.id.tv_argument)
    TextView tvArgument;
    @Bind(R.id.btn_regist)
    Button btnRegist;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.et_extensioncode)
    EditText etExtensioncode;
    @Bind(R.id.tv_licence)
    TextView tvLicence;
    @Bind(R.id.et_appcomset_pass_else)
    EditText etAppcomsetPassElse;
    @Bind(R.id.et_appcomset_phone_more)
    EditText etAppcomsetPhoneMore;
    @Bind(R.id.iv_city_chose)
    ImageView ivCityChose;
    @Bind(R.id.real_city_chose)
    RelativeLayout realCityChose;
    @Bind(R.id.ll_city_layout)
    LinearLayout llCityLayout;
    @Bind(R.id.ll_city_add)
    LinearLayout llCityAdd;
    @Bind(R.id.ll_city)
    LinearLayout llCity;
    /**
     * Last dialog built by showAlertDialog, kept so onStop can dismiss it if it is still showing.
     */
    private AlertDialog mAlertDialog;
    /**
     * Countdown that locks the code button; created in innitviews and cancelled in onDestroy and
     * after request errors.
     */
    private TimeCountUtils timeCountUtils = null;
    private VideoSelectorView photeSelectorView = null;
    /**
     * Path the camera is told to write to, or the file path resolved from a gallery pick. The INT
     * branch reads the photo location from here rather than from the result intent, which is why
     * the value is saved across recreation.
     */
    private String capturePath;
    /**
     * Path returned by compressBitmap for the chosen license photo. The empty default means no
     * photo, and registration then skips the upload.
     */
    private String imgFontPath = "";
    /**
     * The data field of the upload response, sent as company_license; it stays null when no photo
     * was uploaded.
     */
    private String imgUpBackFont;
    /**
     * Counter that gives each added city row a unique tag prefix. It is never decremented, so the
     * tags of removed rows are not reused.
     */
    private int index = 0;
    /**
     * Parallel lists for the added city rows. Position i in each list holds the city text, area
     * text, delete icon and row view of the same row, and all four are appended and removed
     * together.
     */
    private ArrayList<TextView> cityViews;
    private ArrayList<TextView> areaViews;
    private ArrayList<ImageView> deleteViews;
    private ArrayList<View> allViews;
    /**
     * Row tag of the city text that opened the picker, for example "2_city", so the later result
     * finds the same row; areaTagClick does the same for area texts.
     */
    private String cityTagClick;//选择城市的tag
    private String areaTagClick;
    /**
     * JSON arrays built during validation and read by resger: the city ids, and for each city its
     * list of area ids.
     */
    private String upCityStr;
    private String upDistStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output path if the activity is recreated while the camera is open,
        // so the INT result can still find the photo.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
        }
        setContentView(R.layout.activity_appcompany_setted);
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        tvLicence.setText("营业执照上传");
        btnLeft.setImageResource(R.mipmap.icon_back);
        layLeft.setOnClickListener(this);
        tvTitle.setText(getResources().getString(R.string.txt_appcomset_title));
        // Created with 60000 and 1000. onTick divides the remaining value by 1000 to show whole
        // seconds on the code button.
        timeCountUtils = new TimeCountUtils(60000, 1000);
        timeCountUtils.setTimeCountLintener(this);
        addAllTextChange();
        tvArgument.setOnClickListener(this);//注册协议
        btnGetcode.setOnClickListener(this);//获验证码
        tvCity.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        ivAppcomsetLicensePic.setOnClickListener(this);
        btnRegist.setOnClickListener(this);//企业号注册
        // The lists start empty; rows are only added by the ll_city_add tap.
        cityViews = new ArrayList<>();
        areaViews = new ArrayList<>();
        deleteViews = new ArrayList<>();
        allViews = new ArrayList<>();
        realCityChose.setOnClickListener(this);
        llCityAdd.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate.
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
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch this activity's views after it is
        // destroyed.
        timeCountUtils.cancel();
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    /**
     * One handler serves every clickable view here. That includes the city, area and delete views
     * of inflated rows, which share the same layout ids across rows and are told apart by their
     * plain tags.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.iv_appcomset_license_pic:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                // A new selector is built on each tap around the preview image view; the user's
                // choice comes back through setVideoSelector.
                photeSelectorView = new VideoSelectorView(this, ivAppcomsetLicensePic);
                photeSelectorView.setVideoSelectorCallback(this);
                photeSelectorView.showAtBottom(v);
                break;
            case R.id.real_city_chose://=======城市拓展Start===============
                // Toggles the added-cities section and flips the arrow icon to match.
                if (llCity.getVisibility() == View.VISIBLE) {
                    llCity.setVisibility(View.GONE);
                    ivCityChose.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_down);
                } else {
                    llCity.setVisibility(View.VISIBLE);
                    ivCityChose.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_up);
                }
                break;
            case R.id.tv_city:
                Intent intent = new Intent(mContext, PickListActivity2.class);
                // Request code 30 carries the main city result. The current city id is passed as
                // id so the picker can mark it.
                intent.putExtra("type", 1)
                        .putExtra("data", new PickHttpBean("publicAttr/areaList", "请选择所在城市", false, "pid", "30"))
                        .putExtra("id", tvCity.getTag() == null ? "" : tvCity.getTag().toString());
                startActivityForResult(intent, 30);
                break;
            case R.id.tv_area:
                // An area list needs a city id as its pid, so the area picker is refused until a
                // city is chosen.
                if (tvCity.getTag() == null) {
                    CommonUtils.showToast(getApplicationContext(), "请先选择所在城市", Toast.LENGTH_SHORT);
                    return;
                }
                intent = new Intent(mContext, PickAllListActivity.class);
                intent.putExtra("data", new PickHttpBean("publicAttr/areaList", "请选择区域", false, "pid", tvCity.getTag().toString()))
                        .putExtra("id", tvArea.getTag() == null ? "" : tvArea.getTag().toString());
                startActivityForResult(intent, 32);
                break;
            case R.id.ll_city_add:
                // Inflates a new city row. Its plain tags encode the index: with index 2 they
                // become "2_city", "2_area", "2_delete" and "2_view". The chosen ids later go
                // under the separate R.string.special key, so the plain tag always stays the row's
                // identity.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_register_city_layout, null);
                TextView city = (TextView) itemView.findViewById(R.id.tv_item_city);
                TextView area = (TextView) itemView.findViewById(R.id.tv_item_area);
                ImageView delete = (ImageView) itemView.findViewById(R.id.iv_delete);
                city.setTag(index + "_city");
                area.setTag(index + "_area");
                delete.setTag(index + "_delete");
                itemView.setTag(index + "_view");
                cityViews.add(city);
                areaViews.add(area);
                deleteViews.add(delete);
                allViews.add(itemView);
                city.setOnClickListener(this);
                area.setOnClickListener(this);
                delete.setOnClickListener(this);
                llCityLayout.addView(itemView);
                // Incremented after the row is stored so the next row gets a fresh prefix.
                index++;
                break;
            case R.id.btn_getcode:
                getValidateCode();           //收验证码
                break;
            case R.id.tv_argument://注册协议
                Intent intent1 = new Intent(this, WebComActivity.class);
                intent1.putExtra("title", "云帆服务商网络服务使用协议");
                intent1.putExtra("type", "1");
                intent1.putExtra("data", getResources().getString(R.string.server_addr) + "/api/agreement/gsrzxy");
                startActivity(intent1);
                AndroidUtils.activity_In(this);
                break;
            case R.id.btn_regist://企业号注册
                // Reads all inputs trimmed. The checks run top to bottom, and the first failure
                // shows a toast and returns, so nothing is sent until every check passes.
                String nameStr = etAppcomsetName.getEditableText().toString().trim();
                String nameSimpleStr = etAppsimpleName.getEditableText().toString().trim();
                String legalStr = etAppcomsetLegal.getEditableText().toString().trim();
                String accountStr = etAppcomsetAccount.getEditableText().toString().trim();
                String phoneStr = etAppcomsetPhone.getEditableText().toString().trim();
                String vercodeStr = etAppcomsetVercode.getEditableText().toString().trim();
                String passStr = etAppcomsetPass.getEditableText().toString().trim();
                String pass2Str = etAppcomsetPassElse.getEditableText().toString().trim();
                String phone2Str = etAppcomsetPhoneMore.getEditableText().toString().trim();
                String tjcodeStr = etExtensioncode.getEditableText().toString().trim();

                if (TextUtils.isEmpty(nameStr)) {
                    CommonUtils.showToast(mContext, "请输入公司全称", Toast.LENGTH_SHORT);
                    return;
                } else {
                    // The full name must also pass AndroidUtils.isChinese.
                    if (!AndroidUtils.isChinese(nameStr)) {
                        CommonUtils.showToast(mContext, "公司全称只能是汉字", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                if (TextUtils.isEmpty(nameSimpleStr)) {
                    CommonUtils.showToast(mContext, "请输入公司简称", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(legalStr)) {
                    CommonUtils.showToast(mContext, "请输入税务号", Toast.LENGTH_SHORT);
                    return;
                }
                //===========城市拓展======================
                ArrayList<String> cityList = new ArrayList<>();
                ArrayList<List<String>> distList = new ArrayList<>();
                // The main city and area are required. A non-empty area tag implies a city tag,
                // because choosing a city clears the area and the area picker needs a city first.
                // That is why reading tvCity's tag just below is covered by this check.
                if (tvArea.getTag() == null || TextUtils.isEmpty(tvArea.getTag().toString().trim())) {
                    CommonUtils.showToast(mContext, "请选择执业区域", Toast.LENGTH_SHORT);
                    return;
                }
                cityList.add(tvCity.getTag().toString().trim());
                // The area tag is a comma-separated id string; for example "11,12" becomes the
                // list of strings "11" and "12".
                distList.add(Arrays.asList(tvArea.getTag().toString().trim().split(",")));
                // Added rows are appended after the main city, in screen order.
                if (allViews != null && allViews.size() > 0) {
                    for (int i = 0; i < allViews.size(); i++) {
                        // A row with either id missing or empty is skipped when both ids are null.
                        // Otherwise it is rejected with the area toast, as when a city was picked
                        // without an area.
                        if (cityViews.get(i).getTag(R.string.special) == null || TextUtils.isEmpty(cityViews.get(i).getTag(R.string.special).toString()) || areaViews.get(i).getTag(R.string.special) == null || TextUtils.isEmpty(areaViews.get(i).getTag(R.string.special).toString())) {
                            if (cityViews.get(i).getTag(R.string.special) == null && areaViews.get(i).getTag(R.string.special) == null) {
                                continue;
                            } else {
                                CommonUtils.showToast(mContext, "请选择执业区域", Toast.LENGTH_SHORT);
                                return;
                            }
                        }
                        cityList.add(cityViews.get(i).getTag(R.string.special).toString().trim());
                        distList.add(Arrays.asList(areaViews.get(i).getTag(R.string.special).toString().trim().split(",")));
                    }
                }
                // Example: a main city "5" with areas "11,12" plus one row with city "7" and area
                // "21" give ["5","7"] and [["11","12"],["21"]].
                upCityStr = new Gson().toJson(cityList);
                upDistStr = new Gson().toJson(distList);
                if (TextUtils.isEmpty(accountStr)) {
                    CommonUtils.showToast(mContext, "请输入登录帐号", Toast.LENGTH_SHORT);
                    return;
                } else {
                    // The account must also pass AndroidUtils.isNumAndEnWith6.
                    if (!AndroidUtils.isNumAndEnWith6(accountStr)) {
                        CommonUtils.showToast(mContext, "登录帐号不符合规则", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                if (TextUtils.isEmpty(phoneStr)) {
                    CommonUtils.showToast(mContext, "请输入手机号码", Toast.LENGTH_SHORT);
                    return;
                } else {
                    if (!StringUtils.isMobileNO(phoneStr)) {
                        CommonUtils.showToast(mContext, R.string.please_input_right_phone, Toast.LENGTH_SHORT);
                        return;
                    }
                }
                if (TextUtils.isEmpty(vercodeStr)) {
                    CommonUtils.showToast(mContext, "请输入验证码", Toast.LENGTH_SHORT);
                    return;
                } else {
                    // The watcher caps the code at 6 characters, so together with this check only
                    // exactly 6 passes.
                    if (vercodeStr.length() < 6) {
                        CommonUtils.showToast(mContext, "请输入6位验证码", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                if (TextUtils.isEmpty(passStr)) {
                    CommonUtils.showToast(mContext, "请输入登录密码", Toast.LENGTH_SHORT);
                    return;
                } else {
                    // This check sets a minimum of 6; the watcher caps the password at 20.
                    if (passStr.length() < 6) {
                        CommonUtils.showToast(mContext, "请输入6-20位的密码", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // Both entries are compared after trimming.
                if (!passStr.equals(pass2Str)) {
                    CommonUtils.showToast(mContext, "两次密码不一致", Toast.LENGTH_SHORT);
                    return;
                }
                // The backup phone is required here, although resger only sends it when it is
                // non-empty.
                if (TextUtils.isEmpty(phone2Str)) {
                    CommonUtils.showToast(mContext, "请输入备用手机号", Toast.LENGTH_SHORT);
                    return;
                }
                // The progress dialog stays up through the upload and the registration, and each
                // failure path dismisses it.
                showPostDialog("", false);
                // With a photo, upFile runs first and calls resger only after the server returns
                // the stored path. Without a photo, registration goes straight out.
                if (!TextUtils.isEmpty(imgFontPath)) {
                    upFile(imgFontPath);
                } else {
                    resger();
                }
                break;
            case R.id.iv_delete:
                // Finds the tapped row by matching its delete tag, then removes that position from
                // the layout and from all four lists so they stay aligned. Example: after adding
                // rows 0, 1 and 2, deleting "1_delete" leaves rows 0 and 2 at positions 0 and 1,
                // which is why lookups go by tag, not by index.
                String deTag = v.getTag().toString();
                if (deleteViews.size() > 0) {
                    int nIndex = -1;
                    for (int i = 0; i < deleteViews.size(); i++) {
                        if (deleteViews.get(i).getTag().toString().equals(deTag)) {
                            nIndex = i;
                            break;
                        }
                    }
                    if (nIndex >= 0) {
                        llCityLayout.removeView(allViews.get(nIndex));
                        cityViews.remove(nIndex);
                        areaViews.remove(nIndex);
                        deleteViews.remove(nIndex);
                        allViews.remove(nIndex);
                    }
                }
                break;
            case R.id.tv_item_city:
                // Remembers the row for the result; the row's current city id is passed as id.
                cityTagClick = v.getTag().toString();
                intent = new Intent(mContext, PickListActivity2.class);
                intent.putExtra("type", 1)
                        .putExtra("data", new PickHttpBean("publicAttr/areaList", "请选择所在城市", false, "pid", "30"))
                        .putExtra("id", v.getTag(R.string.special) == null ? "" : v.getTag(R.string.special).toString());
                startActivityForResult(intent, REQUEST_ITEM_CITY);
                break;
            case R.id.tv_item_area:
                areaTagClick = v.getTag().toString();
                if (cityViews.size() > 0) {
                    int nIndex = -1;
                    for (int i = 0; i < cityViews.size(); i++) {
                        // Maps the area tag to its row's city tag, for example "3_area" to
                        // "3_city", to read that row's city id.
                        if (cityViews.get(i).getTag().toString().equals(areaTagClick.replace("_area", "_city"))) {
                            nIndex = i;
                            break;
                        }
                    }
                    if (nIndex >= 0) {
                        // Same rule as the main area: a row's area picker needs the row's city
                        // first.
                        if (cityViews.get(nIndex).getTag(R.string.special) == null) {
                            CommonUtils.showToast(getApplicationContext(), "请先选择所在城市", Toast.LENGTH_SHORT);
                            return;
                        }
                        intent = new Intent(mContext, PickAllListActivity.class);
                        intent.putExtra("data", new PickHttpBean("publicAttr/areaList", "请选择区域", false, "pid", cityViews.get(nIndex).getTag(R.string.special).toString()))
                                .putExtra("id", v.getTag(R.string.special) == null ? "" : v.getTag(R.string.special).toString());
                        startActivityForResult(intent, REQUEST_ITEM_AREA);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Main city chosen: the title is shown and the id is stored as the plain tag. The
                // area is cleared because its ids belonged to the previous city.
                case 30:
                    if (data.hasExtra("data")) {
                        DefaultPickBean bean = data.getParcelableExtra("data");
                        tvCity.setText(bean.getTitle());
                        tvCity.setTag(bean.getId());
                        tvArea.setText("");
                        tvArea.setTag(null);
                    }
                    break;
                case 32:
                    if (data.hasExtra("data")) {
                        // The area picker returns the display names in data and the
                        // comma-separated ids in id.
                        String name = data.getStringExtra("data");
                        tvArea.setText(name);
                        tvArea.setTag(data.getStringExtra("id"));
                    }
                    break;
                case REQUEST_ITEM_CITY:
                    if (data != null && data.hasExtra("data")) {
                        DefaultPickBean bean = data.getParcelableExtra("data");
                        // Looks the row up by the tag saved at click time, writes the city id
                        // under R.string.special and clears that row's area, as the main city case
                        // does. The local tvCity and tvArea here shadow the fields of the same
                        // names.
                        TextView tvCity = getNowTextView(cityViews, cityTagClick);
                        tvCity.setText(bean.getTitle());
                        tvCity.setTag(R.string.special, bean.getId());
                        TextView tvArea = getNowTextView(areaViews, cityTagClick.replace("_city", "_area"));
                        tvArea.setText("");
                        tvArea.setTag(R.string.special, null);
                    }
                    break;
                case REQUEST_ITEM_AREA:
                    if (data != null && data.hasExtra("data")) {
                        String name = data.getStringExtra("data");
                        TextView tvArea = getNowTextView(areaViews, areaTagClick);
                        tvArea.setText(name);
                        tvArea.setTag(R.string.special, data.getStringExtra("id"));
                    }
                    break;
                case INT://拍照任务完成后数据返回
                    // The camera wrote to capturePath, so the path comes from the field rather
                    // than from data.
                    File fTemp = new File(capturePath);
                    final String cameraPath = fTemp.getAbsolutePath();
                    // The compressed copy's path becomes both the file uploaded at registration
                    // and the image shown in the license preview.
                    imgFontPath = AndroidUtils.compressBitmap(mContext, cameraPath, 360, 360).getAbsolutePath();
                    Glide.with(mContext)
                            .load(new File(imgFontPath))
                            .into(ivAppcomsetLicensePic);
                    break;
                case INT1://相册数据返回
                    if (data != null) {
                        // Resets the path so an earlier value cannot survive a failed lookup. The
                        // media store's DATA column gives a file path when the query returns a
                        // row; otherwise the URI's own path is used.
                        capturePath = "";
                        Uri uri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = managedQuery(uri, proj, null, null, null);
                        if (cursor != null) {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                capturePath = cursor.getString(column_index);
                            }
                        }
                        if (TextUtils.isEmpty(capturePath)) {
                            capturePath = "" + data.getData().getPath();
                        }
                        imgFontPath = AndroidUtils.compressBitmap(mContext, capturePath, 360, 360).getAbsolutePath();
                        Glide.with(mContext)
                                .load(new File(imgFontPath))
                                .into(ivAppcomsetLicensePic);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the list element whose plain tag equals tag. With several matches the last one wins,
     * and with no match it returns element 0.
     */
    private TextView getNowTextView(ArrayList<TextView> mLists, String tag) {
        int mIndex = 0;
        for (int i = 0; i < mLists.size(); i++) {
            if (tag.equals(mLists.get(i).getTag().toString())) {
                mIndex = i;
            }
        }
        TextView tvType = mLists.get(mIndex);
        return tvType;
    }

    @Override
    public void setVideoSelector(int state) {
        // The selector passes 35252 for the camera branch, as the inline comment says; any other
        // value opens the gallery.
        if (state == 35252) {//拍照
            // Without the permission, only the permission request is made and no camera or gallery
            // is opened on this tap.
            if (Build.VERSION.SDK_INT >= 16
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.CAMERA, "请打开拍照权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            } else if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                //调用摄像机获取图片
                Intent intentp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name is the formatted date and time followed by the epoch millis. It
                // sits under AppConstant.FILENAMEPATH, which is created first if absent.
                String time = "" + System.currentTimeMillis();
                @SuppressWarnings("deprecation")
                String name = DateFormat.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA))
                        + time + ".jpg";
                File file = new File(AppConstant.FILENAMEPATH);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Stored before launching so the INT result, and onSaveInstanceState, know where
                // the photo goes.
                capturePath = AppConstant.FILENAMEPATH + name;
                // EXTRA_OUTPUT makes the camera save the full image at that path.
                intentp.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(capturePath)));
                intentp.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intentp, INT);
            }
        } else {//相册选图
            if (Build.VERSION.SDK_INT >= 16
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "请打开读取内存的权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            } else {
                // Gallery pick limited to images; the result arrives under INT1.
                Intent intentx = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intentx.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intentx, INT1);
            }
        }
    }

    /**
     * 获取验证码
     */
    private void getValidateCode() {
        // Only checks that the number is non-empty and at least 11 characters; the watcher caps
        // the field at 11.
        String phone = etAppcomsetPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            CommonUtils.showToast(mContext, R.string.rg_error_phonenumber, Toast.LENGTH_SHORT);
            return;
        }
        // The countdown starts before the request is sent. onError cancels it and re-enables the
        // button so the user can retry, while a failure reply only shows its message and leaves
        // the countdown running.
        timeCountUtils.start();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        postSubmit("public/sendsms", map, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                if (result != null && result.size() > 0) {
                    if (result.get(0).containsKey("smscode")) {
                    }
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                CommonUtils.showToast(mContext, msg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                CommonUtils.showToast(mContext, responseString, Toast.LENGTH_SHORT);
                timeCountUtils.cancel();
                btnGetcode.setClickable(true);
                btnGetcode.setText("重新获取");
            }
        });
    }

    /**
     * 上传图片
     *
     * @param path
     */
    private void upFile(String path) {
        // Multipart POST through xUtils, with the image under img and type set to 1.
        RequestParams params = new RequestParams(getResources().getString(R.string.server_addr) + "/files/image/upload");
        params.setMultipart(true);
        params.addBodyParameter("img", new File(path));
        params.addBodyParameter("type", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // On a non-empty reply, the data field is taken as the stored image path and
                    // registration continues. A parse error ends the flow with a toast.
                    if (!result.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(result);
                        imgUpBackFont = jsonObject.optString("data");
                        resger();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissDialog();
                    CommonUtils.showToast(mContext, "注册失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Upload errors and cancellations dismiss the progress dialog and report failure
                // without registering.
                dismissPostDialog();
                CommonUtils.showToast(mContext, "注册失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                dismissPostDialog();
                CommonUtils.showToast(mContext, "注册失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
     * 企业号注册
     */
    private void resger() {
        // Reads the fields again instead of taking the validated values. It therefore depends on
        // the click handler having run the checks and filled upCityStr and upDistStr just before.
        Map<String, String> params = new HashMap<>();
        params.put("company_name", etAppcomsetName.getText().toString().trim());
        params.put("company_name_intro", etAppsimpleName.getText().toString().trim());
        params.put("tax_number", etAppcomsetLegal.getText().toString().trim());
        // The license is only sent when an upload returned a path.
        if (!TextUtils.isEmpty(imgUpBackFont))
            params.put("company_license", imgUpBackFont);//营业执照图片
        params.put("city", upCityStr);//执业城市
        params.put("dist", upDistStr);//执业区域
        params.put("username", etAppcomsetAccount.getText().toString().trim());
        params.put("mobile", etAppcomsetPhone.getText().toString().trim());
        params.put("smscode", etAppcomsetVercode.getText().toString().trim());
        params.put("password", etAppcomsetPass.getText().toString().trim());
        params.put("confirm_password", etAppcomsetPassElse.getText().toString().trim());
        String phone2Str = etAppcomsetPhoneMore.getEditableText().toString().trim();
        String tjcodeStr = etExtensioncode.getEditableText().toString().trim();
        // Optional fields are left out when empty.
        if (!TextUtils.isEmpty(phone2Str)) {
            params.put("spare_mobile", phone2Str);
        }
        if (!TextUtils.isEmpty(tjcodeStr)) {
            params.put("others_invitation_no", tjcodeStr);
        }
        postSubmit("Company/register", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                // Success shows the server message and marks the result RESULT_OK for the caller.
                showPostSucessDialog(msg, true);
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On error the dialog is dismissed and the code button is reset, so a new code can
                // be requested.
                super.onError(context, statusCode, responseString, throwable);
                dismissPostDialog();
                timeCountUtils.cancel();
                btnGetcode.setClickable(true);
                btnGetcode.setText(R.string.fetch_validcode);
            }
        });
    }

    /**
     * When the countdown ends, the code button is enabled again.
     */
    @Override
    public void onFinish() {
        btnGetcode.setClickable(true);
        btnGetcode.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick keeps the button disabled and shows the remaining seconds; for example, 42300
        // remaining shows "42秒".
        btnGetcode.setClickable(false);
        btnGetcode.setText((millisUntilFinished / 1000) + "秒");
    }

    /*
    * 监听所有文本框,前项自检
    * */
    private void addAllTextChange() {
        // Each watcher below caps one field by truncating it on overflow. The limit is 20
        // characters for the name, tax number, account and both passwords, 11 for both phones, and
        // 6 for the code. The short name and the invitation code have no cap here.
        etAppcomsetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetName.getText().toString();
                // setText calls onTextChanged again, but the text is then at the limit, so the
                // repeat stops after one call. setSelection moves the cursor back to the end.
                if (editable.length() > 20) {
                    CommonUtils.showToast(mContext, "公司名称不能超过20位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 20);
                    etAppcomsetName.setText(str);
                    etAppcomsetName.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAppcomsetLegal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetLegal.getText().toString();
                if (editable.length() > 20) {
                    CommonUtils.showToast(mContext, "税务号不能超过20位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 20);
                    etAppcomsetLegal.setText(str);
                    etAppcomsetLegal.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAppcomsetAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetAccount.getText().toString();
                if (editable.length() > 20) {
                    CommonUtils.showToast(mContext, "登录帐号不能超过20位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 20);
                    etAppcomsetAccount.setText(str);
                    etAppcomsetAccount.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAppcomsetPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetPass.getText().toString();
                if (editable.length() > 20) {
                    CommonUtils.showToast(mContext, "密码长度6-20位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 20);
                    etAppcomsetPass.setText(str);
                    etAppcomsetPass.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAppcomsetPassElse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetPassElse.getText().toString();
                if (editable.length() > 20) {
                    CommonUtils.showToast(mContext, "密码长度6-20位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 20);
                    etAppcomsetPassElse.setText(str);
                    etAppcomsetPassElse.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAppcomsetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetPhone.getText().toString();
                // Example: pasting a 12-digit number keeps its first 11 digits.
                if (editable.length() > 11) {
                    CommonUtils.showToast(mContext, "手机号码不能超过11位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 11);
                    etAppcomsetPhone.setText(str);
                    etAppcomsetPhone.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAppcomsetVercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetVercode.getText().toString();
                // Same truncation as above, with 6 as the limit for the verification code.
                if (editable.length() > 6) {
                    CommonUtils.showToast(mContext, "验证码不能超过6位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 6);
                    etAppcomsetVercode.setText(str);
                    etAppcomsetVercode.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAppcomsetPhoneMore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etAppcomsetPhoneMore.getText().toString();
                if (editable.length() > 11) {
                    CommonUtils.showToast(mContext, "备用手机号不能超过11位", Toast.LENGTH_SHORT);
                    String str = editable.substring(0, 11);
                    etAppcomsetPhoneMore.setText(str);
                    etAppcomsetPhoneMore.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses a dialog that is still showing when the activity stops, so it does not stay
        // attached to a hidden window.
        if (null != mAlertDialog && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Requests the given permission, showing the rationale dialog first when needed.
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {

        // When the system reports that a rationale should be shown, the request is made only after
        // the user confirms the dialog; choosing the cancel button makes no request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showAlertDialog("获取权限", rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(AppCompanySettedActivity.this, new String[]{permission},
                                    requestCode);
                        }
                    }, "确定", null, "取消");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * This method shows dialog with given title & message.
     * Also there is an option to pass onClickListener for positive & negative button.
     *
     * @param title                         - dialog title
     * @param message                       - dialog message
     * @param onPositiveButtonClickListener - listener for positive button
     * @param positiveText                  - positive button text
     * @param onNegativeButtonClickListener - listener for negative button
     * @param negativeText                  - negative button text
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        // builder.show() both creates and displays the dialog; the returned instance is kept so
        // onStop can dismiss it.
        mAlertDialog = builder.show();
    }

}
