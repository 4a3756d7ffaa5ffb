/*
 * Deprecated, stateless class whose only content is one shared static instance.
 */
package com.facebook.funnellogger;

import com.facebook.infer.annotation.Nullsafe;

@Deprecated
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FunnelDefinition {
  public static final FunnelDefinition INSTANCE = new FunnelDefinition();
}
