/*
 * Lets the user pick several images from a grid and then either save them to the device gallery or
 * hand them to the com.tencent.mm package for sharing. The "type" extra chooses the mode: "1"
 * means save, and any other value means share with at most 9 images. startDownloadImgActivity
 * packs the URL list, description list and type into the intent, and onCreate reads them back
 * before initView and initData, because the title, labels and adapter limits all depend on type.
 * The save button sends the adapter's chosen URLs either to MultTask, which downloads off the main
 * thread, or to shareImage, which copies the files on a new thread and starts the share screen.
 */
package cn.ellaza.agent.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DownLoadImgAdapter;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.listener.CheckMultiListener;
import cn.ellaza.agent.utils.BitmapUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.Tools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 批量保存下载图片或分享图片
 */
public class DowloadImgMultiChooseActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.gridview_multi)
    GridView gridviewMulti;
    @Bind(R.id.ll_save)
    LinearLayout btnSave;
    @Bind(R.id.tv_save)
    TextView tvSave;
    /**
     * imgUrls and descs come from the "url" and "desc" extras and are passed straight to the
     * adapter. imgUrls must not be null, because its size is read in the callback.
     */
    private ArrayList<String> imgUrls;
    private ArrayList<String> descs;
    private String type;
    private DownLoadImgAdapter mAdapter;
    private CheckMultiListener checkChangeListner;

    /**
     * The extra keys "url", "desc" and "type" must match the ones onCreate reads back.
     */
    public static void startDownloadImgActivity(Context context, ArrayList<String> imgs, ArrayList<String> descs, String type) {
        Intent intent = new Intent(context, DowloadImgMultiChooseActivity.class);
        intent.putExtra("url", imgs);
        intent.putExtra("desc", descs);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloadpic);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extras are read before initView, so initTitle already sees the final type.
        imgUrls = intent.getStringArrayListExtra("url");
        descs = intent.getStringArrayListExtra("desc");
        type = intent.getStringExtra("type");

        initView();
        initData();
    }

    @Override
    public void initData() {
        // In save mode the first argument is compared with the URL count to pick the title-right
        // icon. For example, with 5 URLs a value of 5 shows ic_unallchoose and 4 shows
        // ic_allchoose. In share mode a value above 9 only shows a toast and leaves the label
        // unchanged, while a value such as 3 sets the label to 分享(3/9).
        checkChangeListner = new CheckMultiListener() {
            @Override
            public void checkChange(int positon, String originSta, String htmlSta) {
                if ("1".equals(type)) {
                    if (positon == imgUrls.size()) {
                        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unallchoose, 0, 0, 0);
                    } else {
                        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_allchoose, 0, 0, 0);
                    }
                } else {
                    if (positon > 9) {
                        CommonUtils.showToast(mContext, "最多分享9张图片", Toast.LENGTH_SHORT);
                    } else {
                        tvSave.setText("分享(" + positon + "/9)");
                    }
                }
            }
        };
        mAdapter = new DownLoadImgAdapter(mContext, imgUrls, descs, checkChangeListner);
        gridviewMulti.setAdapter(mAdapter);
        // Share mode caps the selection at 9 through the adapter, matching the 9 used in the label
        // and the callback. Save mode starts with every image selected.
        if (!"1".equals(type)) {
            mAdapter.setLimtCount(9);
        } else {
            mAdapter.setAllChoosed();
        }
    }

    private void initView() {
        initTitle();
        btnSave.setOnClickListener(this);
    }

    /**
     * The title-right click listener is attached only in save mode, so the select-all toggle in
     * onClick can only be reached there. Share mode clears that view's icon, but the view is still
     * made visible below.
     */
    private void initTitle() {
        if ("1".equals(type)) {
            tvTitleName.setText("图片保存");
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unallchoose, 0, 0, 0);
            tvTitleRight.setOnClickListener(this);
            tvSave.setText("保存");
            tvSave.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_download, 0, 0, 0);
        } else {
            tvTitleName.setText("图片分享");
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvSave.setText("分享(0/9)");
            tvSave.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Title-right toggles between selecting all and resetting the selection, based on the
        // adapter's own all-chosen state. The save button first checks that at least one image is
        // chosen. It then saves through MultTask in save mode, or shares with flag 1 and empty
        // text, which targets the ShareToTimeLineUI component.
        switch (v.getId()) {
            case R.id.tv_title_right:
                if (mAdapter.isAllChoosed()) {
                    mAdapter.resetState();
                } else {
                    mAdapter.setAllChoosed();
                }
                break;
            case R.id.ll_save:
                if (!mAdapter.hasChoosed()) {
                    CommonUtils.showToast(mContext, "请至少选择一张图片", Toast.LENGTH_SHORT);
                } else {
                    ArrayList<String> saveImgs = mAdapter.getChoosedData();
                    if ("1".equals(type)) {
                        MultTask multTask = new MultTask();
                        multTask.execute(saveImgs);
                    } else {
                        shareImage(saveImgs, 1, "");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on MultTask's background thread, because Glide's downloadOnly(...).get() blocks until
     * the original-size file is cached. The file name is the current time in the yyyyMMdd_hhmmss
     * pattern (hh is the 12-hour clock), followed by the millisecond count and .jpg, so two saves
     * within the same second still get different names. When storage is not writable the method
     * returns without saving or throwing, and the caller's result stays unchanged.
     */
    private void saveImageToCache(String bmpUrl) throws Exception {
        if (BitmapUtils.sdcardIsReadyForWrite()) {
            String time = System.currentTimeMillis() + "";
            String filename = new StringBuilder()
                    .append(DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)))
                    .append(time).append(".jpg").toString();
            File f = Glide.with(mContext)
                    .load(bmpUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            String path = BitmapUtils.savaFiletoSystem(f, AppConstant.IMAGE_PATH, filename);
            // The media-scanner broadcast asks the system to index the copied file so that it
            // shows up in the gallery.
            Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(new File(path));
            intent2.setData(uri);
            this.sendBroadcast(intent2);
        }
    }

    /**
     * 分享图片
     */
    private void shareImage(ArrayList<String> imgs, int flag, String content) {
        // The install check runs on the calling thread. If the com.tencent.mm package is absent,
        // only a toast appears and no dialog or thread is started.
        if (!isWeixinAvilible(context)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
        } else {
            showWaitDialog("正在准备分享图片...", false, null);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // files is a field shared across calls, so it is emptied before each run. The
                    // size check below stops copying once 9 files are held, so any URLs after the
                    // ninth are skipped.
                    files.clear();
                    Tools.i = 0;
                    try {
                        for (int i = 0; i < imgs.size(); i++) {
                            if (files.size() < 9) {
                                File file = Tools.saveImageToSdCard(context, imgs.get(i));
                                files.add(file);
                            }
                        }
                        ComponentName comp;
                        Intent intent2 = new Intent();
                        // Flag 0 targets ShareImgUI with no text. Any other flag targets
                        // ShareToTimeLineUI and adds the content under the Kdescription key. Both
                        // use ACTION_SEND_MULTIPLE, with one file URI per copied image in
                        // EXTRA_STREAM.
                        if (flag == 0) {
                            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        } else {
                            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            intent2.putExtra("Kdescription", content);
                        }
                        intent2.setComponent(comp);
                        intent2.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent2.setType("image/*");
                        ArrayList<Uri> imageUris = new ArrayList<>();
                        for (File f : files) {
                            imageUris.add(Uri.fromFile(f));
                        }
                        intent2.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                        context.startActivity(intent2);
                        // The wait dialog stays up for one more second after the share screen is
                        // started, and only then is it dismissed.
                        Thread.sleep(1000);//延时1秒
                        dismissDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast(mContext, "分享失败", Toast.LENGTH_SHORT);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Holds the local copies for the current share; it is filled only by the share thread, after
     * clearing.
     */
    private List<File> files = new ArrayList<>();

    /**
     * Scans every installed package name for com.tencent.mm and returns true on the first match. A
     * null list from the package manager counts as not installed.
     */
    private boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private class MultTask extends AsyncTask<ArrayList<String>, Integer, String> {
        @Override
        protected String doInBackground(ArrayList<String>... params) {
            // Only the first argument list is used, and its images are saved one after another in
            // list order.
            ArrayList<String> lists = params[0];
            // Each image is caught on its own, so one failed download does not stop the rest. The
            // success message is returned only when no image failed.
            String result = "已保存到系统相册";
            for (int i = 0; i < lists.size(); i++) {
                try {
                    saveImageToCache(lists.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "保存失败";
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread, and the screen closes after the toast on both success and
            // failure.
            CommonUtils.showToast(mContext, result, Toast.LENGTH_SHORT);
            finish();
        }
    }
}
