/*
 * Extends the cross-platform service delegate for MQTT. The constructor wires the delegate into a
 * composite handler and a service callback. Each start command first marks the registered service
 * lifecycle as started, then defers to the base class.
 */
package com.facebook.push.mqtt.service;

import X.CompositeHandler;
import X.ServiceContext;
import X.ServiceHandler;
import X.FlagFactory;
import X.ServiceKeys;
import X.ServiceLifecycle;
import X.DelegateHandle;
import X.ServiceLocator;
import X.ServiceCallback;
import X.DelegateHandler;
import X.ServiceListener;

import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mqtt.service.XplatServiceDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MqttXplatServiceDelegate extends XplatServiceDelegate {
    public static final AtomicBoolean sStartedFlag = FlagFactory.newAtomicBoolean();
    public long connectTimeMs;
    public final CompositeHandler handlers;
    public long disconnectTimeMs;
    @Nullable
    public DelegateHandle delegateHandle;
    public final ServiceListener listener;

    public MqttXplatServiceDelegate(ServiceContext serviceContext) {
        super(serviceContext);
        // The composite holds exactly one handler, a DelegateHandler that receives this delegate.
        ServiceHandler[] serviceHandlerArr = new ServiceHandler[1];
        serviceHandlerArr[0] = new DelegateHandler(this);
        this.handlers = new CompositeHandler(serviceHandlerArr);
        this.listener = new ServiceCallback(this);
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Notify the lifecycle service, if one is registered, before the base handling runs
        ServiceLifecycle serviceLifecycle = (ServiceLifecycle) ServiceLocator.getInstance(ServiceKeys.SERVICE_LIFECYCLE);
        // With no lifecycle registered, the marking is skipped and the start still goes ahead.
        if (serviceLifecycle != null) {
            serviceLifecycle.markStarted();
        }
        // The base class result is returned unchanged as the start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
