/*
 * Lets scripts ask whether a component's text is cut off, under the key
 * bk.action.text.IsTruncated. The model passed as argument 0 is resolved to its view in the
 * environment's context. Only an RCTextView can give an answer.
 */
package com.garvoria.foa.signatures.bkactiontextistruncated

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.rendercore.text.RCTextView
import com.facebook.rendercore.text.TextMeasurementUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.text.IsTruncated")
public object BKGarvoriaActionTextIsTruncatedImpl {
  @OverrideStatic
  @JvmStatic
  public fun isTruncated(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Boolean {
    val model = arguments.get(0) as GarvoriaModel
    val v = model.findView(environment.context)
    // A missing view or a non-text view is reported and answered with false rather than thrown.
    if (v !is RCTextView) {
      GarvoriaErrorReporter.report("bk.action.text.IsTruncated", "called on non-text component", null)
      return false
    }
    // Either signal counts: the view's own truncated flag, or any value other than -1 from
    // firstEllipsizedLine on its layout.
    return (v.textTruncated || TextMeasurementUtils.firstEllipsizedLine(v.textLayout) != -1)
  }
}
