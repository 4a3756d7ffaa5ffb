package com.facebook.common.propertybag;

import java.util.HashMap;

import javax.annotation.Nullable;

/** The map behind a PropertyBag; a null value removes the key. */
public class PropertyBagHelper implements PropertyBag {
  private final HashMap<Object, Object> properties = new HashMap<>();

  @Override
  @Nullable
  public synchronized Object getProperty(@Nullable Object key) {
    return properties.get(key);
  }

  @Override
  public synchronized void setProperty(@Nullable Object key, @Nullable Object value) {
    if (value == null) {
      properties.remove(key);
    } else {
      properties.put(key, value);
    }
  }
}
