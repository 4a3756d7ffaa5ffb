package com.facebook.fos.headwind.core;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindProgram {
  public final int opcode;
  // String constants referenced by the program
  public final List<String> constants;
  // Reader over the program code
  public final HeadwindCodeReader code;

  public HeadwindProgram(int opcode, List<String> constants, HeadwindCodeReader code) {
    this.opcode = opcode;
    this.constants = constants;
    this.code = code;
  }
}
