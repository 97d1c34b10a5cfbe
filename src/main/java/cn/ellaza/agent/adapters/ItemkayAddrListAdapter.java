/*
 * Renders the storage locations of a key as numbered rows and routes row actions to a KayLisener.
 * Type "3" rows show only a free-text address; the other rows show a coloured "type | address"
 * line and a state button whose text and background follow keyaddress_status. The status passed to
 * the constructor applies to the whole list and decides whether the state, edit and delete
 * controls appear at all. Tapping the record view opens the borrow history for that key directly,
 * without the listener.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.HouseDetailKeyBorrowListActivity;
import cn.ellaza.agent.beans.KayDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ItemkayAddrListAdapter extends BaseAdpater<KayDetailBean> {

    /**
     * This may stay null; every handler that uses it checks for null first, so taps do nothing
     * until it is set.
     */
    private KayLisener kayLisener;
    /**
     * This applies to the whole list: "0" or "6" shows the action controls on every row, and any
     * other value, null included, hides them.
     */
    private String status;

    public ItemkayAddrListAdapter(Context c, List<KayDetailBean> datas, String status) {
        super(c, datas);
        this.status = status;
    }

    public void setKayLisener(KayLisener kayLisener) {
        this.kayLisener = kayLisener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_kayaddr_list_detail_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final KayDetailBean bean = datas.get(position);

        // The row number is 1-based, so position 0 shows "1".
        viewHolder.tvNumber.setText((position + 1) + "");
        viewHolder.tvNo.setText(AndroidUtils.getText(bean.getCode()));

        // Type "3" means the key is kept somewhere else: the bottom area is hidden and the address
        // is shown as plain text. Every other type is treated as company storage.
        if ("3".equals(bean.getType())) {
            viewHolder.tvType.setText("其他地方");
            viewHolder.llBottom.setVisibility(View.GONE);
            String contStr = bean.getKey_address();
            viewHolder.tvAddrCont.setText(contStr);
        } else {
            viewHolder.tvType.setText("公司存放");
            viewHolder.llBottom.setVisibility(View.VISIBLE);
            // For example, a keyaddress_type of "Safe" and an address of "Room 2" give "Safe |
            // Room 2", and getStringColor greys out the bar.
            String contStr = bean.getKeyaddress_type() + " | " + bean.getKey_address();
            viewHolder.tvAddrCont.setText(getStringColor(contStr));

            // Status "1" offers to borrow the key, "2" offers to return it, and any other value,
            // null included, shows the key as lent out in grey.
            if ("1".equals(bean.getKeyaddress_status())) {
                viewHolder.tvState.setText("我要借钥匙");
                viewHolder.tvState.setBackgroundResource(R.drawable.shape_green_20px);
            } else if ("2".equals(bean.getKeyaddress_status())) {
                viewHolder.tvState.setText("我要还钥匙");
                viewHolder.tvState.setBackgroundResource(R.drawable.shape_yellow_f_20px);
            } else {
                viewHolder.tvState.setText("钥匙已借出");
                viewHolder.tvState.setBackgroundResource(R.drawable.shape_gray_20px);
            }

        }

        if ("0".equals(status) || "6".equals(status)) {
            viewHolder.tvState.setVisibility(View.VISIBLE);
            viewHolder.tvEdit.setVisibility(View.VISIBLE);
            viewHolder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvState.setVisibility(View.GONE);
            viewHolder.tvEdit.setVisibility(View.GONE);
            viewHolder.tvDelete.setVisibility(View.GONE);
        }

        // This bypasses the listener and starts the borrow list screen with the key id under the
        // "data" extra.
        viewHolder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.startActivity(new Intent(c, HouseDetailKeyBorrowListActivity.class)
                        .putExtra("data", bean.getKey_id()));
            }
        });

        // The listener gets the raw status and the key URL, so it decides whether a tap means
        // borrowing or returning.
        viewHolder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kayLisener != null) {
                    kayLisener.setKayState(bean.getKeyaddress_status(), bean.getKey_url());
                }
            }
        });

        // Edit and delete share one callback, told apart by the action code: "1" for edit and "2"
        // for delete.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kayLisener != null) {
                    kayLisener.editKeyData("1", bean);
                }
            }
        });

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kayLisener != null) {
                    kayLisener.editKeyData("2", bean);
                }
            }
        });

        // The outer divider is made invisible on the last row but keeps its space. The other two
        // dividers alternate by type: type "3" rows use vLine2 and the rest use vLine1. The
        // exception is a last row of type "3", which hides both, making vLine1 invisible and
        // vLine2 gone.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
            if ("3".equals(bean.getType())) {
                viewHolder.vLine1.setVisibility(View.INVISIBLE);
                viewHolder.vLine2.setVisibility(View.GONE);
            } else {
                viewHolder.vLine1.setVisibility(View.VISIBLE);
                viewHolder.vLine2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
            if ("3".equals(bean.getType())) {
                viewHolder.vLine2.setVisibility(View.VISIBLE);
                viewHolder.vLine1.setVisibility(View.GONE);
            } else {
                viewHolder.vLine2.setVisibility(View.GONE);
                viewHolder.vLine1.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Colours every '|' in the string with #d4d4d4, one character at a time. For example, in "A |
     * B" only index 2 is coloured. A null or empty string gives an empty builder.
     */
    private SpannableStringBuilder getStringColor(String ss) {
        SpannableStringBuilder builder = null;
        if (TextUtils.isEmpty(ss)) {
            builder = new SpannableStringBuilder();
        } else {

            builder = new SpannableStringBuilder(ss);

            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                String rr = String.valueOf(tt);
                if (rr.equals("|")) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#d4d4d4")), i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return builder;
    }

    static class ViewHolder {

        @Bind(R.id.tv_no)
        TextView tvNo;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_addr_cont)
        TextView tvAddrCont;
        @Bind(R.id.tv_record)
        TextView tvRecord;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.v_line1)
        View vLine1;
        @Bind(R.id.v_line2)
        View vLine2;
        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;
        @Bind(R.id.tv_item_change)
        TextView tvEdit;
        @Bind(R.id.tv_item_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface KayLisener {

        void setKayState(String status, String url);

        void editKeyData(String type, KayDetailBean bean);
    }
}
