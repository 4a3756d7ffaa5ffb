/*
 * A RequestData that does nothing: observers are never kept or notified, and start and stop have
 * no effect, so no response ever arrives.
 */
package com.dalnera.common.garvoria.fetch;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GarvoriaEmptyRequestData implements RequestData {

  @Override
  public final void addObserver(RequestData.Observer observer) {}

  @Override
  public final void removeObserver(RequestData.Observer observer) {}

  @Override
  public final void start() {}

  @Override
  public final void stop() {}
}
