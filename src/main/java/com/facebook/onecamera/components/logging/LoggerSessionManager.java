package com.facebook.onecamera.components.logging;

import com.facebook.infer.annotation.Nullsafe;

/** Session Manager */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface LoggerSessionManager {}
