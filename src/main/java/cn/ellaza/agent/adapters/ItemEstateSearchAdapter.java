/*
 * Lists estate search results, one row per SearchEstateBean showing title, city and count. Each
 * row also has a search button that hands the row's title and id to a TitleLisener. The type
 * passed at construction decides whether that button shows. Rows are recycled through the
 * ViewHolder stored in the view tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SearchEstateBean;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

public class ItemEstateSearchAdapter extends BaseAdpater<SearchEstateBean> {

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_adderss)
        TextView tvAdderss;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_search)
        TextView tvSearch;
        @Bind(R.id.ll_right)
        LinearLayout llRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    protected SundryUtils mSundryUtils = null;

    private String type = "";

    public ItemEstateSearchAdapter(Context c, List<SearchEstateBean> datas, String type) {
        super(c, datas);
        // A null or empty type falls back to "61", so type is never null when getView tests it.
        if(TextUtils.isEmpty(type)){
            this.type = "61";
        }else{
            this.type = type;
        }

    }
    /**
     * Receives the search-button taps. Set it with setTitleLisener before any row can be tapped,
     * because the click handler calls it without a null check.
     */
    private TitleLisener lisener;

    public void setTitleLisener(TitleLisener lis) {
        lisener = lis;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_searchestate_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        final SearchEstateBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvAdderss.setText(bean.getCity_text());
        viewHolder.tvNumber.setText(bean.getHouse_total());
        // Any type containing the digit 9, for example "9" or "91", hides the search button; the
        // default "61" keeps it visible.
        if(type.contains("9")){
            viewHolder.tvSearch.setVisibility(View.GONE);
        }else {
            viewHolder.tvSearch.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every getView call, so a recycled row reports the bean at
        // its current position rather than the one it first showed.
        viewHolder.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lisener.setTitle(bean.getTitle(),bean.getId());
            }
        });
        return convertView;
    }
    public interface TitleLisener{
        /**
         * Receives the tapped row's title, with the bean's id passed as pan_id.
         */
        void setTitle(String title,String pan_id);
    }
}
