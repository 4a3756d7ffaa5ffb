/*
 * Holds the outcome of a bind in final fields, set once by the constructor: the source and bound
 * models, the variable, data and extra maps, the controller binding operations and the bind cache.
 */
package com.dalnera.common.garvoria;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.bind.GarvoriaBindCache;
import com.dalnera.common.garvoria.bind.GarvoriaBindTraversal;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import java.util.List;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BindResult {
    public final GarvoriaModel boundModel;
    public final GarvoriaBindCache bindCache;
    public final List<GarvoriaBindTraversal.ControllerBindingOperation> bindingOperations;
    public final Map<String, Object> data;
    public final Map<String, Object> extras;
    /**
     * Package-private, unlike the other fields, so only code in this package can read the source
     * model.
     */
    final GarvoriaModel sourceModel;
    public final Map<String, Object> variables;

    /**
     * Stores each argument as given, with no copying or null checks, so the maps and list stay
     * shared with the caller.
     */
    public BindResult(GarvoriaModel sourceModel, GarvoriaModel boundModel, Map<String, Object> variables, Map<String, Object> data, Map<String, Object> extras, List<GarvoriaBindTraversal.ControllerBindingOperation> bindingOperations, GarvoriaBindCache bindCache) {
        this.sourceModel = sourceModel;
        this.boundModel = boundModel;
        this.variables = variables;
        this.data = data;
        this.extras = extras;
        this.bindingOperations = bindingOperations;
        this.bindCache = bindCache;
    }
}
