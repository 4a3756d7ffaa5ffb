/*
 * Tracks the device's active network for the base network status monitor and turns what it knows
 * into observer NetworkInfo and TimeInfo records. The constructor configures the base (radio
 * meter, cache duration, sample window), then seeds networkType and networkSubtype from the
 * current active network. ConnectivityChangeReceiver refreshes those two fields on each broadcast
 * it receives. collectNetworkInfo reads them to pick cellular or Wi-Fi signal sources and merges
 * the result with the base status, its bandwidth estimate, the carrier and connectivity change
 * ages and the app's background state. collectTimeInfo rereads the automatic time settings on
 * every call.
 */
package com.facebook.http.executors.liger;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellSignalStrength;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.carrier.CarrierMonitor;
import com.facebook.common.hardware.CellDiagnosticsProvider;
import com.facebook.common.hardware.FbCellSignalStrength;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.http.observer.NetworkInfoCollector;
import com.facebook.http.observer.TimeInfo;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proxygen.BandwidthEstimate;
import com.facebook.proxygen.EventBase;
import com.facebook.proxygen.NetworkStatus;
import com.facebook.proxygen.NetworkStatusMonitor;
import com.facebook.proxygen.NetworkType;
import com.facebook.proxygen.ProxygenRadioMeter;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import android.content.Intent;
import com.facebook.secure.receiver.ActionReceiver;
import com.facebook.secure.receiver.BroadcastReceiverLike;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LigerNetworkStatusMonitor extends NetworkStatusMonitor implements NetworkInfoCollector {
    /**
     * Last values read from the automatic time and time zone settings; if a read throws, they keep
     * their previous values, which start at 0.
     */
    private int autoTime;
    private int autoTimeZone;

    /**
     * Passed to the base class and returned by the overrides below; sampleWindow times 1000 is
     * also the threshold for a "recent" connectivity or carrier change.
     */
    private final int cacheDuration;
    private final Context context;
    private final int sampleWindow;

    FbBroadcastManager broadcastManager;
    final FbNetworkManager networkManager;

    private final CarrierMonitor carrierMonitor;
    private final CellDiagnosticsProvider cellDiagnostics;
    private AppStateManager appStateManager;

    /**
     * Written only by updateNetworkType, where the type is -1 and the subtype 0 when no network is
     * connected; collectNetworkInfo switches on them to choose its signal source.
     */
    private int networkSubtype;
    private int networkType;

    public LigerNetworkStatusMonitor(
            Context context,
            EventBase eventBase,
            int sampleWindow,
            int cacheDuration,
            CarrierMonitor carrierMonitor,
            FbNetworkManager networkManager,
            FbBroadcastManager broadcastManager,
            CellDiagnosticsProvider cellDiagnostics,
            AppStateManager appStateManager,
            ProxygenRadioMeter radioMeter
    ) {
        super(eventBase);
        this.context = context;
        this.sampleWindow = sampleWindow;
        this.cacheDuration = cacheDuration;

        this.carrierMonitor = carrierMonitor;
        this.networkManager = networkManager;
        this.broadcastManager = broadcastManager;
        this.cellDiagnostics = cellDiagnostics;
        this.appStateManager = appStateManager;

        setRadioMeter(radioMeter);
        setCalcBandwidthOnEvbThreadEnabled(false);
        setCacheDuration(cacheDuration);
        init(sampleWindow);

        // Seeds the type before any connectivity broadcast arrives, so collectNetworkInfo has a
        // value from the start.
        updateNetworkType(networkManager.getActiveNetworkInfo());

        LigerNetworkStatusMonitor _this = this;
        _this.readAutoTimeSettings();
    }

    private void readAutoTimeSettings()
    {
        // Any exception, such as a missing setting, is swallowed and leaves both fields as they
        // were.
        try {
            // API level 17 and up reads the Global settings table; older levels read the System
            // table.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                autoTime = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME);
                autoTimeZone = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE);
            } else {
                autoTime = Settings.System.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME);
                autoTimeZone = Settings.System.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE);
            }
        } catch (Exception ignored)
        {
        }
    }

    @Override
    public final void setCollector(NetworkInfoCollector networkInfoCollector) {
    }

    @TargetApi(18)
    public final void updateNetworkType(@Nullable NetworkInfo networkInfo) {
        // Defaults are set first so a null or disconnected network reports NOCONN and NOT_CELLULAR
        // with type -1 and subtype 0.
        networkType = -1;
        networkSubtype = 0;
        NetworkType.ConnectivityType connectivityType = NetworkType.ConnectivityType.NOCONN;
        NetworkType.CellularType cellularType = NetworkType.CellularType.NOT_CELLULAR;
        if (networkInfo != null && networkInfo.isConnected()) {
            networkType = networkInfo.getType();
            networkSubtype = networkInfo.getSubtype();
            switch (networkType) {
                case 0:
                    connectivityType = NetworkType.ConnectivityType.CELLULAR;
                    break;
                case 1:
                    connectivityType = NetworkType.ConnectivityType.WIFI;
                    break;
                case 6:
                    connectivityType = NetworkType.ConnectivityType.CELLULAR;
                    cellularType = NetworkType.CellularType.G4;
                    break;
                default:
                    connectivityType = NetworkType.ConnectivityType.OTHER;
                    break;
            }
            // Only type 0 is refined by subtype; type 6 is already G4 and other types stay
            // NOT_CELLULAR. Example: type 0 with subtype 13 gives CELLULAR/G4, and an unlisted
            // subtype such as 20 gives CELLULAR/UNKNOWN.
            if (networkType == 0) {
                switch (networkSubtype) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        cellularType = NetworkType.CellularType.G2;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        cellularType = NetworkType.CellularType.G3;
                        break;
                    case 13:
                    case 18:
                        cellularType = NetworkType.CellularType.G4;
                        break;
                    default:
                        cellularType = NetworkType.CellularType.UNKNOWN;
                        break;
                }
            }
        }
        // Pushed to the base on every call, including the disconnected case.
        setNetworkType(connectivityType.value, cellularType.value);
    }

    @Override
    public final int sampleWindow() {
        return this.sampleWindow;
    }

    @Override
    public final int cacheDuration() {
        return this.cacheDuration;
    }

    @Override
    @Nullable
    @TargetApi(18)
    public final com.facebook.http.observer.NetworkInfo collectNetworkInfo() {
        NetworkStatus networkStatus = getNetworkStatus();
        // With no status from the base there is nothing to report, so no record is built.
        if (networkStatus == null) {
            return null;
        }
        Optional connectivityChangeAge;
        // Stays 1 unless the cellular branch finds a latest signal strength.
        int cellSignalLevel = 1;
        int linkSpeed;
        int signalDbm;
        int level;
        int wifiFrequency;

        connectivityChangeAge = this.networkManager.getTimeSinceConnectivityChange();
        CarrierMonitor carrierMonitor = this.carrierMonitor;
        // Long.MIN_VALUE marks that no carrier change has been seen, giving an absent age;
        // otherwise the age is the clock's now minus the change time.
        Optional carrierChangeAge = carrierMonitor.lastCarrierChangeTime == Long.MIN_VALUE ? Optional.absent() : Optional.of(Long.valueOf(carrierMonitor.clock.get().now() - carrierMonitor.lastCarrierChangeTime));
        // Example: a sampleWindow of 30 gives a threshold of 30000, so an age of 12000 counts as
        // recent and 45000 does not; an absent age is never recent.
        boolean connectivityChangedRecently = connectivityChangeAge.isPresent() && ((Long) connectivityChangeAge.get()).longValue() < ((long) (this.sampleWindow * 1000));
        boolean carrierChangedRecently = carrierChangeAge.isPresent() && ((Long) carrierChangeAge.get()).longValue() < ((long) (this.sampleWindow * 1000));
        switch (this.networkType) {
            case 0:
                // Cellular: level and dBm come from the strength for the current subtype and are 0
                // when none is available; the Wi-Fi-only fields are zeroed.
                CellSignalStrength cellSignalStrength = this.cellDiagnostics.getDiagnostics().getCellSignalStrength(this.networkSubtype);
                if (cellSignalStrength != null) {
                    level = cellSignalStrength.getLevel();
                    signalDbm = cellSignalStrength.getDbm();
                } else {
                    level = 0;
                    signalDbm = 0;
                }
                FbCellSignalStrength fbCellSignalStrength = this.cellDiagnostics.getDiagnostics().latestSignalStrength.get();
                if (fbCellSignalStrength != null) {
                    cellSignalLevel = fbCellSignalStrength.signalLevel;
                }
                wifiFrequency = 0;
                linkSpeed = 0;
                break;
            case 1:
                // Wi-Fi: RSSI, frequency (API 21 and up only) and link speed come from WifiInfo
                // and are zeroed when it is null, while the level comes from the network manager
                // either way.
                WifiInfo wifiInfo = this.networkManager.getWifiInfo();
                if (wifiInfo != null) {
                    signalDbm = wifiInfo.getRssi();
                    wifiFrequency = Build.VERSION.SDK_INT >= 21 ? wifiInfo.getFrequency() : 0;
                    linkSpeed = wifiInfo.getLinkSpeed();
                } else {
                    signalDbm = 0;
                    wifiFrequency = 0;
                    linkSpeed = 0;
                }
                level = this.networkManager.getWifiSignalLevel();
                break;
            // Any other type, including -1 for no connection, reports zeros.
            default:
                level = 0;
                signalDbm = 0;
                wifiFrequency = 0;
                linkSpeed = 0;
                break;
        }

        BandwidthEstimate bandwidthEstimate;
        long ttfbMs;
        long bandwidthBps;
        // -1 stays as the value when the base has no bandwidth estimate.
        ttfbMs = -1;
        bandwidthBps = -1;
        bandwidthEstimate = getBandwidthEstimate();
        if (bandwidthEstimate != null) {
            ttfbMs = bandwidthEstimate.ttfbMs;
            bandwidthBps = bandwidthEstimate.bandwidthBps;
        }

        Long rttMsec;
        // An average RTT of -1 means none is available and is reported as null.
        if (networkStatus.getRttAvg() != -1L) {
            rttMsec = Long.valueOf(networkStatus.getRttAvg());
        } else {
            rttMsec = null;
        }

        // A standard deviation of -1 means none is available.
        Double rttStddev;
        // Compares against -1 within one ulp of 1.0 (about 2.2e-16), so exactly -1.0 becomes null
        // while a value such as 0.5 is kept.
        if (Math.abs(((double) -1.0f) - networkStatus.getRttStdDev()) > Math.ulp(1.0d)) {
            rttStddev = Double.valueOf(networkStatus.getRttStdDev());
        } else {
            rttStddev = null;
        }

        // Arguments are positional and many share a type, so a reordering here still compiles but
        // mislabels the fields.
        com.facebook.http.observer.NetworkInfo networkInfo = new com.facebook.http.observer.NetworkInfo(
                rttMsec,
                rttStddev,
                connectivityChangedRecently,
                carrierChangedRecently,
                networkStatus.getOpenedConn(),
                level,
                signalDbm,
                wifiFrequency,
                linkSpeed,
                this.appStateManager.isInBackground(),
                networkStatus.getMayHaveNetwork(),
                networkStatus.getReqBwIngressAvg(),
                networkStatus.getReqBwIngressStdDev(),
                networkStatus.getReqBwEgressAvg(),
                networkStatus.getReqBwEgressStdDev(),
                networkStatus.getLatencyQuality(),
                networkStatus.getUploadBwQuality(),
                networkStatus.getDownloadBwQuality(),
                ttfbMs,
                bandwidthBps,
                cellSignalLevel);
        return networkInfo;
    }

    @Override
    public final TimeInfo collectTimeInfo() {
        // Rereading on each call reports settings changed since construction.
        readAutoTimeSettings();
        return new TimeInfo(autoTime, autoTimeZone);
    }

    /**
     * Ignores the intent's contents and asks the network manager for the active network on each
     * broadcast it receives.
     */
    static class ConnectivityChangeReceiver implements ActionReceiver {
        final LigerNetworkStatusMonitor monitor;

        ConnectivityChangeReceiver(LigerNetworkStatusMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
            NetworkInfo networkInfo = this.monitor.networkManager.getActiveNetworkInfo();
            this.monitor.updateNetworkType(networkInfo);
        }
    }
}
