package com.facebook.appupdate;

/** One step of an operation, run on the operation's handler with the state current at that time. */
public interface AppUpdateTask {
  AppUpdateTaskResult perform(AppUpdateState state) throws Exception;
}
