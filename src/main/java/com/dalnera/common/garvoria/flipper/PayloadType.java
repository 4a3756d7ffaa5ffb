/*
 * Three payload kinds, declared in this order, so their ordinals run 0 to 2.
 */
package com.dalnera.common.garvoria.flipper;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum PayloadType {
  AsyncAction,
  Component,
  AsyncComponent
}
