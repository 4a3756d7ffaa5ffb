package com.dalnera.common.garvoria.mutations;

import android.util.Pair;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaLegacyTraverser;
import com.dalnera.common.garvoria.component.ComponentUpdater;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides methods to update {@link GarvoriaModel} tree by scheduling a mutation on a specific
 * Model or Prop. Where "Model" means the {@link GarvoriaModel#getClientId()} and "Prop" means the {@link
 * GarvoriaModel#getProp} of the Model.
 *
 * The mutation is applied by calls of {@link UpdateOperation#isChanged(Object)}
 * and {@link UpdateOperation#apply(Object)}.
 *
 * Each scheduled mutation is applied at most once and removed afterwards.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class MutationsUpdater implements ComponentUpdater {

    /**
     * Copies the list, so consumed entries are never removed from the caller's list. Entries are
     * tried in list order.
     */
    public MutationsUpdater(List<Pair<Target, UpdateOperation>> mutations) {
        this.entries = new ArrayList<>(mutations);
    }

    /**
     * Provides an condition applied on a single {@link GarvoriaModel} such that the mutation can
     * take corresponding operation on it.
     */
    public interface Target {
        boolean matches(GarvoriaModel model);
    }

    /**
     * A Target matching the model with the given client id.
     */
    public static final class ClientIdTarget implements Target {
        public ClientIdTarget(long clientId) {
            this.clientId = clientId;
        }

        private final long clientId;

        @Override
        public boolean matches(GarvoriaModel model) {
            return model.getClientId() == clientId;
        }
    }

    /**
     * A Target matching the model with the given server id.
     */
    public static final class ServerIdTarget implements Target {
        public ServerIdTarget(String serverId) {
            this.serverId = serverId;
        }

        private final String serverId;

        @Override
        public boolean matches(GarvoriaModel model) {
            return model.getServerId() != null && model.getServerId().equals(serverId);
        }
    }

    /**
     * A Target matching the closest ancestor of a model (or the model itself) that can be found
     * from the given root model.
     */
    public static final class GarvoriaModelTarget implements Target {
        public GarvoriaModelTarget(GarvoriaModel match, GarvoriaModel target) {
            // The target is resolved once, here. Later changes to the tree do not move it.
            this.clientId = findTargetModel(match, target).getClientId();
        }

        /**
         * Climbs from target to the first model whose client id is found under match. If none is
         * found, it stops at the topmost ancestor.
         */
        private static GarvoriaModel findTargetModel(GarvoriaModel match, GarvoriaModel target) {
            GarvoriaModel result = target;
            while (GarvoriaLegacyTraverser.findByClientId(match, result.getClientId()) == null && result.parent != null) {
                result = result.parent;
            }
            return result;
        }

        private final long clientId;

        @Override
        public boolean matches(GarvoriaModel model) {
            return model.getClientId() == clientId;
        }
    }

    private final List<Pair<Target, UpdateOperation>> entries;

    @Override
    public void onAfterUpdate(GarvoriaModel model) {
    }

    @Override
    public GarvoriaModel applyTo(GarvoriaModel model) {
        // The input model is never mutated. The first changing entry copies it, and later entries
        // in the same call reuse that copy.
        GarvoriaModel result = model;
        List<Pair<Target, UpdateOperation>> matched = null;
        for (int i = 0; i < entries.size(); i++) {
            final Pair<Target, UpdateOperation> entry = entries.get(i);
            // Matching runs against result, which an earlier entry in this call may already have
            // changed.
            if (entry.first.matches(result)) {
                if (matched == null) {
                    matched = new ArrayList<>();
                }
                // Recorded even when isChanged is false, so an entry is consumed by its first
                // match and never retried.
                matched.add(entry);
                if (entry.second.isChanged(result)) {
                    if (result == model) {
                        result = model.copy();
                    }
                    entry.second.apply(result);
                }
            }
        }

        if (matched != null) {
            // Matched mutations are consumed so they are not applied again.
            entries.removeAll(matched);
        }

        return result;
    }
}
