/*
 * Turns a list of annotated objects into linked TreeNode objects and decides which nodes a list
 * shows. buildTree reads each item's id, parent id and title by reflection and links parents to
 * children. It then returns every node reachable from a root in depth-first order, with the first
 * levels expanded. filterVisible keeps roots and nodes whose parent is expanded, refreshing their
 * icons.
 */
package com.tellenix.video.toast.tree;

import com.tellenix.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TreeBuilder {

    /**
     * 过滤掉不可见的节点，其父节点没被展开
     *
     * @param nodes
     * @return
     */
    public static List<TreeNode> filterVisible(List<TreeNode> nodes) {
        List<TreeNode> visibleNodes = new ArrayList<TreeNode>();
        for (TreeNode node : nodes) {
            // Checking only the direct parent is enough because collapsing a node also collapses
            // all its descendants.
            if (node.isRoot() || (node.isParentExpanded())) {
                //如果有子节点，设置最合适的Icon
                updateIcon(node);
                visibleNodes.add(node);
            }
        }
        return visibleNodes;
    }

    /**
     * 将集合构建成树形结构
     *
     * @param datas
     * @param defaultExpandLevel
     * @return
     * @throws IllegalAccessException
     */
    public static <T> List<TreeNode> buildTree(List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        //集合转树结构
        List<TreeNode> nodes = parseNodes(datas);

        // 获取根节点
        List<TreeNode> rootNodes = collectRoots(nodes);

        //按树的顺序收集节点，并展开默认层级
        List<TreeNode> visibleNodes = new ArrayList<TreeNode>();
        for (TreeNode rootNode : rootNodes) {
            // Roots are level 1, so a defaultExpandLevel of 1 expands the roots and shows their
            // children collapsed, while 0 expands nothing and shows only roots.
            collectVisible(visibleNodes, rootNode, defaultExpandLevel, 1);
        }
        return visibleNodes;
    }

    private static void updateIcon(TreeNode node) {
        // tree_ex is for an expanded node with children, tree_ec for a collapsed one, and -1 for a
        // leaf, which TreeAdapter hides.
        if (node.getChildren().size() > 0 && node.isExpanded()) {
            node.setIcon(R.drawable.tree_ex);
        } else if (node.getChildren().size() > 0 && !node.isExpanded()) {
            node.setIcon(R.drawable.tree_ec);
        } else {
            node.setIcon(-1);
        }
    }

    private static void collectVisible(List<TreeNode> visibles, TreeNode node, int defaultExpandLevel, int nodeLevel) {
        visibles.add(node);
        if (defaultExpandLevel >= nodeLevel) {
            node.setExpanded(true);
        }

        if (!node.hasNoChildren()) {
            for (int i = 0; i < node.getChildren().size(); i++) {
                collectVisible(visibles, node.getChildren().get(i), defaultExpandLevel, nodeLevel + 1);
            }
        }
    }

    private static <T> List<TreeNode> parseNodes(List<T> datas) throws IllegalAccessException {
        List<TreeNode> nodes = new ArrayList<TreeNode>();

        for (T t : datas) {
            String title = null;
            // getDeclaredFields sees only fields declared on the item's own class, not inherited
            // ones, and the id fields must be int and the title a String.
            Field[] fields = t.getClass().getDeclaredFields();
            int parentId = -1;
            int id = -1;

            for (Field field : fields) {
                if (field.getAnnotation(TreeId.class) != null) {
                    field.setAccessible(true);
                    id = field.getInt(t);
                }

                if (field.getAnnotation(TreeParentId.class) != null) {
                    field.setAccessible(true);
                    parentId = field.getInt(t);
                }

                if (field.getAnnotation(TreeTitle.class) != null) {
                    field.setAccessible(true);
                    title = (String) field.get(t);
                }

                // Stops scanning once all three are found, and a real value of -1 for id or parent
                // id just makes the scan run to the end.
                if (id != -1 && parentId != -1 && title != null) {
                    break;
                }
            }

            TreeNode node = new TreeNode(id, parentId, title);

            nodes.add(node);
        }

        // Each pair is checked once in either direction, so parents may come before or after their
        // children in the input, and children still end up in input order. For example, A (id 1)
        // at index 0 and B (parent 1) at index 1 give A the child B when i is 0.
        for (int i = 0; i < nodes.size(); i++) {
            TreeNode n = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                TreeNode m = nodes.get(j);
                if (m.getParentId() == n.getId()) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (m.getId() == n.getParentId()) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }

        for (TreeNode treeNode : nodes) {
            updateIcon(treeNode);
        }

        return nodes;
    }

    private static List<TreeNode> collectRoots(List<TreeNode> nodes) {
        List<TreeNode> rootNodes = new ArrayList<TreeNode>();
        for (TreeNode node : nodes) {
            if (node.isRoot()) {
                rootNodes.add(node);
            }
        }
        return rootNodes;
    }

}
