/*
 * A MutationsUpdater operation that writes one fixed value into one prop. isChanged compares the
 * model's current prop with that value so an unneeded copy and write can be skipped, and apply
 * sets it with setProp.
 */
package com.dalnera.common.garvoria.mutations;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaCommons;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

/**
 * Mutation that sets one prop of a GarvoriaModel to a fixed value.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PropUpdateOperation extends UpdateOperation {
    private final int propKey;
    private final Object value;

    public PropUpdateOperation(int propKey, Object value) {
        this.propKey = propKey;
        this.value = value;
    }

    @Override
    public final boolean isChanged(Object modelObj) {
        GarvoriaModel model = (GarvoriaModel) modelObj;
        Object prop = model.getProp(this.propKey);
        // The same reference, including both being null, counts as unchanged at once.
        if (prop != value) {
            // Numbers compare by both long and double value. Integer 3 and Long 3 match, but 3 and
            // 3.5 share longValue 3 and differ in doubleValue (3.0 vs 3.5), so they differ. A
            // numeric value against a non-numeric prop is always a change.
            if (!(value instanceof Number)) {
                if (GarvoriaCommons.areEqual(prop, value)) {
                    return false;
                }
            } else if ((prop instanceof Number)
                    && ((Number) prop).longValue() == ((Number) value).longValue()
                    && ((Number) prop).doubleValue() == ((Number) value).doubleValue()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void apply(Object modelObj) {
        GarvoriaModel model = (GarvoriaModel) modelObj;
        model.setProp(this.propKey, value);
    }
}
