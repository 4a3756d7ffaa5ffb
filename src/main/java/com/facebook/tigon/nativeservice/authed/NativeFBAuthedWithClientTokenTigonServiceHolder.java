package com.facebook.tigon.nativeservice.authed;

import com.facebook.tigon.iface.TigonServiceHolder;

/** The native Tigon service that signs requests with the app's client token when no user is logged in. */
public class NativeFBAuthedWithClientTokenTigonServiceHolder extends TigonServiceHolder {}
