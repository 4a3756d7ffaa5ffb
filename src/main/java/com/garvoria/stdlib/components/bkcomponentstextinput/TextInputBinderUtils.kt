package com.garvoria.stdlib.components.bkcomponentstextinput

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.MeasureResult

/**
 * Binds a text input's EditText to the TextInputUIState kept for its model on the context, so the
 * text input actions read and change the text the user sees.
 */
object TextInputBinderUtils {

  /** The model's state on the context, made (empty) on first use. */
  @JvmStatic
  fun getOrCreateState(context: GarvoriaContext, model: GarvoriaModel): TextInputUIState =
      GarvoriaContextUtils.getModelState(context, model as BKSharedModel) as TextInputUIState?
          ?: TextInputUIState().also { GarvoriaContextUtils.setModelState(context, model, it) }

  /** Measures an EditText holding the input's current text (or the label as its hint) in the specs. */
  @JvmStatic
  fun measure(
      layoutContext: LayoutContext<GarvoriaContext>,
      component: GarvoriaModel,
      widthSpec: Int,
      heightSpec: Int,
      label: String?,
  ): MeasureResult {
    val editText = GarvoriaEditText.create(layoutContext.androidContext)
    val garvoriaContext = layoutContext.renderContext
    if (garvoriaContext != null) {
      editText.setText(getOrCreateState(garvoriaContext, component).text)
    }
    editText.hint = label
    editText.measure(widthSpec, heightSpec)
    return MeasureResult(editText.measuredWidth, editText.measuredHeight, null)
  }

  @JvmStatic
  fun bind(view: GarvoriaEditText, context: GarvoriaContext, model: GarvoriaModel) {
    val state = getOrCreateState(context, model)
    view.setText(state.text)
    if (state.selectionStart >= 0 && state.selectionEnd >= state.selectionStart && state.selectionEnd <= view.length()) {
      view.setSelection(state.selectionStart, state.selectionEnd)
    }
    state.editText = view
    view.setOnSelectionChangedListener(OnSelectionChangedListener(model, context))
    val watcher =
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

          override fun afterTextChanged(s: Editable?) {
            state.setText(SpannableStringBuilder(s ?: ""))
          }
        }
    view.addTextChangedListener(watcher)
    view.tag = watcher
  }

  @JvmStatic
  fun unbind(view: GarvoriaEditText, context: GarvoriaContext, model: GarvoriaModel) {
    (view.tag as? TextWatcher)?.let { view.removeTextChangedListener(it) }
    view.tag = null
    view.setOnSelectionChangedListener(null)
    val state = GarvoriaContextUtils.getModelState(context, model as BKSharedModel) as TextInputUIState?
    if (state?.editText === view) {
      state.editText = null
    }
  }
}
