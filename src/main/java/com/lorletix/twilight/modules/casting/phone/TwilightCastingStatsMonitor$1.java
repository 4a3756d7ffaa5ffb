package com.lorletix.twilight.modules.casting.phone;

import java.util.TimerTask;

class TwilightCastingStatsMonitor$1 extends TimerTask {
    final TwilightCastingStatsMonitor monitor;
    
    TwilightCastingStatsMonitor$1(TwilightCastingStatsMonitor monitor) {
        super();
        this.monitor = monitor;
    }
    
    @Override
    public void run() {
        // Does nothing once the peer connection is cleared. Results arrive later through the stats
        // observer.
        if (this.monitor.peerConnection != null) {
            this.monitor.peerConnection.getStats(new TwilightCastingStatsMonitor$2(this.monitor), null);
        }
    }
}
