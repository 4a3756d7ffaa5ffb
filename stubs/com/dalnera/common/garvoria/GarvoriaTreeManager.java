// Stands in for the garvoria runtime's tree manager: the screen variables that have no data-module definition.
package com.dalnera.common.garvoria;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class GarvoriaTreeManager {
    private final Map<String, Object> variables = new HashMap<>();

    public synchronized void applyUpdate(GarvoriaTreeManagerVariableUpdate update) {
        variables.put(update.name, update.value);
    }

    @Nullable
    public synchronized Object getVariable(String name) {
        return variables.get(name);
    }
}
