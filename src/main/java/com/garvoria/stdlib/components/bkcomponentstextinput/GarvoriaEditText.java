package com.garvoria.stdlib.components.bkcomponentstextinput;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.Nullable;

/** The text input's EditText: it also reports each selection change to its listener. */
public class GarvoriaEditText extends EditText {

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selectionStart, int selectionEnd);
    }

    @Nullable private OnSelectionChangedListener onSelectionChangedListener;

    public GarvoriaEditText(Context context) {
        super(context);
    }

    public static GarvoriaEditText create(Context context) {
        return new GarvoriaEditText(context);
    }

    public void setOnSelectionChangedListener(@Nullable OnSelectionChangedListener listener) {
        this.onSelectionChangedListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }
}
