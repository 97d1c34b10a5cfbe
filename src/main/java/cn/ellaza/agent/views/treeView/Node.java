/*
 * Tree node that holds its parent and child links and the selection, expansion and icon state that
 * a tree list view draws. Selection flows both ways: setSelect pushes a value down to every
 * descendant, and isSelect on a node with children recomputes the value from them. The level is
 * worked out from the parent chain on first use and then cached. Subclasses supply the id, parent
 * id and label, and say whether another node is a child or a parent of this one.
 */
package cn.ellaza.agent.views.treeView;

import cn.ellaza.agent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义节点类
 */
public abstract class Node<T> {
    // 当前的级别
    private int _level = -1;
    // 子节点
    private List<Node> _childrenList = new ArrayList<>();
    // 父节点
    private Node _parent;
    // 图标样式
    private int _icon;
    // 是否展开节点
    private boolean isExpand = false;
    // 是否选中状态
    private boolean isSelect = false;
    private String city_id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    // 获取节点的Id
    public abstract T get_id();

    // 获取父节点的Id
    public abstract T get_parentId();

    // 获取标签
    public abstract String get_label();

    /**
     * Changes only the flag; setIsExpand also swaps the icon, so rows drawn after this call keep
     * their old arrow.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * A node with children ignores its own stored value: it is selected only when every child is,
     * checked recursively, and that result overwrites the stored flag. Leaves return the stored
     * flag.
     */
    public boolean isSelect() {
        if (_childrenList.size() > 0) {
            boolean select = true;
            for (int i = 0; i < _childrenList.size(); i++) {
                if (!_childrenList.get(i).isSelect()) {
                    select = false;
                    break;
                }
            }
            this.isSelect = select;
            return this.isSelect;
        }
        return isSelect;
    }


    /**
     * Cascades through the whole subtree, so selecting a parent also makes isSelect on it return
     * true.
     */
    public void setSelect(boolean select) {
        this.isSelect = select;
        if (_childrenList.size() > 0) {
            for (int i = 0; i < _childrenList.size(); i++) {
                _childrenList.get(i).setSelect(select);
            }
        }
    }

    /**
     * Computed once and cached: a root is 1, its child 2, a grandchild 3. Re-parenting later
     * leaves the cached value in place unless set_level(-1) is called first.
     */
    public int get_level() {
        if (this._level == -1) {
            _level = (_parent == null ? 1 : _parent.get_level() + 1);
            return _level;
        } else {
            return _level;
        }
    }

    public void set_level(int _level) {
        this._level = _level;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(List<Node> _childrenList) {
        this._childrenList = _childrenList;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Keeps the icon in step with the flag: the pulldown arrow when expanded, the right arrow when
     * collapsed.
     */
    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (this.isExpand) {
            this._icon = R.mipmap.ic_house_home_tab_2_pulldown_defualt;
        } else {
            this._icon = R.mipmap.icon_buttons_ringht;
        }
    }

    public abstract boolean child(Node node);

    public abstract boolean parent(Node node);

    // 判断是否为根节点
    public boolean isRoot() {
        return _parent == null;
    }

    // 判断是否是叶子节点
    public boolean isLeaf() {
        return _childrenList.size() <= 0;
    }

}
