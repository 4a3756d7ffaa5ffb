package com.facebook.onecamera.components;

import com.facebook.infer.annotation.Nullsafe;

/** A camera component whose lifecycle its host drives: start, resume, pause, stop, destroy. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface Component {
  void start();

  void resume();

  void pause();

  void stop();

  void destroy();
}
