// Stands in for the garvoria runtime's read of a variable in an enclosing screen context, depth levels up.
package com.dalnera.common.garvoria;

import javax.annotation.Nullable;

public final class GarvoriaStateUtils {
    private GarvoriaStateUtils() {
    }

    @Nullable
    public static Object readStateAtDepth(GarvoriaInterpreterEnvironment environment, String name, int depth) {
        GarvoriaContext context = environment.context;
        for (int i = 0; i < depth && context != null; i++) {
            context = context.parent;
        }
        return context == null
                ? null
                : GarvoriaTreeResourcesUtils.getVariableValue(new GarvoriaInterpreterEnvironment(context), name);
    }
}
