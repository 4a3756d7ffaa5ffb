package com.garvoria.foa.cds.components;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.component.ParserHelper;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter;
import com.dalnera.common.garvoria.lexer.ParsingException;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.MountableLayoutResult;
import com.facebook.rendercore.RenderUnit;

/** The ring is a square of the size at key 35 (24dp when absent or malformed), whatever the specs. */
public final class CDSProgressRingViewUtils {
    private static final String TAG = "CDSProgressRingViewUtils";
    private static final float DEFAULT_SIZE_DP = 24.0f;

    private CDSProgressRingViewUtils() {}

    public static int getSizePx(GarvoriaModel node) {
        String size = node.getString(35);
        if (size != null) {
            try {
                return Math.round(ParserHelper.parseDimension(size));
            } catch (ParsingException e) {
                GarvoriaErrorReporter.a(TAG, "Error parsing progress ring size", e);
            }
        }
        return Math.round(DEFAULT_SIZE_DP * Resources.getSystem().getDisplayMetrics().density);
    }

    public static LayoutResult calculateLayout(GarvoriaModel node, @Nullable RenderUnit<?> renderUnit) {
        int size = getSizePx(node);
        return new MountableLayoutResult(renderUnit, size, size);
    }
}
