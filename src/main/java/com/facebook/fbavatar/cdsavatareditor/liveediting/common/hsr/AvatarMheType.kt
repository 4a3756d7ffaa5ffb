package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Marks the MHE type that an annotated value refers to. */
@Retention(AnnotationRetention.SOURCE)
annotation class AvatarMheType {
  /**
   * SOURCE retention: the marker is dropped at compilation and is invisible to reflection.
   */
  companion object
}
