package com.facebook.analytics.structuredlogger.base;

/** An enum whose logged value is getValue(), not its name. */
public interface EnumBase<T> {
  T getValue();
}
