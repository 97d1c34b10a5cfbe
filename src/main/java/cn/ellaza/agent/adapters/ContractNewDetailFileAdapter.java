/*
 * Feeds a list view with signed-file rows, each showing a file title, an expand arrow, optional
 * text content and a thumbnail grid built from the file's pictures. Tapping the title area flips
 * the bean's ismore flag and refreshes, so the expanded state lives in the data, not in the views.
 * Only row 0 carries the section header. Its change button shows only when type is "1" and passes
 * taps to the registered FileChangeLisener. Rows are recycled through a ButterKnife-bound
 * ViewHolder kept in the row's tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractNewFileBean;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 签约文件列表
 */

public class ContractNewDetailFileAdapter extends BaseAdpater<ContractNewFileBean> {

    /**
     * Holder of the row being bound; every getView reassigns it at its start, so it is valid only
     * inside that call.
     */
    private ViewHolder mViewHolder;

    /**
     * Compared to "1" on row 0 to decide whether the change button shows; any other value,
     * including null, hides it.
     */
    private String type;

    public ContractNewDetailFileAdapter(Context context, List<ContractNewFileBean> datas) {
        super(context, datas);
    }

    public void setData(List<ContractNewFileBean> datas) {
        // Stores the caller's list reference rather than copying it, so later changes the caller
        // makes to that list appear on the next refresh.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    private FileChangeLisener lisener;

    public void setFileChangeLisener(FileChangeLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_file_listitem_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Header visibility is reset on every bind because a recycled row may have been row 0
        // before.
        if (position == 0) {
            mViewHolder.llTitleFile.setVisibility(View.VISIBLE);
            if ("1".equals(type)) {
                mViewHolder.tvFileChange.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tvFileChange.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.llTitleFile.setVisibility(View.GONE);
        }

        final ContractNewFileBean bean = datas.get(position);
        mViewHolder.tvFileName.setText(bean.getTitle());
        mViewHolder.tvFileNameAll.setText(bean.getTitle());

        // ismore true shows the full-title view, the expanded arrow icon and the content block;
        // false shows the short title and collapses the block.
        if (bean.ismore()) {
            mViewHolder.tvFileName.setVisibility(View.GONE);
            mViewHolder.tvFileNameAll.setVisibility(View.VISIBLE);
            mViewHolder.ivMore.setImageResource(R.mipmap.ic_house_home_tab_2_pulldown_selected);
            mViewHolder.llFileCont.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvFileName.setVisibility(View.VISIBLE);
            mViewHolder.tvFileNameAll.setVisibility(View.GONE);
            mViewHolder.ivMore.setImageResource(R.mipmap.ic_house_home_tab_2_pulldown_defualt);
            mViewHolder.llFileCont.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getContent())) {
            mViewHolder.tvContent.setVisibility(View.VISIBLE);
            mViewHolder.tvContent.setText(bean.getContent());
        } else {
            mViewHolder.tvContent.setVisibility(View.GONE);
        }

        // Copies only each picture's thumbnail link into new PicBean objects with type 1. A null
        // or empty picture list yields an empty grid adapter, and the grid is still made visible.
        ArrayList<RecordEditBean.PicBean> pics = new ArrayList<RecordEditBean.PicBean>();
        if (bean.getPics() != null && bean.getPics().size() > 0) {
            for (int i = 0; i < bean.getPics().size(); i++) {
                RecordEditBean.PicBean picBean = new RecordEditBean.PicBean();
                picBean.setType(1);
                picBean.setThumb_link(bean.getPics().get(i).getThumb_link());
                pics.add(picBean);
            }
        }
        RecordEditImgsAdapter adapter = new RecordEditImgsAdapter(c, pics, "3");
        mViewHolder.gridviewImgs.setAdapter(adapter);
        mViewHolder.gridviewImgs.setVisibility(View.VISIBLE);

        mViewHolder.gridviewImgs.setClickable(false);
        mViewHolder.gridviewImgs.setPressed(false);
        mViewHolder.gridviewImgs.setEnabled(false);

        // The listener is set again on every bind so a recycled row toggles the bean it now shows;
        // notifyDataSetChanged then redraws rows from the flipped flag.
        mViewHolder.relaFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.ismore()) {
                    bean.setIsmore(false);
                } else {
                    bean.setIsmore(true);
                }
                notifyDataSetChanged();
            }
        });

        mViewHolder.tvFileChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none registered the tap does nothing.
                if (lisener != null) {
                    lisener.fileChange();
                }
            }
        });

        return convertView;
    }

    /**
     * 签约文件修改按钮回调
     */
    public interface FileChangeLisener {
        /**
         * Called with no arguments when the header change text is tapped; that text is visible
         * only on row 0 with type "1".
         */
        void fileChange();
    }

    static class ViewHolder {
        @Bind(R.id.tv_file_change)
        TextView tvFileChange;
        @Bind(R.id.ll_title_file)
        LinearLayout llTitleFile;
        @Bind(R.id.iv_more)
        ImageView ivMore;
        @Bind(R.id.tv_file_name)
        TextView tvFileName;
        @Bind(R.id.tv_file_name_all)
        TextView tvFileNameAll;
        @Bind(R.id.rela_file)
        RelativeLayout relaFile;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.gridview_imgs)
        NoScrollGridView gridviewImgs;
        @Bind(R.id.ll_file_cont)
        LinearLayout llFileCont;
        @Bind(R.id.v_bottom)
        View vBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
