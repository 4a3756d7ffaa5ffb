package com.garvoria.foa.cds;

import android.graphics.drawable.GradientDrawable;

/**
 * A solid rectangle with rounded corners, in one color.
 */
public class CDSRoundRectDrawable extends GradientDrawable {
}
