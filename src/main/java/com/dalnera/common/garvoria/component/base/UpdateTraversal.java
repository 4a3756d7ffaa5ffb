/*
 * Walks a model tree depth-first, lets a ComponentUpdater replace each node, and rebuilds only the
 * path down to changed nodes. At each node it first applies the updater. It then recurses into the
 * single-model child fields and the child-list fields that the schema lists for the node's type.
 * The node, or a list, is copied only on its first replaced child, so untouched subtrees keep
 * their identity. Relayout and rerender flags and remount ids are OR-ed and collected upward from
 * the children, and onUpdated is called on each result after its children are done.
 */
package com.dalnera.common.garvoria.component.base;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.component.ComponentUpdater;
import com.dalnera.common.garvoria.ktx.GarvoriaModelUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Nullsafe(value = Nullsafe.Mode.LOCAL)
public class UpdateTraversal {
    public static GarvoriaModel traverse(GarvoriaModel node, ComponentUpdater updater) {
        GarvoriaModel updated = updater.update(node);
        // Start from the flags of the updater's result for this node; children can only turn them
        // on.
        boolean hasRelayout = GarvoriaModelUtils.hasRelayout(updated);
        boolean hasRerender = GarvoriaModelUtils.hasRerender(updated);
        HashSet<Integer> remountIds = new HashSet<Integer>();
        // A node flagged for rerender adds its own id to the remount set.
        if (GarvoriaModelUtils.hasRerender(updated)) {
            remountIds.add(updated.getId());
        }
        int[] childIds = Garvoria.getInstance().getSchema().getChildFieldIds(updated.type);
        int i = 0;
        while (i < childIds.length) {
            GarvoriaModel model = updated.getModel(childIds[i]);
            if (model != null) {
                GarvoriaModel next = UpdateTraversal.traverse(model, updater);
                // This is an identity comparison: a child counts as changed only when the updater
                // returned a different instance somewhere in its subtree.
                if (next != model) {
                    // Copy the input node only once, on the first changed child.
                    if (updated == node) {
                        updated = node.mutableCopy();
                    }
                    updated.set(childIds[i], next);
                }
                // Flags from unchanged children still count, so a flag already set deep inside an
                // untouched subtree still reaches the top.
                hasRelayout = hasRelayout | next.hasRelayout();
                hasRerender = hasRerender | next.hasRerender();
                Set<Integer> childRemountIds = next.getRemountIds();
                if (!childRemountIds.isEmpty()) {
                    remountIds.addAll(childRemountIds);
                }
            }
            ++i;
        }
        int[] listIds = Garvoria.getInstance().getSchema().getChildListFieldIds(updated.type);
        int m = 0;
        while (m < listIds.length) {
            List list = updated.getList(listIds[m]);
            List updatedList = list;
            int k = 0;
            // Elements are read from the original list and only written to the copy, so indexes
            // stay aligned. Null elements are skipped.
            while (k < list.size()) {
                GarvoriaModel model = (GarvoriaModel) list.get(k);
                if (model != null) {
                    GarvoriaModel next = UpdateTraversal.traverse(model, updater);
                    if (next != model) {
                        if (updatedList == list) {
                            // The list is copied once, on its first changed element, and the copy
                            // is installed in the node after the loop.
                            updatedList = new ArrayList<>(list);
                        }
                        updatedList.set(k, next);
                    }
                    hasRelayout |= next.hasRelayout();
                    hasRerender |= next.hasRerender();
                    Set<Integer> nextRemountIds = next.getRemountIds();
                    if (!nextRemountIds.isEmpty()) {
                        remountIds.addAll(nextRemountIds);
                    }
                }
                ++k;
            }
            if (updatedList != list) {
                if (updated == node) {
                    updated = node.mutableCopy();
                }
                updated.set(listIds[m], updatedList);
            }
            ++m;
        }
        // If nothing changed below and the updater returned the node itself, the collected flags
        // and remount ids are not written, and the node keeps what it already had.
        if (updated != node) {
            updated.setHasRelayout(hasRelayout);
            updated.setHasRerender(hasRerender);
            updated.remountIds = remountIds;
        }
        updater.onUpdated(updated);
        return updated;
    }
}
