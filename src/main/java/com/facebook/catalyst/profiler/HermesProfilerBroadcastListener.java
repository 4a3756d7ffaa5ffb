package com.facebook.catalyst.profiler;

import android.content.Context;

import com.facebook.secure.receiver.FamilyDynamicBroadcastReceiver;

import javax.annotation.Nullable;
import android.content.Intent;
import android.content.IntentFilter;
import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.secure.receiver.BroadcastReceiverLike;
import com.facebook.secure.receiver.SecureActionReceiver;
import java.io.File;
import java.util.ArrayList;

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

  /** Enables the sampling profiler, or disables it and dumps the trace to the cache directory. */
  public static class SamplingProfilerActionReceiver implements SecureActionReceiver {
    private final HermesProfilerBroadcastListener listener;

    public SamplingProfilerActionReceiver(HermesProfilerBroadcastListener listener) {
      this.listener = listener;
    }

    @Override
    public ArrayList<IntentFilter> getIntentFilters() {
      IntentFilter filter = new IntentFilter();
      filter.addAction(HermesProfilerBroadcastListener.getAction(listener.context, ".ENABLE_SAMPLING_PROFILER"));
      filter.addAction(HermesProfilerBroadcastListener.getAction(listener.context, ".DISABLE_SAMPLING_PROFILER"));
      ArrayList<IntentFilter> filters = new ArrayList<>();
      filters.add(filter);
      return filters;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
      String action = intent.getAction();
      if (HermesProfilerBroadcastListener.getAction(listener.context, ".ENABLE_SAMPLING_PROFILER").equals(action)) {
        HermesSamplingProfiler.enable();
      } else if (HermesProfilerBroadcastListener.getAction(listener.context, ".DISABLE_SAMPLING_PROFILER").equals(action)) {
        HermesSamplingProfiler.disable();
        File trace = new File(listener.context.getCacheDir(), "sampling-profiler-trace.cpuprofile");
        HermesSamplingProfiler.dumpSampledTraceToFile(trace.getPath());
      }
    }
  }
}
