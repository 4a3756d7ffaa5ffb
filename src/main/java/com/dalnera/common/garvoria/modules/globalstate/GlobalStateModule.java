/*
 * Connects variable definitions from a data manifest to a shared GlobalStateStore. subscribe reads
 * the key, initial value and mode from the definition's data, registers the variable id against
 * the key, and returns the store's SubscribeResult. setFromManifest and setValue write through to
 * the store's put. All values live in the store, so modules built on the same store share them by
 * key.
 */
package com.dalnera.common.garvoria.modules.globalstate;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.data.GarvoriaVariableDefinition;
import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.dalnera.common.garvoria.modules.GarvoriaDataModule;
import com.dalnera.common.garvoria.modules.StateModuleUtil;
import com.dalnera.common.lispy.lang.InterpreterEnvironment;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlobalStateModule implements GarvoriaDataModule {

    public final GlobalStateStore store;

    public GlobalStateModule(GlobalStateStore store) {
        this.store = store;
    }

    @Override
    public final SubscribeResult subscribe(
            GarvoriaContext garvoriaContext,
            InterpreterEnvironment interpreterEnvironment,
            GarvoriaVariableDefinition garvoriaVariableDefinition,
            @Nullable Observable observable,
            GarvoriaFlipperPlugins garvoriaFlipperPlugins) {
        final Map<String, Object> data = garvoriaVariableDefinition.getData();
        // A non-string value under "key" fails this cast. A missing key throws just below, before
        // the store is touched.
        final String key = (String) data.get("key");
        if (key == null) {
            throw new IllegalStateException("Key not defined in data manifest");
        }
        // The initial value is taken from the manifest data with the interpreter environment
        // available to StateModuleUtil.
        final Object initialValue = StateModuleUtil.getInitialValue(data, interpreterEnvironment);
        final String mode = (String) data.get("mode");
        // The variable id is the flag the store later passes to the observable's onValueChanged,
        // so the observer can tell which variable changed.
        final String variableId = garvoriaVariableDefinition.getId();
        // Mode "p" overwrites the stored value, otherwise the value is only set when missing
        final SubscribeResult subscribe = "p".equals(mode) ? this.store.subscribeAndSet(key, initialValue, variableId, observable) : this.store.subscribe(key, initialValue, variableId, observable);
        final String name = garvoriaVariableDefinition.getName();
        data.get("debug_metadata");
        // The plugin is told of the state command by variable name, after the subscription already
        // exists in the store.
        garvoriaFlipperPlugins.onStateCommand(name);
        return subscribe;
    }

    /**
     * Writes value straight into the store. Subscribers of the key are notified only when the value
     * differs from the stored one.
     */
    @Override
    public final void setFromManifest(GarvoriaContext garvoriaContext, InterpreterEnvironment interpreterEnvironment, GarvoriaVariableDefinition garvoriaVariableDefinition, @Nullable Object value) {
        final String key = (String) garvoriaVariableDefinition.getData().get("key");
        if (key == null) {
            throw new IllegalStateException("Key not defined in data manifest");
        }
        setValue(key, value);
    }

    /**
     * Example: if the stored value is 5, setValue(key, 5) returns without notifying anyone.
     * setValue(key, 6) stores 6 and calls onValueChanged on each live subscriber of the key.
     */
    public final void setValue(String key, @Nullable Object value) {
        this.store.put(key, value);
    }

}
