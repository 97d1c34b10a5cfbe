/*
 * List adapter that shows a tree as a flat list of visible rows, indented by each node's level.
 * Tapping a row splices that node's children into the list or removes them. Tapping a row's
 * confirm area toggles selection and keeps a select-all row in step. After each toggle, a
 * ChoseLisener is told whether the selection counts as chosen.
 */
package cn.ellaza.agent.views.treeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 树状listview的适配器类
 */
public class NodeTreeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The visible rows in display order; it is the caller's own list object, and expanding or
     * collapsing edits it in place.
     */
    private LinkedList<Node> nodeLinkedList;
    // 设置树之间的间距，分为不同的等级
    private int retract;
    private int colorGray;
    private int colorGreen;
    private ChoseLisener lisener;
    /**
     * Counters shared by isAllChose and isAllChoseNext; they are reset at the start of each
     * isAllChose call.
     */
    private int falseTag = 0;
    private int selectTag = 0;

    public NodeTreeAdapter(Context context, final ListView listView, LinkedList<Node> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = list;
        // The adapter takes over item clicks on the given ListView, so a row tap always means
        // expand or collapse.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                expandOrCollapse(position);
            }
        });
        // 10dp converted to pixels with rounding, for example density 2.0 gives 20.5, which
        // becomes 20 px.
        retract = (int) (context.getResources().getDisplayMetrics().density * 10 + 0.5f);
        colorGray = context.getResources().getColor(R.color.new_gray_666666);
        colorGreen = context.getResources().getColor(R.color.new_green_20c063);
    }

    /**
     * 点击收缩、展开树节点
     */
    private void expandOrCollapse(int position) {
        Node n = nodeLinkedList.get(position);
        if (n != null) {
            if (n.isLeaf()) {
                return;
            }

            boolean old = n.isExpand();
            // The children sit at position+1 onward. Each expanded child's rows are cleared first,
            // then the child itself is removed at position+1. For rows X, A, a1, a2, B with A
            // expanded, collapse(A, 4) removes a1 and a2 at index 5, then A and B are removed at
            // index 4.
            if (old) {
                List<Node> nodeList = n.get_childrenList();
                int size = nodeList.size();
                for (int i = 0; i < size; i++) {
                    Node tmp = nodeList.get(i);
                    if (tmp.isExpand()) {
                        collapse(tmp, position + 1);
                    }
                    nodeLinkedList.remove(position + 1);
                }
            } else {
                // Only direct children are inserted; deeper levels stay hidden until their own
                // parent row is tapped.
                nodeLinkedList.addAll(position + 1, n.get_childrenList());
            }

            n.setIsExpand(!old);
            notifyDataSetChanged();
        }
    }

    /**
     * 收缩所有子节点
     */
    private void collapse(Node node, int position) {
        // The position argument is this node's own row, so its children are removed from
        // position+1 in the same way as in expandOrCollapse.
        node.setIsExpand(false);
        List<Node> nodes = node.get_childrenList();
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            Node n = nodes.get(i);
            if (n.isExpand()) {
                collapse(n, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it changes whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tree_listview_item, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            holder.select = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.label = (TextView) convertView.findViewById(R.id.id_treenode_label);
            holder.confirm = (LinearLayout) convertView.findViewById(R.id.id_confirm);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Node node = nodeLinkedList.get(position);
        holder.label.setText(node.get_label());
        // 设置节点图标， -1的话，隐藏图标
        if (node.get_icon() == -1) {
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(node.get_icon());
        }
        // 设置是否选中
        if (node.isSelect()) {
            holder.select.setImageResource(R.mipmap.icon_checkbox_selected);
            holder.label.setTextColor(colorGreen);
        } else {
            holder.select.setImageResource(R.mipmap.icon_checkbox_defualt);
            holder.label.setTextColor(colorGray);
        }
        // The node id is kept on the view so the click handler can test for "-1"; toString makes a
        // null id throw here.
        holder.confirm.setTag(node.get_id());
        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle goes through setSelect, so the whole subtree flips with the node.
                if (node.isSelect()) {
                    node.setSelect(false);
                } else {
                    node.setSelect(true);
                }

                // 点击节点
                if ("-1".equals(v.getTag().toString())) {
                    // 1  -1的时候 选择与否不管 全部设置
                    if (node.isSelect()) {
                        resetChoseState();
                    } else {
                        resetState();
                    }
                } else {
                    // 2  不为-1 的时候
                    // 如果：选择； 则判断是否全选
                    // 如果 ：不选；则直接设置下
                    if (node.isSelect()) {
                        // For any other node, the first row is treated as the select-all row and
                        // is ticked only when nothing from index 1 down is unselected.
                        if (isAllChose(true)) {
                            nodeLinkedList.get(0).setSelect(true);
                        } else {
                            nodeLinkedList.get(0).setSelect(false);
                        }
                    } else {
                        nodeLinkedList.get(0).setSelect(false);
                    }
                }

                // With more than one row, the listener gets true if anything past the first row is
                // selected; with a single row, it gets that row's state.
                if (nodeLinkedList.size() > 1) {
                    if (lisener != null) {
                        if (isAllChose(false)) {
                            lisener.setChose(true);
                        } else {
                            lisener.setChose(false);
                        }
                    }
                } else {
                    if (lisener != null) {
                        if (nodeLinkedList.get(0).isSelect()) {
                            lisener.setChose(true);
                        } else {
                            lisener.setChose(false);
                        }
                    }

                }
                notifyDataSetChanged();
            }
        });

        // 设置间距
        convertView.setPadding(node.get_level() * retract, 5, 5, 5);
        return convertView;
    }

    /**
     * 是否全选或者全不选
     *
     * @param isSelect 若传true 则判断是否全选
     *                 若传false 则判断是否全不选
     */
    private boolean isAllChose(boolean isSelect) {
        // Counts rows from index 1 onward plus every descendant of each row. With true it returns
        // whether no counted node is unselected; with false it returns whether at least one is
        // selected.
        boolean back = true;
        falseTag = 0;
        selectTag = 0;
        for (int i = 1; i < nodeLinkedList.size(); i++) {
            if (!nodeLinkedList.get(i).isSelect()) {
                falseTag++;
            } else {
                selectTag++;
            }
            if (nodeLinkedList.get(i).get_childrenList() != null && nodeLinkedList.get(i).get_childrenList().size() > 0) {
                isAllChoseNext(nodeLinkedList.get(i).get_childrenList());
            }
        }
        if (isSelect) {
            if (falseTag > 0) {
                back = false;
            }
        } else {
            if (selectTag == 0) {
                back = false;
            }
        }

        return back;
    }

    /**
     * Adds to the shared counters for every node in the subtree, walking depth first.
     */
    private void isAllChoseNext(List<Node> childList) {
        for (int j = 0; j < childList.size(); j++) {
            if (!childList.get(j).isSelect()) {
                falseTag++;
            } else {
                selectTag++;
            }
            if (childList.get(j).get_childrenList() != null && childList.get(j).get_childrenList().size() > 0) {
                isAllChoseNext(childList.get(j).get_childrenList());
            }
        }
    }


    /**
     * Selects every visible row and walks each row's descendants as well.
     */
    public void resetChoseState() {
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            nodeLinkedList.get(i).setSelect(true);
            if (nodeLinkedList.get(i).get_childrenList() != null && nodeLinkedList.get(i).get_childrenList().size() > 0) {
                choseAll(nodeLinkedList.get(i).get_childrenList(), true);
            }
        }
    }

    private void choseAll(List<Node> childList, boolean select) {
        for (int j = 0; j < childList.size(); j++) {
            childList.get(j).setSelect(select);
            if (childList.get(j).get_childrenList() != null && childList.get(j).get_childrenList().size() > 0) {
                choseAll(childList.get(j).get_childrenList(), select);
            }
        }
    }

    /**
     * Clears selection on every visible row and on all their descendants.
     */
    public void resetState() {
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            nodeLinkedList.get(i).setSelect(false);
            if (nodeLinkedList.get(i).get_childrenList() != null && nodeLinkedList.get(i).get_childrenList().size() > 0) {
                choseAll(nodeLinkedList.get(i).get_childrenList(), false);
            }
        }
    }

    static class ViewHolder {
        public ImageView imageView;
        public LinearLayout confirm;
        public ImageView select;
        public TextView label;
    }

    /**
     * Returns the live row list, not a copy, so changes to it affect what the adapter shows.
     */
    public LinkedList<Node> getChooseDatas() {
        return nodeLinkedList;
    }

    /**
     * Called after each confirm tap with the result computed in the click handler.
     */
    public interface ChoseLisener {
        void setChose(boolean choose);
    }

    public void setChoseLisener(ChoseLisener lisener) {
        this.lisener = lisener;
    }

}
