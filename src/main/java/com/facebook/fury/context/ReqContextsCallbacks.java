package com.facebook.fury.context;

import com.facebook.fury.props.ReqPropsProvider;

import javax.annotation.Nullable;

// interface of callbacks/handles that can be added to the `ReqContexts` object.
public interface ReqContextsCallbacks {
    /**
     * Null when the matching hook is unset; callers must check.
     */
    @Nullable public ReqPropsProvider getPropsProvider();
    @Nullable public ReqContextLifecycleCallbacks getLifecycleCallbacks();
    @Nullable public ReqContextExtensions getExtensions();
    /**
     * Never null; ReqContexts always holds a provider.
     */
    public long getThreadId();
}
