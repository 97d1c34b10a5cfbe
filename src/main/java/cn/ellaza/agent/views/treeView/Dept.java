package cn.ellaza.agent.views.treeView;

/**
 * A department in the filter tree: its id, its parent's id, its name and its city id.
 */
public class Dept extends Node<Integer> {

    private int id;
    private int parentId;
    private String name;

    public Dept(int id, int parentId, String name, String cityId) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        setCity_id(cityId);
    }

    @Override
    public Integer get_id() {
        return id;
    }

    @Override
    public Integer get_parentId() {
        return parentId;
    }

    @Override
    public String get_label() {
        return name;
    }

    /**
     * Whether node is a child of this department.
     */
    @Override
    public boolean child(Node node) {
        return node.get_parentId() instanceof Integer && (Integer) node.get_parentId() == id;
    }

    /**
     * Whether node is the parent of this department.
     */
    @Override
    public boolean parent(Node node) {
        return node.get_id() instanceof Integer && (Integer) node.get_id() == parentId;
    }
}
