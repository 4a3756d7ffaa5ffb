package com.facebook.http.executors.liger;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.facebook.secure.receiver.ActionReceiver;
import com.facebook.secure.receiver.BroadcastReceiverLike;

/**
 * Recomputes the monitor's network type from the currently active network each time it fires. The
 * intent contents are not read.
 */
class LigerNetworkStatusMonitor$1 implements ActionReceiver {
    final LigerNetworkStatusMonitor monitor;

    LigerNetworkStatusMonitor$1(LigerNetworkStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
        NetworkInfo networkInfo = this.monitor.networkManager.getActiveNetworkInfo();
        this.monitor.updateNetworkType(networkInfo);
    }
}
