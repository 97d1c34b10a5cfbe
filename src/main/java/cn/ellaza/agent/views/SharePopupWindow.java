/*
 * Shows a bottom share panel and turns each tapped entry into a share action: ShareSDK web-page
 * shares for WeChat, Moments, QQ, QZone and Sina Weibo, SMS intents, a clipboard copy, or a
 * multi-image share built from the house pictures. The constructor stores the share fields, and
 * initView inflates the layout, hides entries according to shareType and actType, and registers
 * this object as the click listener. onClick closes the panel, records title_type and starts the
 * share. ShareSDK then reports back through onComplete, onError or onCancel, and onComplete uses
 * actType and title_type to notify the optional ShareCountLinsener. The image-set path downloads
 * pictures on a worker thread behind a loading dialog.
 */
package cn.ellaza.agent.views;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.DowloadImgMultiChooseActivity;
import cn.ellaza.agent.beans.HouseDetailHeadBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.Tools;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener,
        PlatformActionListener,DialogMaker.DialogCallBack {

    /**
     * Root of the inflated layout; initView's touch listener reads ll_share's position from it.
     */
    private View view;
    private Context context;
    private LinearLayout mLlShareWeChat, mLlShareFriends, mLlShareQQ, mLlShareZQne, mLlShareSina,
            mLlShareMessage, mLlShareCopy,mLlBotLayout;

    protected Dialog dialog;
    /**
     * Pictures saved by shareImage's worker thread; each run clears the list first and stops
     * adding once it holds nine files.
     */
    private List<File> files = new ArrayList<File>();
    private boolean shareType;// false 代理商分享 true 产品分享
    private List<HouseDetailHeadBean> pics;//传入的图片集 用于分享
    /**
     * Share payload reused by every platform branch in onClick: url is the link target, imgUrl the
     * preview image, and title and content the text.
     */
    private String url, imgUrl, title, content;
    private TextView mBtnShareCancel;
    /**
     * Chooses the SMS variant: true sends the saved image with an invitation text, false only
     * prefills the url. It is set through setUri.
     */
    private boolean tag = false;
    /**
     * Compared against "mine_center", "detail" and "shop" to hide entries and to choose the
     * share-count callback.
     */
    private String actType;//区分分享页面
    private ImageView ivQq;
    private TextView tvQq;
    private ShareCountLinsener linsener;
    private LinearLayout mLlElse;

    /**
     * 分享置顶数
     * @param linsener
     */
    public void setShareCountLinsener(ShareCountLinsener linsener) {
        this.linsener = linsener;
    }

    /**
     * Only sets the flag that selects the SMS variant; no URI is stored here.
     */
    public void setUri(boolean tag) {
        this.tag = tag;
    }

    public SharePopupWindow(Context context, String title, String content, String url, String imgUrl, List<HouseDetailHeadBean> pics, boolean shareType, String actType) {
        super(context);
        this.context = context;
        this.url = url;
        this.imgUrl = imgUrl;
        this.content = content;
        this.title = title;
        this.shareType = shareType;
        this.pics = pics;
        this.actType = actType;
        initView();
    }

    /**
     * With no pictures and an empty actType, product mode removes the bottom row and no
     * share-count callback ever fires.
     */
    public SharePopupWindow(Context context, String title, String content, String url, String imgUrl, boolean shareType) {
        this(context, title, content, url, imgUrl, null, shareType, "");
    }
    /**
     * Set by onClick to "1" to "4" for WeChat, Moments, QQ and Weibo just before sharing, and read
     * by addShareCount when success arrives. The QZone and image-set paths leave it unchanged.
     */
    private String title_type;
    private void initView() {
        //初始化分享平台
        ShareSDK.initSDK(context);
        //总布局
        view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.layout_share_view, null);

        mLlShareWeChat = (LinearLayout) view.findViewById(R.id.ll_share_wechat);
        mLlShareFriends = (LinearLayout) view.findViewById(R.id.ll_share_friend);
        mLlShareQQ = (LinearLayout) view.findViewById(R.id.ll_share_qq);
        ivQq = (ImageView) view.findViewById(R.id.iv_qq);
        tvQq = (TextView) view.findViewById(R.id.tv_qq);
        mLlShareZQne = (LinearLayout) view.findViewById(R.id.ll_share_zqone);
        mLlShareSina = (LinearLayout) view.findViewById(R.id.ll_share_sina);
        mLlShareMessage = (LinearLayout) view.findViewById(R.id.ll_share_message);
        mLlShareCopy = (LinearLayout) view.findViewById(R.id.ll_share_url);

        mLlBotLayout = (LinearLayout) view.findViewById(R.id.ll_botlayout);

        mLlElse = (LinearLayout) view.findViewById(R.id.ll_else);

        mBtnShareCancel = (TextView) view.findViewById(R.id.btn_share_cancel);

        mLlShareWeChat.setOnClickListener(this);
        mLlShareFriends.setOnClickListener(this);
        mLlShareQQ.setOnClickListener(this);
        mLlShareZQne.setOnClickListener(this);
        mLlShareSina.setOnClickListener(this);
        mLlShareMessage.setOnClickListener(this);
        mLlShareCopy.setOnClickListener(this);
        mLlElse.setOnClickListener(this);

        mBtnShareCancel.setOnClickListener(this);

        //分享页面以及个人中心的分享区分，须在屏蔽分享的接口
        if (shareType) {
            mLlBotLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of the hidden entries, so the remaining
            // entries keep their positions in the row.
            mLlShareMessage.setVisibility(View.INVISIBLE);
            mLlShareCopy.setVisibility(View.INVISIBLE);
            mLlElse.setVisibility(View.INVISIBLE);
            //如果有视频不分享视频，只有图
            if (pics != null&&pics.size()>0) {
                ivQq.setImageResource(R.mipmap.ic_share_pic);
                tvQq.setText("图片集");
            }else {
                mLlBotLayout.setVisibility(View.GONE);
            }
            // For "mine_center", QQ and Weibo are hidden, and onClick also ignores their ids for
            // that actType.
            if (!TextUtils.isEmpty(actType) && "mine_center".equals(actType)) {
                mLlShareQQ.setVisibility(View.INVISIBLE);
                mLlShareSina.setVisibility(View.INVISIBLE);
            } else {
                mLlShareQQ.setVisibility(View.VISIBLE);
                mLlShareSina.setVisibility(View.VISIBLE);
            }
        }

        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        // Light translucent black backdrop behind the panel, set together with setFocusable(true)
        // so the popup window takes focus and input.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        // Root touches that the children leave unhandled are all consumed. A release above
        // ll_share's top closes the panel: with the top at 400, lifting at y 250 dismisses, while
        // lifting at 500 does not.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = view.findViewById(R.id.ll_share).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Dismisses first, whatever was tapped, so the cancel button and ll_else, which have no
        // case, only close the panel.
        dismiss();
        switch (v.getId()) {

            case R.id.ll_share_wechat:
                title_type = "1";
                Wechat.ShareParams weiXinParams = new Wechat.ShareParams();
                weiXinParams.setTitle(title);
                weiXinParams.setText(content);
                weiXinParams.setUrl(url);
                weiXinParams.setImageUrl(imgUrl);
                // Web-page type sends a link card made of title, text, preview image and url.
                weiXinParams.setShareType(Platform.SHARE_WEBPAGE);
                Platform weiXin = ShareSDK.getPlatform(Wechat.NAME);
                weiXin.setPlatformActionListener(this); // 设置分享事件回调
                weiXin.share(weiXinParams);
                break;

            case R.id.ll_share_friend:
                title_type = "2";
                WechatMoments.ShareParams friendsParams = new WechatMoments.ShareParams();
                friendsParams.setShareType(Platform.SHARE_WEBPAGE);
                friendsParams.setTitle(title);
                friendsParams.setText(content);
                friendsParams.setImageUrl(imgUrl);
                friendsParams.setUrl(url);
                Platform friends = ShareSDK.getPlatform(WechatMoments.NAME);
                friends.setPlatformActionListener(this); // 设置分享事件回调
                friends.share(friendsParams);
                break;

            case R.id.ll_share_qq:
                // For "mine_center" the QQ tap does nothing, matching its hidden entry.
                if (!TextUtils.isEmpty(actType) && "mine_center".equals(actType)) {

                } else {
                    title_type = "3";
                    QQ.ShareParams qqParams = new QQ.ShareParams();
                    qqParams.setShareType(Platform.SHARE_WEBPAGE);
                    qqParams.setTitle(title);
                    qqParams.setText(content);
                    // QQ takes the link through setTitleUrl rather than setUrl.
                    qqParams.setTitleUrl(url);
                    qqParams.setImageUrl(imgUrl);
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    qq.setPlatformActionListener(this); // 设置分享事件回调
                    qq.share(qqParams);
                }


                break;

            case R.id.ll_share_sina:
                if (!TextUtils.isEmpty(actType) && "mine_center".equals(actType)) {

                } else {
                    title_type = "4";
                    SinaWeibo.ShareParams sinaParams = new SinaWeibo.ShareParams();
                    sinaParams.setShareType(Platform.SHARE_WEBPAGE);
                    sinaParams.setImageUrl(imgUrl);
                    // Weibo gets the title and url joined with no separator: title "t" and url "u"
                    // become "tu".
                    sinaParams.setText(title + url);
                    Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                    sina.setPlatformActionListener(this); // 设置分享事件回调
                    sina.share(sinaParams);
                }

                break;
            case R.id.ll_share_zqone:
                //图片集
                if (shareType) {
                    List<String> data = new ArrayList<>();
                    if (pics != null&&pics.size()>0) {
                        for (int i = 0; i < pics.size(); i++) {
                            // Only pictures whose type is "1" are collected, using their thumb
                            // links.
                            if ("1".equals(pics.get(i).getType())) {
                                data.add(pics.get(i).getThumb_link());
                            }
                        }
                        if (data.size() > 0) {
                            // With more than nine images (for example twelve), the list goes to
                            // the multi-choose activity with "2". Nine or fewer go straight to
                            // Moments through shareImage(1, ""). With no type "1" picture nothing
                            // happens.
                            if (data.size()>9){
                                // The cast holds because data was created as an ArrayList.
                                DowloadImgMultiChooseActivity.startDownloadImgActivity(context, (java.util.ArrayList<String>) data, null, "2");
                            }else {
                                shareImage(1, "");
                            }
                        }
                    }

                } else {
                    QZone.ShareParams qzoneParams = new QZone.ShareParams();
                    qzoneParams.setShareType(Platform.SHARE_WEBPAGE);
                    qzoneParams.setText(content);
                    qzoneParams.setTitle(title); // 标题
                    qzoneParams.setTitleUrl(url); // 标题的超链接
                    qzoneParams.setImageUrl(imgUrl);
                    // QZone also needs a site name and site url besides the link.
                    qzoneParams.setSite("示例之家");
                    qzoneParams.setSiteUrl("http://agent.example/");
                    Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                    qzone.setPlatformActionListener(this); // 设置分享事件回调
                    qzone.share(qzoneParams);
                }

                break;
            case R.id.ll_share_message:
                // Runs only in agent mode; in product mode the entry is invisible and the tap does
                // nothing.
                if (!shareType) {
                    if (tag) {
                        // Expects the image to exist already under AppConstant.IMAGE_PATH; this
                        // class never writes it.
                        Uri uri = Uri
                                .parse(AppConstant.IMAGE_PATH + "messhare.jpg");
                        Intent it = new Intent(Intent.ACTION_SEND);
                        it.putExtra("sms_body",
                                UserAccountUtils.getAgentName(context)
                                        + "邀请您加入示例之家房产自由交易平台\n" + url);
                        it.putExtra(Intent.EXTRA_STREAM, uri);
                        it.setType("image/*");
                        // When the system messaging package is installed it is targeted directly;
                        // otherwise the system resolves any image ACTION_SEND handler.
                        if (isExitMes())
                            it.setPackage("com.android.mms");
                        context.startActivity(it);

                    } else {
                        // Opens the messaging composer with only the url prefilled.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.putExtra("sms_body", url);
                        intent.setType("vnd.android-dir/mms-sms");
                        context.startActivity(intent);
                    }
                }

                break;
            case R.id.ll_share_url:
                if (!shareType) {
                    ClipboardManager cbm = (ClipboardManager) context
                            .getSystemService(context.CLIPBOARD_SERVICE);
                    // Copies the url as plain text and confirms with a toast.
                    cbm.setText(url);
                    CommonUtils.showToast(context, "复制成功", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * Routes a successful share by actType: "detail" calls addShareCount, while "mine_center" and
     * "shop" call addShareLog with the title_type of the last platform tapped. Other values, or no
     * listener, do nothing.
     */
    private void addShareCount() {
        if (!TextUtils.isEmpty(actType)) {
            if ("detail".equals(actType)) {//房源详情 分享成功 置顶+1
                if (linsener != null) {
                    linsener.addShareCount();
                }
            } else if ("mine_center".equals(actType) || "shop".equals(actType)) {//个人中心，门店
                if (linsener != null) {
                    linsener.addShareLog(title_type);
                }
            }
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        Log.e("------", "分享成功");
        Toast.makeText(context, "分享成功！", Toast.LENGTH_SHORT).show();
        addShareCount();
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Log.e("------", "分享失败");
        CommonUtils.showToast(context, "分享失败", Toast.LENGTH_LONG);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        CommonUtils.showToast(context, "分享已取消", Toast.LENGTH_LONG);
        Log.e("------", "分享已取消");
    }

    /**
     * Scans every installed package with a case-insensitive name match and returns false when none
     * matches.
     */
    private boolean isExitMes() {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        boolean b = false;
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase("com.android.mms")) {
                b = true;
                break;
            }
        }
        return b;
    }


    /**
     * 显示Dialog
     *
     * @param text
     * @param isCanCancelAbel
     */
    public Dialog showWaitDialog(String text, boolean isCanCancelAbel, Object tag) {
        // Reuses a dialog that is still showing; otherwise it builds a new one with this object as
        // callback and passes tag through.
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogMaker.showNewLoadingDialog(context, text
                    , this, isCanCancelAbel, tag);
        }
        return dialog;
    }

    /**
     * 隐藏 Dialog
     */
    public void dismissDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Required by DialogMaker.DialogCallBack; the loading dialog needs no button or cancel
     * handling here.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int which, Object tag) {

    }

    @Override
    public void onCancelDialog(Dialog dialog, Object tag) {

    }

    /**
     * 下载图片至本地--> 打开微信选择分享图集
     *
     * @param flag 0 微信 1 朋友圈
     */
    private void shareImage(final int flag, final String content) {
        // Checked before the dialog appears, so nothing is left open when WeChat is missing.
        if (!isWeixinAvilible(context)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        showWaitDialog("正在准备分享图片...", false, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // files is reused across calls, so it is emptied before this run's downloads.
                files.clear();
                Tools.i = 0;
                try {
                    // 保存图片到SD卡
                    for (int i = 0; i < pics.size(); i++) {
                        // Caps the batch at nine saved files; with twelve type "1" pictures, only
                        // the first nine are downloaded.
                        if (files.size() < 9) {
                            if ("1".equals(pics.get(i).getType())) {
                                File file = Tools.saveImageToSdCard(context, pics.get(i).getThumb_link());
                                files.add(file);
                            }
                        }
                    }


                    Intent intent = new Intent();
                    ComponentName comp;
                    // Flag 0 targets the chat share screen; any other value targets the timeline
                    // screen and adds content as the "Kdescription" caption.
                    if (flag == 0) {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        intent.putExtra("Kdescription", content);
                    }
                    intent.setComponent(comp);
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("image/*");
                    ArrayList<Uri> imageUris = new ArrayList<Uri>();
                    for (File f : files) {
                        // Each saved file is passed as a file URI in the EXTRA_STREAM list.
                        imageUris.add(Uri.fromFile(f));
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                    context.startActivity(intent);
                    // Waits one second after the launch before closing the loading dialog.
                    Thread.sleep(1000);
                    dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            CommonUtils.showToast(context, "分享失败", Toast.LENGTH_LONG);
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * 判断微信是否安装
     *
     * @param context
     * @return true 已安装  false 未安装
     */
    private boolean isWeixinAvilible(Context context) {
        // Looks for an exact package-name match and tolerates a null package list.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * 分享置顶
     */
    public interface ShareCountLinsener {
        public void addShareCount();
        public void addShareLog(String share_type);
    }
}
