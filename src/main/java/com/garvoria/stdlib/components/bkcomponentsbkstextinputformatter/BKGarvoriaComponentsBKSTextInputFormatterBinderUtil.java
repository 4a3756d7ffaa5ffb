/*
 * Holds a Handler bound to the main looper and a Runnable that rewrites an EditText's text using
 * an expression evaluated on that text. Work posted through the handler runs on the UI thread,
 * where an EditText may be touched. The runnable reads the shared UI state's shouldFormat flag
 * when it runs, not when it is built, so a queued task does nothing if formatting has since been
 * switched off.
 */
package com.garvoria.stdlib.components.bkcomponentsbkstextinputformatter;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper;
import com.garvoria.stdlib.components.bkcomponentstextinput.TextInputUIState;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

@AddToBoundSetStatic(IGarvoriaExtensionMapper.class)
public class BKGarvoriaComponentsBKSTextInputFormatterBinderUtil {

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Captures everything one formatting pass needs, so the pass can be queued and run later without
   * further lookups.
   */
  public static class FormatTextRunnable implements Runnable {
    final TextInputUIState state;
    final EditText editText;
    final GarvoriaModel garvoriaModel;
    final Expression expression;
    final GarvoriaContext garvoriaContext;

    public FormatTextRunnable(TextInputUIState state, EditText editText,
        GarvoriaModel garvoriaModel, Expression expression, GarvoriaContext garvoriaContext) {
      this.state = state;
      this.editText = editText;
      this.garvoriaModel = garvoriaModel;
      this.expression = expression;
      this.garvoriaContext = garvoriaContext;
    }

    @Override  // java.lang.Runnable
    public void run() {
      TextInputUIState textInputUIState = this.state;
      // The flag is read at run time, which lets a later state change cancel a pass that is
      // already queued.
      if(textInputUIState.shouldFormat) {
        EditText editText = this.editText;
        GarvoriaModel garvoriaModel = this.garvoriaModel;
        Expression expression = this.expression;
        Arguments.Builder builder = new Arguments.Builder();
        // Argument slot 0 receives the current text. The cast on the result needs the expression
        // to return a CharSequence, or the cast throws ClassCastException.
        builder.set(0, this.editText.getText().toString());
        // Replace the current text with the formatted result of the expression
        editText.setText((CharSequence) GarvoriaInterpreterHelper.evaluate(garvoriaModel, expression, builder.build(), garvoriaContext));
      }
    }
  }
}
