package com.facebook.http.common;

import com.facebook.inject.InjectionContext;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

import javax.inject.Provider;

class RequestFlowStateController$1 implements Provider {
    final RequestFlowStateController controller;

    RequestFlowStateController$1(final RequestFlowStateController controller) {
        this.controller = controller;
    }

    @Override
    public Object get() {
        // Resolves the observer set on each get() call, with no injection context.
        return Ultralight.getFromContext(UL.id.fbHttpFlowObservers, (InjectionContext)null);
    }
}
