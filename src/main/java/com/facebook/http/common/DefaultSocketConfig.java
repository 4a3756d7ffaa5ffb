package com.facebook.http.common;

import com.facebook.http.config.SocketConfig;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Default socket config, which has no useful behavior.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultSocketConfig implements SocketConfig {}
