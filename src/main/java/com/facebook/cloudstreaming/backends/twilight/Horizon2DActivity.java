/*
 * Runs an Android activity that keeps its class on a shared activity stack, starts a cloud session
 * on each resume and may enter picture-in-picture when experiment gates allow. onCreate adds the
 * class to the stack and registers a lifecycle tracker and a network-state receiver, each only
 * while its static slot is null. onDestroy undoes the stack entry and the receiver. The lazy
 * providers resolve services when get is called. Every input dispatch override records an input
 * event before handing the event to the base class.
 */
package com.facebook.cloudstreaming.backends.twilight;

import shared.AppContextUtil;
import shared.LazyProvider;
import shared.StartupTask;
import shared.StartupTaskSet;
import shared.StartupRunner;
import shared.Preconditions;
import shared.ExperimentGates;
import shared.ObjectUtil;
import shared.ProviderFactory;
import shared.ScopedProviderFactory;
import shared.CloudSessionLauncher;
import shared.NullChecks;
import shared.ServiceKeys;
import shared.InputEventTracker;
import shared.NetworkStateReceiver;
import shared.SessionStartRunnable;
import shared.PipFeatureConfig;
import shared.PipManager;
import shared.PipCallbackHolder;
import shared.BackPressHandler;
import shared.PipStateListener;
import shared.ActivityLifecycleTracker;
import shared.ActivityCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.facebook.cloudstreaming.backends.BaseHorizon2DActivity;
import com.facebook.cloudstreaming.pip.PipProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.twilight.brirenex.util.ActivityStackManager;

import java.util.Arrays;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Horizon2DActivity extends BaseHorizon2DActivity implements BackPressHandler {

  public static final List<String> ALLOWED_REDIRECT_PREFIXES =
    Arrays.asList("https://links.example/redirect_to_app/", "store.example://link/test-worlds/");
  public final LazyProvider<CloudSessionLauncher> sessionLauncherProvider = ProviderFactory.create(ServiceKeys.SESSION_LAUNCHER);
  public final LazyProvider<PipManager> pipManagerProvider = ScopedProviderFactory.create(ServiceKeys.PIP_MANAGER);
  public final LazyProvider<PipFeatureConfig> featureConfigProvider = ScopedProviderFactory.create(ServiceKeys.PIP_FEATURE_CONFIG);
  public final LazyProvider<PipProvider> pipProviderHolder = ScopedProviderFactory.create(ServiceKeys.PIP_PROVIDER);

  @Override
  public final void onCreate(Bundle bundle) {
    // Raised before super.onCreate runs and lowered again in onDestroy.
    BaseHorizon2DActivity.isActivityCreated = true;
    // Put this activity class on the shared stack once.
    ActivityStackManager stackManager = ActivityStackManager.getInstance();
    Class activityClass = getClass();
    Preconditions.checkNotNull(activityClass, 0);
    List activityStack = stackManager.activityStack;
    if (!activityStack.contains(activityClass)) {
      activityStack.add(activityClass);
    }
    super.onCreate(bundle);
    final Context applicationContext = getApplicationContext();
    // The static slot makes this block run only while no tracker exists, so later instances reuse
    // the first one; ensureInitialized is called before each register call.
    if (ActivityLifecycleTracker.instance == null) {
      ActivityLifecycleTracker.instance = new ActivityLifecycleTracker(0);
      StartupRunner.ensureInitialized();
      StartupTask[] trackerTasks = {ActivityLifecycleTracker.instance};
      StartupRunner.register(applicationContext, new StartupTaskSet(trackerTasks));
    }
    ActivityCallback activityCallback = new ActivityCallback(this, 0);
    // The slot holds the whole task set, which onDestroy later unregisters as a BroadcastReceiver.
    // It is registered on this activity rather than the application context, matching the
    // unregisterReceiver call made through this activity.
    if (NetworkStateReceiver.registeredReceiver == null) {
      StartupTask[] receiverTasks = {new NetworkStateReceiver(activityCallback)};
      StartupTaskSet receiverSet = new StartupTaskSet(receiverTasks);
      NetworkStateReceiver.registeredReceiver = receiverSet;
      StartupRunner.ensureInitialized();
      StartupRunner.register(this, receiverSet);
    }
  }

  @Override
  public final void onResume() {
    CloudSessionLauncher sessionLauncher = sessionLauncherProvider.get();
    String appName = AppContextUtil.getAppName(this);
    // On the launcher's own thread the session starts at once; otherwise a runnable is posted to
    // the launcher's handler. Either way this happens before super.onResume.
    if (ObjectUtil.isCurrentThread(sessionLauncher.launchThread)) {
      CloudSessionLauncher.launchSession(sessionLauncher, this, appName);
    } else {
      ExperimentGates.getHandler(sessionLauncher.handlerProvider).post(new SessionStartRunnable(sessionLauncher, this, appName));
    }
    super.onResume();
    PipFeatureConfig featureConfig = featureConfigProvider.get();
    LazyProvider holder = featureConfig.gateHolder.provider;
    boolean gateEnabled = ExperimentGates.getGates(holder).isEnabled(36310572680480169L);
    boolean overrideEnabled = ExperimentGates.getGates(holder).isEnabled(36310572670125405L);
    // Example: pipAllowed false, overrideEnabled true, gateEnabled true gives (false || true) &&
    // true, so PiP starts; with gateEnabled false it never starts.
    boolean pipAllowed = featureConfig.pipAllowed;
    // PiP starts only when the first gate is on and either the config or the second gate allows it.
    if ((pipAllowed || overrideEnabled) && gateEnabled) {
      PipManager pipManager = pipManagerProvider.get();
      // The inherited listener must be non-null and is attached to the manager's callback holder
      // before startPip; releasePip detaches it again.
      PipStateListener pipStateListener = activePipStateListener;
      Preconditions.checkNotNull(pipStateListener, 0);
      ((PipCallbackHolder) NullChecks.requireNonNull(pipManager.callbackHolder)).listener = pipStateListener;
      pipManagerProvider.get().startPip(this, null);
    }
  }

  @Override
  public final void releasePip() {
    // Stops PiP first, then clears the listener, then lets the base class release. requireNonNull
    // fails if the manager has no callback holder.
    pipManagerProvider.get().stopPip();
    ((PipCallbackHolder) NullChecks.requireNonNull(pipManagerProvider.get().callbackHolder)).listener = null;
    super.releasePip();
  }

  @Override
  public final void handleBackPress() {
    // Back presses from the handler interface go through the activity's normal onBackPressed path.
    onBackPressed();
  }

  @Override
  public final void onDestroy() {
    BaseHorizon2DActivity.isActivityCreated = false;
    ActivityStackManager stackManager = ActivityStackManager.getInstance();
    Class activityClass = getClass();
    Preconditions.checkNotNull(activityClass, 0);
    // List.remove(Object) drops the first matching entry; since onCreate adds the class at most
    // once, this clears it.
    stackManager.activityStack.remove(activityClass);
    BroadcastReceiver broadcastReceiver = NetworkStateReceiver.registeredReceiver;
    // Clearing the slot after unregistering lets a later onCreate register a fresh receiver.
    if (broadcastReceiver != null) {
      unregisterReceiver(broadcastReceiver);
      NetworkStateReceiver.registeredReceiver = null;
    }
    super.onDestroy();
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
    // Each dispatch override records one input with argument 1 and returns the base result
    // unchanged.
    InputEventTracker.recordInput(1);
    return super.dispatchTouchEvent(motionEvent);
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
    InputEventTracker.recordInput(1);
    return super.dispatchKeyEvent(keyEvent);
  }

  @Override
  public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
    InputEventTracker.recordInput(1);
    return super.dispatchKeyShortcutEvent(keyEvent);
  }

  @Override
  public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
    InputEventTracker.recordInput(1);
    return super.dispatchTrackballEvent(motionEvent);
  }

  @Override
  public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
    InputEventTracker.recordInput(1);
    return super.dispatchGenericMotionEvent(motionEvent);
  }
}
