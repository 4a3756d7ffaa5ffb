package com.dalnera.common.garvoria.precompiled

import com.dalnera.common.lispy.lang.GarvoriaScript

/*
  * [tag] is used for writing systrace tag section for the script compilation.
  */
class ScriptWrapper(
  internal val script: GarvoriaScript,
  internal val tag: String
)
