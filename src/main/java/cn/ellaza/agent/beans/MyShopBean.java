/*
 * Pairs a count, kept as an unparsed String, with a list of ShopItemBean entries, and marks the
 * pair Serializable; toString prints both, using the list's own toString.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;
import java.util.List;

public class MyShopBean implements Serializable {
	private String count;
	private List<ShopItemBean> list;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<ShopItemBean> getList() {
		return list;
	}

	public void setList(List<ShopItemBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "MyShopBean{" +
				"count='" + count + '\'' +
				", list=" + list +
				'}';
	}
}
