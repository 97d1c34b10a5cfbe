/*
 * Fills template list rows from TemplateListBean items and reuses recycled rows through a
 * ViewHolder stored as the view tag. Each row shows the title, a relative time computed from
 * create_time, and a subtitle that maps the numeric type string to one of four fixed category
 * labels.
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
import cn.ellaza.agent.beans.TemplateListBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class TemplateListAdapter extends BaseAdpater<TemplateListBean>{

    /**
     * 1：核心卖点，2：户型介绍，3：装修描述，4：房源备注
     */
    private static final String[] DATAS_TEMPLATE = { "核心卖点", "户型介绍", "装修描述", "房源备注"};

    public TemplateListAdapter(Context c, List<TemplateListBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_template_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TemplateListBean bean = datas.get(position);
        viewHolder.tvTempTitle.setText(AndroidUtils.getText(bean.getTitle()));

        // When the time is empty, the text is set to "" explicitly so that a recycled row does not
        // keep the previous item's time.
        if (!TextUtils.isEmpty(bean.getCreate_time())){
            viewHolder.tvTempTime.setText(AndroidUtils.getTimeAgo(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvTempTime.setText("");
        }
        viewHolder.tvSubtitle.setText(getShowText(bean.getType()));
        return convertView;
    }

    private String getShowText(String type){
        if (!TextUtils.isEmpty(type)){
            // type must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise. Values outside 1..4, such as 0 or 5, fall through
            // to an empty subtitle.
            int subtype = Integer.parseInt(type);
            if (subtype > 0 && subtype <= 4) {
                return DATAS_TEMPLATE[subtype - 1];
            }
        }
        return "";
    }

    static class ViewHolder {
        @Bind(R.id.tv_temp_title)
        TextView tvTempTitle;
        @Bind(R.id.tv_temp_time)
        TextView tvTempTime;
        @Bind(R.id.tv_subtitle)
        TextView tvSubtitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
