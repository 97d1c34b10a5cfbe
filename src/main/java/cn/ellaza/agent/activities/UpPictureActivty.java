/*
 * Shows contract images in a grid, either view-only or in upload mode, where images can be added
 * by camera or gallery picker, deleted, and handed back to the caller. The incoming PictureBean
 * list fills datas, which backs the grid adapter. In upload mode, one extra item whose sub_path is
 * addCode stays last and acts as the add tile. selectedPhotos mirrors the sub_paths in the grid so
 * the picker opens with them pre-selected, and picDatas keeps the original list so a sub_path can
 * be mapped back to its path. The post button returns datas with RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemGridViewUpPictureAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.PictureBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.SelectorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

/**
 * 合同图片上传
 */
public class UpPictureActivty extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SelectorView.SelectorCallback, ItemGridViewUpPictureAdapter.DeleteLisener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.btn_post)
    Button btnPost;
    private boolean seeTag = false;//true 查看 false 上传
    @Bind(R.id.gridView)
    GridView gridView;
    private ArrayList<PictureBean> datas;
    private ItemGridViewUpPictureAdapter gridViewUpPictureAdapter;

    /**
     * Sentinel sub_path that marks the add tile. onItemClick compares against it to open the
     * selector instead of the gallery, and new images are inserted at size()-1 so this item stays
     * last.
     */
    private String addCode = "0101001";
    /**
     * The two choices handed to SelectorView, camera first and album second; the choice comes back
     * through setVideoSelector.
     */
    private String[] data = new String[]{"拍照", "从手机相册选择"};
    private SelectorView selectorView;
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;

    /**
     * Target file for the camera app. It is saved in onSaveInstanceState and restored in onCreate
     * because the activity can be recreated while the camera is open, and onActivityResult needs
     * it to build the new item.
     */
    private String capturePath;
    /**
     * Request code for the camera capture, matched in onActivityResult.
     */
    public static final int INT = 1000;
    private ArrayList<String> gallery;
    /**
     * Sub_paths currently in the grid, passed to the picker as its pre-selection and kept in step
     * on every add, rebuild and delete.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private ArrayList<PictureBean> picDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is built, so a camera result that arrives after recreation
        // still knows its file.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
        }
        setContentView(R.layout.activity_uppicture_layout);
        ButterKnife.bind(this);
        innitviews();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
    public void initData() {

    }

    private void innitviews() {
        // seetag selects view-only mode; data is the list of images already attached and may be
        // absent.
        seeTag = getIntent().getBooleanExtra("seetag", false);
        datas = getIntent().getParcelableArrayListExtra("data");
        // picDatas is a copy of the list passed in, so clearing datas keeps the sub_path to path
        // lookup. It stays null when no list was passed in.
        picDatas = datas != null ? new ArrayList<>(datas) : null;
        tvTitleLeft.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        selectorView = new SelectorView(UpPictureActivty.this, data);
        selectorView.setSelectorCallback(UpPictureActivty.this);
        tvTitleName.setText("合同上传");
        // Seeds the picker's pre-selection from the incoming sub_paths; with no list, datas starts
        // empty so the add tile can still be appended.
        if (datas != null && datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                selectedPhotos.add(datas.get(i).getSub_path());
            }
        } else {
            datas = new ArrayList<>();
        }
        // Upload mode appends the add tile last; view mode has no tile and hides the post button.
        if (!seeTag) {
            datas.add(new PictureBean(addCode));
        } else {
            btnPost.setVisibility(View.GONE);
        }

        // Three columns: screen width minus 40dp, divided by 3. For example, with screenW 1080 px
        // and dip2px giving 120 px, each cell is (1080 - 120) / 3 = 320 px, and the same width is
        // used for the adapter and setColumnWidth.
        int width = (AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 40)) / 3;
        gridViewUpPictureAdapter = new ItemGridViewUpPictureAdapter(mContext, datas, width, seeTag);
        gridView.setAdapter(gridViewUpPictureAdapter);
        gridViewUpPictureAdapter.setDeleteLisener(this);
        gridView.setHorizontalSpacing(DisplayUtil.dip2px(mContext, 10));
        gridView.setVerticalSpacing(DisplayUtil.dip2px(mContext, 10));
        gridView.setColumnWidth(width);
        gridView.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.btn_post:
                Intent intent = new Intent();
                if (datas.size() > 0) {
                    intent.putParcelableArrayListExtra("data", datas);
                    setResult(RESULT_OK, intent);
                    finish();
                    AndroidUtils.activity_Out(mContext);
                } else {
                    CommonUtils.showToast(mContext, "请选择上传图片", Toast.LENGTH_SHORT);
                }
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the add tile opens the camera/album selector at the bottom of relaAll; any other
        // tile opens GalleryActivity with the large-image urls and the tapped position.
        if (addCode.equals(datas.get(position).getSub_path())) {
            selectorView.showAtBottom(relaAll);
        } else {
            gallery = new ArrayList<>();
            //显示图片。
            if (!seeTag) {
                // In upload mode the last item is the add tile, so it is left out of gallery. Real
                // images sit before it, so their grid positions equal their gallery indices. With
                // only the tile present, nothing opens.
                if (datas.size() > 1) {
                    for (int i = 0; i < datas.size() - 1; i++) {
                        String url = getShowBigUrl(datas.get(i).getPath());
                        gallery.add(url);
                    }
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            } else {
                // In view mode there is no tile, so every item goes into gallery.
                if (datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        String url = getShowBigUrl(datas.get(i).getPath());
                        gallery.add(url);
                    }
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            }


        }

    }

    /**
     * Returns the path of the picDatas entry whose sub_path equals url, or url unchanged when
     * there is no match or no picDatas. The loop does not stop early, so with duplicate sub_paths
     * the last match wins. Example: with picDatas holding sub_path "a" and path "A", "a" becomes
     * "A" and "b" stays "b".
     */
    private String getShowBigUrl(String url) {
        if (picDatas != null && picDatas.size() > 0) {
            for (int k = 0; k < picDatas.size(); k++) {
                if (picDatas.get(k).getSub_path().equals(url)) {
                    url = picDatas.get(k).getPath();
                }
            }
        }
        return url;
    }


    @Override
    public void setVideoSelector(int state) {
        // State 35252 takes the camera branch; any other state opens the multi-picker.
        if (state == 35252) {
            // Runs only while external storage is mounted; otherwise the choice does nothing.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                Intent intentp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                new DateFormat();
                // The name follows yyyyMMdd_kkmmss, where kk is the hour 1-24, so two captures
                // within the same second get the same file name.
                String name = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                // Makes sure the image directory exists before the camera writes into it; the
                // return value is ignored.
                file.mkdirs();
                capturePath = AppConstant.IMAGE_PATH + name;
                intentp.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
                intentp.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intentp, INT);
            }
        } else {
            // Up to 50 images, with no camera tile inside the picker, pre-selected from
            // selectedPhotos; the result comes back under PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder()
                    .setPhotoCount(50)
                    .setShowCamera(false)
                    .setSelected(selectedPhotos)
                    .start(this);


        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INT:
                // 拍照取消时不添加图片
                if (resultCode == RESULT_OK) {
                    // The new item uses the absolute file path as both path and sub_path, and is
                    // inserted at size()-1 so the add tile stays last.
                    File camerfile = new File(capturePath);
                    String cameraPath = camerfile.getAbsolutePath();
                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setPath(cameraPath);
                    pictureBean.setSub_path(cameraPath);

                    datas.add(datas.size() - 1, pictureBean);
                    selectedPhotos.add(cameraPath);
                    gridViewUpPictureAdapter.notifyDataSetChanged();
                    // Asks the media scanner to index the new photo so other apps can see it.
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(camerfile);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
                break;
            //从相册返回的图片列表数据
            case PhotoPicker.REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    // Rebuilds the grid from the returned list: it clears both lists, puts the add
                    // tile back, and inserts each photo before the tile in the picker's order.
                    // path goes through getShowBigUrl, so images that came with the original list
                    // keep their original path. A missing or empty selection leaves the grid
                    // unchanged.
                    if (photos != null && photos.size() > 0) {
                        datas.clear();
                        selectedPhotos.clear();
                        datas.add(new PictureBean(addCode));
                        for (int i = 0; i < photos.size(); i++) {
                            PictureBean pictureBean10 = new PictureBean();
                            pictureBean10.setSub_path(photos.get(i));
                            pictureBean10.setPath(getShowBigUrl(photos.get(i)));
                            datas.add(datas.size() - 1, pictureBean10);
                            selectedPhotos.add(photos.get(i));
                        }

                    }
                    gridViewUpPictureAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void setDelete(int position) {
        int i = 0;
        PictureBean deleatBean = datas.get(position);
        if (selectedPhotos.size() > 0) {
            for (i = 0; i < selectedPhotos.size(); i++) {
                if (selectedPhotos.get(i).equals(deleatBean.getSub_path())) {
                    selectedPhotos.remove(i);
                }
            }
        }

        datas.remove(position);
        gridViewUpPictureAdapter.notifyDataSetChanged();
    }


}
