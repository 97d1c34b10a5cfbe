/*
 * Renders house search results as rows with a title, district/business area, a detail line, the
 * listing agent and the house code. getView recycles rows through the tag-held ViewHolder. getCont
 * joins the non-empty detail fields with " | " separators, and getStringColor turns that string
 * into a SpannableStringBuilder whose bar characters are tinted light gray.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractHouseSearchBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ItemContractNewHouseSearchAdapter extends BaseAdpater<ContractHouseSearchBean> {

    public ItemContractNewHouseSearchAdapter(Context c, List<ContractHouseSearchBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemContractNewHouseSearchAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_hosuesearch_layout, null);
            viewHolder = new ItemContractNewHouseSearchAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemContractNewHouseSearchAdapter.ViewHolder) convertView.getTag();
        }
        ContractHouseSearchBean bean = datas.get(position);
        // GONE removes the last row's divider together with its space. VISIBLE in the else branch
        // restores it when a former last row is reused elsewhere.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouses_title()));
        viewHolder.tvArea.setText(AndroidUtils.getText(bean.getDist_business()));
        // The detail line is built first, then each of its bar characters is colored before the
        // text is set.
        viewHolder.tvCont.setText(getStringColor(getCont(bean)));
        viewHolder.tvPerson.setText("房源人：" + AndroidUtils.getText(bean.getAgent_nickname()));
        viewHolder.tvNo.setText("房源编号：" + AndroidUtils.getText(bean.getHouse_codes()));
        return convertView;
    }

    /**
     * Builds the detail line in a fixed order: floors title, unit name, floor, house number. Empty
     * parts are skipped, and " | " goes only between parts that are present. Example: title T,
     * unit U, floor 5 of 18 and number 501 give T | U | 5F/18F | 501. With only total floor 18 and
     * number 501, the result is 18F | 501. When every part is empty, the result is the empty
     * string.
     */
    private String getCont(ContractHouseSearchBean bean) {
        String cont = "";
        if (!TextUtils.isEmpty(bean.getHouses_floors_title_text())) {
            cont = bean.getHouses_floors_title_text();
        }
        if (!TextUtils.isEmpty(bean.getUnits_name())) {
            if (!TextUtils.isEmpty(cont)) {
                cont = cont + " | " + bean.getUnits_name();
            } else {
                cont = bean.getUnits_name();
            }
        }
        // Both floor values give the current/total form, e.g. 5F/18F. If only one is present, it
        // appears alone with F appended.
        if (!TextUtils.isEmpty(bean.getHouse_floor()) && !TextUtils.isEmpty(bean.getTotal_house_floor())) {
            String floor = bean.getHouse_floor() + "F/" + bean.getTotal_house_floor() + "F";
            if (!TextUtils.isEmpty(cont)) {
                cont = cont + " | " + floor;
            } else {
                cont = floor;
            }
        } else if (!TextUtils.isEmpty(bean.getHouse_floor()) || !TextUtils.isEmpty(bean.getTotal_house_floor())) {
            String floor;
            if (!TextUtils.isEmpty(bean.getHouse_floor())) {
                floor = bean.getHouse_floor() + "F";
            } else {
                floor = bean.getTotal_house_floor() + "F";
            }
            if (!TextUtils.isEmpty(cont)) {
                cont = cont + " | " + floor;
            } else {
                cont = floor;
            }
        }
        if (!TextUtils.isEmpty(bean.getHouse_no())) {
            if (!TextUtils.isEmpty(cont)) {
                cont = cont + " | " + bean.getHouse_no();
            } else {
                cont = bean.getHouse_no();
            }
        }
        return cont;
    }

    /**
     * Adds one color span of #d4d4d4 per bar character, covering i to i+1. E.g. in "A | B" the bar
     * at index 2 gets a span over 2..3. Null or empty input returns an empty builder. Any bar
     * inside a field value is tinted too.
     */
    private SpannableStringBuilder getStringColor(final String strs) {
        SpannableStringBuilder spannableStringBuilder;
        if (TextUtils.isEmpty(strs)) {
            spannableStringBuilder = new SpannableStringBuilder();
        } else {
            spannableStringBuilder = new SpannableStringBuilder(strs);
            for (int i = 0; i < strs.length(); i++) {
                char ch = strs.charAt(i);
                if (String.valueOf(ch).equals("|")) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#d4d4d4"));
                    spannableStringBuilder.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }

        return spannableStringBuilder;
    }

    static class ViewHolder {
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.tv_no)
        TextView tvNo;
        @Bind(R.id.v_line)
        View vLine;

        /**
         * ButterKnife.bind fills the six annotated fields from the row view; a missing required id
         * makes binding fail.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
