package com.facebook.common.appjobs;

import android.os.Bundle;

import javax.annotation.Nullable;

/** What a job run gets: the runner's UI-thread work queue and the trigger's extra data. */
public class AppJobParams {
  public final UiThreadWorkQueue uiThreadWorkQueue;
  @Nullable public final Bundle extras;

  public AppJobParams(UiThreadWorkQueue uiThreadWorkQueue, @Nullable Bundle extras) {
    this.uiThreadWorkQueue = uiThreadWorkQueue;
    this.extras = extras;
  }
}
