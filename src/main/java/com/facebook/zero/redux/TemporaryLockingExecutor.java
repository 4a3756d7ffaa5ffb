/*
 * Store executor with no state, shared through INSTANCE.
 */
package com.facebook.zero.redux;

public class TemporaryLockingExecutor implements StoreExecutor {

  public static final TemporaryLockingExecutor INSTANCE = new TemporaryLockingExecutor();
}
