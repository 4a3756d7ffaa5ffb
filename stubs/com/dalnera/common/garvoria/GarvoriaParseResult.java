// Stands in for the garvoria runtime's parse result: a screen's root model and the environment it was read in.
package com.dalnera.common.garvoria;

import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    /** Maps each embedded payload (an object with "id" and "payload") by its id. */
    public static Map<String, Object> embeddedPayloadsToMap(@Nullable List<?> embeddedPayloads) {
        Map<String, Object> map = new HashMap<>();
        if (embeddedPayloads != null) {
            for (Object entry : embeddedPayloads) {
                if (entry instanceof Map) {
                    Object id = ((Map<?, ?>) entry).get("id");
                    if (id != null) {
                        map.put(id.toString(), ((Map<?, ?>) entry).get("payload"));
                    }
                }
            }
        }
        return map;
    }

    public static class Summary {
        public long parseStartMs = System.currentTimeMillis();
    }
}
