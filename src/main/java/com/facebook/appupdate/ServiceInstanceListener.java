/*
 * Once the injector instance exists, runs its initializer, stores its handler on the waiting
 * service and posts the ready step to that handler.
 */
package com.facebook.appupdate;

class ServiceInstanceListener implements AppUpdateInjector.OnInstanceCreatedListener {

final WaitForInitService service;

ServiceInstanceListener(WaitForInitService service) {
        this.service = service;
        }

@Override
public final void onInstanceCreated(AppUpdateInjector injector) {
        injector.getInitializer().initialize();
        service.handler = injector.getHandler();
        service.handler.post(new InitReadyRunnable(this, injector));
        }
}
