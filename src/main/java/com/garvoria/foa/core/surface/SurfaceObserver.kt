package com.garvoria.foa.core.surface

/** Follows the state of a garvoria surface. */
interface SurfaceObserver {
  /** Marks an int that holds the state a surface was in when a message was queued for it. */
  @Retention(AnnotationRetention.SOURCE) annotation class SurfaceState
}
