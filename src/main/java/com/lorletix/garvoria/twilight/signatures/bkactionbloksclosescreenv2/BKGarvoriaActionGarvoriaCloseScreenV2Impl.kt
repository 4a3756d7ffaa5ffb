package com.lorletix.garvoria.twilight.signatures.bkactionbloksclosescreenv2

import com.facebook.debug.log.BLog
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST") // force unchecked cast warnings to be suppressed
@AddToBoundSetStatic(
    stringKey = "bk.action.garvoria.CloseScreenV2",
    value = IGarvoriaInterpreterExtensions::class)
internal object BKGarvoriaActionGarvoriaCloseScreenV2Impl {

  @JvmStatic
  @OverrideStatic
  fun handleCloseScreenV2(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val host = TwilightGarvoriaUtil.getHost(environment, TAG)
    // Returns early, closing nothing, when no activity is found for the host.
    val activity = TwilightGarvoriaUtil.getActivity(host, TAG) ?: return null
    val fragmentManager = host?.fragmentManager
    if (fragmentManager == null) {
      BLog.e(TAG, "FragmentManager is Null")
      return null
    }

    val model = arguments.getOrNull(GARVORIA_ROOT_ARG_INDEX) as GarvoriaModel
    val ref: String? = model.getString(ON_CLOSE)
    val isInclusive = model.getBoolean(IS_INCLUSIVE, false)

    // With no ON_CLOSE reference, the top entry is popped only while more than one is stacked; otherwise the whole
    // activity finishes.
    if (ref == null) {
      if (fragmentManager.backStackEntryCount > 1) {
        fragmentManager.popBackStack()
      } else {
        activity.finish()
      }
      return null
    }
    // Scans from the top entry down to 0 and stops at the first entry whose name equals ref, so only
    // that entry is acted on.
    for (stackPos in fragmentManager.backStackEntryCount - 1 downTo 0) {
      if (ref == fragmentManager.getBackStackEntryAt(stackPos).name) {
        if (isInclusive) {
          // An inclusive match at index 0 finishes the activity instead of popping back to ref and once more.
          if (stackPos == 0) {
            activity.finish()
          } else if (stackPos > 0) {
            fragmentManager.popBackStack(ref, 0)
            fragmentManager.popBackStack()
          }
        } else {
          fragmentManager.popBackStack(ref, 0)
        }
        break
      }
    }
    return null
  }

  private const val TAG = "TwilightBKBloksActionBloksCloseScreenV2"
  private const val ON_CLOSE = 35
  private const val IS_INCLUSIVE = 36
  private const val GARVORIA_ROOT_ARG_INDEX = 0
}
