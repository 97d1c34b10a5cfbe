/*
 * Shows one collected house listing fetched from the server and offers actions on it: dialling the
 * owner, a web search on the phone number, opening the source page, saving a tag, importing it as
 * a listing and copying a text summary. onCreate binds the views, sizes the image header and
 * starts the load. getData parses the record into mBean, and setDetailView fills the rows and
 * builds share_title; mHandler then scrolls to the top and closes the loading dialog. Scrolling
 * fades the title bar in across the header height measured after layout. When a screen started
 * with REQUEST_PUBLISH reports RESULT_OK, the record is reloaded and RESULT_OK is passed back to
 * the caller.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseInfoAlbumsAdapter;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CollectBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StatusbarUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.ObservableScrollView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself listens for both scroll and click events. innitviews registers it for the
 * click events at once and for scroll events only after the first layout pass.
 */
public class HouseCollectResourceDetailActivity extends BaseActivity implements ObservableScrollView.OnObservableScrollViewListener, View.OnClickListener {

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tv_pic_num)
    TextView tvPicNum;
    @Bind(R.id.rela_img)
    RelativeLayout relaImg;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    @Bind(R.id.tv_house_addr)
    TextView tvHouseAddr;
    @Bind(R.id.tv_house_addr_else)
    TextView tvHouseAddrElse;
    @Bind(R.id.rela_house_addr_else)
    RelativeLayout relaHouseAddrElse;
    @Bind(R.id.tv_house_bar)
    TextView tvHouseBar;
    @Bind(R.id.tv_house_bar1)
    TextView tvHouseBar1;
    @Bind(R.id.ll_house_topcont)
    LinearLayout llHouseTopcont;
    @Bind(R.id.tv_style_hint)
    TextView tvStyleHint;
    @Bind(R.id.tv_style)
    TextView tvStyle;
    @Bind(R.id.ll_style)
    LinearLayout llStyle;
    @Bind(R.id.tv_area_hint)
    TextView tvAreaHint;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    @Bind(R.id.tv_price1)
    TextView tvPrice1;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.tv_buytype_hint)
    TextView tvBuytypeHint;
    @Bind(R.id.tv_buytype)
    TextView tvBuytype;
    @Bind(R.id.ll_buytype)
    LinearLayout llBuytype;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.tv_owner)
    TextView tvOwner;
    @Bind(R.id.ll_owner)
    LinearLayout llOwner;
    /**
     * This grid shows the optional attribute rows built into contlist by setDetailView.
     */
    @Bind(R.id.gv_year)
    NoScrollGridView gvYear;
    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Its scroll callbacks drive the title-bar fade, and mHandler scrolls it back to the top after
     * every load.
     */
    @Bind(R.id.sv_main_content)
    ObservableScrollView mObservableScrollView;


    @Bind(R.id.ll_view_left)
    LinearLayout llViewLeft;
    /**
     * Despite its tv prefix this is a LinearLayout, and onClick treats a tap on it as the back
     * action.
     */
    @Bind(R.id.tv_title_left)
    LinearLayout tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_share)
    LinearLayout tvTitleShare;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.ll_check)
    LinearLayout llCheck;
    @Bind(R.id.tv_tagg)
    TextView tvTagg;
    @Bind(R.id.tv_import)
    TextView tvImport;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.content)
    RelativeLayout content;

    /**
     * Comes from the "id" intent extra in innitviews or onNewIntent. It is sent as the "id"
     * parameter of both the detail request and the call record.
     */
    private String houseId;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque. It is 0
     * until the first layout pass sets it.
     */
    private int mHeight;
    private ArrayList<NewHouseItemBean> contlist;
    private HouseNewDetailItemAdapter contgridAdapter;
    //    另存标签修改后返回页面
    private static final int REQUEST_PUBLISH = 100;
    /**
     * Null until the first successful load. Every click action checks it, so taps made before the
     * data arrives do nothing.
     */
    private CollectBean mBean = null;
    /**
     * Built line by line through getShare_title during setDetailView and copied to the clipboard
     * by the share action.
     */
    private String share_title;
    private String share_hint = "房源信息复制成功，您可以复制到QQ、微信或者复制到其他平台快速录入房源；如需要录入至本平台，请选择一键导入。";
    /**
     * Passed unchanged to both publish screens as the house_cate_type extra.
     */
    private String house_cate_type = "35";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, because the views it looks up only exist
        // once the layout has been inflated.
        super.onCreate(savedInstanceState);
        // 设置状态栏透明
        StatusbarUtils.enableTranslucentStatusbar(this);
        setContentView(R.layout.activity_house_collecdetail_layout);
        ButterKnife.bind(this);
        // innitviews reads houseId, so it has to run before initData sends the request that uses
        // it.
        innitviews();
        initData();

    }

    /**
     * Sets up everything that does not depend on the fetched record: the intent id, the header
     * size, the title bar and the click listeners.
     */
    private void innitviews() {
        // 获取数据
        houseId = getIntent().getStringExtra("id");

        // The title bar starts fully transparent, with alpha 0, so the top of the image shows
        // through until the user scrolls.
        relaTitle.setBackgroundColor(Color.argb(0, 0x30, 0x3f, 0x9f));

        //计算头部高度
        int width = AppApplication.getInstance().screenW * 3 / 4;
        // The header is three quarters of the screen width, which makes the image area 4:3. For
        // example, a 1080 px wide screen gives 1080 * 3 / 4 = 810 px.
        LinearLayout.LayoutParams mLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
        relaImg.setLayoutParams(mLayoutParam);
        // The pager sits inside relaImg, so it takes RelativeLayout params with the same height.
        RelativeLayout.LayoutParams mLayoutParamss = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width);
        viewPager.setLayoutParams(mLayoutParamss);
        ViewTreeObserver viewTreeObserver = relaImg.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Heights are only real after layout, so the listener removes itself and runs
                // once. For example, 810 px minus a 150 px title bar gives mHeight = 660. The
                // scroll listener is attached only after this point, so the fade never divides by
                // a zero mHeight.
                relaImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //noinspection SuspiciousNameCombination
                mHeight = relaImg.getHeight() - relaTitle.getHeight();
                mObservableScrollView.setOnObservableScrollViewListener(HouseCollectResourceDetailActivity.this);
            }
        });
        tvTitleName.setText("房源详情");


        tvTitleLeft.setOnClickListener(this);
        tvOwner.setOnClickListener(this);
        tvTitleShare.setOnClickListener(this);
        tvTagg.setOnClickListener(this);
        tvImport.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        llCheck.setOnClickListener(this);
    }

    /**
     * Maps the vertical offset t to the title bar's alpha. At or above 0 it is transparent, past
     * mHeight it is opaque, and in between it is linear.
     */
    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
        // 调节Titlebar的透明度
        if (t <= 0) {
            relaTitle.setBackgroundColor(Color.argb(0, 0x20, 0xc0, 0x63));
            tvTitleName.setTextColor(Color.argb(0, 0xff, 0xff, 0xff));
        } else if (t > 0 && t < mHeight) {
            // For example, t = 330 with mHeight = 660 gives a scale of 0.5, an alpha of 127.5 and
            // a cast value of 127. Both the bar colour and the title text use that alpha.
            float scale = (float) t / mHeight;
            float alpha = (255 * scale);
            relaTitle.setBackgroundColor(Color.argb((int) alpha, 0x20, 0xc0, 0x63));
            tvTitleName.setTextColor(Color.argb((int) alpha, 0xff, 0xff, 0xff));

        } else {
            // Offsets at or beyond mHeight, including large overscrolls, keep the bar fully
            // opaque.
            relaTitle.setBackgroundColor(Color.argb(0xff, 0x20, 0xc0, 0x63));
            tvTitleName.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        }
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // This reloads using the houseId read from the new intent.
        super.onNewIntent(intent);
        houseId = intent.getStringExtra("id");
        // As on first load, the dialog stays up until the record has been shown or the request
        // fails.
        showLoadingDialog("", false);
        getData();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id for the back, search, call, source, tag, import and
        // share actions.
        switch (v.getId()) {
            //返回
            case R.id.tv_title_left:
                finish();
                break;
            //百度
            case R.id.ll_search:
                // The search only runs when a record has loaded and its phone is not empty.
                if (mBean != null && !TextUtils.isEmpty(mBean.getPhone())) {
                    AndroidUtils.openBaiduSearch(mContext, mBean.getPhone());
                }
                break;
            //打电话
            case R.id.tv_owner:
                if (mBean == null) break;
                // The call is recorded on the server first. The dial screen then opens straight
                // away without waiting for that request's callback, and it opens even when the
                // phone is empty.
                doPostCalled(houseId, mBean.getPhone());
                Uri uri = Uri.parse("tel:" + mBean.getPhone());
                Intent phone_intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(phone_intent);
                break;
            //查看原文
            case R.id.ll_check:
                if (mBean != null && !TextUtils.isEmpty(mBean.getUrl())) {
                    AndroidUtils.sourceCheck(mContext, mBean.getUrl());
                }
                break;
            //另存标签
            case R.id.tv_tagg:
                // The tag screen receives the current blacklist flag and mark id and text. Its
                // RESULT_OK comes back through REQUEST_PUBLISH and triggers a reload.
                if (mBean != null && !TextUtils.isEmpty(mBean.getId())) {
                    CollectTagChooseActivity.startCollectTagChooseActivity(mContext, mBean.getId(),
                            mBean.getPhone(), mBean.getIs_blacklist(), mBean.getMark_id(), mBean.getMark_text(), REQUEST_PUBLISH);
                }
                break;
            //一键导入（已导入的房源不再处理）
            case R.id.tv_import:
                // An import only starts when is_export is not "1". setDetailView shows that same
                // state as the grey "imported" button.
                if (mBean != null &&
                        (TextUtils.isEmpty(mBean.getIs_export()) || !"1".equals(mBean.getIs_export()))) {
                    String trade_type = mBean.getTrade_type();

                    // In simple mode the house detail is fetched first and the short publish flow
                    // opens from getHouseData; otherwise PublishNewActivity opens directly.
                    if (AndroidUtils.isSimpleMode()) {
                        // When the record has no add_house value, it is treated as "3" and the
                        // import is allowed. Only a value that reads "0" blocks the import.
                        String add_house = "3";
                        if (mBean != null && !TextUtils.isEmpty(mBean.getAdd_house())) {
                            add_house = mBean.getAdd_house();
                        }
                        if (!"0".equals(AndroidUtils.getText(add_house))) {
                            // An empty trade_type is sent as 1, the type the publish screens take
                            // when none is given.
                            getHouseData(mBean.getId(), TextUtils.isEmpty(trade_type) ? 1 : Integer.parseInt(trade_type), house_cate_type, mBean.getHouses(), add_house);
                        }else{
                            String toastStr = "您无权导入租房，如有疑问请联系管理人员！";
                            // The refusal message names second-hand houses when trade_type is "1"
                            // and rentals in every other case, including an empty trade_type.
                            if ("1".equals(trade_type)) {
                                toastStr = "您无权导入二手房，如有疑问请联系管理人员！";
                            }
                            String[] btnarr_fe = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, toastStr, "", btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                }
                            }, true, true, null);
                        }
                    } else {
                        Intent intent = new Intent(mContext, PublishNewActivity.class);
                        if (!TextUtils.isEmpty(trade_type)) {
                            // The trade_type extra is only added when the record has one. A value
                            // that is not a number makes Integer.parseInt throw here.
                            intent.putExtra("trade_type", Integer.parseInt(trade_type));
                        }
                        intent.putExtra("house_cate_type", house_cate_type);
                        intent.putExtra("collect_id", mBean.getId());
                        intent.putExtra("title", mBean.getHouses());
                        startActivityForResult(intent, REQUEST_PUBLISH);
                    }
                }
                break;
            //一键分享
            case R.id.tv_title_share:
                // Copies the summary built by setDetailView and then shows the hint dialog, whose
                // button and cancel callbacks do nothing.
                if (mBean != null) {
                    AndroidUtils.putTextIntoClip(mContext, share_title);
                    String[] btnarr_fe = {"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, "", share_hint, btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                }
                break;
            default:
                break;
        }
    }

    private void getData() {
        // Requests the collected record by houseId. The third argument of doGetReqest is false
        // here, while getHouseData uses the overload without it.
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);

        doGetReqest("house/getherDetail", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The whole response body is parsed as one CollectBean, replacing the previous
                // record before the views are refreshed.
                mBean = new Gson().fromJson(result, new TypeToken<CollectBean>() {
                }.getType());
                setDetailView();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // mBean is left unchanged, so a failed reload keeps the earlier record on screen
                // and in the click actions.
                dismissDialog();
            }
        });
    }

    private void setDetailView() {
        // Any exception stops the remaining field setup, but the message sent after the catch
        // still runs, so the dialog always closes. For example, a mark_id that is not a number
        // between 0 and 5 would cause this.
        try {
            tvHouseTitle.setText(AndroidUtils.getText(mBean.getTitle()));
            // Resetting share_title before the first append keeps a reload from repeating the
            // previous summary.
            share_title = null;
            tvHouseAddr.setVisibility(View.GONE);

            getShare_title("标题", AndroidUtils.getText(mBean.getTitle()));
            getShare_title("楼盘", AndroidUtils.getText(mBean.getHouses()));


            if (!TextUtils.isEmpty(mBean.getAreas())) {
                tvHouseAddrElse.setText(AndroidUtils.getText(mBean.getAreas()));
                relaHouseAddrElse.setVisibility(View.VISIBLE);
                getShare_title("区域", AndroidUtils.getText(mBean.getAreas()));
            } else {
                relaHouseAddrElse.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBean.getMark_text())) {
                tvHouseBar.setVisibility(View.VISIBLE);
                tvHouseBar.setText(mBean.getMark_text());
                // mark_id indexes dw, so it must parse to a value from 0 to 5.
                tvHouseBar.setBackgroundResource(dw[Integer.parseInt(mBean.getMark_id())]);
            } else {
                tvHouseBar.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBean.getIs_export()) && "1".equals(mBean.getIs_export())) {
                tvHouseBar1.setVisibility(View.VISIBLE);
                tvHouseBar1.setText("已导入");
                tvImport.setText("已导入");
                tvImport.setBackgroundResource(R.drawable.shape_gray_20px);
            } else {
                tvHouseBar1.setVisibility(View.GONE);
                tvImport.setText("一键导入");
                tvImport.setBackgroundResource(R.drawable.shape_yellow_circle_px8);
            }

            // The top row is hidden only when there is no mark text and is_export reads "0". Any
            // other is_export value keeps it visible.
            if (TextUtils.isEmpty(mBean.getMark_text()) && "0".equals(AndroidUtils.getText(mBean.getIs_export()))) {
                llHouseTopcont.setVisibility(View.GONE);
            } else {
                llHouseTopcont.setVisibility(View.VISIBLE);
            }


            if (!TextUtils.isEmpty(mBean.getLayout())) {
                tvStyle.setText(AndroidUtils.getText(mBean.getLayout()));
                llStyle.setVisibility(View.VISIBLE);
                getShare_title("户型", AndroidUtils.getText(mBean.getLayout()));
            } else {
                llStyle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBean.getBuilding_areas())) {
                tvArea.setText(AndroidUtils.getText(mBean.getBuilding_areas()));
                llArea.setVisibility(View.VISIBLE);
                getShare_title("面积", AndroidUtils.getText(mBean.getBuilding_areas()));
            } else {
                llArea.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBean.getTotal_price())) {
                llPrice.setVisibility(View.VISIBLE);

                // trade_type "1" is a sale, with a unit price and a sale-price label. Any other
                // value is a rent, where the unit price is cleared.
                if ("1".equals(mBean.getTrade_type())) {
//              单价
                    if(!TextUtils.isEmpty(mBean.getPrices())){
                        tvPrice1.setText(AndroidUtils.getText(mBean.getPrices()));
                    }else{
                        tvPrice1.setText("");
                    }
                    //总价
                    tvPrice.setText(AndroidUtils.getText(mBean.getTotal_price()));
                    //类型
                    tvPriceHint.setText("售价");
                    getShare_title("售价", AndroidUtils.getText(mBean.getTotal_price()));
                } else {
                    tvPrice.setText(AndroidUtils.getText(mBean.getTotal_price()));
                    tvPriceHint.setText("租金");
                    tvPrice1.setText("");
                    getShare_title("租金", AndroidUtils.getText(mBean.getTotal_price()));
                }
            } else {
                llPrice.setVisibility(View.GONE);
            }
            // The payment method row applies only to trade_type "2" and is hidden for every other
            // value.
            if ("2".equals(mBean.getTrade_type())) {
                if (!TextUtils.isEmpty(mBean.getPay_type())) {
                    llBuytype.setVisibility(View.VISIBLE);
                    tvBuytype.setText(AndroidUtils.getText(mBean.getPay_type()));
                    getShare_title("付款方式", AndroidUtils.getText(mBean.getPay_type()));
                } else {
                    llBuytype.setVisibility(View.GONE);
                }
            } else {
                llBuytype.setVisibility(View.GONE);
            }
            //获取图片数据
            if (mBean.getPic() != null) {
                getAlbumsBeans(mBean.getPic());
                if (mBean.getPic().size() == 0) {
                    tvPicNum.setVisibility(View.GONE);
                }
            } else {
                tvPicNum.setVisibility(View.GONE);
            }

            // Rebuilt on every load, with one row per non-empty attribute in a fixed order. When
            // the list ends up empty, neither llYear nor the grid's adapter is changed here.
            contlist = new ArrayList<>();
            if (!TextUtils.isEmpty(mBean.getHouse_age())) {
                NewHouseItemBean levelBean = new NewHouseItemBean("建成年代", AndroidUtils.getText(mBean.getHouse_age()), 1);
                contlist.add(levelBean);
                getShare_title("建成年代", AndroidUtils.getText(mBean.getHouse_age()));
            }
            if (!TextUtils.isEmpty(mBean.getHome_state())) {
                NewHouseItemBean levelBean = new NewHouseItemBean("产权类型", AndroidUtils.getText(mBean.getHome_state()), 1);
                contlist.add(levelBean);
                getShare_title("产权类型", AndroidUtils.getText(mBean.getHome_state()));
            }
            if (!TextUtils.isEmpty(mBean.getFloor_total())) {
                NewHouseItemBean levelBean = new NewHouseItemBean("总楼层", AndroidUtils.getText(mBean.getFloor_total()), 1);
                contlist.add(levelBean);
                getShare_title("总楼层", AndroidUtils.getText(mBean.getFloor_total()));
            }
            if (!TextUtils.isEmpty(mBean.getHouse_floor())) {
                NewHouseItemBean levelBean = new NewHouseItemBean("楼层类型", AndroidUtils.getText(mBean.getHouse_floor()), 1);
                contlist.add(levelBean);
                getShare_title("楼层类型", AndroidUtils.getText(mBean.getHouse_floor()));
            }
            if (!TextUtils.isEmpty(mBean.getDecorate_status())) {
                NewHouseItemBean levelBean = new NewHouseItemBean("装修", AndroidUtils.getText(mBean.getDecorate_status()), 1);
                contlist.add(levelBean);
                getShare_title("装修", AndroidUtils.getText(mBean.getDecorate_status()));
            }
            if (!TextUtils.isEmpty(mBean.getTowards())) {
                NewHouseItemBean levelBean = new NewHouseItemBean("朝向", AndroidUtils.getText(mBean.getTowards()), 1);
                contlist.add(levelBean);
                getShare_title("朝向", AndroidUtils.getText(mBean.getTowards()));
            }
            if (contlist.size() > 0) {
                llYear.setVisibility(View.VISIBLE);
                // 设置数据适配器
                contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                gvYear.setAdapter(contgridAdapter);
            }

            // Whether the row shows depends on the phone, but the text it shows is the owner name.
            // Tapping it dials that phone.
            if (!TextUtils.isEmpty(mBean.getPhone())) {
                llOwner.setVisibility(View.VISIBLE);
                tvOwner.setText(AndroidUtils.getText(mBean.getOwner()));
            } else {
                llOwner.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBean.getContent())) {
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(AndroidUtils.getText(mBean.getContent()));
                getShare_title("房源描述", AndroidUtils.getText(mBean.getContent()));
            } else {
                llRemark.setVisibility(View.GONE);
            }
            // The content always contains the parentheses, so it is never empty. A load that gets
            // this far therefore always ends the summary with the current user's contact line.
            getShare_title("联系合作", UserAccountUtils.getPhone(mContext)+"("+UserAccountUtils.getAgentName(mContext)+")");
        } catch (Exception e) {

        }

        // Only the scroll-to-top and the delayed dialog dismissal in mHandler follow. The
        // message's what value is ignored.
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Appends "hint：content" and skips empty content. For example, ("标题", "A") then ("楼盘", "B")
     * gives "标题：A\n楼盘：B". The return value is not used by any caller here.
     */
    private String getShare_title(String hint, String content){
        if(!TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(share_title)) {
                share_title += "\n" + hint + "：" + content;
            } else {
                share_title = hint + "：" + content;
            }
        }
        return share_title;
    }


    /**
     * Overriding dispatchMessage means every message sent to this handler, whatever its what
     * value, scrolls to the top and schedules the dismissal. The handler is created as the
     * activity is constructed, which ties it to the main thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            mObservableScrollView.smoothScrollTo(0, 0);
            // The 200 ms delay keeps the dialog over the screen briefly while the smooth scroll
            // back to the top starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }

    };

    /**
     * 获取轮播的图片数据
     *
     * @param albumsBeans
     */
    private void getAlbumsBeans(List<String> albumsBeans) {
        // Turns each image URL into the map shape the album adapter reads, with type "1" and an
        // empty url and title.
        List<Map<String, String>> list = new ArrayList<>();

        for (String imgUrl : albumsBeans) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", imgUrl);
            map.put("type", "1");
            map.put("url", "");
            map.put("title", "");
            list.add(map);
        }
        // size is taken before any placeholder is added, so it counts only real images. For 3
        // images the counter starts at "1/3".
        final int size = list.size();
        // With no images a single placeholder with an empty imgs value is added, so the pager
        // still has one page, and the counter is hidden.
        if (size == 0) {// 没有图片显示暂无
            Map<String, String> placeholder = new HashMap<>();
            placeholder.put("imgs", "");
            list.add(placeholder);
            tvPicNum.setVisibility(View.INVISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this,
                list, R.layout.layout_house_head_item);
        viewPager.setAdapter(adapter);
        // The page index is 0-based, so page 2 shows "3/3" for three images. Each load adds
        // another listener to the same pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvPicNum.setText(String.format("%s/%s",
                        (position + 1), size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvPicNum.setText(String.format("%s/%s", (1), size));

    }

    /**
     * Background shapes for tag labels, indexed by mark_id. Entries 0 and 1 share the same red
     * shape.
     */
    private int[] dw = {R.drawable.shape_red_20px, R.drawable.shape_red_20px, R.drawable.shape_blue_20px,
                        R.drawable.shape_gray_20px, R.drawable.shape_yellow_c_20px, R.drawable.shape_green_20px};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_PUBLISH is shared by the tag screen and both publish screens, so any of them
        // returning RESULT_OK ends up here.
        switch (requestCode) {
            // 另存标签
            case REQUEST_PUBLISH:
                if (resultCode == RESULT_OK) {
                    // RESULT_OK is passed on so that the screen that opened this one can refresh
                    // too. The record is then reloaded to show the new tag or the imported state.
                    setResult(RESULT_OK);
                    //更新界面
                    showWaitDialog("",false,null);
                    getData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拨打电话统计
     */
    private void doPostCalled(String id, String phone) {
        // Records a call for this house and phone. A reply with code 200 sets RESULT_OK so the
        // caller refreshes when this screen closes.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("phone", phone);
        doPostRequest("house/callRecord", map, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply body is skipped, so it never reaches Gson and never sets a
                // result.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                    }
                }
            }
        });
    }

    /**
     * 获取数据
     */
    public void getHouseData(String collectId, int trade_type, String house_cate_type, String title, String add_house) {
        // Fetches the broker detail by grab_id and the numeric trade_type, then opens the short
        // publish flow with it.
        showWaitDialog("",false,null);
        Map<String, String> params = new HashMap<>();

        params.put("trade_type", trade_type + "");
        params.put("grab_id", collectId);

        doGetReqest("HouseBroker/detail", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // The reply is parsed into a HouseDetailBean that is handed on whole to the next
                // screen as the "data" extra.
                HouseDetailBean mDeBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                }.getType());
                String price = mDeBean.getHouse_total_price();

                // The total price is copied into the offer price so that the next screen starts
                // with the offer already filled.
                mDeBean.setOffer_price(price);

                Intent intent = new Intent(mContext, PublishNewHouseSoEasyNextActivity.class);
                // Besides tag "5" and the data, the next screen receives the same trade_type,
                // category, collect id, add_house and title that this method was given.
                intent.putExtra("tag", "5").putExtra("data", mDeBean);
                intent.putExtra("trade_type", trade_type);
                intent.putExtra("house_cate_type", house_cate_type);
                intent.putExtra("collect_id", collectId);
                intent.putExtra("add_house", add_house);
                intent.putExtra("title", title);
                startActivityForResult(intent, REQUEST_PUBLISH);
            }
        });
    }

}
