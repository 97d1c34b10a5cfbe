package cn.ellaza.agent.views.treeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tree from a flat list of nodes.
 */
public class NodeHelper {

    /**
     * Links each node to its parent and children (children keep their order in the list), gives
     * nodes with children the collapsed arrow and leaves no icon (-1), and returns the roots in
     * list order: the rows a collapsed tree shows.
     */
    public static List<Node> sortNodes(List<Node> nodeList) {
        for (int i = 0; i < nodeList.size(); i++) {
            Node m = nodeList.get(i);
            for (int j = i + 1; j < nodeList.size(); j++) {
                Node n = nodeList.get(j);
                if (m.child(n)) {
                    m.get_childrenList().add(n);
                    n.set_parent(m);
                } else if (m.parent(n)) {
                    n.get_childrenList().add(m);
                    m.set_parent(n);
                }
            }
        }
        List<Node> rootNodes = new ArrayList<>();
        for (Node node : nodeList) {
            if (node.isLeaf()) {
                node.set_icon(-1);
            } else {
                node.setIsExpand(false);
            }
            if (node.isRoot()) {
                rootNodes.add(node);
            }
        }
        return rootNodes;
    }
}
