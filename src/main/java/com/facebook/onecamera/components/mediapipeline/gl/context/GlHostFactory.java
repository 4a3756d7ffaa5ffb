/*
 * Builds GlHostImpl instances that share one GlConfig, context provider and error callback, and
 * manages the EGL core they share. getSharedContext prefers a core supplied under
 * KEY_SHARED_EGL_CORE. Otherwise, when shared contexts are enabled, it creates a core on first
 * use, keeps it in mSharedEglCore and hands the same core to every later host. release destroys
 * that owned core and, when KEY_MANAGE_EXTERNAL_EGL_CORE is true, the supplied core as well.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context;

import X.CollectionUtils;
import X.CoreUtils;
import com.facebook.gl.EGLCore;
import X.EglCoreFactory;
import X.EglCoreImpl;
import X.ObjectHelper;
import X.PropTypes;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Looper;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlHostFactory {
    /**
     * Used as the EGL lock when the config has no KEY_EGL_LOCK entry.
     */
    public static final Object EGL_LOCK = CollectionUtils.newObject();
    public final GlConfig mConfig;
    public final Context mContext;
    public final GlContextProvider mGlContextProvider;
    public final GlErrorCallback mErrorCallback;
    /**
     * Owned by this factory; it stays null until getSharedContext first needs it and is set back
     * to null by release.
     */
    @Nullable
    public EGLCore<EGLContext> mSharedEglCore;

    /**
     * Turns the positional constructor arguments into a raw map for GlConfig. The shared core is
     * stored even when it is null, which getNullable reads the same as an absent key.
     */
    private static Map createConfigMap(Object eglLock, int openGlVersion, @Nullable EGLCore<EGLContext> sharedEglCore, boolean manageExternalEglCore, boolean enableSharedContext, boolean disableOpenGlFallback, boolean removeContextOnDisconnect) {
        Map map = CollectionUtils.newMap();
        map.put(GlConfig.KEY_EGL_LOCK, eglLock);
        CollectionUtils.putInt(GlConfig.KEY_OPENGL_VERSION, map, openGlVersion);
        PropTypes.putBoolean(GlConfig.KEY_DISABLE_OPENGL_FALLBACK, map, disableOpenGlFallback);
        PropTypes.putBoolean(GlConfig.KEY_ENABLE_SHARED_CONTEXT, map, enableSharedContext);
        map.put(GlConfig.KEY_SHARED_EGL_CORE, sharedEglCore);
        PropTypes.putBoolean(GlConfig.KEY_MANAGE_EXTERNAL_EGL_CORE, map, manageExternalEglCore);
        PropTypes.putBoolean(GlConfig.KEY_REMOVE_CONTEXT_ON_DISCONNECT, map, removeContextOnDisconnect);
        return map;
    }

    public GlHostFactory(Context context, GlErrorCallback glErrorCallback, Object eglLock, int openGlVersion, @Nullable EGLCore<EGLContext> sharedEglCore, boolean manageExternalEglCore, boolean enableSharedContext, boolean disableOpenGlFallback, boolean removeContextOnDisconnect, GlContextProvider glContextProvider) {
        this(context, new GlConfig(createConfigMap(eglLock, openGlVersion, sharedEglCore, manageExternalEglCore, enableSharedContext, disableOpenGlFallback, removeContextOnDisconnect)), glContextProvider, glErrorCallback);
    }

    public GlHostFactory(Context context, GlConfig glConfig, GlContextProvider glContextProvider, GlErrorCallback glErrorCallback) {
        // Storing the application context keeps a short-lived caller context, such as an Activity,
        // from being held by the factory.
        this.mContext = context.getApplicationContext();
        this.mConfig = glConfig;
        this.mErrorCallback = glErrorCallback;
        this.mGlContextProvider = glContextProvider;
    }

    @Nullable
    private EGLCore<EGLContext> getSharedContext() {
        EGLCore<EGLContext> sharedEglCore = (EGLCore) this.mConfig.getNullable(GlConfig.KEY_SHARED_EGL_CORE);
        // A supplied core always wins. Because && short-circuits, KEY_ENABLE_SHARED_CONTEXT is
        // read with the required get only when no core was supplied, and in that case a missing
        // entry fails the null check.
        if (sharedEglCore == null && CollectionUtils.toBoolean(this.mConfig.get(GlConfig.KEY_ENABLE_SHARED_CONTEXT))) {
            // Lazily create an EGL core owned by this factory
            if (this.mSharedEglCore == null) {
                // Takes the configured lock or falls back to EGL_LOCK. It needs a
                // KEY_OPENGL_VERSION entry, since that is read with the required get.
                EglCoreImpl eglCore = EglCoreFactory.create(this.mConfig.get(GlConfig.KEY_EGL_LOCK, EGL_LOCK), CollectionUtils.toInt(this.mConfig.get(GlConfig.KEY_OPENGL_VERSION)));
                this.mSharedEglCore = eglCore;
                eglCore.initialize(EGL14.EGL_NO_CONTEXT, 1);
            }
            return this.mSharedEglCore;
        }
        return sharedEglCore;
    }

    public GlHostImpl createGlHost(Looper looper, int i) {
        // The result of ObjectHelper.valueEquals(i, 7) is written to both colour keys. This
        // replaces any values the base config held, while mConfig itself stays untouched because
        // the Builder works on a copy.
        Boolean hdrEnabled = ObjectHelper.valueEquals(i, 7);
        GlConfig build = new GlConfig.Builder(this.mConfig).set(GlConfig.KEY_ENABLE_10_BIT_RGBA, hdrEnabled).set(GlConfig.KEY_ENABLE_COLOR_SPACE_BT2020_HLG, hdrEnabled).build();
        return new GlHostImpl(this.mContext, build, this.mGlContextProvider, this.mErrorCallback, getSharedContext(), looper);
    }

    public GlConfig getGlConfig() {
        return this.mConfig;
    }

    public void release() {
        // Releases the owned core and clears the field, so a later getSharedContext creates a
        // fresh core instead of returning a released one.
        if (this.mSharedEglCore != null) {
            this.mSharedEglCore.release();
            this.mSharedEglCore = null;
        }
        // Falls back to CoreUtils.defaultBoolean() when the key is absent, unlike the required
        // reads in getSharedContext.
        boolean manageExternalEglCore = CollectionUtils.toBoolean(this.mConfig.get(GlConfig.KEY_MANAGE_EXTERNAL_EGL_CORE, CoreUtils.defaultBoolean()));
        // The supplied core is removed from mConfig whether or not it gets released. Later
        // getSharedContext calls then no longer see it and, if shared contexts are enabled, create
        // an owned core instead.
        EGLCore externalEglCore = (EGLCore) this.mConfig.getAndRemove(GlConfig.KEY_SHARED_EGL_CORE);
        if (manageExternalEglCore && externalEglCore != null) {
            externalEglCore.release();
        }
    }

    public GlHostImpl createGlHost(Looper looper) {
        // Passes mConfig unchanged, so the colour keys keep whatever values the base config holds,
        // unlike the mode-based overload.
        return new GlHostImpl(this.mContext, this.mConfig, this.mGlContextProvider, this.mErrorCallback, getSharedContext(), looper);
    }

    public GlHostImpl createGlHost(Looper looper, @Nullable Looper looper2) {
        return new GlHostImpl(this.mContext, this.mConfig, this.mGlContextProvider, this.mErrorCallback, getSharedContext(), looper, looper2);
    }
}
