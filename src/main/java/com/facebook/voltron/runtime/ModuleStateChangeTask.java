/*
 * Immutable carrier, queued by AppModuleStateCache.setModuleState on a listener's executor,
 * holding the listener, the module name and the new state of one change.
 */
package com.facebook.voltron.runtime;

class ModuleStateChangeTask implements Runnable {

  final AppModuleStateCache.ListenerSender sender;
  final String moduleName;
  final AppModuleDownloadState state;

  ModuleStateChangeTask(
      AppModuleStateCache.ListenerSender sender,
      String moduleName,
      AppModuleDownloadState state) {
    this.sender = sender;
    this.moduleName = moduleName;
    this.state = state;
  }

  @Override
  public void run() {}
}
