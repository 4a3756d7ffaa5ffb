package com.dalnera.common.lispy.mins;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Function code together with its optional bound arguments and bound this value.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MinsClosure {
  final BytecodeFile.FunctionCode code;
  @Nullable final Object[] boundArgs;
  @Nullable public final Object boundThis;

  MinsClosure(BytecodeFile.FunctionCode codeBlock, Object[] boundArgs, @Nullable Object boundThis) {
    this.code = Preconditions.checkNotNull(codeBlock);
    this.boundArgs = boundArgs;
    this.boundThis = boundThis;
    // An empty array is rejected so that null is the only way to say there are no bound arguments.
    Preconditions.checkArgument(boundArgs == null || boundArgs.length > 0,
        "boundArgs must not be empty; use null");
  }

  /**
   * Returns the name of the bytecode file the code comes from.
   */
  @Nullable
  public final String getName() {
    // This is null when the bytecode file was created without a name.
    return code.file.name;
  }
}
