/*
 * Creates a contract, or edits one fetched by id when the boolean extra "tag" is set; a contract
 * holds a name, a number and pictures. Pictures returned by UpPictureActivty are split into local
 * paths (picData) and server URLs (picHttpData). Posting zips the local files on a worker thread.
 * uploadThread then sends one 64 KiB chunk per connection, and uploadHandler, on the main thread,
 * updates progress and starts the next chunk only after the previous one has reported. The chunk
 * cursor fields and the tag flag are shared by that thread and the handler. addContract then posts
 * the form, the zip hash and any removed server pictures.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ContractContBean;
import cn.ellaza.agent.beans.PictureBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.ZipUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 新增合同
 */

public class AddContractActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_num)
    EditText edtNum;

    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.rela_one)
    RelativeLayout relaOne;
    @Bind(R.id.iv_pictwo)
    ImageView ivPictwo;
    @Bind(R.id.iv_pictwoe)
    ImageView ivPictwoe;
    @Bind(R.id.rela_more)
    RelativeLayout relaMore;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.real_addpic)
    RelativeLayout realAddpic;
    //是否是编辑合同
    private boolean Tag = false;
    /**
     * Sub_path value that onActivityResult drops from the returned pictures, so an entry carrying
     * it never reaches picData or picHttpData.
     */
    private String addCode = "0101001";
    /**
     * Parent id from the intent. It is sent as pid and forms the first part of zName.
     */
    private String pid;

    /**
     * Trimmed name and number, read from the edit fields on post and sent by addContract.
     */
    private String cName = "";
    private String cNumber = "";
    /**
     * Set from the data field of the final chunk's response and sent as zip. It keeps its initial
     * value when no upload has completed, as in an edit posted without new local pictures.
     */
    private String zipHash = "";
    //选择返回的数据
    private ArrayList<String> picData;
    /**
     * Server pictures still kept after the picker returns, stored by their path. addContract
     * reports every server picture missing from this list as deleted.
     */
    private ArrayList<String> picHttpData;
    //更换图片的标志
    private boolean changeTag = false;
    //合同Bean
    private ContractContBean contBean;
    /**
     * Contract id from the intent. It keys the detail and delete requests, and a non-empty id
     * makes addContract send it along with the deleted-picture list.
     */
    private String id;
    //进度条
    private Dialog dialog;
    /**
     * Base name of the upload, sent in the fileName header of every chunk.
     */
    private String zName = "";
    //zipName文件名
    private String zipName = "";
    //每次64K进行上传
    private int oneSize = 1024 * 64;

    /**
     * Byte offset where the next chunk starts; stop stays one chunk ahead. Both move forward by
     * 65536 after each chunk the server accepts, so a failed chunk is resent from the same offset.
     */
    private long start = 0L;
    private long stop = oneSize;
    //当前上传次数与总次数
    int nowTime = 0;
    private int times = 0;
    //文件大小
    private long fileSize = 0;

    /**
     * Upload health flag, separate from Tag. It is set true when an upload starts or is resumed
     * and false when a chunk fails, and uploadHandler only advances while it is true.
     */
    boolean tag = false;
    /**
     * Progress bar and percentage label from the upload dialog, captured by showUpWaitDialog and
     * updated by uploadHandler.
     */
    private LinearLayout progressLayout;
    private TextView progressNum;

    public static final int WHAT = 233;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcontract_layout);
        // Fills the @Bind fields through the generated view binder; innitviews relies on them
        // being set.
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        // Edit mode is chosen by the boolean extra "tag" alone; pid and id come from the same
        // intent.
        Tag = getIntent().getBooleanExtra("tag", false);
        pid = getIntent().getStringExtra("pid");
        id = getIntent().getStringExtra("id");

        // For example, pid "12" at second 1000 gives "12_X_1000". The name is fixed for the
        // activity's lifetime, so every post reuses it.
        zName = pid + "_" + "X" + "_" + (System.currentTimeMillis() / 1000L);
        // Makes sure the zip's directory exists before ZipUtils writes into it.
        File file = new File(AppConstant.FILENAMEPATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Stored without an extension; every use appends ".zip".
        zipName = AppConstant.FILENAMEPATH + zName;
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        realAddpic.setOnClickListener(this);
        relaMore.setOnClickListener(this);
        // Edit mode shows the delete action and waits for getDataCont, whose success dismisses the
        // loading dialog. New mode hides delete and both picture previews until pictures are
        // picked.
        if (Tag) {
            tvTitleName.setText("编辑合同");
            tvTitleRight.setVisibility(View.VISIBLE);
            showLoadingDialog("", false);
            getDataCont();
        } else {
            tvTitleName.setText("新增合同");
            tvTitleRight.setVisibility(View.GONE);
            relaMore.setVisibility(View.GONE);
            relaOne.setVisibility(View.GONE);
        }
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

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.tv_title_right:
                // The first listener closes the prompt and deletes the contract; the second only
                // closes it.
                AndroidUtils.showChoseDialog(mContext, "", "确认删除", "取消", "确认",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                delectContract();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        });
                break;
            case R.id.btn_post:
                // Both fields must be non-empty after trimming before anything is zipped, uploaded
                // or posted.
                cName = edtName.getEditableText().toString().trim();
                cNumber = edtNum.getEditableText().toString().trim();

                if (TextUtils.isEmpty(cName)) {
                    CommonUtils.showToast(mContext, "请输入合同名称", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(cNumber)) {
                    CommonUtils.showToast(mContext, "请输入合同编号", Toast.LENGTH_SHORT);
                    return;
                }
                // In edit mode local pictures are optional. Without them the form goes straight to
                // addContract and no zip is built.
                if (Tag) {
                    if (picData != null && picData.size() > 0) {
                        // The dialog must exist before the worker starts, because the failure path
                        // below and uploadHandler use dialog, progressLayout and progressNum.
                        showUpWaitDialog(mContext);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //打包图片
                                try {
                                    // Packs every local picture into zipName.zip off the main
                                    // thread. upZipCont then runs on this same worker and starts
                                    // the first chunk.
                                    ZipUtils.zipTool(picData, zipName + ".zip");
                                    upZipCont();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A zip failure is reported on the main thread, which owns the
                                    // dialog and the toasts.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            CommonUtils.showToast(mContext, "上传失败", Toast.LENGTH_SHORT);
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        addContract(true);
                    }
                } else {
                    // Same zip-and-upload path as edit mode, but a new contract cannot be posted
                    // without at least one local picture.
                    if (picData != null && picData.size() > 0) {
                        showUpWaitDialog(mContext);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //打包
                                try {
                                    ZipUtils.zipTool(picData, zipName + ".zip");
                                    upZipCont();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            CommonUtils.showToast(mContext, "上传失败", Toast.LENGTH_SHORT);
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        CommonUtils.showToast(mContext, "请选择图片", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.rela_more:
            case R.id.real_addpic:
                // Tells the picker which pictures are current through the "data" extra. In edit
                // mode with a server list, any picks made so far are sent as local paths, then
                // server URLs, each with path and sub_path equal. Before the first pick the server
                // list itself is sent, and after a pick that left both lists empty nothing is
                // sent. In new mode only local picks are sent.
                Intent intent = new Intent(this, UpPictureActivty.class);
                if (contBean != null && contBean.getContain() != null && contBean.getContain().size() > 0) {
                    if (picData != null && picData.size() != 0 || (picHttpData != null && picHttpData.size() != 0)) {
                        ArrayList<PictureBean> pics = new ArrayList<>();
                        if (picData != null && picData.size() > 0) {
                            for (int i = 0; i < picData.size(); i++) {
                                PictureBean itemBean = new PictureBean();
                                itemBean.setSub_path(picData.get(i));
                                itemBean.setPath(picData.get(i));
                                pics.add(itemBean);
                            }
                        }
                        if (picHttpData != null && picHttpData.size() > 0) {
                            for (int k = 0; k < picHttpData.size(); k++) {
                                PictureBean itemBean = new PictureBean();
                                itemBean.setSub_path(picHttpData.get(k));
                                itemBean.setPath(picHttpData.get(k));
                                pics.add(itemBean);
                            }
                        }
                        intent.putParcelableArrayListExtra("data", pics);
                    } else {
                        //是否变换图片
                        if (!changeTag) {
                            intent.putParcelableArrayListExtra("data", contBean.getContain());
                        }
                    }
                } else {
                    if (picData != null && picData.size() > 0) {
                        ArrayList<PictureBean> pics = new ArrayList<>();
                        for (int i = 0; i < picData.size(); i++) {
                            PictureBean itemBean = new PictureBean();
                            itemBean.setSub_path(picData.get(i));
                            itemBean.setPath(picData.get(i));
                            pics.add(itemBean);
                        }
                        intent.putParcelableArrayListExtra("data", pics);
                    }
                }
                // Request code 121 is the one onActivityResult matches.
                startActivityForResult(intent, 121);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview depends on list size. Exactly two entries show the first in the single
        // preview, more than two show the first two in the multi preview, and fewer hide both.
        // Paths containing "http" load as URLs, others as local files.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            ArrayList<PictureBean> datas = data.getParcelableArrayListExtra("data");
            if (datas.size() == 2) {
                relaMore.setVisibility(View.GONE);
                relaOne.setVisibility(View.VISIBLE);
                String url = datas.get(0).getSub_path();
                if (url.contains("http")) {
                    Glide.with(mContext)
                            .load(url).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPicone);
                } else {
                    Glide.with(mContext)
                            .load(new File(url)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPicone);
                }
            } else if (datas.size() > 2) {
                relaMore.setVisibility(View.VISIBLE);
                relaOne.setVisibility(View.GONE);
                String url1 = datas.get(0).getSub_path();
                if (url1.contains("http")) {
                    Glide.with(mContext)
                            .load(url1).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPictwo);
                } else {
                    Glide.with(mContext)
                            .load(new File(url1)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPictwo);
                }
                String url2 = datas.get(1).getSub_path();
                if (url2.contains("http")) {
                    Glide.with(mContext)
                            .load(url2).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPictwoe);
                } else {
                    Glide.with(mContext)
                            .load(new File(url2)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPictwoe);
                }
            } else {
                relaMore.setVisibility(View.GONE);
                relaOne.setVisibility(View.GONE);
            }
            // Both lists are rebuilt from scratch, so they hold only what the picker returned.
            // Local entries keep sub_path and server entries keep path, which addContract compares
            // against the contract's pictures.
            picData = new ArrayList<>();
            picHttpData = new ArrayList<>();
            for (PictureBean bean : datas) {
                Log.e("onActivityResult", "-->" + bean.toString());
                if (!bean.getSub_path().equals(addCode)) {
                    if (!bean.getSub_path().contains("http")) {
                        picData.add(bean.getSub_path());
                    } else {
                        picHttpData.add(bean.getPath());
                    }
                }
            }
            // From here on addContract reports missing server pictures, and the picker no longer
            // falls back to the server list.
            changeTag = true;
            Log.e("onActivityResult", "-->" + picData.size() + "   " + picHttpData.size());
        }
    }

    private void getDataCont() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Fetches the contract detail with GET and fills the form, leaving the cursor after the
        // name.
        doGetReqest("contract/relatedsDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                contBean = new Gson().fromJson(result, ContractContBean.class);
                edtName.setText(contBean.getContract_name());
                edtName.setSelection(contBean.getContract_name().length());
                edtNum.setText(contBean.getContract_num());
                if (contBean.getContain() != null) {
                    // With two or more server pictures picHttpData starts empty. addContract
                    // reports deletions only once the picker has returned, so nothing counts as
                    // deleted until then.
                    if (contBean.getContain().size() == 1) {
                        //显示一张图
                        relaMore.setVisibility(View.GONE);
                        relaOne.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(contBean.getContain().get(0).getSub_path())
                                .placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPicone);
                    } else if (contBean.getContain().size() > 1) {
                        //显示多张图
                        picHttpData = new ArrayList<>();
                        relaMore.setVisibility(View.VISIBLE);
                        relaOne.setVisibility(View.GONE);
                        // With several server pictures the second goes into ivPictwo and the first
                        // into ivPictwoe, the reverse of the order onActivityResult uses.
                        Glide.with(mContext).load(contBean.getContain().get(1).getSub_path())
                                .placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPictwo);
                        Glide.with(mContext).load(contBean.getContain().get(0).getSub_path())
                                .placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPictwoe);
                    } else {
                        relaMore.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //删除合同接口
    private void delectContract() {
        // Posts the id to contract/deleteRelateds. A code of 200 returns RESULT_OK to the caller
        // and closes the screen, any other code only shows the server message, and an empty body
        // does nothing here.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showWaitDialog("", true, null);
        doPostRequest("contract/deleteRelateds", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        setResult(RESULT_OK);
                        finish();
                        AndroidUtils.activity_Out(mContext);
                    } else {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    //合同上传图片
    private void upZipCont() {
        // Resets the chunk cursor and sets tag, so each post starts from byte 0 of the new zip.
        start = 0L;
        stop = oneSize;
        nowTime = 0;
        tag = true;
        try {
            FileInputStream file = new FileInputStream(zipName + ".zip");
            // available() on a freshly opened local file is taken as its full size.
            fileSize = file.available();
            file.close();
            // times is the zero-based index of the last chunk. For 200000 bytes, 200000 % 65536 =
            // 3392, so times = 3 and chunks 0 to 3 are sent. For 131072 bytes the remainder is 0,
            // so times = 2 - 1 = 1 and two chunks are sent.
            if (Integer.parseInt("" + fileSize) % oneSize == 0) {
                times = Integer.parseInt("" + fileSize) / oneSize - 1;
            } else {
                times = Integer.parseInt(fileSize + "") / oneSize;
            }
            Log.e("fileSize", "--->" + fileSize + "    " + times);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The first chunk runs on a new thread; later chunks are started by uploadHandler.
        new Thread(uploadThread).start();
    }

    /**
     * Sends one chunk per run. It is only ever the Runnable of a new Thread, so all its state
     * lives in the activity's fields. Each request goes to /files/file/breakupload under the
     * server_addr string.
     */
    private Thread uploadThread = new Thread() {
        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(getResources().getString(R.string.server_addr) + "/files/file/breakupload");
                connection = (HttpURLConnection) url.openConnection();
                connection.addRequestProperty("fileName", zName);
                // The suffix header marks the chunk whose index equals times, which is the last
                // one.
                if (nowTime == times) {
                    connection.addRequestProperty("suffix", "zip");
                }
                connection.addRequestProperty("Content-type", "application/json;charset=utf-8");
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // size is a full 65536 while at least that many bytes remain; otherwise it is the
                // remainder.
                if (fileSize >= oneSize) {
                    connection.addRequestProperty("size", "" + oneSize);
                } else {
                    connection.addRequestProperty("size", "" + fileSize);
                }

                String path = zipName + ".zip";
                RandomAccessFile file = new RandomAccessFile(path, "r");
                Log.e("start", "-->" + file.length() + "   " + start);
                // Starts reading at the chunk offset, so a resumed chunk rereads the same bytes.
                file.seek(start); //起始位置

                byte[] buffer = new byte[1024];  //size
                int count = 0;
                OutputStream os = connection.getOutputStream();

                // A full chunk is sent as 64 reads of up to 1024 bytes each.
                if (fileSize >= 1024 * 64) {
                    for (int i = 0; i < 64; i++) {
                        if (count == -1) {
                            break;
                        }
                        count = file.read(buffer);
                        os.write(buffer, 0, count);
                    }
                } else {
                    // The final partial chunk takes at most fileSize / 1024 + 1 reads and stops at
                    // end of file. For 3392 bytes that is 4 reads: 1024, 1024, 1024 and 320.
                    // Setting nowTime to times makes the success step below end the upload.
                    for (int i = 0; i < (fileSize / 1024L + 1); i++) {
                        if (count == -1) {
                            break;
                        }
                        count = file.read(buffer);
                        if (count == -1) {
                            break;
                        }
                        os.write(buffer, 0, count);
                    }
                    nowTime = times;
                }
                file.close();
                os.flush();
                os.close();
                // Only a 200 response moves the cursor: nowTime, start, stop and fileSize advance
                // by one chunk, so after a failure the same chunk is resent. For 200000 bytes,
                // fileSize at each chunk start is 200000, 134464, 68928 and 3392, and nowTime
                // reaches 4 > times = 3 after the last chunk.
                if (connection.getResponseCode() == 200) {
                    Log.e("--sdsd", "-->" + nowTime + "    " + connection.getResponseCode());
                    nowTime++;

                    start = stop;
                    stop = stop + 65536L;
                    fileSize = fileSize - 65536L;
                    // After the last chunk the response body is read line by line, and its data
                    // field becomes zipHash.
                    if (nowTime > times) {
                        String result = "";
                        InputStream inputStream = connection.getInputStream();
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader reader = new BufferedReader(inputStreamReader);

                        String inputLine = null;
                        while (((inputLine = reader.readLine()) != null)) {
                            result += inputLine + "\n";
                        }
                        reader.close();
                        connection.disconnect();
                        ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                        zipHash = resultBean.getData();
                        Log.e("--完成上传", "-->" + zipHash);
                    }
                } else {
                    // A non-200 response, like any exception below, clears tag, which
                    // uploadHandler treats as a failed upload.
                    tag = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                tag = false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // A message is posted after every run, whether it succeeded or failed; the handler
            // decides from tag and nowTime what comes next.
            Message msg = Message.obtain();
            msg.what = 0;
            uploadHandler.sendMessage(msg);
        }
    };


    /**
     * Created while the activity is constructed, so it handles messages on the main thread, where
     * it may touch the dialog and views.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && tag) {
                // Progress tops out at 95 percent of proWidth, scaled by nowTime / times. This
                // branch runs only after at least one accepted chunk, so nowTime and times are
                // both at least 1 here. For proWidth 400, nowTime 1 and times 3, the bar is 400 *
                // 95 / 300 = 126 px and the label reads 95 / 3 = 31%.
                if (nowTime <= times) {
                    progressLayout.setLayoutParams(new LinearLayout.LayoutParams(proWidth * nowTime * 95 / (times * 100), LinearLayout.LayoutParams.MATCH_PARENT));
                    progressNum.setText(nowTime * 95 / times + "%");
                    new Thread(uploadThread).start();
                } else {
                    //完成  提交数据
                    File file = new File(zipName + ".zip");
                    if (file.exists()) {
                        file.delete();
                    }
                    dialog.dismiss();
                    addContract(true);
                }
            } else {
                // One choice in the retry prompt only closes it and leaves the upload stopped. The
                // other sets tag again, reshows the progress dialog and reruns uploadThread, which
                // resends from the unchanged cursor.
                if (!tag) {
                    dialog.dismiss();
                    AndroidUtils.showChoseDialog(mContext, "", "上传失败,是否继续?", "继续", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AndroidUtils.choseDialog.dismiss();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AndroidUtils.choseDialog.dismiss();
                                    tag = true;
                                    dialog.show();
                                    new Thread(uploadThread).start();
                                }
                            });
                }
            }
        }
    };

    /**
     * Dialog width in pixels, set by showUpWaitDialog and used as the full length of the progress
     * bar.
     */
    private int proWidth = 0;

    /**
     * 合同新增
     * id
     * sha1
     * pid
     * contract_name
     * contract_num
     * zip
     */
    private void addContract(boolean tag) {
        // The parameter tag shadows the upload flag and only decides whether the wait dialog is
        // shown.
        Map<String, String> params = new HashMap<>();
        // Edit mode needs contBean loaded by getDataCont. A server picture is reported as deleted
        // when its path and sub_path both differ from every entry of picHttpData. It is sent by
        // the file name after its last "/", for example ".../ab12" gives "ab12", inside a JSON
        // array under sha1. Nothing is reported before the picker has returned (changeTag), or
        // when the server sent no picture list.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
            //存放被删除的图片
            ArrayList<String> changeHash = new ArrayList<>();
            // Once changeTag is true, picHttpData is non-null, because onActivityResult sets both
            // together.
            for (int i = 0; contBean.getContain() != null && i < contBean.getContain().size(); i++) {
                String httpPath = contBean.getContain().get(i).getPath();
                String httpPathSub = contBean.getContain().get(i).getSub_path();
                if (changeTag) {
                    boolean ecleTag = false;
                    for (int k = 0; k < picHttpData.size(); k++) {
                        if (httpPath.equals(picHttpData.get(k)) || httpPathSub.equals(picHttpData.get(k))) {
                            ecleTag = true;
                        }
                    }
                    if (!ecleTag) {
                        changeHash.add(httpPath.substring(httpPath.lastIndexOf("/") + 1));
                    }
                }
            }
            if (changeHash != null && changeHash.size() > 0) {
                params.put("sha1", new Gson().toJson(changeHash));
            }

        }

        // These four fields are sent in both new and edit mode.
        params.put("pid", pid);
        params.put("contract_name", cName);
        params.put("contract_num", cNumber);
        params.put("zip", zipHash);
        if (tag) {
            showWaitDialog("", true, null);
        }
        // On code 200 the caller gets RESULT_OK and the screen closes; any other code only shows
        // the server message.
        doPostRequest("contract/addRelateds", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        setResult(RESULT_OK);
                        finish();
                        AndroidUtils.activity_Out(mContext);
                    } else {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Builds the upload progress dialog. Back and outside touch cannot dismiss it; only
     * uploadHandler, or a failed zip in onClick, closes it.
     */
    public Dialog showUpWaitDialog(Context context) {
        // Each call builds a new dialog and replaces the field, so dialog always refers to the
        // latest one shown.
        dialog = new Dialog(context, R.style.UPDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity((Activity) context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.frame_dialog_upwait_layout, null);
        // These two views are kept in fields so uploadHandler can resize and relabel them.
        progressLayout = (LinearLayout) contentView.findViewById(R.id.ll_progress);
        progressNum = (TextView) contentView.findViewById(R.id.iv_num);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = window.getAttributes();
        // Width is 41/75 of the screen; for 1080 px that is 44280 / 75 = 590 px. It sets both the
        // dialog width and the progress bar's full length.
        proWidth = AppApplication.getInstance().screenW * 41 / 75;
        aWmLp.width = proWidth;
        aWmLp.gravity = Gravity.CENTER;
        window.setAttributes(aWmLp);
        try {
            dialog.show();
        } catch (Exception ex) {

        }
        return dialog;
    }
}
