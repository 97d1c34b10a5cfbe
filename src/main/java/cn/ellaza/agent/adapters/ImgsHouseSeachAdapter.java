/*
 * Shows house search results, one ImgsHouseHistoryBean per row, with title, basic details, address
 * and image count. When a keyword has been set through setKeyWord, the title goes through
 * StringUtils.setSpecifiedTextsColor with the red colour read in the constructor. With no keyword,
 * the plain title is shown. Simple mode, read once at construction, hides the address on every
 * row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ImgsHouseHistoryBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;

import java.util.List;

public class ImgsHouseSeachAdapter extends BaseAdpater<ImgsHouseHistoryBean> {
    public ImgsHouseSeachAdapter(Context c, List<ImgsHouseHistoryBean> datas) {
        super(c, datas);
        // Resolved once here so getView does not look it up for each row.
        my_color=c.getResources().getColor(R.color.new_red_f74a27);
        IS_SIMPLE = AndroidUtils.isSimpleMode();
    }

    private int my_color;
    private boolean IS_SIMPLE;//是否为简洁模式，是的话不显示地址

    /**
     * Starts empty, which means no highlighting.
     */
    private String keyword = "";

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_imghouse_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImgsHouseHistoryBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getHouses_title());
        // Empty details or an empty address hide their view instead of leaving a blank line, and
        // both branches reset visibility for recycled rows.
        if(!TextUtils.isEmpty(bean.getHouse_base_text())){
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText(bean.getHouse_base_text());
        }else{
            viewHolder.tvContent.setVisibility(View.GONE);
        }
        if (IS_SIMPLE) {
            viewHolder.tvAddr.setVisibility(View.GONE);
        } else {
            if(!TextUtils.isEmpty(bean.getHouse_addr_text())) {
                viewHolder.tvAddr.setVisibility(View.VISIBLE);
                viewHolder.tvAddr.setText(bean.getHouse_addr_text());
            }else{
                viewHolder.tvAddr.setVisibility(View.GONE);
            }
        }

        if(!TextUtils.isEmpty(keyword)){
            viewHolder.tvTitle.setText(StringUtils.setSpecifiedTextsColor(bean.getHouses_title(),keyword,my_color));

        }else{
            viewHolder.tvTitle.setText(bean.getHouses_title());

        }
        // The count is shown with the suffix 张 after it.
        viewHolder.tvImgcount.setText(bean.getPics_count()+"张");

        return convertView;
    }

    /**
     * Does not redraw, so rows show the new keyword only when getView next runs, for example after
     * notifyDataSetChanged.
     */
    public void setKeyWord(String keyword){
        this.keyword=keyword;
    }

    public List<ImgsHouseHistoryBean> getData() {
        return datas;
    }


    /**
     * Empties the adapter's own list, so a caller holding it from getData sees it empty too.
     */
    public void resetData(){
        datas.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.tv_imgcount)
        TextView tvImgcount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
