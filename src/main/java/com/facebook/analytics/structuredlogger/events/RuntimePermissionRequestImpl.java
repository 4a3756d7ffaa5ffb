/*
 * Implements all four stages and Loggable in one TypedEventBase subclass. Each setter records its
 * key with setField and returns this under the next stage's type, and isSampled and log only
 * delegate to the base class.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nonnull;

final class RuntimePermissionRequestImpl<T> extends TypedEventBase implements RuntimePermissionRequest, RuntimePermissionRequest.Dialog, RuntimePermissionRequest.Loggable, RuntimePermissionRequest.Permission, RuntimePermissionRequest.Surface {
  RuntimePermissionRequestImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final Dialog setAction(
    @Nonnull String action
  ) {
    this.setField("action", action);
    return this;
  }

  @Override
  public final Permission setDialog(
    @Nonnull String dialog
  ) {
    this.setField("dialog", dialog);
    return this;
  }

  @Override
  public final Surface setPermission(
    @Nonnull String permission
  ) {
    this.setField("permission", permission);
    return this;
  }

  /**
   * This is the last required step; returning this as Loggable makes the event loggable by type
   * only after action, dialog, permission and surface have all been set.
   */
  @Override
  public final Loggable setSurface(
    @Nonnull String surface
  ) {
    this.setField("surface", surface);
    return this;
  }
}
