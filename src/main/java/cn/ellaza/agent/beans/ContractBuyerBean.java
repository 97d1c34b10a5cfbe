/*
 * Holds only a fixed row type, which a multi-type list adapter reads through getItemType to pick
 * the row layout.
 */
package cn.ellaza.agent.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 签约账单客户
 */
public class ContractBuyerBean implements MultiItemEntity {
    private int itemType;

    public ContractBuyerBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
