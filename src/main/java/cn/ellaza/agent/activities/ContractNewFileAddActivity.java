/*
 * Lets the user edit a list of attachment entries for one deed, each a row with a name, a remark
 * and a set of pictures, and posts the list to the server on save. Rows are inflated into
 * llAllview, and their views are also kept in six parallel lists in the same order. Each view
 * carries a kind prefix plus the row's addIndex as its tag, so a clicked view can be matched to
 * its siblings. Saving validates the rows, uploads local images on a background thread, then posts
 * the entries as JSON.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.ContractNewFileBean;
import cn.ellaza.agent.beans.ContractNewFileUpBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContractNewFileAddActivity extends BaseActivity implements View.OnClickListener, Runnable {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.ll_allview)
    LinearLayout llAllview;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Row root views in display order. This list and the five below hold one entry per row at the
     * same index. Delete removes from all six together, which keeps those indices aligned with
     * llAllview's children.
     */
    private ArrayList<View> viewLists;
    /**
     * Deed identifier from the launching intent, sent as "deed_id" with every save.
     */
    private String deed_id;
    /**
     * Per-row picture trigger. Its R.string.special tag holds the row's full ArrayList<MediaBean>,
     * or null when the row has no pictures. Both the save check and the picker launch test that
     * tag.
     */
    private ArrayList<LinearLayout> llPicClicks;
    private ArrayList<TextView> tvLists;
    /**
     * Entries passed in under the "data" extra; they are used only to build the initial rows.
     */
    private ArrayList<ContractNewFileBean> files;
    /**
     * Per-row name fields. On prefilled rows the R.string.special tag holds the existing entry's
     * id, which save sends back.
     */
    private ArrayList<ClearEditTextTrue> nameLists;
    private ArrayList<ClearEditTextTrue> remarkLists;
    private ArrayList<RecyclerView> recyLists;
    public final static int REQUEST_UP_PIC = 123;
    /**
     * Plain tag of the row whose picker is open, e.g. "llpicclick2". onActivityResult swaps its
     * prefix to reach that row's count label and recycler.
     */
    private String tagPic;
    /**
     * Suffix for the next row's tags. It only grows and is never reused after a delete, so tags
     * stay unique: with rows 0, 1 and 2, deleting row 1 and adding gives a new row tagged 3.
     */
    private int addIndex = 0;
    /**
     * Built with the no-argument constructor during activity construction, so it runs on the main
     * thread's looper. It receives the upload worker's result and calls saveCont there.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // msg.obj is the entry list that UploadPictureRunnable filled in.
            saveCont((ArrayList<ContractNewFileUpBean>) msg.obj);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_file_add_layout);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this);

        // The lists are created before initView because addMyItemView appends to them.
        viewLists = new ArrayList<View>();
        llPicClicks = new ArrayList<LinearLayout>();
        tvLists = new ArrayList<TextView>();
        nameLists = new ArrayList<ClearEditTextTrue>();
        remarkLists = new ArrayList<ClearEditTextTrue>();
        recyLists = new ArrayList<RecyclerView>();

        initView();

    }

    @Override
    public void initData() {
    }

    private void initView ( ) {

        initTitle();

        deed_id = getIntent().getStringExtra("deed_id");
        files = getIntent().getParcelableArrayListExtra("data");

        // With no prefilled entries, one empty row is added, so the screen starts with at least
        // one row.
        if ( files != null && files.size() > 0 ) {
            for ( int i = 0; i < files.size(); i++ ) {
                addMyItemView(files.get(i));
            }
        } else {
            addMyItemView(null);
        }

    }

    private void initTitle ( ) {

        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);

        tvTitleName.setText("附件上传");

        tvTitleLeft.setOnClickListener(this);
        // Title back, save and add share this activity as listener; onClick dispatches by view id.
        tvSave.setOnClickListener(this);
        tvAdd.setOnClickListener(this);

    }

    /**
     * 增加item
     * @param fileBean
     */
    private void addMyItemView ( ContractNewFileBean fileBean ) {

        // Inflates one row, fills it from fileBean when non-null, tags its views with addIndex,
        // and registers them in the parallel lists before appending the row to llAllview.
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_file_add_layout, null);

        ImageView delete = (ImageView) child.findViewById(R.id.iv_delete);
        ClearEditTextTrue nameEdt = (ClearEditTextTrue)child.findViewById(R.id.edt_name);
        ClearEditTextTrue remarkEdt = (ClearEditTextTrue)child.findViewById(R.id.edt_remark);
        LinearLayout llPicClick = (LinearLayout)child.findViewById(R.id.ll_pic_click);
        TextView picNum = (TextView)child.findViewById(R.id.tv_pic_num);
        RecyclerView recyclerView = (RecyclerView) child.findViewById(R.id.recycler_pic);

        recyclerView.setHasFixedSize(true);

        // A single-span horizontal grid lays the picture previews out in one sideways-scrolling
        // line.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        if ( fileBean != null ) {

            nameEdt.setText(fileBean.getTitle());
            // The id goes under the R.string.special key, separate from the plain tag set below.
            // This lets one view carry both the entry id and its row tag.
            nameEdt.setTag(R.string.special, fileBean.getId());
            remarkEdt.setText(fileBean.getContent());

            picNum.setText("共" + fileBean.getPics().size() + "个");

            recyclerView.setVisibility(View.VISIBLE);

            int pos = 0;

            // At most four pictures are previewed. For example, with 6 pictures pos is 4: the
            // recycler shows 4, the count label says 6, and the trigger's tag holds all 6.
            if ( fileBean.getPics().size() > 4 ) {

                pos = 4;

            } else {

                pos = fileBean.getPics().size();

            }

            ArrayList<MediaBean> lists = new ArrayList<MediaBean>();
            ArrayList<MediaBean> datas = new ArrayList<MediaBean>();

            for ( int i = 0; i < fileBean.getPics().size(); i++ ) {

                ContractNewFileBean.PicsBean picBean = fileBean.getPics().get(i);

                MediaBean mediaBean = new MediaBean();
                // Prefilled pictures keep the server token and thumbnail link. During upload, an
                // image path containing "http" is not sent again; its token is used instead.
                mediaBean.setType(1);
                mediaBean.setToken(picBean.getThumb());
                mediaBean.setImgPath(picBean.getThumb_link());
                lists.add(mediaBean);

                if ( i < pos ) {
                    datas.add(mediaBean);
                }

            }

            PublishHousePicAdapter wtsAdapter = new PublishHousePicAdapter(mContext, datas);
            recyclerView.setAdapter(wtsAdapter);

            // Storing the full list marks this row as having pictures for save and for the next
            // picker launch.
            llPicClick.setTag(R.string.special, lists);

        }

        // All views in a row share the suffix, e.g. "child3", "delete3", "llpicclick3". Delete and
        // onActivityResult replace the prefix to find sibling views.
        child.setTag("child" + addIndex);
        delete.setTag("delete" + addIndex);
        nameEdt.setTag("name" + addIndex);
        remarkEdt.setTag("remark" + addIndex);
        llPicClick.setTag("llpicclick" + addIndex);
        picNum.setTag("picnum" + addIndex);
        recyclerView.setTag("recycle" + addIndex);

        delete.setOnClickListener(this);
        llPicClick.setOnClickListener(this);

        viewLists.add(child);
        llPicClicks.add(llPicClick);
        tvLists.add(picNum);
        nameLists.add(nameEdt);
        remarkLists.add(remarkEdt);
        recyLists.add(recyclerView);
        llAllview.addView(child);

        addIndex++;

    }

    @Override
    public void onClick(View v) {

        switch ( v.getId() ) {

            case R.id.tv_title_left:

                finish();
                break;

            case R.id.tv_save:

                // Rows are read by index up to llAllview's child count. This depends on the
                // parallel lists matching llAllview's order.
                int countSize = llAllview.getChildCount();

                if ( countSize > 0 ) {

                    boolean isFinish = false;
                    String nameStr, remarkStr;
                    ArrayList<MediaBean> mediaBeans;
                    ArrayList<ContractNewFileUpBean> lists = new ArrayList<ContractNewFileUpBean>();

                    for ( int i = 0; i < countSize; i++ ) {

                        nameStr = nameLists.get(i).getText().toString();
                        remarkStr = remarkLists.get(i).getText().toString();

                        // A row counts as complete when it has both a name and pictures, and a row
                        // with neither is skipped. A row with only one of them sets isFinish and
                        // stops the loop. For example, a row named "A" with no pictures shows the
                        // toast and nothing is sent.
                        if ( !TextUtils.isEmpty(nameStr) && llPicClicks.get(i).getTag(R.string.special) != null ) {

                            mediaBeans = (ArrayList<MediaBean>) llPicClicks.get(i).getTag(R.string.special);

                            ContractNewFileUpBean fileUpBean = new ContractNewFileUpBean();
                            fileUpBean.setTitle(nameStr);
                            fileUpBean.setContent(AndroidUtils.getText(remarkStr));

                            // Only prefilled rows carry an id, so newly added rows are sent
                            // without one.
                            if ( nameLists.get(i).getTag(R.string.special) != null ) {
                                fileUpBean.setId(nameLists.get(i).getTag(R.string.special).toString());
                            }

                            // The picture list is attached only when non-empty;
                            // UploadPictureRunnable reads it via getMedias.
                            if ( mediaBeans != null && mediaBeans.size() > 0 ) {

                                fileUpBean.setMedias(mediaBeans);

                            }

                            lists.add(fileUpBean);

                        } else if ( TextUtils.isEmpty(nameStr) && llPicClicks.get(i).getTag(R.string.special) == null ) {

                            // 不处理

                        } else {

                            isFinish = true;
                            break;

                        }

                    }

                    if ( isFinish ) {

                        CommonUtils.showToast(mContext, "请完善附件信息", Toast.LENGTH_SHORT);

                    } else {

                        // If every row was empty, saveCont(null) posts an empty file list
                        // directly. Otherwise, pictures go through upload first.
                        if ( lists.size() > 0 ) {

                            upload(lists);

                        } else {

                            saveCont(null);

                        }

                    }

                }
                break;

            case R.id.tv_add:

                // Caps the screen at 10 rows; a further add only shows a toast.
                if ( llAllview.getChildCount() < 10 ) {

                    addMyItemView(null);

                } else {

                    CommonUtils.showToast(mContext, "附件最多上传10条", Toast.LENGTH_SHORT);

                }
                break;

            case R.id.iv_delete:

                // The last remaining row cannot be deleted; the click is ignored then.
                if ( llAllview.getChildCount() != 1 ) {

                    String btnarr_fe[] = {"立即删除", "暂不删除"};
                    DialogMaker.showCommonAlertDialog(mContext, "是否删除此条附件信息", "",
                            btnarr_fe, new  DialogMaker.DialogCallBack() {

                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                    switch (position) {

                                        case 0:

                                            // Position 0 is the confirm button. The clicked tag
                                            // "delete3" becomes "child3", and the matching row is
                                            // removed from llAllview and from all six lists at the
                                            // same index.
                                            String tagStr = v.getTag().toString().replace("delete", "child");

                                            for ( int i = 0; i < viewLists.size(); i++ ) {

                                                if ( tagStr.equals(viewLists.get(i).getTag().toString()) ) {

                                                    llAllview.removeView(viewLists.get(i));

                                                    viewLists.remove(i);
                                                    llPicClicks.remove(i);
                                                    tvLists.remove(i);
                                                    recyLists.remove(i);
                                                    nameLists.remove(i);
                                                    remarkLists.remove(i);

                                                    break;

                                                }

                                            }

                                            break;

                                    }

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                    // nothing
                                }

                            }, true, true, null);

                }

                break;

            case R.id.ll_pic_click:

                // Recorded so that onActivityResult, which gets no row information back, knows
                // which row to update.
                tagPic = v.getTag().toString();

                LinearLayout llPic = getNowLinearLayout(llPicClicks, tagPic);

                // With no pictures, the picker opens empty. Otherwise it gets the row's current
                // list under "data" so the user edits it rather than starting over.
                if ( llPic.getTag(R.string.special) == null ) {

                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "7"), REQUEST_UP_PIC);

                } else {

                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPic.getTag(R.string.special);
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("addType", "7"), REQUEST_UP_PIC);

                }

                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case REQUEST_UP_PIC:

                // Results are applied only when OK and carrying "media"; other results leave the
                // row unchanged.
                if ( resultCode == RESULT_OK && data != null && data.hasExtra("media") ) {

                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");

                    LinearLayout llPicClick = getNowLinearLayout(llPicClicks, tagPic);
                    TextView tvPicNum = getNowTextView(tvLists, tagPic.replace("llpicclick", "picnum"));
                    RecyclerView recyclerPic = getNowRecyclerView(recyLists, tagPic.replace("llpicclick", "recycle"));

                    // A non-empty result is stored on the trigger, counted and previewed up to
                    // four items. An empty one clears the tag, shows the prompt and hides the
                    // recycler, so at save the row counts as having no pictures.
                    if ( datas != null && datas.size() > 0 ) {

                        llPicClick.setTag(R.string.special, datas);

                        tvPicNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPicNum.setTextSize(12);
                        tvPicNum.setText("共" + datas.size() + "个");

                        recyclerPic.setVisibility(View.VISIBLE);

                        PublishHousePicAdapter wtsAdapter;

                        // For example, 7 returned pictures give a 4-item preview list while the
                        // tag keeps all 7.
                        if ( datas.size() > 4 ) {

                            ArrayList<MediaBean> lists = new ArrayList<MediaBean>();
                            for ( int i = 0; i < 4; i++ ) {

                                lists.add(datas.get(i));

                            }

                            wtsAdapter = new PublishHousePicAdapter(mContext, lists);
                            recyclerPic.setAdapter(wtsAdapter);

                        } else {

                            wtsAdapter = new PublishHousePicAdapter(mContext, datas);
                            recyclerPic.setAdapter(wtsAdapter);

                        }

                    } else {

                        llPicClick.setTag(R.string.special, null);

                        tvPicNum.setText("请上传");

                        tvPicNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPicNum.setTextSize(14);

                        recyclerPic.setVisibility(View.GONE);

                    }

                }
                break;

        }

    }

    /**
     * Scans every entry and keeps the index of the last whose plain tag equals specail. If none
     * match, the entry at index 0 is returned. Calling getTag().toString() needs every entry to
     * have a plain tag, which addMyItemView always sets.
     */
    private LinearLayout getNowLinearLayout ( ArrayList<LinearLayout> mLists, String specail ) {

        int mIndex = 0;

        for ( int i = 0; i < mLists.size(); i++ ) {

            if ( specail.equals(mLists.get(i).getTag().toString()) ) {

                mIndex = i;

            }

        }

        LinearLayout tvType = mLists.get(mIndex);

        return tvType;

    }

    /**
     * Same lookup as getNowLinearLayout, applied to the per-row count labels.
     */
    private TextView getNowTextView ( ArrayList<TextView> mLists, String specail ) {

        int mIndex = 0;

        for ( int i = 0; i < mLists.size(); i++ ) {

            if ( specail.equals(mLists.get(i).getTag().toString()) ) {

                mIndex = i;

            }

        }

        TextView tvType = mLists.get(mIndex);

        return tvType;

    }

    /**
     * Same lookup as getNowLinearLayout, applied to the per-row preview recyclers.
     */
    private RecyclerView getNowRecyclerView ( ArrayList<RecyclerView> mLists, String specail ) {

        int mIndex = 0;

        for ( int i = 0; i < mLists.size(); i++ ) {

            if ( specail.equals(mLists.get(i).getTag().toString()) ) {

                mIndex = i;

            }

        }

        RecyclerView tvType = mLists.get(mIndex);

        return tvType;

    }

    /**
     * 上传
     * @param lists
     */
    private void upload ( ArrayList<ContractNewFileUpBean> lists ) {

        // The wait dialog is shown here on the main thread before the worker starts; saveCont's
        // empty-list path shows its own.
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        // Each save gets its own single-thread executor. shutdown right after submit lets the
        // queued task finish and then lets the thread end.
        ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();

        uploadExecutor.submit(new UploadPictureRunnable(lists));
        uploadExecutor.shutdown();

    }

    private ArrayList<String> pics;

    @Override
    public void run() {

    }

    private class UploadPictureRunnable implements Runnable {

        private ArrayList<ContractNewFileUpBean> picData = null;

        private UploadPictureRunnable(ArrayList<ContractNewFileUpBean> lists) {
            picData = lists;
        }

        @Override
        public void run() {

            // For each entry, builds a string list from its medias. A non-empty path without
            // "http" is uploaded to "/files/image/upload", and any other media contributes its
            // token. The list is then set on the entry, and after all entries the whole list goes
            // to the handler.
            if ( picData != null && picData.size() > 0 ) {

                for ( int i = 0; i < picData.size(); i++ ) {

                    ArrayList<MediaBean> medias = picData.get(i).getMedias();

                    // A fresh list per entry is assigned to the pics field, which the upload
                    // callback also appends to.
                    pics = new ArrayList<String>();

                    for ( int j = 0; j < medias.size(); j++ ) {

                        if ( !TextUtils.isEmpty(medias.get(j).getImgPath()) && !medias.get(j).getImgPath().contains("http") ) {

                            uploadPictureWithDialog("/files/image/upload", "1", medias.get(j).getDescribe(), new File(medias.get(j).getImgPath()), new UnpagedReqCallback() {
                                @Override
                                public void onSuccess(android.content.Context context, int code, String msg, List<Map<String, String>> result) {
                                    // Only the first result map's "data" value is kept, as the
                                    // token for that uploaded file.
                                    if (!result.isEmpty()) {
                                        Map<String, String> map = result.get(0);
                                        pics.add(map.get("data"));
                                    }
                                }
                            },true);

                        } else {

                            pics.add(medias.get(j).getToken());

                        }

                    }

                    picData.get(i).setPics(pics);

                }

                // Handing the list to the handler moves saveCont back onto the main thread.
                Message msg = new Message();
                msg.obj = picData;
                handler.sendMessage(msg);

            }

        }

    }

    private void saveCont ( ArrayList<ContractNewFileUpBean> mLists ) {

        // Posts "deed_id" plus "file", the entries serialized by Gson, to "Deed/editDeedFile".
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id", deed_id);

        if ( mLists != null ) {

            params.put("file", new Gson().toJson(mLists));

        } else {

            // Gson turns the empty ArrayList into "[]". The wait dialog is shown here because this
            // path skips upload, which would otherwise have shown it.
            params.put("file", new Gson().toJson(new ArrayList<ContractNewFileUpBean>()));
            showWaitDialog("", false, null);

        }

        doPostRequest("Deed/editDeedFile", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(android.content.Context context, int code, String result) {

                // Only a non-empty response sets RESULT_OK, shows the server's msg from ResultBean
                // and closes the screen. An empty response leaves the screen open.
                if ( !TextUtils.isEmpty(result) ) {

                    setResult(RESULT_OK);

                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);

                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);

                    finish();

                }

            }
        });

    }

}
