/*
 * Shows the user's invite screen: a square image, an invite count and a share button that opens a
 * share popup. On creation it sizes the image, makes sure a share background file exists on disk,
 * shows a loading dialog and requests user/promote. The reply fills the link, title, content and
 * picture fields that the share popup later reads. It also loads the image from the returned link.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.SharePopupWindow;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.iv_ewm)
    ImageView ivEwm;
    @Bind(R.id.btn_share)
    Button btnShare;
    @Bind(R.id.tv_invitenum)
    TextView tvInvitenum;

    private SharePopupWindow mPopupWindow;

    /**
     * These start empty and are filled by the user/promote reply; sharing before that reply
     * arrives passes the empty values.
     */
    private String imgUrl = "";
    private String url = "";
    private String title = "";
    private String content = "";
    private String pic = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitefriend_layout);
        ButterKnife.bind(this);
        innitviews();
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

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    private void innitviews() {
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        tvTitle.setText("邀请好友");
        // The image is a square as wide as the screen less 144, so a 1080-pixel-wide screen gives
        // 936 by 936.
        int with = AppApplication.getInstance().screenW - 144;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with, with);
        params.gravity = Gravity.CENTER;
        ivEwm.setLayoutParams(params);

        String path = AppConstant.IMAGE_PATH + "messhare.jpg";
        File imgFile = new File(path);
        // The bundled drawable is written to disk only when the file is absent. The decoded bitmap
        // is used only for this save, so it is recycled right after.
        if (!imgFile.exists()) {
            Bitmap loadedImage;
            Resources res = getResources();
            loadedImage = BitmapFactory.decodeResource(res, R.drawable.mes_share_bg);
            String dirPath = AppConstant.IMAGE_PATH;
            saveBitmap(path, loadedImage, dirPath);
            loadedImage.recycle();
        }
    }

    private void getData() {
        doGetReqestReturnWithHeader("user/promote", null, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int status, String respStr, Header[] headers) {
                try {
                    JSONObject obj = new JSONObject(respStr);

                    // optString yields an empty string for a missing key, so absent fields become
                    // empty rather than raising an error; only malformed JSON reaches the catch.
                    imgUrl = obj.optString("images_link");
                    url = obj.optString("url");
                    title = obj.optString("title");
                    content = obj.optString("content");
                    pic = obj.optString("pic");
                    tvInvitenum.setText( obj.optString("promotenum"));
                    // A null link shows the fallback drawable and a failed load shows the error
                    // drawable; both are the same default.
                    Glide.with(context)
                            .load(imgUrl)
                            .fallback(R.drawable.default_bg_house)
                            .error(R.drawable.default_bg_house)
                            .into(ivEwm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            // Both the back button and its surrounding layout close the screen.
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.btn_share:
                sharePop();
                break;
        }
    }

    private void sharePop() {
        // Built anew on each tap from the current share fields and shown below the title bar.
        mPopupWindow = new SharePopupWindow(context, title, content, url, pic, null, false,"");
        mPopupWindow.showAsDropDown(tvTitle);
        mPopupWindow.setUri(true);
    }

    /**
     * 保存图片
     */
    public void saveBitmap(String path, Bitmap loadedImage, String dirPath) {
        File dir = new File(dirPath);
        File file = new File(path);
        // Missing folders are created first so the file can be opened inside them.
        if(!dir.exists()){
            dir.mkdirs();
        }
        // An existing file is deleted; the FileOutputStream below creates it again either way.
        if(file.exists()){
            file.delete();
        }else{
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // Encoded as PNG at quality 100, which PNG ignores since it is lossless; I/O failures
            // are only logged, so the caller gets no signal.
            loadedImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
