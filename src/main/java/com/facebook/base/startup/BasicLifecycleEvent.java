/*
 * Base type for a lifecycle event that holds a name and the start-operation ids it is tied to.
 */
package com.facebook.base.startup;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BasicLifecycleEvent {
    private final @StartOperationId int[] startOperationIds;
    private final String name;

    /**
     * The array is stored as given, with no copy and no null check.
     */
    public BasicLifecycleEvent(String name, @StartOperationId int[] startOperationIds) {
        this.name = name;
        this.startOperationIds = startOperationIds;
    }

}
