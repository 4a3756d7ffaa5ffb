package com.garvoria.foa.cds.picker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import com.garvoria.foa.cds.picker.strings.common.DateTimePickerStringsProvider
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import java.util.Calendar

/**
 * Shows the platform date and/or time picker. Times are Unix seconds; the chosen time goes to
 * onSelect as argument 0, and onCancel runs when the picker is dismissed without a choice.
 */
object CDSDateTimePickerUtils {
  const val MODE_DATE = "date"
  const val MODE_TIME = "time"
  const val MODE_DATETIME = "datetime"

  @JvmStatic
  fun show(
      environment: GarvoriaInterpreterEnvironment,
      garvoriaContext: GarvoriaContext,
      model: GarvoriaModel,
      onSelect: Expression,
      onCancel: Expression?,
      stringsProvider: DateTimePickerStringsProvider,
      initialValue: Long?,
      mode: String?,
      minValue: Long?,
      maxValue: Long?,
  ) {
    val context = garvoriaContext.androidContext
    val calendar = Calendar.getInstance()
    initialValue?.let { calendar.timeInMillis = it * 1000 }
    val select = {
      GarvoriaInterpreter.evaluate(
          onSelect, Arguments.Builder().put(0, calendar.timeInMillis / 1000).build(), environment)
    }
    val cancel = { onCancel?.let { GarvoriaInterpreter.evaluate(it, Arguments.EMPTY, environment) } }

    val showTime = { title: CharSequence ->
      TimePickerDialog(
              context,
              { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                select()
              },
              calendar.get(Calendar.HOUR_OF_DAY),
              calendar.get(Calendar.MINUTE),
              DateFormat.is24HourFormat(context))
          .apply {
            setTitle(title)
            setOnCancelListener { cancel() }
          }
          .show()
    }

    if (mode == MODE_TIME) {
      showTime(stringsProvider.getTimeLabel(context))
      return
    }
    val dateTime = mode != MODE_DATE
    DatePickerDialog(
            context,
            { _, year, month, day ->
              calendar.set(year, month, day)
              // In date-and-time mode the time picker follows; the choice is reported after it.
              if (dateTime) showTime(stringsProvider.getDateTimeLabel(context)) else select()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
        .apply {
          minValue?.let { datePicker.minDate = it * 1000 }
          maxValue?.let { datePicker.maxDate = it * 1000 }
          setTitle(stringsProvider.getDateLabel(context))
          setOnCancelListener { cancel() }
        }
        .show()
  }
}
