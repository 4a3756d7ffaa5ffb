package com.facebook.litho.widget;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

class ComponentWarmer$DefaultCache$1 extends LruCache {
    final ComponentWarmer.DefaultCache cache;

    ComponentWarmer$DefaultCache$1(ComponentWarmer.DefaultCache defaultCache) {
        // Capacity of 10. With the default sizeOf each entry counts as 1, so at most 10 holders
        // are kept.
        super(10);
        cache = defaultCache;
    }

    // Called when an entry leaves the cache; only evictions reach the listener.
    @Override
    public final void a(boolean evicted, @NonNull Object oldValue) {
        // A value that is not a ComponentTreeHolder throws ClassCastException here.
        ComponentTreeHolder treeHolder = (ComponentTreeHolder) oldValue;
        // Removals that are not evictions are ignored, and a null listener is skipped.
        if ((evicted) && (cache.listener != null)) {
            cache.listener.onEntryEvicted(treeHolder);
        }
    }
}
