/*
 * Supplies a quicklog data provider, registered under id 62 and a fixed name, that tags events
 * with the `event_instance_uuid` annotation taken from an `ITrafficTransportMonitor`. `isEnabled`
 * reads its gate from `MetadataGKs`, and `createMetadata` returns a fresh
 * `TrafficTransportMonitorMetadata`. `attachMetadata` then receives two such objects along with
 * the event. Those objects only act as a guard: they are cast and null-checked, but none of their
 * fields are read.
 */
package com.facebook.quicklog.dataproviders.traffic.base;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.MetadataGKs;
import com.facebook.quicklog.QuickEventImpl;
import com.facebook.quicklog.dataproviders.SimpleDataProvider;
import com.facebook.quicklog.dataproviders.traffic.metadata.TrafficTransportMonitorMetadata;
import com.facebook.traffic.monitor.api.ITrafficTransportMonitor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TrafficTransportMonitorMetadataBaseProvider extends SimpleDataProvider {
    /**
     * Set once in the constructor and queried on every `attachMetadata` call with the event's
     * marker id and instance key.
     */
    private final ITrafficTransportMonitor transportMonitor;

    public TrafficTransportMonitorMetadataBaseProvider(ITrafficTransportMonitor iTrafficTransportMonitor) {
        this.transportMonitor = iTrafficTransportMonitor;
    }

    @Override
    public final int getProviderId() {
        return 62;
    }

    @Override
    public final String getProviderName() {
        return "traffic_transport_monitor_metadata";
    }

    @Override
    public final Class<TrafficTransportMonitorMetadata> getMetadataClass() {
        return TrafficTransportMonitorMetadata.class;
    }

    @Override
    public final boolean isEnabled(MetadataGKs metadataGKs) {
        return metadataGKs.isTrafficTransportMonitorMetadataEnabled();
    }

    @Override
    public final Object createMetadata() {
        return new TrafficTransportMonitorMetadata();
    }

    // Tags the event with the transport monitor's instance UUID, when one is known.
    @Override
    public final ListenableFuture attachMetadata(QuickEventImpl quickEventImpl, @Nullable Object obj, @Nullable Object obj2) {
        // A non-null argument of another type throws `ClassCastException` here, while null passes
        // through to the check below.
        TrafficTransportMonitorMetadata trafficTransportMonitorMetadata = (TrafficTransportMonitorMetadata) obj;
        TrafficTransportMonitorMetadata trafficTransportMonitorMetadata2 = (TrafficTransportMonitorMetadata) obj2;
        // Both metadata objects must be non-null; otherwise the event is not annotated, yet the
        // same completed future is still returned.
        if (!(trafficTransportMonitorMetadata == null || trafficTransportMonitorMetadata2 == null)) {
            int markerId = quickEventImpl.getMarkerId();
            int instanceKey = quickEventImpl.instanceKey;
            // On a null UUID the event is left unchanged, so no empty annotation is ever added.
            UUID markerInstanceUuid = this.transportMonitor.getMarkerInstanceUuid(markerId, instanceKey);
            if (markerInstanceUuid != null) {
                quickEventImpl.getAnnotations().add("event_instance_uuid", markerInstanceUuid.toString());
            }
        }
        // All work is done synchronously before returning, so callers get a future that is already
        // complete with a null value.
        return Futures.immediateFuture((Object) null);
    }
}
