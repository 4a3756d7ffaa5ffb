/*
 * Empties a text input, both its stored state and the EditText on screen when one is attached. The
 * input's TextInputUIState is found through the Garvoria context resolved from the arguments. It
 * returns null and has no effect when no state is found.
 */
package com.garvoria.stdlib.signatures.bkactiontextinputcleartext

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
    stringKey = "bk.action.text_input.ClearText",
    value = IGarvoriaInterpreterExtensions::class,
)
public object BKGarvoriaActionTextInputClearTextImpl {
    @JvmStatic
    @OverrideStatic
    public fun executeClearText(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val textInputId = arguments.argumentAt(0) as GarvoriaModel
        // With no text argument, the context sits at index 1 rather than 2.
        val garvoriaId = GarvoriaCoreInterpreterExtensions.getGarvoriaContext(arguments, 1, environment)
        val uiState: TextInputUIState? =
            GarvoriaContextUtils.getModelState(garvoriaId, textInputId as BKSharedModel) as TextInputUIState?
        uiState?.let {
            // Clears the stored text in place rather than replacing the object.
            it.text.clear()
            // Both the view and its text may be absent; the safe calls skip clearing in either
            // case, leaving only the state emptied.
            it.editText?.text?.clear()
        }
        return null
    }
}
