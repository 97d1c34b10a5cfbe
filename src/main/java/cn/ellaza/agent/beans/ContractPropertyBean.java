/*
 * Wraps a single int so a multi-item list adapter can choose each row's view type through
 * getItemType.
 */
package cn.ellaza.agent.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContractPropertyBean implements MultiItemEntity {

    public ContractPropertyBean(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
