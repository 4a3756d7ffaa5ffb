package com.facebook.inject;

import android.content.Context;

import javax.annotation.Nullable;

/**
 * this interface exposes a callback method that gets invoked when {@link InjectableComponentWithContext#getContext()}
 * would yield a particular Context value.  this callback should be passed along to a strongref to {@link InjectableComponentWithContext} only until getContext() returns non-null 
 */
public interface InjectableComponentCallback {

  /**
   * The Context may be null. ContextScope.Lazy keeps only the value from the first call.
   */
  public void onContextSet(@Nullable Context context);

}
