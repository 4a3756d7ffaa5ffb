package com.facebook.http.config;

/** Settings of the sockets the HTTP stack opens. */
public interface SocketConfig {}
