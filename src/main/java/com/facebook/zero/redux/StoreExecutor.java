package com.facebook.zero.redux;

/**
 * Executor for subscribers. An executor controls what thread the store
 * subscriber may execute on.
 */
public interface StoreExecutor {

}
