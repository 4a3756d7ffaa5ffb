package com.facebook.common.propertybag;

import javax.annotation.Nullable;

/** An object that carries values for others, keyed by any object. */
public interface PropertyBag {
  @Nullable
  Object getProperty(@Nullable Object key);

  void setProperty(@Nullable Object key, @Nullable Object value);
}
