/*
 * Holds heap, native and total memory states with their usages and a usage limit; states start
 * GREEN and numbers at 0. clone returns a field-by-field copy through copy, sharing the enum
 * values.
 */
package com.facebook.memorytimeline.memoryred.intf;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MemoryRedStatus implements Cloneable {

    public State heapState = State.GREEN;
    public State nativeState = State.GREEN;
    public State totalState = State.GREEN;
    public long heapUsage;
    public long nativeUsage;
    public long totalUsage;
    public long usageLimit;

    @Override
    public Object clone() {
        return copy();
    }

    private MemoryRedStatus copy() {
        try {
            // super.clone already copies every field, so the assignments below repeat the same
            // values.
            final MemoryRedStatus copy = (MemoryRedStatus) super.clone();
            copy.heapState = heapState;
            copy.nativeState = nativeState;
            copy.totalState = totalState;
            copy.heapUsage = heapUsage;
            copy.nativeUsage = nativeUsage;
            copy.totalUsage = totalUsage;
            copy.usageLimit = usageLimit;
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch cannot be reached from Object.clone.
            throw new AssertionError();
        }
    }

    public enum State {
        GREEN,
        YELLOW,
        RED
    }
}
