/*
 * Reads the current text of a text input and returns it to the script as a String. Unlike the edit
 * actions, it reaches the state through the IGarvoriaTextInputController interface, not
 * TextInputUIState. The context is resolved from argument 1.
 */
package com.garvoria.stdlib.signatures.bkactiontextinputgettext

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaCoreInterpreterExtensions
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.IGarvoriaTextInputController
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.textinput.GetText",
    value = IGarvoriaInterpreterExtensions::class,
)
public object BKGarvoriaActionTextinputGetTextImpl {
    @JvmStatic
    @OverrideStatic
    public fun executeGetText(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val textInputId = arguments.getArgument(0) as GarvoriaModel
        val garvoriaId = GarvoriaCoreInterpreterExtensions.getGarvoriaContext(arguments, 1, environment)
        // A missing controller and null text both give the empty string, so the script always
        // receives a String, never null.
        val controller: IGarvoriaTextInputController? =
            GarvoriaContextUtils.getModelState(garvoriaId, textInputId as BKSharedModel) as IGarvoriaTextInputController?
        return controller?.getText()?.toString() ?: ""
    }
}
