/*
 * Lets scripts read whether a visibility snapshot was seen before, under the key
 * bk.action.visibility_context.HasSeenBefore.
 */
package com.garvoria.foa.signatures.bkactionvisibilitycontexthasseenbefore

import com.garvoria.foa.visibility.ViewpointSnapshotWithData
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.visibility_context.HasSeenBefore")
public object BKGarvoriaActionVisibilityContextHasSeenBeforeImpl {

  @OverrideStatic
  @JvmStatic
  public fun hasSeenBefore(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Boolean {
    // Argument 0 must be a ViewpointSnapshotWithData, and the answer is its hasSeenBefore flag as
    // it stands.
    val snapshot = arguments.getValue(0) as ViewpointSnapshotWithData
    return snapshot.hasSeenBefore
  }
}
