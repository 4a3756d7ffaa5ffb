/*
 * Connects soft keyboard events to expressions stored on a Garvoria model.
 * KeyboardExpressionListener fetches an expression from xableElement by integer key for each event
 * and evaluates it against garvoriaModel2 and convertedContext. Keyboard heights arrive in pixels
 * and are converted to dp before being passed. For opened and closed, the listener tries one key
 * that takes arguments first and falls back to a second key evaluated with no arguments; height
 * changes have no fallback. Controller holds per-binding state: whether the keyboard is shown and
 * which helper is tracking it.
 */
package com.garvoria.stdlib.components.bkcomponentskeyboardlistenerextension;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.utils.DimensionUtils;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

@AddToBoundSetStatic(IGarvoriaExtensionMapper.class)
public class BKGarvoriaComponentsKeyboardListenerExtensionBinderUtil {

  public static final class Controller {
    public boolean keyboardShown;
    @Nullable
    public SoftKeyboardStateHelper helper;

    private Controller() {
      this.keyboardShown = false;
    }

    /**
     * The public byte overload only delegates to the private constructor, which starts
     * keyboardShown at false and leaves helper null.
     */
    public Controller(byte b) {
      this();
    }
  }

  public static class KeyboardExpressionListener
      implements SoftKeyboardStateHelper.SoftKeyboardStateListener {
    /**
     * xableElement supplies the expressions, while garvoriaModel2 and convertedContext form the
     * environment they are evaluated in.
     */
    final GarvoriaModel xableElement;
    final Context context;
    final GarvoriaModel garvoriaModel2;
    final GarvoriaContext convertedContext;

    public KeyboardExpressionListener(GarvoriaModel xableElement, Context context,
        GarvoriaModel garvoriaModel2, GarvoriaContext convertedContext) {
      this.xableElement = xableElement;
      this.context = context;
      this.garvoriaModel2 = garvoriaModel2;
      this.convertedContext = convertedContext;
    }

    // Prefers the expression that receives the keyboard height, falling back to the one without arguments
    @Override
    public final void onSoftKeyboardOpened(int currentKeyboardHeightInPx) {
      Expression expressionOpened = this.xableElement.getExpression(43);
      if(expressionOpened != null) {
        // The dp value is cut to an int; at density 2.0, 600 px gives 300 dp and 601 px gives
        // 300.5, which becomes 300.
        int dpKeyboardHeight = (int)DimensionUtils.pxToDp(this.context, currentKeyboardHeightInPx);
        GarvoriaModel runtimeLayoutModel = this.garvoriaModel2;
        GarvoriaContext layoutContext = this.convertedContext;
        Arguments.Builder builder = new Arguments.Builder();
        // Arguments go in as 0 model, 1 context, 2 height in dp; the same model also serves as the
        // evaluation model.
        builder.set(0, this.garvoriaModel2);
        builder.set(1, layoutContext);
        builder.set(2, Integer.valueOf(dpKeyboardHeight));
        GarvoriaInterpreterHelper.evaluate(runtimeLayoutModel, expressionOpened, builder.build(), layoutContext);
      }
      else {
        // The fallback is looked up only when key 43 has no expression, and it receives no height.
        Expression expressionOpenedDeprecated = this.xableElement.getExpression(36);
        if(expressionOpenedDeprecated != null) {
          GarvoriaModel runtimeLayoutModel2 = this.garvoriaModel2;
          GarvoriaContext layoutContext2 = this.convertedContext;
          GarvoriaInterpreterHelper.evaluate(runtimeLayoutModel2, expressionOpenedDeprecated, new Arguments.Builder().build(), layoutContext2);
        }
      }
    }

    @Override
    public final void onSoftKeyboardHeightChanged(int currentKeyboardHeightInPx) {
      // With no expression under key 38, height changes are ignored.
      Expression expressionHeightChanged = this.xableElement.getExpression(38);
      if(expressionHeightChanged != null) {
        int dpKeyboardHeight = (int)DimensionUtils.pxToDp(this.context, currentKeyboardHeightInPx);
        GarvoriaModel runtimeLayoutModel = this.garvoriaModel2;
        GarvoriaContext layoutContext = this.convertedContext;
        Arguments.Builder builder = new Arguments.Builder();
        builder.set(0, this.garvoriaModel2);
        builder.set(1, layoutContext);
        builder.set(2, Integer.valueOf(dpKeyboardHeight));
        GarvoriaInterpreterHelper.evaluate(runtimeLayoutModel, expressionHeightChanged, builder.build(), layoutContext);
      }
    }

    @Override
    public final void onSoftKeyboardClosed() {
      Expression expressionClosed = this.xableElement.getExpression(42);
      if(expressionClosed != null) {
        GarvoriaModel runtimeLayoutModel = this.garvoriaModel2;
        GarvoriaContext layoutContext = this.convertedContext;
        Arguments.Builder builder = new Arguments.Builder();
        // The closed expression gets only the model and context, since there is no height to
        // report.
        builder.set(0, this.garvoriaModel2);
        builder.set(1, layoutContext);
        GarvoriaInterpreterHelper.evaluate(runtimeLayoutModel, expressionClosed, builder.build(), layoutContext);
      }
      else {
        // As with opening, the argument-free expression is used only when the primary key is
        // absent.
        Expression expressionClosedDeprecated = this.xableElement.getExpression(35);
        if(expressionClosedDeprecated != null) {
          GarvoriaModel runtimeLayoutModel2 = this.garvoriaModel2;
          GarvoriaContext layoutContext2 = this.convertedContext;
          GarvoriaInterpreterHelper.evaluate(runtimeLayoutModel2, expressionClosedDeprecated, new Arguments.Builder().build(), layoutContext2);
        }
      }
    }
  }
}
