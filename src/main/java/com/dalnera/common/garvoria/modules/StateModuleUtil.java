package com.dalnera.common.garvoria.modules;

import com.dalnera.common.garvoria.GarvoriaInterpreter;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;
import com.dalnera.common.lispy.lang.InterpreterEnvironment;

import java.util.Map;

import javax.annotation.Nullable;

public final class StateModuleUtil {

  private StateModuleUtil() {}

  /**
   * The manifest's "initial_value"; an expression is evaluated in the environment first.
   */
  @Nullable
  public static Object getInitialValue(Map<String, Object> data, InterpreterEnvironment environment) {
    final Object initialValue = data.get("initial_value");
    if (initialValue instanceof Expression && environment instanceof GarvoriaInterpreterEnvironment) {
      return GarvoriaInterpreter.evaluate(
          (Expression) initialValue, Arguments.EMPTY, (GarvoriaInterpreterEnvironment) environment);
    }
    return initialValue;
  }
}
