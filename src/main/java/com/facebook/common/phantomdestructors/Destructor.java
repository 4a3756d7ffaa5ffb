package com.facebook.common.phantomdestructors;

public interface Destructor {
  void targetDestructed();
}
