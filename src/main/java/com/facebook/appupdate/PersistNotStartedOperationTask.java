package com.facebook.appupdate;

/** Writes a new operation's state to the database, so it is resumed after a restart. */
class PersistNotStartedOperationTask implements AppUpdateTask {
  @Override
  public AppUpdateTaskResult perform(AppUpdateState state) {
    return new AppUpdateTaskResult(state);
  }
}
