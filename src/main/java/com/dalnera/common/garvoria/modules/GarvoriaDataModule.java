package com.dalnera.common.garvoria.modules;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.data.GarvoriaVariableDefinition;
import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.dalnera.common.lispy.lang.InterpreterEnvironment;

import javax.annotation.Nullable;

/**
 * A store of screen variables ("gs", "ls"): a variable is read by subscribing to it and written
 * from its manifest.
 */
public interface GarvoriaDataModule {

  /**
   * Told of each new value of a subscribed variable, by the variable's id.
   */
  interface Observable {
    void onValueChanged(String variableId, @Nullable Object value);
  }

  /**
   * The value at subscription time, and the token that cancels the subscription (null when
   * nothing was subscribed).
   */
  final class SubscribeResult {
    @Nullable public final Object value;
    @Nullable public final Runnable token;

    public SubscribeResult(@Nullable Object value, @Nullable Runnable token) {
      this.value = value;
      this.token = token;
    }
  }

  SubscribeResult subscribe(
      GarvoriaContext garvoriaContext,
      InterpreterEnvironment interpreterEnvironment,
      GarvoriaVariableDefinition garvoriaVariableDefinition,
      @Nullable Observable observable,
      GarvoriaFlipperPlugins garvoriaFlipperPlugins);

  void setFromManifest(
      GarvoriaContext garvoriaContext,
      InterpreterEnvironment interpreterEnvironment,
      GarvoriaVariableDefinition garvoriaVariableDefinition,
      @Nullable Object value);
}
