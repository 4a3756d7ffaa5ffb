package com.facebook.onecamera.components.logging.xlogger.ar.interfaces;

/** Logger for AR effect events of a camera session. */
public interface OneCameraARXLogger {}
