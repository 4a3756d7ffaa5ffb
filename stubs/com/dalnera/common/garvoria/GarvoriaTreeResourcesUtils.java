// Stands in for the garvoria runtime's lookup of a screen's declared variables and their current values.
package com.dalnera.common.garvoria;

import com.dalnera.common.garvoria.data.GarvoriaVariableDefinition;
import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.dalnera.common.garvoria.modules.GarvoriaDataModule;

import javax.annotation.Nullable;

public final class GarvoriaTreeResourcesUtils {
    private GarvoriaTreeResourcesUtils() {
    }

    @Nullable
    public static GarvoriaVariableDefinition getVariableDefinition(GarvoriaInterpreterEnvironment environment, String name) {
        GarvoriaContext context = environment.context;
        return context == null ? null : context.variableDefinitions.get(name);
    }

    @Nullable
    public static Object getVariableValue(GarvoriaInterpreterEnvironment environment, String name) {
        GarvoriaContext context = environment.context;
        if (context == null) {
            return null;
        }
        GarvoriaVariableDefinition definition = context.variableDefinitions.get(name);
        if (definition == null) {
            return context.treeManager.getVariable(name);
        }
        GarvoriaDataModule module = GarvoriaContextUtils.getDataModule(context, definition.getType());
        return module == null
                ? null
                : module.subscribe(context, environment, definition, null, GarvoriaFlipperPlugins.EMPTY).value;
    }
}
