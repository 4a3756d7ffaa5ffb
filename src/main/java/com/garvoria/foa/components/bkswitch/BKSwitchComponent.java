/*
 * Contract a switch view meets so the BKSwitch render unit can bind it. The unit casts the view to
 * this type to set the checked state, the change listener and the thumb and track tints; measuring
 * methods sit alongside.
 */
package com.garvoria.foa.components.bkswitch;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

/**
 * Items implementing this interface identify them themselves as BKSwitch Components.
 */
public interface BKSwitchComponent {
    void setChecked(boolean checked);
    void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener);
    void setThumbTintList(@Nullable ColorStateList tintList);
    void setTrackTintList(@Nullable ColorStateList tintList);
    void measure(int widthMeasureSpec, int heightMeasureSpec);
    int getMeasuredWidth();
    int getMeasuredHeight();
}
