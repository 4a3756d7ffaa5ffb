package com.facebook.http.protocol;

/** Told about the bytes a request puts on and takes off the wire. */
public interface HttpWireCallback {}
