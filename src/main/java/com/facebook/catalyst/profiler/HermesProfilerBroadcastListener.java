package com.facebook.catalyst.profiler;

import android.content.Context;

import com.facebook.secure.receiver.FamilyDynamicBroadcastReceiver;

import javax.annotation.Nullable;

/** Turns the Hermes sampling profiler on and off on the app's two profiler broadcasts. */
public class HermesProfilerBroadcastListener {
  public final Context context;
  @Nullable public FamilyDynamicBroadcastReceiver receiver;

  public HermesProfilerBroadcastListener(Context context) {
    this.context = context;
  }

  /** The action is the package name followed by the suffix, e.g. "<package>.ENABLE_SAMPLING_PROFILER". */
  public static String getAction(Context context, String suffix) {
    return context.getPackageName() + suffix;
  }
}
