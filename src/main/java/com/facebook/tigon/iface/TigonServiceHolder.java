package com.facebook.tigon.iface;

/** A network service handed to the native request layers. */
public abstract class TigonServiceHolder {}
