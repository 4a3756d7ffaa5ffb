package com.facebook.litho.widget;

import com.facebook.litho.ThreadUtils;

class ComponentWarmer$1 implements ComponentWarmer.CacheListener {
    final ComponentWarmer warmer;

    ComponentWarmer$1(ComponentWarmer warmer) {
        this.warmer = warmer;
    }

    @Override
    public final void onEntryEvicted(ComponentTreeHolder holder) {
        // While disabled, evicted holders are dropped without calling a().
        if (warmer.enabled) {
            // The holder is handled on the main thread only.
            if (ThreadUtils.isMainThread()) {
                holder.a();
            } else {
                // Off the main thread the call is deferred to the main handler rather than run
                // inline.
                warmer.mainHandler.post(new ComponentWarmer$1$1(this, holder));
            }
        }
    }
}
