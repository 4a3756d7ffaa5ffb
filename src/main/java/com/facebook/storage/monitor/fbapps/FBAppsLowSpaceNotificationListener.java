/*
 * Registers a broadcast receiver for DEVICE_STORAGE_LOW and, on each such broadcast, runs one disk
 * cleanup chosen by a MobileConfig value, logging free internal space before and after under a
 * QuickPerformanceLogger marker. start() registers the receiver when it is enabled and not skipped
 * for ample space, and stop() unregisters it unless keepReceiverRegistered is set. Every flag is
 * read once in the constructor. The receiver's action shares lastCleanupTime with the listener to
 * keep handled broadcasts at least five minutes apart; start and stop lock the listener, while
 * onReceive locks its own action object.
 */
package com.facebook.storage.monitor.fbapps;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.appjobs.AppJob;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.statfs.StatFsHelper;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.TimeModule;
import com.facebook.content.DynamicSecureBroadcastReceiver;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.secure.context.SecureContextHelper;
import com.facebook.secure.receiver.ActionReceiver;
import com.facebook.secure.receiver.BroadcastReceiverLike;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

@Dependencies
@AppJob
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FBAppsLowSpaceNotificationListener {
    /**
     * Chooses the call in onReceive: 1 cleans by space, 2 runs the default cleanup, 3 runs the
     * aggressive one, and any other value skips cleanup.
     */
    final long cleanupType;
    InjectionContext injectionContext;
    private final boolean keepReceiverRegistered;
    /**
     * Monotonic-clock time of the last handled broadcast; it starts one day back so the first
     * broadcast passes the five-minute gap.
     */
    AtomicLong lastCleanupTime;
    @Nullable
    private DeviceLowSpaceReceiver lowSpaceReceiver;
    private final boolean receiverEnabled;
    private final boolean skipSpaceCheck;
    final boolean useSpaceThreshold;

    class DeviceLowSpaceReceiver extends DynamicSecureBroadcastReceiver {
        public DeviceLowSpaceReceiver() {
            super("android.intent.action.DEVICE_STORAGE_LOW", new DeviceLowSpaceAction((byte) 0));
        }
    }

    @Inject
    public FBAppsLowSpaceNotificationListener(InjectorLike injectorLike, MobileConfig mobileConfig) {
        this.injectionContext = new InjectionContext(5, injectorLike);
        // Example: if the clock reads 10,000,000 ms, the field starts at 10,000,000 − 86,400,000 =
        // −76,400,000, so a broadcast right away sees a gap far above 300,000 ms.
        this.lastCleanupTime = new AtomicLong(((MonotonicClock) FbInjector.getInstance(0, TimeModule.UL_id.MONOTONIC_CLOCK, this.injectionContext)).now() - TimeUnit.DAYS.toMillis(1L));
        this.receiverEnabled = mobileConfig.getBoolean(MC.qe_fb4a_disk_footprint.low_space_receiver_enabled);
        this.cleanupType = mobileConfig.getLong(MC.qe_fb4a_disk_footprint.low_space_cleanup_type);
        this.skipSpaceCheck = mobileConfig.getBoolean(MC.qe_fb4a_disk_footprint.skip_when_enough_space);
        this.useSpaceThreshold = mobileConfig.getBoolean(MC.qe_fb4a_disk_footprint.use_space_threshold);
        this.keepReceiverRegistered = mobileConfig.getBoolean(MC.qe_fb4a_disk_footprint.keep_receiver_registered);
    }

    class DeviceLowSpaceAction implements ActionReceiver {
        private DeviceLowSpaceAction() {
        }

        DeviceLowSpaceAction(byte b) {
            this();
        }

        @Override
        public final synchronized void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
            // Marker end code; every path below overwrites it with 2 when a cleanup method ran or
            // 3 when none did, before markerEnd reads it.
            int i = 1;
            // Acts only on a non-null storage-low intent arriving at least 300,000 ms (5 minutes)
            // after lastCleanupTime; any other broadcast returns with no marker and no timestamp
            // change.
            if (intent != null && intent.getAction() != null && intent.getAction().equals("android.intent.action.DEVICE_STORAGE_LOW") && ((MonotonicClock) FbInjector.getInstance(0, TimeModule.UL_id.MONOTONIC_CLOCK, FBAppsLowSpaceNotificationListener.this.injectionContext)).now() - FBAppsLowSpaceNotificationListener.this.lastCleanupTime.get() >= TimeUnit.MINUTES.toMillis(5L)) {
                ((QuickPerformanceLogger) FbInjector.getInstance(4, UL.id.quickPerformanceLogger, FBAppsLowSpaceNotificationListener.this.injectionContext)).markerStart(43253769);
                long availableInternalSpace = FBAppsLowSpaceNotificationListener.getAvailableInternalSpace();
                ((QuickPerformanceLogger) FbInjector.getInstance(4, UL.id.quickPerformanceLogger, FBAppsLowSpaceNotificationListener.this.injectionContext)).markerAnnotate(43253769, "available_space_before", availableInternalSpace);
                ((QuickPerformanceLogger) FbInjector.getInstance(4, UL.id.quickPerformanceLogger, FBAppsLowSpaceNotificationListener.this.injectionContext)).markerAnnotate(43253769, "cleanup_type", FBAppsLowSpaceNotificationListener.this.cleanupType);
                // Clean up only when the threshold check is off or free space is below it
                if (!FBAppsLowSpaceNotificationListener.this.useSpaceThreshold || availableInternalSpace < 1048576000) {
                    // Example with useSpaceThreshold on: 900,000,000 free is below 1,048,576,000,
                    // so this switch runs; 1,500,000,000 free takes the else branch and ends with
                    // code 3.
                    switch ((int) FBAppsLowSpaceNotificationListener.this.cleanupType) {
                        case 1:
                            ((FBAppsDiskTrimmableManager) FbInjector.getInstance(1, LowSpaceAwareRegistryStubModule.UL_id.stubRegistryId, FBAppsLowSpaceNotificationListener.this.injectionContext)).cleanupBySpace(availableInternalSpace);
                            i = 2;
                            break;
                        case 2:
                            ((FBAppsDiskTrimmableManager) FbInjector.getInstance(1, LowSpaceAwareRegistryStubModule.UL_id.stubRegistryId, FBAppsLowSpaceNotificationListener.this.injectionContext)).cleanupDefault();
                            i = 2;
                            break;
                        case 3:
                            ((FBAppsDiskTrimmableManager) FbInjector.getInstance(1, LowSpaceAwareRegistryStubModule.UL_id.stubRegistryId, FBAppsLowSpaceNotificationListener.this.injectionContext)).cleanupAggressive();
                            i = 2;
                            break;
                        // Unrecognized types still end the marker and refresh lastCleanupTime,
                        // only with code 3.
                        default:
                            i = 3;
                            break;
                    }
                } else {
                    i = 3;
                }
                long availableInternalSpace2 = FBAppsLowSpaceNotificationListener.getAvailableInternalSpace();
                ((QuickPerformanceLogger) FbInjector.getInstance(4, UL.id.quickPerformanceLogger, FBAppsLowSpaceNotificationListener.this.injectionContext)).markerAnnotate(43253769, "available_space_after", availableInternalSpace2);
                ((QuickPerformanceLogger) FbInjector.getInstance(4, UL.id.quickPerformanceLogger, FBAppsLowSpaceNotificationListener.this.injectionContext)).markerEnd(43253769, (short) i);
                // Set even when cleanup was skipped, so any handled broadcast restarts the
                // five-minute window.
                FBAppsLowSpaceNotificationListener.this.lastCleanupTime.set(((MonotonicClock) FbInjector.getInstance(0, TimeModule.UL_id.MONOTONIC_CLOCK, FBAppsLowSpaceNotificationListener.this.injectionContext)).now());
            }
        }
    }

    /**
     * Does nothing while receiverEnabled is false or a receiver is already held.
     */
    @AppJob.OnTrigger
    public final synchronized void start() {
        // No receiver needed while plenty of internal space is free
        if (this.skipSpaceCheck && StatFsHelper.getInstance().getAvailableStorageSpace(StatFsHelper.StorageType.INTERNAL) > 2097152000) {
            // Example: with skipSpaceCheck on, 3,000,000,000 free exceeds 2,097,152,000 (twice the
            // onReceive threshold) and returns here, while 2,000,000,000 free goes on to register.
            return;
        }
        if (this.receiverEnabled && this.lowSpaceReceiver == null) {
            // A new receiver is built for each registration, so each gets its own
            // DeviceLowSpaceAction and that action's lock.
            this.lowSpaceReceiver = new DeviceLowSpaceReceiver();
            Context applicationContext = ((Context) FbInjector.getInstance(3, UL.id.context, this.injectionContext)).getApplicationContext();
            // The receiver carries its DEVICE_STORAGE_LOW filter; the helper registers it for that filter.
            SecureContextHelper.registerInternalReceiver(applicationContext, this.lowSpaceReceiver);
        }
    }

    /**
     * Returns early when receivers are disabled or none is held; with keepReceiverRegistered both
     * the registration and the field stay, so a later start() adds no second receiver.
     */
    @AppJob.OnTrigger
    public final synchronized void stop() {
        if (!this.receiverEnabled || this.lowSpaceReceiver == null) {
            return;
        }
        if (!this.keepReceiverRegistered) {
            // Android's unregisterReceiver throws IllegalArgumentException for a receiver it does
            // not hold; that is reported, not rethrown.
            try {
                ((Context) FbInjector.getInstance(3, UL.id.context, this.injectionContext)).unregisterReceiver(this.lowSpaceReceiver);
            } catch (IllegalArgumentException e) {
                ((FbErrorReporter) FbInjector.getInstance(2, ErrorReportingModule.UL_id.FB_ERROR_REPORTER, this.injectionContext)).report("LowSpaceNotification", e);
            } finally {
                // Cleared whether or not unregistering threw, so the next start() builds and
                // registers a new receiver.
                this.lowSpaceReceiver = null;
            }
        }
    }

    /**
     * Gives onReceive its before and after readings of free internal storage.
     */
    static long getAvailableInternalSpace() {
        StatFsHelper helper = StatFsHelper.getInstance();
        return helper.getAvailableStorageSpace(StatFsHelper.StorageType.INTERNAL);
    }
}
