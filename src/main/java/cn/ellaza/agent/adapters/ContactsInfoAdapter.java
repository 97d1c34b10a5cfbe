/*
 * Lists contacts from HouseDetailContactsBean entries, each row showing name, relationship text
 * and phone number. Tapping the number opens a two-choice dialog through AndroidUtils, and only
 * one of its two listeners places the call. Rows reuse convertView with the ViewHolder kept in its
 * tag, so binding runs on every call while inflation runs once per row view.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 联系人信息
 */
public class ContactsInfoAdapter extends BaseAdpater<HouseDetailContactsBean> {
    private ViewHolder mViewHolder = null;

    public ContactsInfoAdapter(Context c, List<HouseDetailContactsBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contacts_info, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // bean is final so the click listeners created below can capture it; a null entry skips
        // binding entirely.
        final HouseDetailContactsBean bean = datas.get(position);
        if (bean != null) {
            mViewHolder.mTvHouseContactsName.setText(bean.getName());
            mViewHolder.mTvHouseContactsPhone.setText(bean.getTel());
            mViewHolder.mTvHouseContactsRelationship.setText(bean.getType_text());
            // The listener is replaced on every bind, so a reused row always acts on its current
            // contact.
            mViewHolder.mTvHouseContactsPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty tel opens no dialog. The dialog gets a prompt, the number and two
                    // labels. The first listener only dismisses the shared
                    // AndroidUtils.choseDialog; the second dismisses it and then passes the number
                    // to AndroidUtils.takePhone.
                    if (!bean.getTel().isEmpty()) {
                        AndroidUtils.showChoseDialog(c, "是否拨打该电话", bean.getTel(), "是", "否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                AndroidUtils.takePhone(c, bean.getTel());
                            }
                        });
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tvHouseContactsName)
        TextView mTvHouseContactsName;
        @Bind(R.id.tvHouseContactsRelationship)
        TextView mTvHouseContactsRelationship;
        @Bind(R.id.tvHouseContactsPhone)
        TextView mTvHouseContactsPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
