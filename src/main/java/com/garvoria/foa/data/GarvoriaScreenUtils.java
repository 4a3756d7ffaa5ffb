/*
 * Reads fields from a GarvoriaModel whose integer type marks it as either a screen or a v2 screen,
 * picking a different numeric field slot for each type. Any other type makes every getter throw
 * IllegalArgumentException. For v2 screens, child models come from a list-valued field, and the
 * screen name prefers a matching child's field over the screen's own.
 */
package com.garvoria.foa.data;

import androidx.annotation.Nullable;

import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GarvoriaScreenUtils {

    private static final int GARVORIA_SCREEN_DATA_TYPE = 13647;
    private static final int GARVORIA_SCREEN_V2_DATA_TYPE = 13784;
    

    public static String getScreenName(GarvoriaModel screen) {
        if (isScreenData(screen)) {
            // requireNonNull turns a missing name into a NullPointerException instead of returning
            // null.
            return Objects.requireNonNull(screen.getString(35));
        } else if (isScreenV2Data(screen)) {
            // When a child of this type exists, its field gives the name and the screen's own name
            // field is not consulted.
            GarvoriaModel actions = findChildByType(screen, 15855);
            if (actions != null) {
                return Objects.requireNonNull(actions.getString(40));
            }
            return Objects.requireNonNull(screen.getString(35));
        }
        throw new IllegalArgumentException("screen should be an instance of GarvoriaScreenData or GarvoriaScreenV2Data");
    }

    public static String getScreenVersion(GarvoriaModel screen) {
        if (isScreenData(screen)) {
            // A missing version reads as "0" for both screen types.
            return screen.getString(40, "0");
        } else if (isScreenV2Data(screen)) {
            return screen.getString(45, "0");
        }
        throw new IllegalArgumentException("screen should be an instance of GarvoriaScreenData or GarvoriaScreenV2Data");
    }

    @Nullable
    public static GarvoriaModel getScreenRoot(GarvoriaModel screen) {
        if (isScreenData(screen)) {
            // May return null when the field is absent; callers must check.
            return screen.getModel(43);
        } else if (isScreenV2Data(screen)) {
            return screen.getModel(38);
        }
        throw new IllegalArgumentException("screen should be an instance of GarvoriaScreenData or GarvoriaScreenV2Data");
    }

    public static int getScreenFlags(GarvoriaModel screen) {
        if (isScreenData(screen)) {
            // A missing flags field reads as 0.
            return screen.getInt(44, 0);
        } else if (isScreenV2Data(screen)) {
            return screen.getInt(49, 0);
        }
        throw new IllegalArgumentException("screen should be an instance of GarvoriaScreenData or GarvoriaScreenV2Data");
    }

    @Nullable
    public static GarvoriaModel findChildByType(GarvoriaModel model, int type) {
        // Returns the first child whose type matches. It returns null when none match and for
        // every non-v2 model, whose child list is always empty.
        for (GarvoriaModel child : getChildModels(model)) {
            if (child.type == type) {
                return child;
            }
        }
        return null;
    }

    /**
     * Any v2 model whose child field is absent or not a List yields an empty list. The list is
     * cast without checking its elements, and the loop in findChildByType treats each element as a
     * GarvoriaModel.
     */
    private static List<GarvoriaModel> getChildModels(@Nullable GarvoriaModel model) {
        if (isScreenV2Data(model)) {
            Object obj = model.getValue(42);
            if (obj instanceof List) {
                return (List) obj;
            }
            return Collections.emptyList();
        }
        return Collections.emptyList();
    }

    public static boolean isScreenData(GarvoriaModel model) {
        // Screen kinds are told apart only by the integer type field; the model's contents are not
        // inspected.
        return model.type == GARVORIA_SCREEN_DATA_TYPE;
    }

    public static boolean isScreenV2Data(GarvoriaModel model) {
        return model.type == GARVORIA_SCREEN_V2_DATA_TYPE;
    }
}
