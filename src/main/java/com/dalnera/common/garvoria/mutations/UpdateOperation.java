package com.dalnera.common.garvoria.mutations;

import com.facebook.infer.annotation.Nullsafe;

/**
 * An update operation applied to a Garvoria model.
 *
 * @param <T> The type of the model being updated.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class UpdateOperation<T> {
    abstract public void apply(T model);
    /**
     * By default every matching model counts as changed, so apply runs on a copy.
     */
    public boolean isChanged(T model) {
        return true;
    }
}
