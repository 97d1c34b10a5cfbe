package cn.ellaza.agent.activities;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.FiveValue;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {
    @Bind(R.id.wvOne)
    WheelView wvOne;

    @Bind(R.id.wvTwo)
    WheelView wvTwo;

    @Bind(R.id.wvThree)
    WheelView wvThree;

    @Bind(R.id.wvFour)
    WheelView wvFour;

    @Bind(R.id.wvFive)
    WheelView wvFive;


    @Bind(R.id.tv_style)
    ClearRightEditTextTrue tvStyle;//户型
    @Bind(R.id.mWheelView)
    WheelView mWheelView;

    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> hallsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> toiletsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> kitchensourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> verandasourceData = new ArrayList<>();

    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> c_video;

    /**
     * These stay empty until the five-wheel listener first fires.
     */
    private String sModelId = "";
    private String tModelId = "";
    private String cModelId = "";
    private String wModelId = "";
    private String yModelId = "";

    /**
     * Fills mHouseBean's edit text from a single-column pick. The item comes from mWheelView's
     * selected position, not from the position argument, so mHouseBean's datas must line up with
     * mWheelView and hold DefaultPickBean items.
     */
    private class OneOnItemSelevtedListener implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public OneOnItemSelevtedListener(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            ((WheelTextView) view).setTextSize(16);
            ((WheelTextView) view).setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            // Each wheel child's tag must hold its index as an integer string, or parseInt throws.
            int itemIndex = Integer.parseInt((view.getTag()).toString());
            int childCount = parent.getChildCount();
            // Only the neighbour below exists unless this is the last child, and only the one
            // above unless it is the first. The checks keep getChildAt within range.
            if (itemIndex < childCount - 1) {
                ((WheelTextView) (parent.getChildAt(itemIndex + 1))).setTextSize(14);
                ((WheelTextView) (parent.getChildAt(itemIndex + 1))).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
            }
            if (itemIndex > 0) {
                ((WheelTextView) (parent.getChildAt(itemIndex - 1))).setTextSize(14);
                ((WheelTextView) (parent.getChildAt(itemIndex - 1))).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
            }
            DefaultPickBean oneBean = (DefaultPickBean) mHouseBean.getDatas().get(mWheelView.getSelectedItemPosition());
            mHouseBean.getEditText().setText(oneBean.getTitle());
            mHouseBean.getEditText().setSelection(oneBean.getTitle().length());
            // The tag keeps the chosen id beside the shown title. setValue stores the same id.
            mHouseBean.getEditText().setTag(oneBean.getId());
            mHouseBean.setValue(oneBean.getId());
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * All five wheels share this listener. Whichever wheel fires, it re-reads every wheel's
     * current position, so each source list must match its wheel's items index for index.
     */
    private class FiveOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public FiveOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            ((WheelTextView) view).setTextSize(16);
            int itemIndex = Integer.parseInt((view.getTag()).toString());
            int childCount = parent.getChildCount();
            if (itemIndex < childCount - 1) {
                ((WheelTextView) (parent.getChildAt(itemIndex + 1))).setTextSize(14);
            }
            if (itemIndex > 0) {
                ((WheelTextView) (parent.getChildAt(itemIndex - 1))).setTextSize(14);
            }
            // A position past the end of its list throws here, so each list must be filled before
            // its wheel can report a selection.
            DefaultPickBean room = roomsourceData.get(wvOne.getSelectedItemPosition());
            DefaultPickBean hall = hallsourceData.get(wvTwo.getSelectedItemPosition());
            DefaultPickBean toilet = toiletsourceData.get(wvThree.getSelectedItemPosition());
            DefaultPickBean kitchen = kitchensourceData.get(wvFour.getSelectedItemPosition());
            DefaultPickBean veranda = verandasourceData.get(wvFive.getSelectedItemPosition());
            sModelId = room.getId();
            tModelId = hall.getId();
            // Toilet goes to wModelId and kitchen to cModelId. FiveValue takes them in the order
            // s, t, w, c, y.
            wModelId = toilet.getId();
            cModelId = kitchen.getId();
            yModelId = veranda.getId();
            // The room title is always included. The other four parts pass through getNoZeroStr
            // first.
            String fullStyleStr = room.getTitle() + getNoZeroStr(hall.getTitle()) + getNoZeroStr(toilet.getTitle()) + getNoZeroStr(kitchen.getTitle()) + getNoZeroStr(veranda.getTitle());
            tvStyle.setText(fullStyleStr);
            tvStyle.setSelection(fullStyleStr.length());
            mHouseBean.setFiveValue(new FiveValue(sModelId, tModelId, wModelId, cModelId, yModelId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * Sorts picked media into album_img (type 1) or c_video (any other type). Local files are
     * uploaded; items whose path is empty or contains "http" reuse their existing token as the
     * hash.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> picBean) {
            this.picData = picBean;
        }

        /**
         * Both lists are replaced on every run, so results from an earlier run are discarded.
         * handler message 1 is sent once the loop has gone through every item, including when
         * picData is null or empty.
         */
        public void run() {
            album_img = new ArrayList<>();
            c_video = new ArrayList<>();
            if (picData != null && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    if (picData.get(i).getType() == 1) {
                        if (!TextUtils.isEmpty(picData.get(i).getImgPath()) && !picData.get(i).getImgPath().contains("http")) {
                            uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(), new File(picData.get(i).getImgPath()), new UnpagedReqCallback() {
                                @Override
                                public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                    // An empty result adds nothing, so album_img can hold fewer
                                    // entries than there were images.
                                    if (!result.isEmpty()) {
                                        Map<String, String> map = result.get(0);
                                        UpBackBean backBean = new UpBackBean();
                                        backBean.setHash(map.get("data"));
                                        backBean.setTitle(map.get("title"));
                                        album_img.add(backBean);
                                    }
                                }
                            }, true);
                        } else {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            album_img.add(backBean);
                        }
                    } else {
                        if (!TextUtils.isEmpty(picData.get(i).getPlayPath()) && !picData.get(i).getPlayPath().contains("http")) {
                            uploadVideoWithoutDialog("/files/file/upload", "1", picData.get(i).getDescribe(), new File(picData.get(i).getPlayPath()), new UnpagedReqCallback() {
                                @Override
                                public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                    // As with images, an empty result leaves c_video without an
                                    // entry for this file.
                                    if (!result.isEmpty()) {
                                        Map<String, String> map = result.get(0);
                                        UpBackBean backBean = new UpBackBean();
                                        backBean.setHash(map.get("data"));
                                        backBean.setTitle(map.get("title"));
                                        c_video.add(backBean);
                                    }
                                }
                            });
                        } else {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            c_video.add(backBean);
                        }
                    }
                }
            }
            handler.sendEmptyMessage(1);
        }
    }

}
