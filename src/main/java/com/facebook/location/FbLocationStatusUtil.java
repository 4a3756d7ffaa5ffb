/*
 * Reports whether the device can supply location. getStatus first requires coarse or fine
 * permission, then resolveState asks getProviderState about the gps and network providers in turn.
 * Each provider's State is folded by maxState into the one that comes later in the State enum's
 * declared order, and provider names found OKAY or LOCATION_DISABLED are collected into the
 * caller's sets. getDetailedState then refines an OKAY result by API level and background
 * permission. Permission checks turn any Throwable into "not granted", and failed provider lookups
 * become LOCATION_UNSUPPORTED.
 */
package com.facebook.location;

import android.content.Context;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.location.FbLocationManagerParams.Priority;
import com.facebook.location.FbLocationStatus.DetailedState;
import com.facebook.location.FbLocationStatus.State;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class FbLocationStatusUtil {
    private static final Class<?> CLASS = FbLocationStatusUtil.class;
    /**
     * Probed in this order by resolveState; every entry adds to the combined state.
     */
    private static final String[] REQUIRED_PROVIDERS = new String[]{"gps", "network"};
    private final Context context;
    private final LocationManager locationManager;
    /**
     * When false, any provider reporting a monetary cost is treated as unsupported.
     */
    private final boolean allowMonetaryCost;

    public FbLocationStatusUtil(Context context, LocationManager locationManager, boolean allowMonetaryCost) {
        this.context = context;
        this.locationManager = locationManager;
        this.allowMonetaryCost = allowMonetaryCost;
    }

    public final FbLocationStatus getStatus() {
        // HIGH_ACCURACY keeps high-power providers eligible, and false means each provider needs
        // fine permission to count as OKAY.
        return getStatus(Priority.HIGH_ACCURACY, false);
    }

    public final FbLocationStatus getStatus(Priority priority, boolean shouldAlwaysHavePermission) {
        // Without coarse or fine permission no provider is probed, so both returned sets are
        // empty.
        if (!this.hasLocationPermission()) {
            return new FbLocationStatus(State.PERMISSION_DENIED, DetailedState.OFF, new HashSet<>(), new HashSet<>());
        } else {
            HashSet<String> successProvidersHolder = new HashSet<>();
            HashSet<String> disabledProvidersHolder = new HashSet<>();
            // resolveState fills both holders as a side effect while computing the combined state.
            State state = this.resolveState(priority, successProvidersHolder, disabledProvidersHolder, shouldAlwaysHavePermission);
            DetailedState detailedState = this.getDetailedState(state);
            return new FbLocationStatus(state, detailedState, successProvidersHolder, disabledProvidersHolder);
        }
    }

    /**
     * Either holder may be null to skip collecting names. Example: gps OKAY and network
     * LOCATION_DISABLED give successes {gps}, disabled {network}, and whichever of the two states
     * sorts later in the enum.
     */
    public final State resolveState(Priority priority, @Nullable Set<String> successProvidersHolder, @Nullable Set<String> disabledProvidersHolder, boolean shouldAlwaysHavePermission) {
        State stateForProvider;
        State state = null;

        for (String providerName : REQUIRED_PROVIDERS) {
            stateForProvider = this.getProviderState(providerName, priority, shouldAlwaysHavePermission);
            if (stateForProvider == State.OKAY) {
                if (successProvidersHolder != null) {
                    successProvidersHolder.add(providerName);
                }
            } else if (stateForProvider == State.LOCATION_DISABLED && disabledProvidersHolder != null) {
                disabledProvidersHolder.add(providerName);
            }
            state = maxState(state, stateForProvider);
        }
        if (state != null) {
            stateForProvider = state;
        } else {
            stateForProvider = State.LOCATION_UNSUPPORTED;
        }
        return stateForProvider;
    }

    /**
     * Checks run in a fixed order and the first match wins, so a provider that is both unsupported
     * and disabled is reported as unsupported.
     */
    private State getProviderState(String providerName, Priority priority, boolean shouldAlwaysHavePermission) {
        try {
            LocationProvider provider = getProvider(providerName);
            if (provider == null) {
                return State.LOCATION_UNSUPPORTED;
            } else if (provider.getPowerRequirement() == 3 && priority != Priority.HIGH_ACCURACY) {
                return State.LOCATION_UNSUPPORTED;
            } else if (provider.hasMonetaryCost() && !this.allowMonetaryCost) {
                return State.LOCATION_UNSUPPORTED;
            } else if (!this.locationManager.isProviderEnabled(providerName)) {
                return State.LOCATION_DISABLED;
            } else if (shouldAlwaysHavePermission) {
                return this.hasPermission("android.permission.ACCESS_COARSE_LOCATION")
                        ? State.OKAY : State.PERMISSION_DENIED;
            } else {
                return this.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                        ? State.OKAY : State.PERMISSION_DENIED;
            }
        } catch (SecurityException e) {
            // A SecurityException from the location manager is reported as a permission problem.
            return State.PERMISSION_DENIED;
        }
    }

    @Nullable
    private LocationProvider getProvider(String providerName) {
        // A null name throws here, outside the try, so it reaches the caller instead of becoming
        // null.
        Preconditions.checkNotNull(providerName);

        try {
            return this.locationManager.getProvider(providerName);
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException e) {
            return null;
        }
    }

    @Nullable
    private static State maxState(@Nullable State state1, @Nullable State state2) {
        if (state1 == null) {
            return state2;
        } else if (state2 == null) {
            return state1;
        } else {
            // Keeps the state with the larger ordinal; on a tie state1 is returned.
            return state1.compareTo(state2) >= 0 ? state1 : state2;
        }
    }

    private boolean hasLocationPermission() {
        return this.hasPermission("android.permission.ACCESS_COARSE_LOCATION")
                || this.hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Only OKAY is refined; every other state maps to OFF.
     */
    private DetailedState getDetailedState(@Nullable State state) {
        if (state != State.OKAY) {
            return DetailedState.OFF;
        } else if (!isQOrLater()) {
            return DetailedState.ON;
        } else if (this.hasBackgroundPermission(isQOrLater())) {
            return DetailedState.ALWAYS;
        } else {
            return DetailedState.WHILE_IN_USE;
        }
    }

    private boolean hasBackgroundPermission(boolean shouldAlwaysHavePermission) {
        return shouldAlwaysHavePermission && this.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    private static boolean isQOrLater() {
        // 29 is the API level of Android 10 (Q), where background location became a separate
        // permission.
        return Build.VERSION.SDK_INT >= 29;
    }

    private boolean hasPermission(String permissionName) {
        try {
            // 0 is PackageManager.PERMISSION_GRANTED.
            return this.context.checkCallingOrSelfPermission(permissionName) == 0;
        } catch (Throwable e) {
            return false;
        }
    }
}
