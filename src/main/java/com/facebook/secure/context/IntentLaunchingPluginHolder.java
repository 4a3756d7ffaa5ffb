/*
 * Holds a public static, synchronized list of intent-launching plugins that any caller can
 * register into.
 */
package com.facebook.secure.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class IntentLaunchingPluginHolder {
    public static final List<IntentLaunchingPlugin> plugins =
            Collections.synchronizedList(new ArrayList<>());

    /**
     * Duplicates are kept, since the add does no check for repeats.
     */
    public static synchronized void registerPlugin(final IntentLaunchingPlugin plugin) {
        plugins.add(plugin);
    }

}
