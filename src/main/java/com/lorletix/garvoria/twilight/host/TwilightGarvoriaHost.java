/*
 * Garvoria host that keeps the activity, fragment manager and config it was built with and
 * assembles a new context-data SparseArray on each getContextData call. That array maps the
 * data-modules resource id to a map holding a global-state module under "gs" and a new local-state
 * module under "ls". The global-state provider is reused across calls through the user session
 * when the activity yields one; otherwise a provider is built for that call only. The static
 * createFlipperPlugins builds the plugin set that TwilightGarvoriaConfig takes.
 */
package com.lorletix.garvoria.twilight.host;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.garvoria.wearable.companion.datamodules.GlobalStateProvider;
import com.facebook.flipper.android.AndroidFlipperClient;
import com.facebook.flipper.android.utils.FlipperUtils;
import com.facebook.flipper.core.FlipperClient;
import com.facebook.flipper.plugins.garvoria.GarvoriaScriptsFlipperPlugin;
import com.dalnera.common.garvoria.GarvoriaConfig;
import com.dalnera.common.garvoria.Host;
import com.dalnera.common.garvoria.R;
import com.dalnera.common.garvoria.flipper.GarvoriaBundlesFlipperListener;
import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.dalnera.common.garvoria.flipper.GarvoriaStateFlipperListener;
import com.dalnera.common.garvoria.modules.LocalStateModule;
import com.dalnera.common.viewpoint.core.ClipRegionsProvider;
import com.dalnera.common.viewpoint.core.ViewpointManager;
import com.lorletix.twilight.modules.session.TwilightUserSession;
import com.lorletix.twilight.modules.session.TwilightUserSessionManager;
import com.lorletix.twilight.modules.session.TwilightUserSessionScopedExtensionsKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Garvoria host that builds fresh context data on every getContextData call.
 */
public class TwilightGarvoriaHost implements Host {

  /**
   * Public and mutable: getContextData reads it on every call, so replacing it changes which user
   * session later calls consult.
   */
  @Nullable public FragmentActivity activity;
  @Nullable public FragmentManager fragmentManager;

  /**
   * Returned as is by getGarvoriaConfig; it is not final, so a reassignment shows up on the next
   * call.
   */
  public TwilightGarvoriaConfig config;

  public final ViewpointManager viewpointManager =
      new ViewpointManager(new ClipRegionsProvider.DefaultClipRegionsProvider(), null);
  public final Map<String, Long> timestamps = new HashMap<>();

  @Override
  public final GarvoriaConfig getGarvoriaConfig() {
    return config;
  }

  @Override
  public final SparseArray getContextData() {
    // The array, the data map and the local-state module are new on every call; only the
    // global-state provider can carry over, through the session.
    SparseArray contextData = new SparseArray();
    int dataModulesKey = R.id.bk_context_key_data_modules;
    Map<String, Object> dataModules = new HashMap<>();

    // The session is looked up only when there is an activity. Otherwise it stays null and the
    // fallback branch below runs.
    TwilightUserSession twilightUserSession = null;
    if (activity != null)
    {
      Context context = activity;
      // The activity serves as the Context for the lookup, and a null result sends control to the
      // fallback branch.
      twilightUserSession = TwilightUserSessionManager.Companion.getUserSession(context);
    }
    GlobalStateProvider globalStateProvider = null;
    if (twilightUserSession != null) {
      // Looks up the provider stored on this session under its class key, so repeated calls within
      // one session share a single provider and its global state.
      globalStateProvider =
              TwilightUserSessionScopedExtensionsKt.getScopedObject(twilightUserSession, GlobalStateProvider.class);
      if (globalStateProvider == null) {
        // first use in this session: create the provider and keep it scoped to the session
        globalStateProvider = new GlobalStateProvider();
        TwilightUserSessionScopedExtensionsKt.setScopedObject(twilightUserSession, GlobalStateProvider.class, globalStateProvider);
      }
    } else {
      // No session: this provider exists for this call only, so global state written through it is
      // not seen by the next call.
      globalStateProvider = new GlobalStateProvider();
    }
    dataModules.put("gs", globalStateProvider.getGlobalStateModule());

    // A new instance per call, so local state is not reused across getContextData calls.
    LocalStateModule localStateModule = new LocalStateModule();
    dataModules.put("ls", localStateModule);

    // The data-modules id is the only key set in the returned array.
    contextData.put(dataModulesKey, dataModules);
    return contextData;
  }

  public TwilightGarvoriaHost(
          @Nullable FragmentManager fragmentManager, @Nullable FragmentActivity activity, TwilightGarvoriaConfig config) {
    this.activity = activity;
    this.fragmentManager = fragmentManager;
    this.config = config;
  }

  /**
   * Returns real plugins only when an activity is present and FlipperUtils enables Flipper for the
   * context. For example, a null activity yields EMPTY, and because && short-circuits,
   * shouldEnableFlipper and AndroidFlipperClient are never consulted in that case.
   */
  public static GarvoriaFlipperPlugins createFlipperPlugins(
          @Nullable final FragmentActivity activity, final Context context) {
    final GarvoriaFlipperPlugins flipperPlugins;
    if ((activity != null) && FlipperUtils.shouldEnableFlipper(context)) {
      final FlipperClient flipperClient = AndroidFlipperClient.getInstance(context);
      // The first two plugins are looked up by string identifier and cast, so a plugin registered
      // under either name with another type fails with ClassCastException. The fourth argument is
      // passed as null.
      flipperPlugins = new GarvoriaFlipperPlugins(
              (GarvoriaBundlesFlipperListener) flipperClient.getPlugin("NativeTemplates"),
              (GarvoriaStateFlipperListener) flipperClient.getPlugin("flipper-plugin-garvoria-state"),
              flipperClient.getPluginByClass(GarvoriaScriptsFlipperPlugin.class),
              null
      );
    } else {
      flipperPlugins = GarvoriaFlipperPlugins.EMPTY;
    }
    return flipperPlugins;
  }
}
