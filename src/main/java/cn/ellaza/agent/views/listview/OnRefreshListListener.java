package cn.ellaza.agent.views.listview;

import cn.ellaza.agent.views.loadmore.JLoadMoreListView;

/**
 * 描述：下拉刷新数据接口
 */
public interface OnRefreshListListener extends JLoadMoreListView.OnPullRefreshListener {

}
