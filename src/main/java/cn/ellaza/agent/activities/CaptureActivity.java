/*
 * Turns a picture picked from the gallery into a server request. The "相册" title button starts an
 * image pick, and onActivityResult shows a wait dialog and hands the picture's Uri to DecodeTask.
 * DecodeTask reads a downscaled bitmap with loadBitmap and decodes it off the main thread. Back on
 * the main thread the task closes the dialog and, unless the screen is finishing, passes the
 * Result (possibly null) to handleResult, which either sends the request or shows the alert.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.ApiConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.zxing.Result;

import java.io.InputStream;

import zxing.DecodeImage;

/**
 * 扫一扫。相机取景是设备功能，这里只显示取景框；二维码从相册选图后解析。
 * 二维码带查询串（"?" 后的部分）时把它发给 ApiConstant.KEY_QRRESULT，成功则提示并以 RESULT_OK 返回，
 * 否则提示二维码不对
 */
public class CaptureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that lets onActivityResult tell the gallery pick apart from any other result
     * delivered to this activity.
     */
    private static final int REQUEST_PICK_IMAGE = 0x31;
    /**
     * 选图按长边缩到不超过这个像素再解析
     */
    private static final int MAX_SIDE = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        TextView tvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        TextView tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        TextView tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        tvTitleName.setText("扫一扫");
        tvTitleRight.setText("相册");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    /**
     * Nothing to load; the screen waits for a picked picture.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null Intent or an Intent without a Uri does nothing, so no wait
        // dialog is opened without a task to close it.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            showWaitDialog("", false, null);
            new DecodeTask().execute(data.getData());
        }
    }

    /**
     * 读入所选图片（按 MAX_SIDE 缩小），读不了时为 null
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles the sample until the longer side fits. For a 3000 x 2000 picture the check
            // sees 3000, then 1500, then 750, so sample ends at 4 and the bitmap decodes to about
            // 750 x 500.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            // Fresh options turn the bounds-only mode off for the real decode, and the stream is
            // opened again because the first pass has read the old one.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void handleResult(Result result) {
        // Only the encoded part after "?" is used: text ".../k?id=7" sends "id=7" appended to
        // KEY_QRRESULT, while a null result, text without "?" or an empty query all lead to the
        // alert.
        String query = result == null ? null : Uri.parse(result.getText()).getEncodedQuery();
        if (!TextUtils.isEmpty(query)) {
            // On success the msg field of the JSON reply is shown as a toast before the screen
            // closes with RESULT_OK.
            doGetReqest(ApiConstant.KEY_QRRESULT + query, null, true, new UnpagedReqStringCallback() {
                @Override
                public void onSuccess(Context context, int code, String data) {
                    CommonUtils.showToast(mContext, new Gson().fromJson(data, BaseResultBean.class).getMsg(), Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            // Both callbacks are empty: the alert only informs, and the screen stays open for
            // another pick.
            String[] btnarr_fe = {"确定"};
            DialogMaker.showCommonAlertDialog(mContext, "请扫描钥匙相关二维码", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {
                }
            }, true, true, null);
        }
    }

    /**
     * Does the file read and decoding in the background and keeps only the Result; the bitmap is
     * recycled as soon as decoding returns.
     */
    private class DecodeTask extends AsyncTask<Uri, Void, Result> {
        @Override
        protected Result doInBackground(Uri... params) {
            Bitmap bitmap = loadBitmap(params[0]);
            Result result = DecodeImage.handleQRCodeFormBitmap(bitmap);
            // The bitmap is null when loadBitmap failed, so there is nothing to recycle.
            if (bitmap != null) {
                bitmap.recycle();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Result result) {
            dismissDialog();
            // The decode can end after the user has left; skipping handleResult then avoids
            // starting a request or showing a dialog on a closing screen.
            if (!isFinishing()) {
                handleResult(result);
            }
        }
    }
}
