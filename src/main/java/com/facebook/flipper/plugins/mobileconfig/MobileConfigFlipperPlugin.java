/*
 * Sets up a Flipper plugin for MobileConfig parameters under the identifier MobileConfig. The
 * constructor stores providers for the manager holder, the two MobileConfig instances and the init
 * interface, but calls get on the params map list provider at once. It also creates an empty
 * insertion-ordered override map keyed by a pair of strings, plus a QEGKDefinitions object whose
 * two list fields get fresh empty lists. The twelve receivers are anonymous FlipperReceiver
 * instances with empty bodies.
 */
package com.facebook.flipper.plugins.mobileconfig;

import android.content.Context;
import android.util.Pair;

import com.facebook.flipper.core.FlipperPlugin;
import com.facebook.flipper.core.FlipperReceiver;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.interfaces.MobileConfigInitInterface;
import com.facebook.mobileconfig.metadata.ParamsMapEntry;
import com.facebook.mobileconfig.metadata.ParamsMapList;
import com.facebook.mobileconfig.ui.QEGKDefinitions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * A Flipper plugin for MobileConfig params.
 */
public class MobileConfigFlipperPlugin implements FlipperPlugin {

  /**
   * Kept as a Provider, so no holder instance is obtained until get is called.
   */
  private final Provider<MobileConfigManagerHolder> managerHolderProvider;

  private final Provider<MobileConfig> mobileConfigProvider;
  private final Provider<MobileConfig> mobileConfigSecondaryProvider;
  private final Provider<MobileConfigInitInterface> initInterfaceProvider;

  private final FlipperReceiver getConfigsReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver getParamsReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver searchReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver overridesReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver setOverrideReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver clearOverridesReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver getQegkReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver setQegkReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver exportReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver importReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver syncReceiver =
      new FlipperReceiver() {};

  private final FlipperReceiver resetReceiver =
      new FlipperReceiver() {};

  private final Context context;

  public MobileConfigFlipperPlugin(
      Provider<MobileConfigManagerHolder> managerHolderProvider,
      Provider<MobileConfig> mobileConfigProvider,
      Provider<MobileConfig> mobileConfigSecondaryProvider,
      Provider<MobileConfigInitInterface> initInterfaceProvider,
      Provider<ParamsMapList> paramsMapListProvider,
      Context context) {
    // The only provider dereferenced during construction, so whatever it needs must already be
    // available when the plugin is built; the other providers are stored unresolved.
    this.paramsMapList = paramsMapListProvider.get();
    this.mobileConfigProvider = mobileConfigProvider;
    this.mobileConfigSecondaryProvider = mobileConfigSecondaryProvider;
    this.managerHolderProvider = managerHolderProvider;
    this.initInterfaceProvider = initInterfaceProvider;

    // A LinkedHashMap keeps overrides in insertion order; putting an existing pair key again
    // replaces its entry without moving it.
    this.overrideMap = new LinkedHashMap<Pair<String, String>, ParamsMapEntry>();
    this.qegkDefinitions = new QEGKDefinitions();

    // Each of the two fields gets its own ArrayList, so the lists share no storage.
    this.qegkDefinitions.b = new ArrayList<>();
    this.qegkDefinitions.a = new ArrayList<>();
    this.context = context;
  }

  /**
   * Assigned only in the constructor even though declared after it; the source order has no effect
   * because these fields have no initializers.
   */
  private ParamsMapList paramsMapList;
  private Map<Pair<String, String>, ParamsMapEntry> overrideMap;
  private QEGKDefinitions qegkDefinitions;

  @Override
  public final String getId() {
    return "MobileConfig";
  }
}
