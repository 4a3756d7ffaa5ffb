package com.lorletix.presence.thrift;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** The result the native presence peer hands back for a set-presence call. */
@HyperThriftType
@Immutable
public class RichPresenceOperationResult extends HyperThriftBase {

  public RichPresenceOperationResult() {}
}
