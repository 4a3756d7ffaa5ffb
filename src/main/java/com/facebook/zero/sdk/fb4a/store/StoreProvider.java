/*
 * Gives access to the application-scoped ZeroState store and the subscriber group attached to it.
 */
package com.facebook.zero.sdk.fb4a.store;

import android.app.Application;

import com.facebook.inject.ScopedOn;
import com.facebook.zero.redux.IStore;
import com.facebook.zero.redux.SubscriberGroup;
import com.facebook.zero.sdk.core.ZeroAction;
import com.facebook.zero.sdk.core.state.ZeroState;

import javax.annotation.Nullable;

@ScopedOn(Application.class)
public interface StoreProvider {
  /**
   * May return null; callers must check before use.
   */
  @Nullable
  IStore<ZeroState, ZeroAction> getStore();

  SubscriberGroup<ZeroState, ZeroAction> getSubscribers();
}
