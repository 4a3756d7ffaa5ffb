/*
 * Immutable settings for one screen surface, filled from a mutable Builder whose unset fields the
 * constructor replaces with defaults: empty maps, a fixed max age, a one-day duration and the
 * current boot-clock time. Equality and hashCode look only at screenName, params and
 * navigationKey, and treat a null navigation key and an empty one as the same. When no instanceId
 * was set, that same hash seeds TTRCInstanceIdGenerator. Repeated builds of equal props therefore
 * usually get different instance ids even though equals reports them equal. getRoute always
 * returns one fixed route string.
 */
package com.garvoria.foa.core.surface.config;

import android.text.TextUtils;
import android.util.SparseArray;

import com.garvoria.foa.core.lifecycles.intf.IScreenLifecycleCallback;
import com.garvoria.foa.core.navigation.GarvoriaNavigationData;
import com.garvoria.foa.core.navigation.NavigationDataType;
import com.garvoria.foa.core.ttrc.TTRCInstanceIdGenerator;
import com.facebook.common.time.AwakeTimeSinceBootClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class GarvoriaSurfaceProps implements GarvoriaNavigationData {
    @Nullable
    public final String screenName;
    /**
     * Never null after construction. A builder with no params gets a new empty map; a given map is
     * stored as is, not copied.
     */
    public final HashMap<String, String> params;
    public final Map<String, Object> data;
    public final int instanceId;
    public final List<Object> actions;
    /**
     * Always positive: a builder value of zero or less is replaced by the fixed default.
     */
    public final int maxAge;
    public final long durationSeconds;
    @Nullable
    public final String navigationKey;
    /**
     * Unless the builder supplied it, this is read from AwakeTimeSinceBootClock, so it is a
     * since-boot reading, not wall-clock time.
     */
    public final long creationTimeMs;
    /**
     * The constructor always sets this to false.
     */
    public final boolean isFromCache;

    @Nullable
    public final IScreenLifecycleCallback lifecycleCallback;
    @Nullable
    public final IScreenLifecycleCallback nestedLifecycleCallback;
    public final Map<String, Object> attributes;

    @Nullable
    public final Object payload;
    @Nullable
    public final String tag;
    @Nullable
    public final Map<String, Object> metadata;

    public final SparseArray<Object> viewStates;
    public final boolean shouldReuse;

    public static class Builder {
        @Nullable
        public String screenName;
        @Nullable
        public HashMap<String, String> params;
        @Nullable
        public Map<String, Object> data;
        @Nullable
        public Map<String, Object> attributes;

        public int maxAge;

        /**
         * -1 is the sentinel for "generate one", so an explicit -1 can never be kept as an id.
         */
        int instanceId = -1;

        /**
         * Each builder starts with its own empty list. build hands this same list object to the
         * props without copying it.
         */
        public List<Object> actions = new ArrayList<>();

        /**
         * -1 means unset; the constructor substitutes 86400 seconds, which is one day.
         */
        long durationSeconds = -1;
        @Nullable
        public String navigationKey;
        /**
         * -1 means unset; the constructor then reads the boot clock at build time.
         */
        long creationTimeMs = -1;
        @Nullable
        public SparseArray<Object> viewStates;
        @Nullable
        public String tag;
        @Nullable
        public Object payload;
        @Nullable
        public Map<String, Object> metadata;

        @Nullable
        public IScreenLifecycleCallback lifecycleCallback;
        @Nullable
        public IScreenLifecycleCallback nestedLifecycleCallback;

        public boolean shouldReuse;

        /**
         * Each call runs the constructor again, so with instanceId unset every call draws a fresh
         * id from the generator.
         */
        public final GarvoriaSurfaceProps build() {
            return new GarvoriaSurfaceProps(this);
        }
    }

    GarvoriaSurfaceProps(Builder builder) {
        this.screenName = builder.screenName;
        this.params = builder.params != null ? builder.params : new HashMap<String, String>();
        this.data = builder.data != null ? builder.data : new HashMap<String, Object>();
        this.attributes = builder.attributes != null ? builder.attributes : new HashMap<String, Object>();
        // For example, a builder maxAge of 0 or -5 yields the default, and 10 stays 10.
        this.maxAge = builder.maxAge > 0 ? builder.maxAge : 719983200;
        // When unset, the id comes from the same hash that hashCode returns. If that hash is H,
        // the first such props get H and the next with the same hash get (H+1)*31, while H stays
        // in the generator's cache.
        this.instanceId = builder.instanceId != -1 ? builder.instanceId : TTRCInstanceIdGenerator.generateId(computeHash(builder.screenName, builder.params, builder.navigationKey));
        this.durationSeconds = (builder.durationSeconds != -1) ? builder.durationSeconds : 86400L;
        // Unlike the map fields, this is not null-checked, so a builder whose actions field was
        // set to null gives null here.
        this.actions = builder.actions;
        this.navigationKey = builder.navigationKey;
        this.creationTimeMs = (builder.creationTimeMs != -1) ? builder.creationTimeMs :
                AwakeTimeSinceBootClock.get().now();
        this.isFromCache = false;
        this.viewStates = builder.viewStates != null ? builder.viewStates : new SparseArray<Object>();
        this.shouldReuse = builder.shouldReuse;

        this.tag = builder.tag;
        this.payload = builder.payload;
        this.metadata = (builder.metadata != null) ? builder.metadata : new HashMap<String, Object>();

        this.lifecycleCallback = builder.lifecycleCallback;
        this.nestedLifecycleCallback = builder.nestedLifecycleCallback;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof GarvoriaSurfaceProps)) {
            return false;
        }

        GarvoriaSurfaceProps props = (GarvoriaSurfaceProps) obj;

        boolean screenNameEquals = screenName == null ? props.screenName == null : screenName.equals(props.screenName);
        // Maps compare by content, so two different map objects with the same entries match.
        boolean paramsEquals = params.equals(props.params);
        // An empty key on this side matches a null or empty key on the other. A non-empty key
        // needs an exact string match.
        boolean navigationKeyEquals = TextUtils.isEmpty(navigationKey) ? TextUtils.isEmpty(props.navigationKey) : navigationKey.equals(props.navigationKey);
        return screenNameEquals && paramsEquals && navigationKeyEquals;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares. instanceId, data and the other
        // fields affect neither equality nor the hash.
        return computeHash(screenName, params, navigationKey);
    }

    /**
     * Combines screenName hash S and params hash P as S*31+P. A null name or null params counts as
     * 0.
     */
    private static int computeHash(@Nullable String screenName,
                                   @Nullable HashMap<String, String> params, @Nullable String navigationKey) {
        int hash = ((screenName == null) ? 0 : screenName.hashCode()) * 31 +
                   ((params != null) ? params.hashCode() : 0);

        // The key is mixed in only when non-empty, giving (S*31+P)*31+K. A null key and an empty
        // key therefore hash alike, which keeps the hash consistent with equals.
        if (!TextUtils.isEmpty(navigationKey)) {
            hash = hash * 31 + navigationKey.hashCode();
        }
        return hash;
    }

    @Override
    @NavigationDataType
    public final String getRoute() {
        return "legacy_screen";
    }
}
