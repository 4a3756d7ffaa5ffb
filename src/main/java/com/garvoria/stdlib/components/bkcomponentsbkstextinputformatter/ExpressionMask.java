/*
 * Reformats an EditText while it is being typed in by passing the whole text to an expression
 * after each edit, and writing the result back only when it differs. The four public fields are
 * set from outside; until all four are non-null, edits pass through unchanged. Replacing the
 * Editable fires afterTextChanged again synchronously, and the updating flag turns that nested
 * call into a no-op.
 */
package com.garvoria.stdlib.components.bkcomponentsbkstextinputformatter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.BKSharedModel;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

import javax.annotation.Nullable;

@Nullsafe(value = Nullsafe.Mode.LOCAL)
public class ExpressionMask implements TextWatcher {
  @Nullable
  public BKSharedModel model;
  @Nullable
  public EditText editText;
  @Nullable
  public Expression expression;
  @Nullable
  public GarvoriaContext context;
  // Set while the text is being replaced, so the resulting callback is ignored
  private boolean updating;

  public ExpressionMask() {
    this.model = null;
    this.editText = null;
    this.expression = null;
    this.context = null;
    this.updating = false;
  }

  @Override  // android.text.TextWatcher
  public void afterTextChanged(Editable editable) {
    if(this.updating) {
      return;
    }
    // The flag is set before evaluating so that the nested callback fired by editable.replace
    // returns at the check above and does not recurse.
    this.updating = true;
    if(this.model != null && this.editText != null && this.expression != null && this.context != null) {
      String s = editable.toString();
      BKSharedModel sharedModel = this.model;
      Expression expression = this.expression;
      Arguments.Builder builder = new Arguments.Builder();
      builder.set(0, s);
      String s1 = (String)GarvoriaInterpreterHelper.evaluate(sharedModel, expression, builder.build(), this.context);
      // The comparison skips any edit when the expression returns the text unchanged; for example
      // "12" mapped to "12" leaves both the text and the cursor alone.
      if(!s.equals(s1)) {
        editable.replace(0, editable.length(), s1);
        // The cursor is moved to the end after any rewrite, so a change made in the middle of the
        // text puts the cursor at the end.
        this.editText.setSelection(editable.length());
      }
    }
    this.updating = false;
  }

  /**
   * Only the after-change hook is used, because it receives the mutable Editable that can be
   * rewritten in place.
   */
  @Override  // android.text.TextWatcher
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override  // android.text.TextWatcher
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }
}
