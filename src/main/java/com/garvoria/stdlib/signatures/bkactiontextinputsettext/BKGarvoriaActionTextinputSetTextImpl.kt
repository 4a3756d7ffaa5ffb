/*
 * Replaces a text input's contents with script-supplied text. It resolves the context from
 * argument 2, then finds the input's IGarvoriaTextInputController. It hands the text to that
 * controller's setText and returns null.
 */
package com.garvoria.stdlib.signatures.bkactiontextinputsettext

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
    stringKey = "bk.action.textinput.SetText",
    value = IGarvoriaInterpreterExtensions::class,
)
public object BKGarvoriaActionTextinputSetTextImpl {
    @JvmStatic
    @OverrideStatic
    public fun executeSetText(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val textInputId = arguments.getArgument(0) as GarvoriaModel
        // Typed as CharSequence, so both plain strings and styled text are accepted without
        // conversion.
        val text = arguments.getArgument(1) as CharSequence
        val garvoriaId = GarvoriaCoreInterpreterExtensions.getGarvoriaContext(arguments, 2, environment)
        // If no controller is found, setText is skipped and the call does nothing.
        val controller: IGarvoriaTextInputController? =
            GarvoriaContextUtils.getModelState(garvoriaId, textInputId as BKSharedModel) as IGarvoriaTextInputController?
        controller?.setText(text)
        return null
    }
}
