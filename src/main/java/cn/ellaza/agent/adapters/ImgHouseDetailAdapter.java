/*
 * Backs a grid of house images in which each cell can be ticked, or tapped to open a full gallery.
 * Tick state lives in checkStates, keyed by list position and filled with false by initCheckState
 * whenever the list is set or extended. getView restores that state into each recycled checkbox,
 * and the checkbox listener writes changes back and tells the CheckMultiListener the new total. An
 * optional chooseCount caps the number of ticks, and type hides or shows the checkboxes. Callers
 * read the result through hasChoosed, isAllChoosed, getChoosedData and getChoosedIds.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.ImageHouseBeans;
import cn.ellaza.agent.listener.CheckMultiListener;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选图的时候用
 */
public class ImgHouseDetailAdapter extends BaseAdpater<ImageHouseBeans> {
    /**
     * Same as the capped constructor but leaves chooseCount at 0, which getView treats as no
     * limit.
     */
    public ImgHouseDetailAdapter(Context c, List<ImageHouseBeans> imgurls, CheckMultiListener checkChangeListner, int type) {
        super(c, imgurls);
        this.datas = imgurls;
        this.checkChangeListner = checkChangeListner;
        this.type = type;
        // Must come after datas is stored, because it puts one false entry for each of its
        // positions.
        initCheckState();
    }

    //支持量选择
    public ImgHouseDetailAdapter(Context c, List<ImageHouseBeans> imgurls, CheckMultiListener checkChangeListner, int type, int chooseCount) {
        super(c, imgurls);
        this.datas = imgurls;
        this.checkChangeListner = checkChangeListner;
        this.type = type;
        this.chooseCount = chooseCount;
        initCheckState();
    }

    private List<ImageHouseBeans> datas;

    /**
     * Position to tick state; after each reset the keys run from 0 to datas.size()-1, and the
     * counting loops below walk keys in that range.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();

    private CheckMultiListener checkChangeListner;

    /**
     * 0 hides every checkbox in getView and any other value shows them; ticks already stored are
     * kept either way.
     */
    private int type = 0;
    /**
     * Upper bound on ticks; 0 or less means there is no cap.
     */
    private int chooseCount;

    private void initCheckState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
    }

    /**
     * Unlike initCheckState this also redraws, so visible checkboxes clear at once, and boxes
     * flipping to false fire their listeners, which report the new count.
     */
    public void resetState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Ticks every position without checking chooseCount, then redraws.
     */
    public void setAllChoosed() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true at the first stored tick; an empty list gives false.
     */
    public boolean hasChoosed() {
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i) != null) {
                boolean isCheck = checkStates.get(i);
                if (isCheck) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Positions without an entry are skipped, so an empty list counts as all chosen.
     */
    public boolean isAllChoosed() {
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i) != null) {
                boolean isCheck = checkStates.get(i);
                if (!isCheck) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Counts true entries for keys 0 to size-1; for example, {0:true, 1:false, 2:true} gives 2.
     */
    private int getChooseCount() {
        int count = 0;
        for (int i = 0; i < checkStates.size(); i++) {
            if (checkStates.get(i) != null && checkStates.get(i)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_grid_imghouse, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageHouseBeans bean = datas.get(position);
        // Screen width minus 60dp of gaps, split three ways, gives a square cell; with screenW
        // 1080 and dip2px returning 180, each cell is 300 by 300 px.
        int height = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 20 * 3);
        RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(height / 3, height / 3);
        viewHolder.rlImg.setLayoutParams(tvparams);

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.imgDown, R.drawable.default_bg_house);

        // Set before the stored state is restored below, so the restore fires this row's listener
        // rather than the one left from the recycled view's previous position.
        viewHolder.ckChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // At the limit, a new tick is turned back off (setChecked does not re-enter
                    // this callback, so nothing is stored); a stored tick being redrawn is kept.
                    if (chooseCount > 0 && getChooseCount() == chooseCount && !Boolean.TRUE.equals(checkStates.get(position))) {
                        CommonUtils.showToast(c, "最多只能选择" + chooseCount + "张图片", Toast.LENGTH_SHORT);
                        buttonView.setChecked(false);
                    } else {
                        checkStates.put(position, true);
                        // The listener receives the new total; the two string arguments are always
                        // empty here.
                        checkChangeListner.checkChange(getChooseCount(), "", "");
                    }
                } else {
                    checkStates.put(position, false);
                    checkChangeListner.checkChange(getChooseCount(), "", "");
                }
            }
        });

        // Re-tagged on every bind because a recycled view still carries its old position.
        viewHolder.llImg.setTag(position);
        viewHolder.llImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag();
                ArrayList<String> gallery = new ArrayList<String>();
                // Links are collected in list order, so the tapped position is also the index into
                // the gallery.
                getAllPick(datas, gallery);
                Intent intent = new Intent(c, GalleryActivity.class);
                intent.putExtra("data", gallery);
                intent.putExtra("index", index);
                c.startActivity(intent);
            }
        });

        if (checkStates != null) {
            Boolean flag = checkStates.get(position);
            // A position with no entry keeps whatever state the recycled checkbox already had.
            if (flag != null) {
                viewHolder.ckChoose.setChecked(flag);//数据异常处理
            }
        }
        if (type == 0) {
            viewHolder.ckChoose.setVisibility(View.GONE);
        } else {
            viewHolder.ckChoose.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Appends each bean's thumbnail link in list order to the caller's list.
     */
    private void getAllPick(List<ImageHouseBeans> datas, ArrayList<String> gallery) {
        for (int i = 0; i < datas.size(); i++) {
            gallery.add(datas.get(i).getThumb_link());
        }
    }

    //返回选中的图片数据
    public ArrayList<ImageHouseBeans> getChoosedData() {
        // Returns the beans for each true entry, in position order.
        ArrayList<ImageHouseBeans> resultList = new ArrayList<ImageHouseBeans>();
        for (int i = 0; i < checkStates.size(); i++) {
            if (checkStates.get(i) != null) {
                boolean isCheck = checkStates.get(i);
                if (isCheck) {
                    resultList.add(datas.get(i));
                }
            }
        }
        return resultList;
    }

    /**
     * Joins the ids of ticked beans with commas and then drops the trailing comma; ticks on beans
     * with ids 5 and 9 give "5,9", and no ticks give an empty string.
     */
    public String getChoosedIds() {
        String result = "";
        for (int i = 0; i < checkStates.size(); i++) {
            boolean isCheck = checkStates.get(i);
            if (isCheck) {
                result += datas.get(i).getId() + ",";
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Appending resets every tick to false, including earlier ones, and does not redraw, so the
     * caller must call notifyDataSetChanged.
     */
    public void addAllBean(ArrayList<ImageHouseBeans> beans) {
        datas.addAll(beans);
        initCheckState();
    }

    /**
     * Holds one cell's views, which ButterKnife fills from the Bind ids in the constructor.
     */
    static class ViewHolder {

        @Bind(R.id.img_down)
        ImageView imgDown;
        @Bind(R.id.ck_choose)
        CheckBox ckChoose;
        @Bind(R.id.rl_img)
        RelativeLayout rlImg;
        @Bind(R.id.ll_img)
        LinearLayout llImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
};
