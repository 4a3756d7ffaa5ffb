// Stands in for the garvoria runtime's parse result: a screen's root model and the environment it was read in.
package com.dalnera.common.garvoria;

import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import javax.annotation.Nullable;

public class GarvoriaParseResult {
    @Nullable public final GarvoriaModel root;
    @Nullable public final GarvoriaInterpreterEnvironment environment;

    private GarvoriaParseResult(@Nullable GarvoriaModel root, @Nullable GarvoriaInterpreterEnvironment environment) {
        this.root = root;
        this.environment = environment;
    }

    public static GarvoriaParseResult create(GarvoriaModel root, @Nullable GarvoriaInterpreterEnvironment environment) {
        return new GarvoriaParseResult(root, environment);
    }

    public static GarvoriaParseResult fromGarvoriaModel(@Nullable GarvoriaModel model, @Nullable GarvoriaInterpreterEnvironment environment) {
        return new GarvoriaParseResult(model, environment);
    }
}
