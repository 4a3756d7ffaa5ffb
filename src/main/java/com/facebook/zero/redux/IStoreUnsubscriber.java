package com.facebook.zero.redux;

import com.facebook.infer.annotation.NullsafeStrict;

/**
 * Strongly types bidirectional relationship between store and its listeners.
 */
@NullsafeStrict
public interface IStoreUnsubscriber {

}
