/*
 * Multi-type adapter for ContractPropertyBean rows in which types 0 and 1 both inflate
 * item_property_view1. convert switches on the item's own type. Type 0 fills the status row with a
 * fixed icon, label and value. Type 1 rows are inflated but left unfilled.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractPropertyBean;
import cn.ellaza.agent.views.CustomTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 合同房源信息适配器
 */
public class ContractPropertyAdapter extends BaseMultiItemQuickAdapter<ContractPropertyBean, BaseViewHolder> {
    public ContractPropertyAdapter(List<ContractPropertyBean> data) {
        super(data);
        addItemType(0, R.layout.item_property_view1);
        addItemType(1, R.layout.item_property_view1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractPropertyBean item) {
        switch (item.getItemType()) {
            case 0:
                CustomTextView textView = (CustomTextView) helper.getView(R.id.ct_status);
                CustomTextView view = (CustomTextView) helper.getView(R.id.ct_addr);
                textView.setData(R.mipmap.icon_hetong_beizhu, "合同价格", "三大大发");
                break;
        }

    }
}
