/*
 * Shows a date and time picker as an interpreter action. Arguments 0 to 2 are required and cast
 * directly, so a wrong type throws; arguments 3 to 7 are optional and may be null. All of them go
 * straight to the shared picker helper along with a new strings provider, and the action returns
 * null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncdsopendatetimepickerv2

import com.garvoria.foa.cds.picker.CDSDateTimePickerUtils
import com.garvoria.foa.cds.picker.strings.cds.CDSDateTimePickerStringsProvider
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.cds.OpenDateTimePickerV2",
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionCdsOpenDateTimePickerV2Impl {
  @JvmStatic
  @OverrideStatic
  fun openDateTimePicker(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val onSelect = (arguments.getArgumentValue(0) as Function).expression
    val model = arguments.getArgumentValue(1) as GarvoriaModel
    val context = arguments.getArgumentValue(2) as GarvoriaContext
    // The initial value and the bounds are converted with toLong, which drops any fraction: a
    // Double 1700000000000.9 is passed on as 1700000000000.
    val initialValue = arguments.getArgument(3) as Number?
    val mode = arguments.getArgument(4) as String?
    val minValue = arguments.getArgument(5) as Number?
    val maxValue = arguments.getArgument(6) as Number?
    val onCancel = arguments.getArgument(7)?.let { (it as Function).expression }
    CDSDateTimePickerUtils.show(
        environment,
        context,
        model,
        onSelect,
        onCancel,
        CDSDateTimePickerStringsProvider(),
        initialValue?.toLong(),
        mode,
        minValue?.toLong(),
        maxValue?.toLong())
    return null
  }
}
