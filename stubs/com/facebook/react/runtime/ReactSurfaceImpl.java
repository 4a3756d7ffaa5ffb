// Stand-in for React Native's bridgeless surface: a root view whose component is mounted on the host (React Native core is not in the tree).
package com.facebook.react.runtime;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.facebook.react.interfaces.fabric.ReactSurface;

import javax.annotation.Nullable;

public class ReactSurfaceImpl implements ReactSurface {
    private final String moduleName;
    @Nullable private final Bundle initialProps;
    private final ReactRootView view;
    @Nullable private ReactHostImpl reactHost;
    private boolean running;

    public ReactSurfaceImpl(Context context, String moduleName, @Nullable Bundle initialProps) {
        this.moduleName = moduleName;
        this.initialProps = initialProps;
        this.view = new ReactRootView(context);
    }

    /** A surface with its view; the short name of createWithView. */
    public static ReactSurfaceImpl a(Context context, String moduleName, @Nullable Bundle initialProps) {
        return new ReactSurfaceImpl(context, moduleName, initialProps);
    }

    @Override
    public ViewGroup getView() {
        return view;
    }

    /** The surface's view; the short name of getView. */
    public ViewGroup a() {
        return getView();
    }

    public void attach(ReactHostImpl host) {
        if (reactHost != null && reactHost != host) {
            throw new IllegalStateException("This surface is already attached to a host");
        }
        reactHost = host;
    }

    /** Attaches the surface to the host; the short name of attach. */
    public void a(ReactHostImpl host) {
        attach(host);
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Nullable
    public Bundle getInitialProps() {
        return initialProps;
    }

    public boolean isRunning() {
        return running;
    }

    /** Mounts the component on the attached host. */
    @Override
    public synchronized void start() {
        if (reactHost == null) {
            throw new IllegalStateException("Trying to call ReactSurface.start(), but no ReactHost is attached.");
        }
        if (!running) {
            view.startReactApplication(reactHost.getReactInstanceManager(), moduleName, initialProps);
            running = true;
        }
    }

    /** Mounts the component; the short name of start. */
    public void b() {
        start();
    }

    @Override
    public synchronized void stop() {
        if (running) {
            view.unmountReactApplication();
            running = false;
        }
    }

    /** The surface id, -1 until the component is mounted. */
    @Override
    public int getSurfaceID() {
        return running ? view.getRootViewTag() : -1;
    }

    /** The surface id; the short name of getSurfaceID. */
    public int d() {
        return getSurfaceID();
    }
}
