/*
 * Holds key/value configuration for the GL media pipeline, using typed Key objects as map keys and
 * casting stored values back to the key's type on read. A Builder collects entries, optionally
 * starting from a copy of an existing config, and build copies them into a new GlConfig. Because
 * of that copy, later Builder changes don't reach configs that were already built. getAndRemove is
 * the only method here that changes a built config.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context;

import X.CollectionUtils;
import com.facebook.gl.EGLCore;
import shared.NullChecks;

import android.opengl.EGLContext;
import android.os.Looper;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlConfig {
    /**
     * Values are stored as Object, so a value whose type doesn't match its key only shows up as a
     * ClassCastException where the caller uses the result.
     */
    public final Map<Key<?>, Object> mConfigurationMap;

    public static final class Builder {
        public final Map<Key<?>, Object> mConfigurationMap;

        public Builder() {
            this.mConfigurationMap = CollectionUtils.newMap();
        }

        public Builder(GlConfig glConfig) {
            this();
            this.mConfigurationMap.putAll(glConfig.mConfigurationMap);
        }

        /**
         * A null value is stored as a real entry: get(key, fallback) treats it like an absent key,
         * getNullable returns null, and the required get fails.
         */
        public <T> Builder set(Key<T> key, @Nullable T obj) {
            this.mConfigurationMap.put(key, obj);
            return this;
        }

        public GlConfig build() {
            return new GlConfig(this);
        }
    }

    /**
     * Key declares no equals or hashCode, so each instance matches only itself, and the static
     * constants below are the only way to reach their entries.
     */
    public static final class Key<T> {
        public Key() {}

        /**
         * The int argument is ignored, so this behaves the same as the no-argument constructor.
         */
        public Key(int i) {}
    }

    public static final Key<Object> KEY_EGL_LOCK = new Key<>();
    public static final Key<Boolean> KEY_DISABLE_OPENGL_FALLBACK = new Key<>();
    public static final Key<Integer> KEY_OPENGL_VERSION = new Key<>();
    public static final Key<Boolean> KEY_ENABLE_SHARED_CONTEXT = new Key<>();
    public static final Key<Boolean> KEY_REMOVE_CONTEXT_ON_DISCONNECT = new Key<>();
    public static final Key<EGLCore<EGLContext>> KEY_SHARED_EGL_CORE = new Key<>();
    public static final Key<Boolean> KEY_MANAGE_EXTERNAL_EGL_CORE = new Key<>();
    public static final Key<Boolean> KEY_USE_SHARED_COPY_RENDERER = new Key<>();
    public static final Key<Boolean> KEY_USE_RENDERER_PROVIDER = new Key<>();
    public static final Key<Boolean> KEY_USE_VIDEO_INPUT_PASSTHROUGH = new Key<>();
    public static final Key<Looper> KEY_RENDER_MONITOR_LOOPER = new Key<>();
    public static final Key<Boolean> KEY_OVERRIDE_YUV_2_RGB_COPY_SHADER = new Key<>();
    public static final Key<Boolean> KEY_MEDIA_PIPELINE_DEBUG = new Key<>();
    public static final Key<Boolean> KEY_ENABLE_10_BIT_RGBA = new Key<>();
    public static final Key<Boolean> KEY_ENABLE_COLOR_SPACE_BT2020_HLG = new Key<>();
    public static final Key<Boolean> KEY_ENABLE_EGL_GET_ATTRIB_FOR_CAVEAT_CONFIG = new Key<>();
    public static final Key<Boolean> KEY_ENABLE_OPTIMISTIC_DETACH = new Key<>();

    public GlConfig(Builder builder) {
        this.mConfigurationMap = CollectionUtils.newMap();
        this.mConfigurationMap.putAll(builder.mConfigurationMap);
    }

    /**
     * Accepts a raw map without checking that each value fits its key's type, which lets
     * GlHostFactory pass a map built by hand.
     */
    public GlConfig(Map map) {
        this.mConfigurationMap = CollectionUtils.newMap();
        this.mConfigurationMap.putAll(map);
    }

    /**
     * Returns the fallback when the key is missing or mapped to null. For example, with
     * KEY_OPENGL_VERSION stored as null and a fallback of 2, the result is 2.
     */
    public <T> T get(Key<T> key, T t) {
        T t2 = (T) this.mConfigurationMap.get(key);
        return t2 != null ? t2 : t;
    }

    @Nullable
    public <T> T getAndRemove(Key<T> key) {
        // Deletes the entry, so every later read sees the key as absent. Returns null if no entry
        // existed.
        return (T) this.mConfigurationMap.remove(key);
    }

    @Nullable
    public <T> T getNullable(Key<T> key) {
        return (T) this.mConfigurationMap.get(key);
    }

    /**
     * Only for required keys; an absent or null entry fails NullChecks.requireNonNull.
     */
    public <T> T get(Key<T> key) {
        T t = (T) this.mConfigurationMap.get(key);
        NullChecks.requireNonNull(t);
        return t;
    }
}
