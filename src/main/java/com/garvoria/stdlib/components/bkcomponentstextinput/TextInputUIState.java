package com.garvoria.stdlib.components.bkcomponentstextinput;

import android.text.SpannableStringBuilder;
import android.widget.EditText;
import androidx.annotation.Nullable;
import com.dalnera.common.garvoria.component.IGarvoriaTextInputController;

/** Text, selection and field of one text input, kept per model on its garvoria context. */
public class TextInputUIState implements IGarvoriaTextInputController {
    private SpannableStringBuilder text = new SpannableStringBuilder();
    @Nullable private EditText editText;
    public int selectionStart = -1;
    public int selectionEnd = -1;
    public boolean shouldFormat;

    @Override
    public SpannableStringBuilder getText() {
        return text;
    }

    public void setText(SpannableStringBuilder text) {
        this.text = text;
    }

    @Override
    public void setText(CharSequence text) {
        this.text = new SpannableStringBuilder(text);
        if (editText != null) {
            editText.setText(this.text);
        }
    }

    @Nullable
    public EditText getEditText() {
        return editText;
    }

    public void setEditText(@Nullable EditText editText) {
        this.editText = editText;
    }
}
