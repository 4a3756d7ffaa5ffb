/*
 * Appends a script-supplied string to a text input. It resolves the Garvoria context from the
 * arguments and fetches the input's TextInputUIState from it. It then updates both the stored text
 * and any attached EditText. It returns null and has no effect when no state is found.
 */
package com.garvoria.stdlib.signatures.bkactiontextinputappendtext

import android.text.SpannableStringBuilder
import com.garvoria.stdlib.components.bkcomponentstextinput.TextInputUIState
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaCoreInterpreterExtensions
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.text_input.AppendText",
    value = IGarvoriaInterpreterExtensions::class,
)
public object BKGarvoriaActionTextInputAppendTextImpl {
    @JvmStatic
    @OverrideStatic
    public fun executeAppendText(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 is later cast to BKSharedModel too, so it must be both types or a
        // ClassCastException is thrown.
        val textInputId = arguments.getArgument(0) as GarvoriaModel
        val input = arguments.getArgument(1) as String
        // The Garvoria context is resolved from argument 2 against the environment.
        val garvoriaId = GarvoriaCoreInterpreterExtensions.getGarvoriaContext(arguments, 2, environment)
        // When the lookup yields null, the let block is skipped and nothing changes.
        val uiState: TextInputUIState? =
            GarvoriaContextUtils.getModelState(garvoriaId, textInputId as BKSharedModel) as TextInputUIState?
        uiState?.let {
            // The stored text is rebuilt from its plain string, so spans on the old text are
            // dropped; for example, "ab" plus "c" gives a new builder holding "abc".
            it.text = SpannableStringBuilder(it.text.toString() + input)
            // The view is appended to separately so the visible field matches the stored text;
            // with no EditText attached, only the state changes.
            it.editText?.append(input)
        }
        return null
    }
}
