/*
 * Shows a grid of downloadable images, each with an optional caption and a checkbox, and tracks
 * which positions are checked in a map keyed by position. The constructor fills that map with
 * false for every URL, and resetState, setAllChoosed and the checkbox listener in getView change
 * it. Each change made by the user is reported to the CheckMultiListener with the new checked
 * count. getChoosedData reads the map back into the list of checked URLs. When setLimtCount gets a
 * positive value, a check that would go past that many is undone and a toast is shown.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.listener.CheckMultiListener;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片下载适配器
 */
public class DownLoadImgAdapter extends BaseAdpater<String> {

    /**
     * Keys are list positions 0..size-1 and values are whether that image is checked. Every method
     * that counts or collects reads it by those keys, so the keys must stay consecutive.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>(); // 字典类型 用来配置选中状态
    private CheckMultiListener checkChangeListner; // 选中事件监听器
    private ArrayList<String> descList; // 描述列表
    /**
     * Zero or less means no limit, because getView only tests the limit when it is above 0.
     */
    private int limtCount = 0; // 数量限制

    public DownLoadImgAdapter(Context c, List<String> imgurls, ArrayList<String> descList, CheckMultiListener checkChangeListner) {
        super(c, imgurls);
        this.datas = imgurls;
        this.descList = descList;
        this.checkChangeListner = checkChangeListner;
        initCheckState();
    }

    public void setLimtCount(int limtCount) {
        this.limtCount = limtCount;
    }

    /**
     * 初始化选中状态
     */
    private void initCheckState() {
        // Clearing first drops entries for positions beyond the current list before each remaining
        // position is set to unchecked.
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
    }

    /**
     * 重置选中状态
     */
    public void resetState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        // The redraw makes getView push the cleared states into the visible checkboxes.
        notifyDataSetChanged();
    }

    /**
     * 全选设置
     */
    public void setAllChoosed() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否有选择
     *
     * @return
     */
    public boolean hasChoosed() {
        // Positions with no entry are skipped, so they never count as chosen.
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
     * 全部选择
     *
     * @return
     */
    public boolean isAllChoosed() {
        // A position with no entry is not treated as unchosen, and an empty list returns true
        // because no position fails the test.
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

    private int getChooseCount() {
        int count = 0;
        // Assumes keys 0..size-1 all exist, which holds after initCheckState, resetState or
        // setAllChoosed; for example 5 images with positions 1 and 3 checked gives 2.
        for (int i = 0; i < checkStates.size(); i++) {
            if (checkStates.get(i)) {
                count++;
            }
        }
        return count;
    }

    static class ViewHolder {
        @Bind(R.id.img_down)
        ImageView imgDown;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ck_choose)
        CheckBox ckChoose;
        @Bind(R.id.rl_img)
        RelativeLayout rlImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Row views are recycled, so the holder is inflated only once and later binds reuse it
        // through the view's tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_grid_imgdown, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 获取url地址
        String imgUrl = datas.get(position);

        // The cell side is the screen width minus 60dp, split into three; on a 1080px screen where
        // 60dp is 180px, each cell is (1080 - 180) / 3 = 300px square.
        int height = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 60.0F);
        // 设置控件宽高
        RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(height / 3, height / 3);
        viewHolder.rlImg.setLayoutParams(tvparams);
        // 加载图片
        SundryUtils.setImageToImageViewWithOutAddr(c, imgUrl, viewHolder.imgDown, R.drawable.default_bg_house);

        // 设置描述内容
        if (descList != null && descList.size() > 0) {
            // Captions are matched to images by position, and a null or empty caption hides the
            // title view instead of leaving text from a recycled row.
            String desc = descList.get(position);
            if (!TextUtils.isEmpty(desc)) {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText(descList.get(position));
            } else {
                viewHolder.tvTitle.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvTitle.setVisibility(View.GONE);
        }


        // 选择按钮事件
        viewHolder.ckChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener is set before the stored state is restored below, so the
                // setChecked call there can run it for this position; a change that matches the
                // stored state is ignored.
                Boolean stored = checkStates.get(position);
                if (stored != null && stored == isChecked) {
                    return;
                }
                if (isChecked) {
                    // 选中
                    if (limtCount > 0) {
                        // The count is taken before this check is stored: with a limit of 9 and 9
                        // already chosen, the tenth check is stored as false. The redraw then
                        // calls setChecked(false), which the early return above ignores because it
                        // matches the stored state, so the box shows unchecked again.
                        if (getChoosedData().size() >= limtCount) {
                            CommonUtils.showToast(c, "最多分享9张图片", Toast.LENGTH_SHORT);
                            checkStates.put(position, false);
                            notifyDataSetChanged();
                        } else {
                            checkStates.put(position, true);
                            // Only the count is reported; the two string arguments are always
                            // empty here.
                            checkChangeListner.checkChange(getChooseCount(), "", "");
                        }
                    } else {
                        checkStates.put(position, true);
                        checkChangeListner.checkChange(getChooseCount(), "", "");
                    }
                } else {
                    // 未选中
                    checkStates.put(position, false);
                    checkChangeListner.checkChange(getChooseCount(), "", "");
                }
            }
        });

        // 选中事件添加
        viewHolder.rlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole cell acts as the checkbox: performClick toggles it and so runs the
                // listener above.
                viewHolder.ckChoose.performClick();
            }
        });


        // 进行选中配置
        if (checkStates != null) {
            // A position with no stored entry leaves the checkbox as it is.
            Boolean flag = checkStates.get(position);
            if (flag != null) {
                viewHolder.ckChoose.setChecked(flag);
            }
        }

        return convertView;
    }


    /**
     * 获取选择的数据集
     *
     * @return
     */
    public ArrayList<String> getChoosedData() {
        // URLs are collected in position order, so the result follows the grid order and not the
        // order in which the boxes were checked.
        ArrayList<String> resultList = new ArrayList<String>();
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
}
