// Stands in for the garvoria runtime's per-screen context: the Android context and the state it keeps per model.
package com.dalnera.common.garvoria;

import android.animation.Animator;
import android.content.Context;
import com.dalnera.common.garvoria.data.GarvoriaVariableDefinition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class GarvoriaContext {
    public final Context context;
    public final Context androidContext;
    final Map<Object, Object> controllers = new IdentityHashMap<>();
    final Map<Object, Object> states = new IdentityHashMap<>();
    final Map<Object, android.view.View> views = new IdentityHashMap<>();
    final Map<String, Object> timers = new HashMap<>();
    final Map<String, Object> dataModules = new HashMap<>();
    final Map<String, Object> contextData = new HashMap<>();
    final List<Animator> animators = new ArrayList<>();
    final Map<String, Animator> animatorsByToken = new HashMap<>();
    boolean hostDecoratorEnabled;
    public final Map<String, GarvoriaVariableDefinition> variableDefinitions = new HashMap<>();
    public final GarvoriaTreeManager treeManager = new GarvoriaTreeManager();
    public GarvoriaContext parent;
    public final Host host;
    private android.util.SparseArray<?> hostContextData;

    public GarvoriaContext(Context context) {
        this(context, null);
    }

    public GarvoriaContext(Context context, Host host) {
        this.context = context;
        this.androidContext = context;
        this.host = host;
    }

    public Context getContext() {
        return context;
    }

    public Object getContextData(String key) {
        return contextData.get(key);
    }

    public void putContextData(String key, Object value) {
        contextData.put(key, value);
    }

    /**
     * A value the host gives the screen under a context key id (R.id.bk_context_key_*); null without
     * one. The host's context data is taken on the first lookup and kept for this context.
     */
    public Object getContextValue(int key) {
        if (host == null) {
            return null;
        }
        if (hostContextData == null) {
            hostContextData = host.getContextData();
        }
        return hostContextData == null ? null : hostContextData.get(key);
    }
}
