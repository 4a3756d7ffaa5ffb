package com.dalnera.common.garvoria.modules;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.data.GarvoriaVariableDefinition;
import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.dalnera.common.garvoria.modules.globalstate.GlobalStateStore;
import com.dalnera.common.lispy.lang.InterpreterEnvironment;

import javax.annotation.Nullable;

/**
 * Data module of one screen's own variables, each stored under its variable id and starting at
 * its manifest's initial value.
 */
public class LocalStateModule implements GarvoriaDataModule {

  private final GlobalStateStore store = new GlobalStateStore();

  @Override
  public final SubscribeResult subscribe(
      GarvoriaContext garvoriaContext,
      InterpreterEnvironment interpreterEnvironment,
      GarvoriaVariableDefinition garvoriaVariableDefinition,
      @Nullable Observable observable,
      GarvoriaFlipperPlugins garvoriaFlipperPlugins) {
    final String variableId = garvoriaVariableDefinition.getId();
    final SubscribeResult result =
        store.subscribe(
            variableId,
            StateModuleUtil.getInitialValue(garvoriaVariableDefinition.getData(), interpreterEnvironment),
            variableId,
            observable);
    garvoriaFlipperPlugins.onStateCommand(garvoriaVariableDefinition.getName());
    return result;
  }

  @Override
  public final void setFromManifest(
      GarvoriaContext garvoriaContext,
      InterpreterEnvironment interpreterEnvironment,
      GarvoriaVariableDefinition garvoriaVariableDefinition,
      @Nullable Object value) {
    store.put(garvoriaVariableDefinition.getId(), value);
  }
}
