// Stand-in for React Native's lookup of drawable resources by name (React Native core is not in the tree).
package com.facebook.react.views.imagehelper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class ResourceDrawableIdHelper {
    private static ResourceDrawableIdHelper instance;

    private final Map<String, Integer> resourceIds = new HashMap<>();

    private ResourceDrawableIdHelper() {}

    /** The shared helper. */
    public static synchronized ResourceDrawableIdHelper getInstance() {
        if (instance == null) {
            instance = new ResourceDrawableIdHelper();
        }
        return instance;
    }

    /** The id of the drawable of that name ("my-icon" finds my_icon), or 0. */
    public synchronized int getResourceDrawableId(Context context, @Nullable String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        String key = name.toLowerCase().replace("-", "_");
        Integer cached = resourceIds.get(key);
        if (cached != null) {
            return cached;
        }
        int id = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
        resourceIds.put(key, id);
        return id;
    }

    /** The drawable of that name, or null. */
    @Nullable
    public Drawable getResourceDrawable(Context context, @Nullable String name) {
        int id = getResourceDrawableId(context, name);
        return id > 0 ? ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme()) : null;
    }
}
