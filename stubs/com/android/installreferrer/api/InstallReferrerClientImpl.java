// Stand-in for the Play Install Referrer library's client implementation: it binds to no store service, so it answers as a device without the store does (served on Google's Maven only, not reachable here).
package com.android.installreferrer.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import java.util.List;

public class InstallReferrerClientImpl extends InstallReferrerClient {
    private static final String SERVICE_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    private static final String STORE_PACKAGE = "com.android.vending";
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CLOSED = 3;

    private final Context context;
    private int state = DISCONNECTED;

    public InstallReferrerClientImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        if (state == CONNECTING || state == CLOSED) {
            listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR);
            return;
        }
        Intent intent = new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        state = DISCONNECTED;
        // Without the store's referrer service there is nothing to bind; with it, the stand-in still
        // holds no connection to it, so a referrer is never read.
        listener.onInstallReferrerSetupFinished(
            services == null || services.isEmpty()
                ? InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE
                : InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void endConnection() {
        state = CLOSED;
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }
}
