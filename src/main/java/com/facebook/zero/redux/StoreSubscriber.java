package com.facebook.zero.redux;

import com.facebook.infer.annotation.NullsafeStrict;

/**
 * Listener or subscriber on a store.
 */
@NullsafeStrict
public interface StoreSubscriber {

}
