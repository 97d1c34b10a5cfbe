// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), which no registry here serves.
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * An item of a list indexed by IndexBar and grouped by SuspensionDecoration. getBaseIndexTag gives
 * the item's index letter; getSuspensionTag is that letter upper-cased, or "#" when it is not A-Z.
 */
public abstract class BaseIndexBean {

    public abstract String getBaseIndexTag();

    public String getSuspensionTag() {
        String tag = getBaseIndexTag();
        if (tag == null || tag.length() == 0) {
            return "#";
        }
        char c = Character.toUpperCase(tag.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
