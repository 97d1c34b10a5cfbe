/*
 * Shows the detail of one building: it reads the building id, display title, an optional project
 * bean and an optional breadcrumb list from the launching intent, draws the breadcrumb bar, then
 * requests HousesFloors/detail and fills the labels from the parsed BanDetailBean. The loaded bean
 * is kept so the title bar's right button can open AddBansActivity with it. Navigation back
 * through a stack of screens works through results: a breadcrumb tap or a 409 error sets RESULT_OK
 * with a "click" or "error" extra and finishes, and onActivityResult relays the same extras from a
 * child screen. A 401 clears the stored account and cache and opens LoginActivity.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BanDetailBean;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
    栋座详情页面
*/

public class BanDetailActivity extends BaseActivity implements View.OnClickListener {

    //标题栏返回按钮
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    //标题栏文字
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    //标题栏右侧按钮
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    //栋座的标题
    @Bind(R.id.tv_title)
    TextView tvTitle;
    //总层数
    @Bind(R.id.tv_totalban)
    TextView tvTotalban;
    //类型
    @Bind(R.id.tv_type)
    TextView tvType;
    //添加时间
    @Bind(R.id.tv_time)
    TextView tvTime;
    //装点击顶部按钮的容器
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    //点击顶部按钮容器的横向滚动条
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    //点击顶部按钮的容器
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    //住宅布局
    @Bind(R.id.ll_type_house)
    LinearLayout llTypeHouse;
    //写字楼布局
    @Bind(R.id.ll_type_office)
    LinearLayout llTypeOffice;
    //住宅
    @Bind(R.id.tv_type_house)
    TextView tvTypeHouse;
    //写字楼
    @Bind(R.id.tv_type_office)
    TextView tvTypeOffice;
    //顶部分割线
    @Bind(R.id.v_top)
    View vTop;
    //总单元
    @Bind(R.id.tv_unit_allnum)
    TextView tvUnitAllnum;
    /**
     * Building id from the "id" extra; sent as the request's id parameter and forwarded to
     * AddBansActivity.
     */
    private String hid = "";
    private String title = "";
    private String number = "";
    //内容的bean
    private BanDetailBean banDetailBean;
    //异常提示
    private Dialog edialog;
    /**
     * Parsed body of a 409 response, kept in a field so the dialog's click listener can read its
     * data type after the callback has returned.
     */
    private BaseErrorBean errorBean;
    //纠错传入的bean,提供楼盘id
    private IntBean intBean;
    //顶部的点击按钮
    private ArrayList<ClickBean> clickBeen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the views exist, and initComponents must
        // follow bind because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bandetail_layout);
        ButterKnife.bind(this);
        initComponents();
    }

    private void initComponents() {
        // The "title" extra is shown in the title bar and forwarded to AddBansActivity along with
        // the id.
        title = getIntent().getStringExtra("title");
        number = getIntent().getStringExtra("number");
        hid = getIntent().getStringExtra("id");
        intBean = getIntent().getParcelableExtra("checkerror");
        clickBeen = getIntent().getParcelableArrayListExtra("click");
        tvTitleName.setText(title);
        // The right title button shows the correction icon on its right side; it is made visible
        // here because the layout may hide it.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_building_tab_correction);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        //点击顶部按钮的绘制
        if (clickBeen != null) {
            getIntent().getStringExtra("clicktitle");
            clickBeen.add(new ClickBean("详情", "c4"));
            llTop.setVisibility(View.VISIBLE);
            vTop.setVisibility(View.VISIBLE);
            for (int i = 0; i < clickBeen.size(); i++) {
                View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_click_layout, null);
                TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView) itemview.findViewById(R.id.iv_right);
                View jg = itemview.findViewById(R.id.v_jg);
                // The last crumb is this screen's own: arrow and separator are hidden and the text
                // is gray. Every earlier crumb shows the arrow, collapses the separator and is
                // green.
                if (i == clickBeen.size() - 1) {
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                } else {
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }
                titView.setText(clickBeen.get(i).getTitle());
                titView.setTag(clickBeen.get(i).getTag());
                // Tapping an earlier crumb returns its tag as the "click" extra with RESULT_OK and
                // closes this screen, so the caller can unwind to that level; the "c4" crumb does
                // nothing.
                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) v.getTag();
                        if (!tag.equals("c4")) {
                            Intent intent = new Intent();
                            intent.putExtra("click", tag);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                llClick.addView(itemview);
                // Scrolls the bar to its right end after a short delay so the newest crumb is in
                // view once the row has been laid out.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        hscrollview.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
            }
        } else {
            llTop.setVisibility(View.GONE);
            vTop.setVisibility(View.GONE);
        }
        initData();
    }

    @Override
    public void initData() {
        // The loading dialog stays up until one of the three request callbacks dismisses it.
        showLoadingDialog("", false);
        getEsCont();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The button does nothing until the detail request has succeeded and banDetailBean
                // is set.
                if (banDetailBean != null) {
                    Intent intent = new Intent(this, AddBansActivity.class);
                    intent.putExtra("data", banDetailBean);
                    intent.putExtra("id", hid);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays only OK results with request code 303: an "error" extra always, and a "click"
        // extra unless it targets this screen's "c4" crumb, in which case this screen stays open.
        // Every other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 303) {
                if (data != null && data.hasExtra("error")){
                    setResult(RESULT_OK, data);
                    finish();
                }else if(data != null && data.hasExtra("click")){
                    String clickTag = data.getStringExtra("click");
                    if (!"c4".equals(clickTag)) {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            }
        }
    }

    private void getEsCont() {
        Map<String, String> params = new HashMap<String, String>();
        // id is always sent; houses_id is added only when the correction bean was passed in.
        params.put("id", hid);
        if (intBean != null) {
            params.put("houses_id", intBean.getLpId());
        }
        doGetReqest("HousesFloors/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String content) {
                dismissDialog();
                // An empty body leaves every label as it was laid out. Otherwise each value gets a
                // unit suffix, e.g. units_total 3 gives "3单元", title "A" gives "A栋/幢" and total 18
                // gives "18层".
                if (!TextUtils.isEmpty(content)) {
                    banDetailBean = new Gson().fromJson(content, BanDetailBean.class);
                    tvUnitAllnum.setText(AndroidUtils.getText(banDetailBean.getUnits_total()) + "单元");
                    tvTitle.setText(AndroidUtils.getText(banDetailBean.getTitle()) + "栋/幢");
                    tvTotalban.setText(AndroidUtils.getText(banDetailBean.getTotal()) + "层");
                    tvType.setText(AndroidUtils.getText(banDetailBean.getHouse_type_text()));
                    // The residential and office rows are shown only when their category or grade
                    // code is non-empty, and the matching *_text field supplies the label.
                    if (!TextUtils.isEmpty(banDetailBean.getHouse_category())) {
                        llTypeHouse.setVisibility(View.VISIBLE);
                        tvTypeHouse.setText(banDetailBean.getHouse_category_text());
                    } else {
                        llTypeHouse.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(banDetailBean.getOffice_grade())) {
                        llTypeOffice.setVisibility(View.VISIBLE);
                        tvTypeOffice.setText(banDetailBean.getOffice_grade_text());
                    } else {
                        llTypeOffice.setVisibility(View.GONE);
                    }
                    // create_time is parsed as a long and formatted by getTimeFormat2; an empty
                    // value clears the time label.
                    if (!TextUtils.isEmpty(banDetailBean.getCreate_time())) {
                        tvTime.setText(AndroidUtils.getText(AndroidUtils.getTimeFormat2(Long.parseLong(banDetailBean.getCreate_time()))));
                    } else {
                        tvTime.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Context context, int serverCode, String content) {
                super.onFailure(context, serverCode, content);
                // The base handling runs first, then the loading dialog is closed.
                dismissDialog();
            }

            @Override
            public void onError(final Context context, int statusCode, String content, Throwable throwable) {
                dismissDialog();
                // Only 401 and 409 show a dialog; any other status just closes the loading dialog.
                switch (statusCode) {
                    case 401:
                        // On confirm for a 401, the broker and account are cleared, the cache
                        // directory is wiped and the login screen opens. The isShowing check keeps
                        // the dialog from being shown twice.
                        edialog = AndroidUtils.showToastDialog(context, content, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                UserAccountUtils.saveBroker(mContext,"");
                                UserAccountUtils.saveUserAccount(mContext,null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    case 409:
                        // The 409 body is parsed as BaseErrorBean and its message is shown; on
                        // confirm its data type is returned as the "error" extra, which parent
                        // screens relay through onActivityResult.
                        errorBean = new Gson().fromJson(content, BaseErrorBean.class);
                        edialog = AndroidUtils.showToastDialog(context, errorBean.getMsg(), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("error", errorBean.getData().getType());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        }, false);
    }
}
