// Stand-in for the Play Install Referrer library's connection listener (served on Google's Maven only, not reachable here).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
