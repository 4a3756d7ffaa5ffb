/*
 * Manages one GL context per looper thread and the elements drawn with it. connect() takes mLock,
 * evicts the context of whatever host sGlHostMap holds for the same looper, then creates a context
 * through the provider, attaches every listed element and checks the GL version. Elements attached
 * while a context is live get it at once; otherwise they wait for the next connect(). disconnect()
 * and release() tear the context down, detaching elements before the context is released.
 * mIsRemovingContext and isDisconnectRequested carry disconnect requests between threads, and both
 * are cleared whenever a context is created or torn down.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context;

import X.EglCoreFactory;
import X.EglCoreImpl;
import com.facebook.gl.EGLCore;
import X.GlElementList;
import X.CollectionUtils;
import X.CoreUtils;
import X.Preconditions;
import X.GlHelpers;
import X.GlErrorReporter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Default GlHost implementation. The GlHost instance is given to a GlElement when the element is
 * attached. A GlHost keeps track of a GlContext instance.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlHostImpl implements GlHost {

    public final Context mContext;
    public final GlConfig mConfig;
    public final int mOpenGLESVersion;
    /**
     * The host's own EGL core, always built by the constructor from the configured lock and
     * version; getEglContext() and getActualOpenGlVersion() cast it to EglCoreImpl.
     */
    public final EGLCore<EGLContext> mEglCore;
    /**
     * Core passed in by the caller and handed to the context provider as the share source; null
     * means no sharing.
     */
    @Nullable
    public final EGLCore<EGLContext> mSharedEglCore;
    public final GlErrorCallback mErrorCallback;
    public Handler mGlHandler;
    @Nullable
    public volatile Looper mLooper;
    @Nullable
    public Handler mFrameAvailableHandler;
    public final GlRenderMonitor mGlRenderMonitor;
    public final GlContextProvider mGlContextProvider;
    public final GlElementList<GlElement> mElements = GlElementList.create();
    /**
     * Guards creation and teardown of mGlContext and the locked attach/detach of mElements.
     */
    public final Object mLock = CollectionUtils.newObject();
    @Nullable
    public volatile GlContext mGlContext;
    public final boolean mDisableOpenGLFallback;
    public final boolean mEnableOptimisticDetach;
    public final boolean mShallRemoveContextOnDisconnect;
    /**
     * Set by setDisconnectRequested(); while true, isGlContextAttached() reports false on every
     * thread except this host's looper.
     */
    public volatile boolean mIsRemovingContext;
    // Keep a static map for each looper to a host to make sure only
    // one EGLContext is live at a time on a thread.
    public static final Map<Looper, GlHostImpl> sGlHostMap =
            Collections.synchronizedMap(CoreUtils.newHashMap());
    /**
     * Lock-free disconnect request set by setDisconnectRequestedNoLock(); disconnect() turns it
     * into mIsRemovingContext.
     */
    public volatile boolean isDisconnectRequested;

    /**
     * Creates a host on another looper that shares the EGL context of the given host.
     */
    public GlHostImpl(GlHostImpl other, Looper glHandlerLooper) {
        // Shares the other host's shared core when it has one, else its own core, so chained
        // copies all share the root. Example: A has none, B copies A and shares A's core, C copies
        // B and also shares A's core.
        this(
                other.mContext,
                other.mConfig,
                other.mGlContextProvider,
                other.mErrorCallback,
                other.mSharedEglCore == null ? other.mEglCore : other.mSharedEglCore,
                glHandlerLooper);
    }

    public GlHostImpl(
            Context context,
            GlConfig config,
            GlContextProvider glContextProvider,
            GlErrorCallback errorCallback,
            @Nullable EGLCore<EGLContext> eglCore,
            Looper glHandlerLooper) {
        // Same as the full constructor but with no frame-available handler.
        this(context, config, glContextProvider, errorCallback, eglCore, glHandlerLooper, null);
    }

    public GlHostImpl(
            Context context,
            GlConfig config,
            GlContextProvider glContextProvider,
            GlErrorCallback errorCallback,
            @Nullable EGLCore<EGLContext> eglCore,
            Looper glHandlerLooper,
            @Nullable Looper frameAvailableHandlerLooper) {
        mContext = context;
        mConfig = config;
        // Defaults to OpenGL ES 3 when the config has no version key.
        mOpenGLESVersion = CollectionUtils.toInt(mConfig.get(GlConfig.KEY_OPENGL_VERSION, 3));
        // The eglCore argument is not used here; a fresh core is always created, and the argument
        // only becomes mSharedEglCore.
        mEglCore = EglCoreFactory.create(
                mConfig.get(GlConfig.KEY_EGL_LOCK, GlHostFactory.EGL_LOCK), mOpenGLESVersion);
        mSharedEglCore = eglCore;
        mErrorCallback = errorCallback;
        mGlHandler = GlHelpers.createHandler(glHandlerLooper);
        mLooper = glHandlerLooper;
        // Only built when a separate looper is supplied; getFrameAvailableHandler() returns null
        // otherwise.
        mFrameAvailableHandler = (frameAvailableHandlerLooper != null)
                                         ? GlHelpers.createHandler(frameAvailableHandlerLooper)
                                         : null;
        Boolean booleanDefault = CoreUtils.getBooleanDefault();
        mDisableOpenGLFallback = CollectionUtils.toBoolean(mConfig.get(
                GlConfig.KEY_DISABLE_OPENGL_FALLBACK, booleanDefault));
        mEnableOptimisticDetach = CollectionUtils.toBoolean(mConfig.get(
                GlConfig.KEY_ENABLE_OPTIMISTIC_DETACH, booleanDefault));
        mShallRemoveContextOnDisconnect =
                CollectionUtils.toBoolean(mConfig.get(GlConfig.KEY_REMOVE_CONTEXT_ON_DISCONNECT,
                        CoreUtils.getRemoveContextDefault()));
        // The monitor's looper is read straight from the config map with no default.
        mGlRenderMonitor = new GlRenderMonitorImpl(
                (Looper) mConfig.mConfigurationMap.get(GlConfig.KEY_RENDER_MONITOR_LOOPER));
        mGlContextProvider = glContextProvider;
    }

    @Override
    public void attach(final @Nullable GlElement element) {
        GlHostImpl.attach(mLock, this, element, mElements);
    }

    @Override
    public void detach(final @Nullable GlElement element) {
        if (element == null) {
            return;
        }

        // The optimistic path skips mLock; the default path serializes with connect, disconnect
        // and release.
        if (!mEnableOptimisticDetach) {
            GlHostImpl.detach(mLock, this, element, mElements);
        } else {
            detachOptimistically(this, element, mElements);
        }
    }

    /**
     * Checks if a GlContext is attached.
     * While the context is being removed, this only returns true when called on this host's
     * looper thread.
     * @return True if a GlContext is attached, false otherwise.
     */
    @Override
    public boolean isGlContextAttached() {
        synchronized (mLock) {
            @Nullable GlContext glContext = mGlContext;
            @Nullable Looper lopper = mLooper;
            // Example: with a context present and a disconnect requested, a call on this host's
            // looper returns true and a call from any other thread returns false.
            return glContext != null
                    && (!mIsRemovingContext || lopper == Looper.myLooper());
        }
    }

    /**
     * Attaches glContextDependents to a GlContext created on specified glHandler.
     */
    @SuppressLint("CatchGeneralException")
    private void attachGlContext() {
        Preconditions.checkNotNull(mLooper);
        if (mGlContext == null) {
            try {
                // The provider gets both cores so the new context can share objects with
                // mSharedEglCore.
                mGlContext = mGlContextProvider.create(
                        this, mContext, mConfig, mEglCore, mSharedEglCore);
                attachElements(this, mElements, mGlContext);
                // Runs inside the try, so a version mismatch is reported via notifyError() rather
                // than thrown, and mGlContext stays set.
                assertOpenglVersion();
            } catch (Throwable error) {
                notifyError(new GlException(
                        CollectionUtils.appendLooperAndToString(
                                Looper.myLooper(),
                                CollectionUtils.newStringBuilder().append(
                                        "GlHostImpl.attachGlContext() failed. Current looper: ")),
                        error,
                        0));
            } finally {
                // Runs even when creation fails, so the host is registered for its looper either
                // way.
                mIsRemovingContext = false;
                isDisconnectRequested = false;
                sGlHostMap.put(mGlHandler.getLooper(), this);
            }
        }
    }

    public static void attachElements(
            final GlHost glHost,
            final GlElementList<GlElement> elements,
            final GlContext glContext) {
        List<GlElement> elementList = elements.list;
        for (int i = 0, s = elementList.size(); i < s; ++i) {
            final GlElement glElement = elementList.get(i);
            // Each element is attached through attachGlElement(), which reports its own failure,
            // so one failing element does not stop the rest.
            attachGlElement(glHost, glElement, glContext);
        }
    }

    /**
     * Throws if OpenGL fallback is disabled and the EGL context's version differs from the
     * requested one.
     */
    private void assertOpenglVersion() {
        final int actualOpenGlVersion = getActualOpenGlVersion();
        // Example: 3 requested, 2 obtained: throws when fallback is disabled and passes when it is
        // allowed.
        if (mDisableOpenGLFallback && actualOpenGlVersion != mOpenGLESVersion) {
            throw GlHelpers.createUnsupportedVersionException(
                    "Unsupported OpenGL version. Expected is ", " but got ", mOpenGLESVersion,
                    actualOpenGlVersion);
        }
    }

    public void connect() {
        synchronized (mLock) {
            Preconditions.checkNotNull(mLooper);
            if (mGlContext == null) {
                // Only one host may hold a context on a looper, so the one registered there gives
                // up its context before this host creates its own.
                final @Nullable GlHostImpl glHost = sGlHostMap.get(mGlHandler.getLooper());
                if (glHost != null) {
                    glHost.detachGlContext();
                }
                attachGlContext();
            }
        }
    }

    private void evict() {
        // Same as detachGlContext().
        detachGlContext();
    }

    public void disconnect() {
        // Turns a lock-free request into mIsRemovingContext, if removal on disconnect is enabled;
        // the teardown below clears it again.
        if (isDisconnectRequested) {
            isDisconnectRequested = false;
            setDisconnectRequested();
        }
        synchronized (mLock) {
            // When removal on disconnect is off, disconnect() leaves the context in place.
            if (mShallRemoveContextOnDisconnect) {
                detachGlContext();
            }
        }
    }

    /**
     * Detaches glContextDependents and deallocates resources for the previously created GlContext.
     */
    @SuppressLint("CatchGeneralException")
    private void detachGlContext() {
        // Local copy so the null check and release() see the same context.
        GlContext glContext = mGlContext;
        if (glContext == null) {
            return;
        }
        try {
            // Elements detach first, while the context still exists, so they can free their GL
            // resources before it is released.
            detachElements(mElements);
            glContext.release();
        } catch (Throwable error) {
            notifyError(new GlException("GlHostImpl.detachGlContext() failed.", error, 0));
        } finally {
            // The host is unregistered and its flags are cleared even when detaching or releasing
            // failed.
            mGlContext = null;
            mIsRemovingContext = false;
            isDisconnectRequested = false;
            sGlHostMap.remove(mGlHandler.getLooper());
        }
    }

    public static void detachElements(final GlElementList<GlElement> elements) {
        List<GlElement> elementList = elements.list;
        for (int i = 0, s = elementList.size(); i < s; ++i) {
            final GlElement glElement = elementList.get(i);
            // Not wrapped per element: one throwing detach() ends the loop, and the caller reports
            // it.
            glElement.detach();
        }
    }

    @Override
    public EGLContext getEglContext() {
        return ((EglCoreImpl) mEglCore).eglContext;
    }

    /**
     * For EGL access synchronization.
     */
    @Override
    public Object getEglLock() {
        // Returns the same lock object the constructor passed to the EGL core factory.
        return mConfig.get(GlConfig.KEY_EGL_LOCK, GlHostFactory.EGL_LOCK);
    }

    @Override
    public @Nullable EGLContext getEglSharedContext() {
        return mSharedEglCore != null ? ((EglCoreImpl) mSharedEglCore).eglContext : null;
    }

    @Override
    public GlContext getCurrentContext() {
        synchronized (mLock) {
            // Looks up the host registered for the calling thread's looper, not this host; throws
            // through checkNotNull when that looper has no live context.
            final @Nullable GlHostImpl glHost = sGlHostMap.get(Looper.myLooper());
            @Nullable final GlContext glContext = glHost != null ? glHost.mGlContext : null;
            Preconditions.checkNotNull(glContext);
            return glContext;
        }
    }

    @Override
    public Handler getGlHandler() {
        return mGlHandler;
    }

    @Override
    public @Nullable Handler getFrameAvailableHandler() {
        return mFrameAvailableHandler;
    }

    @Override
    public GlRenderMonitor getRenderMonitor() {
        return mGlRenderMonitor;
    }

    @Override
    public boolean isAttached(final @Nullable GlElement element) {
        // Identity is decided by the list's contains(), so an equal element counts as attached.
        return element != null && mElements.list.contains(element);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public @Nullable GlContext getGlContext() {
        return mGlContext;
    }

    @SuppressLint("CatchGeneralException")
    public static void attach(Object lock, final GlHost glHost, final @Nullable GlElement element,
            final GlElementList<GlElement> elements) {
        if (element == null) {
            return;
        }

        synchronized (lock) {
            try {
                List<GlElement> elementList = elements.list;
                // An element already in the list is ignored, so init() runs once per add.
                if (!elementList.contains(element)) {
                    element.init(glHost);
                    final GlContext glContext = glHost.getGlContext();
                    // Attaches at once only when a context exists and isGlContextAttached()
                    // agrees; otherwise the element gets the context on the next connect().
                    if (glContext != null && glHost.isGlContextAttached()) {
                        element.attach(glContext);
                    }
                    // Added only after init and attach succeed; if either throws, the element is
                    // not listed and the error is reported.
                    elements.add(element);
                }
            } catch (Throwable error) {
                GlErrorReporter.reportError(glHost, "GlHostImpl.attach() failed.", error);
            }
        }
    }

    @SuppressLint("CatchGeneralException")
    public static void detach(Object lock, final GlHost host, final GlElement element,
            final GlElementList<GlElement> elements) {
        synchronized (lock) {
            try {
                // The element's detach() is called only while a context exists. The element is
                // then removed from the elements list.
                if (elements.contains(element) && host.getGlContext() != null) {
                    element.detach();
                }
                // Removal runs even when no context exists, so the element is dropped without
                // detach() being called.
                elements.remove(element);
            } catch (Throwable error) {
                GlErrorReporter.reportError(host, "GlHostImpl.detach() failed.", error);
            }
        }
    }

    /**
     * Detaches the element without taking the lock.
     */
    @SuppressLint("CatchGeneralException")
    public static void detachOptimistically(
            final GlHost host, final GlElement element, final GlElementList<GlElement> elements) {
        // Same steps as detach() but without the lock, so they are not serialized with attach,
        // connect or release on other threads.
        try {
            if (elements.contains(element) && host.getGlContext() != null) {
                element.detach();
            }
            elements.remove(element);
        } catch (Throwable error) {
            GlErrorReporter.reportError(host, "GlHostImpl.detach() failed.", error);
        }
    }

    @SuppressLint("CatchGeneralException")
    public static void attachGlElement(
            final GlHost glHost, final GlElement glElement, final GlContext glContext) {
        try {
            // Errors are reported through the host and not rethrown, letting callers keep looping.
            glElement.attach(glContext);
        } catch (Throwable error) {
            GlErrorReporter.reportError(glHost, "GlHostImpl.attachGlElement() failed.", error);
        }
    }

    @Override
    public int getActualOpenGlVersion() {
        // The version the EGL core actually created, which can differ from mOpenGLESVersion when
        // fallback is allowed.
        return ((EglCoreImpl) mEglCore).openGlVersion;
    }

    @Override
    public void notifyError(GlException error) {
        mErrorCallback.onGlError(error);
    }

    public void release() {
        // The context is torn down first, so elements are detached before their release() runs.
        synchronized (mLock) {
            detachGlContext();
            releaseElements(mElements);
        }
    }

    public static void releaseElements(final GlElementList<GlElement> elements) {
        List<GlElement> elementList = elements.list;

        elements.clear();
        for (int i = 0, s = elementList.size(); i < s; ++i) {
            final GlElement glElement = elementList.get(i);
            glElement.release();
        }
    }

    public void setDisconnectRequested() {
        // Returns without taking the lock when removal on disconnect is off or a removal is
        // already pending.
        if (!mShallRemoveContextOnDisconnect || mIsRemovingContext) {
            return;
        }
        synchronized (mLock) {
            mIsRemovingContext = true;
        }
    }

    public void setDisconnectRequestedNoLock() {
        if (!mShallRemoveContextOnDisconnect) {
            return;
        }
        // Only records the request; nothing changes until the next disconnect() applies it.
        isDisconnectRequested = true;
    }

}
