/*
 * Inserts script text at the cursor of a text input, or replaces the selected range with it. It
 * edits the stored TextInputUIState text, copies that into the EditText, and then moves the caret
 * to the end of the insert. The context comes from the environment, not from the arguments.
 */
package com.garvoria.stdlib.signatures.bkactiontextinputinserttextatcursor

import com.garvoria.stdlib.components.bkcomponentstextinput.TextInputUIState
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.text_input.InsertTextAtCursor",
    value = IGarvoriaInterpreterExtensions::class,
)
public object BKGarvoriaActionTextInputInsertTextAtCursorImpl {
    @JvmStatic
    @OverrideStatic
    public fun executeInsertTextAtCursor(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val textInputId = arguments.getArgument(0) as GarvoriaModel
        val input = arguments.getArgument(1) as String
        val garvoriaId = environment.garvoriaContext
        // With no context in the environment, nothing happens.
        if (garvoriaId != null) {
            val uiState: TextInputUIState? =
                GarvoriaContextUtils.getModelState(garvoriaId, textInputId as BKSharedModel) as TextInputUIState?
            uiState?.let {
                val field = it.editText
                // Without an attached EditText there is no selection to use, so the stored text is
                // left as it is.
                if (field != null) {
                    // The selection can run backwards, so min and max put the range in order; a
                    // selection from 5 to 2 becomes start 2, end 5.
                    val start = minOf(field.getSelectionStart(), field.getSelectionEnd())
                    val end = maxOf(field.getSelectionStart(), field.getSelectionEnd())

                    // A non-empty range is replaced by the input; a bare caret gets the input
                    // inserted at its position.
                    if (start != end) {
                        it.text.replace(start, end, input)
                    } else {
                        it.text.insert(start, input)
                    }
                    // Writing the full text back to the field resets its cursor, so the next line
                    // sets the caret again.
                    field.setText(it.text)
                    // The caret lands just after the inserted text; with start 2 and input "xy",
                    // it ends at 4.
                    field.setSelection(start + input.length)
                }
            }
        }
        return null
    }
}
