package com.facebook.graphservice.loggedoutservice;

import com.facebook.graphservice.asset.GraphServiceAsset;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.proguard.annotations.DoNotStripAny;
import com.facebook.soloader.SoLoader;
import com.facebook.tigon.iface.TigonServiceHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The native graph service for requests made while no user is logged in. */
@DoNotStripAny
public class LoggedOutGraphQLServiceJNI implements GraphQLService {
  static {
    SoLoader.loadLibrary("graphservice-jni-loggedout");
  }

  @DoNotStrip private final HybridData mHybridData;

  public LoggedOutGraphQLServiceJNI(
      GraphServiceAsset asset,
      TigonServiceHolder serviceHolder,
      ScheduledExecutorService executor,
      boolean killWeakRecords) {
    mHybridData = initHybrid(asset, serviceHolder, executor, killWeakRecords);
  }

  private static native HybridData initHybrid(
      GraphServiceAsset asset,
      TigonServiceHolder serviceHolder,
      ScheduledExecutorService executor,
      boolean killWeakRecords);

  @Override
  public native Token handleQuery(GraphQLQuery query, DataCallbacks callbacks, Executor executor);

  @Override
  public native Token fetchAndSubscribe(GraphQLQuery query, DataCallbacks callbacks, Executor executor);
}
