package com.garvoria.stdlib.signatures.bkactiontextinputsettextv2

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
    stringKey = "bk.action.textinput.SetTextV2",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionTextinputSetTextV2Impl {
    /*
     * This takes a TextInput controller component as first argument and a
     * string/text as second argument.
     *
     * It sets the text of the TextInput controller the text string.
     */
    @OverrideStatic
    @JvmStatic
    fun setText(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 must be a GarvoriaModel and argument 1 a CharSequence; any other type throws
        // ClassCastException.
        val textInputController = arguments.get(0) as GarvoriaModel
        val text = arguments.get(1) as CharSequence
        // Argument index 2 is passed so the garvoria context is resolved from the third argument.
        val garvoriaContext = GarvoriaCoreInterpreterExtensions.getGarvoriaContext(arguments, 2, environment)

        val textInputState = GarvoriaContextUtils.getState(garvoriaContext, textInputController as BKSharedModel)
            as IGarvoriaTextInputController?
        textInputState?.setText(text)

        return null
    }
}
