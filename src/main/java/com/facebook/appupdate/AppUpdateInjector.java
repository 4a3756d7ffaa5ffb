package com.facebook.appupdate;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.appupdate.edgecache.EdgeCacheDetector;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.useragent.FbUserAgentUtil;
import com.facebook.debug.log.BLog;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * The update library's shared parts: its preferences, the handler its tasks run on, and the
 * operations it builds. Services that need it wait for the instance through a listener.
 */
public class AppUpdateInjector {

  public interface OnInstanceCreatedListener {
    void onInstanceCreated(AppUpdateInjector injector);
  }

  @Nullable private static AppUpdateInjector sInstance;
  private static final List<OnInstanceCreatedListener> sListeners = new ArrayList<>();

  private final Context context;
  private final SharedPreferences preferences;
  private final Handler handler;
  private final DownloadManager downloadManager;
  private final AppUpdatePersistence persistence;
  private final AppUpdateAnalytics analytics;
  private final int currentVersionCode;
  private final Initializer initializer = new Initializer();
  private final List<AppUpdateOperation> operations = new ArrayList<>();

  private AppUpdateInjector(Context context) {
    this.context = context.getApplicationContext();
    this.preferences = this.context.getSharedPreferences("appupdate", Context.MODE_PRIVATE);
    HandlerThread thread = new HandlerThread("AppUpdateLib");
    thread.start();
    this.handler = new Handler(thread.getLooper());
    this.downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    this.persistence = new AppUpdatePersistence(this.context);
    this.analytics =
        new AppUpdateAnalytics((Analytics2Logger) ApplicationScope.getInstance(UL.id.analytics2Logger));
    int versionCode;
    try {
      versionCode =
          this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      versionCode = 0;
    }
    this.currentVersionCode = versionCode;
  }

  /** Makes the instance once and hands it to the listeners that were waiting for it. */
  public static AppUpdateInjector init(Context context) {
    List<OnInstanceCreatedListener> waiting;
    AppUpdateInjector injector;
    synchronized (AppUpdateInjector.class) {
      if (sInstance != null) {
        return sInstance;
      }
      injector = sInstance = new AppUpdateInjector(context);
      waiting = new ArrayList<>(sListeners);
      sListeners.clear();
    }
    for (OnInstanceCreatedListener listener : waiting) {
      listener.onInstanceCreated(injector);
    }
    return injector;
  }

  public static synchronized boolean isInitialized() {
    return sInstance != null;
  }

  public static synchronized AppUpdateInjector getInstance() {
    if (sInstance == null) {
      throw new IllegalStateException("AppUpdateInjector.init was not called");
    }
    return sInstance;
  }

  /** Called at once when the instance exists already. */
  public static void addOnInstanceCreatedListener(OnInstanceCreatedListener listener) {
    AppUpdateInjector injector;
    synchronized (AppUpdateInjector.class) {
      injector = sInstance;
      if (injector == null) {
        sListeners.add(listener);
        return;
      }
    }
    listener.onInstanceCreated(injector);
  }

  public static synchronized void removeOnInstanceCreatedListener(OnInstanceCreatedListener listener) {
    sListeners.remove(listener);
  }

  public SharedPreferences getPreferences() {
    return preferences;
  }

  public Handler getHandler() {
    return handler;
  }

  public Initializer getInitializer() {
    return initializer;
  }

  /**
   * A new operation for the release, resumed: it is saved, or discarded when a self update is not
   * newer than the installed version. The caller starts it.
   */
  public AppUpdateOperation createOperation(ReleaseInfo releaseInfo, boolean isBackgroundMode) {
    AppUpdateState.Builder builder =
        new AppUpdateState.Builder(
            UUID.randomUUID().toString(),
            releaseInfo,
            releaseInfo.packageName.equals(context.getPackageName()));
    builder.isBackgroundMode = isBackgroundMode;
    AppUpdateOperation operation = newOperation(builder.build(), null);
    operation.resume();
    return operation;
  }

  public synchronized List<AppUpdateOperation> getOperations() {
    return new ArrayList<>(operations);
  }

  private AppUpdateOperation newOperation(AppUpdateState state, @Nullable Long rowId) {
    AppUpdateOperation operation =
        new AppUpdateOperation(
            state,
            new AppUpdatePersistenceHelper(persistence, rowId),
            analytics,
            preferences,
            context,
            downloadManager,
            new SignatureValidator(context),
            handler,
            currentVersionCode,
            null,
            () -> FBLoginAuthHelper.getAccessToken(context),
            () -> FbUserAgentUtil.getUserAgent(context),
            () -> null,
            new AppUpdateFilesManager(context),
            new DiskSpaceAnalyzer(context),
            new EdgeCacheDetector(5000),
            true);
    synchronized (this) {
      operations.add(operation);
    }
    return operation;
  }

  /** Resumes the operations saved by an earlier process, once. */
  public class Initializer {
    private boolean initialized;

    public synchronized void initialize() {
      if (initialized) {
        return;
      }
      initialized = true;
      for (Map.Entry<Long, byte[]> row : persistence.readAll().entrySet()) {
        AppUpdateState state;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(row.getValue()))) {
          state = (AppUpdateState) in.readObject();
        } catch (Exception e) {
          BLog.w("AppUpdateLib", e, "Dropping unreadable operation row %d", row.getKey());
          new AppUpdatePersistenceHelper(persistence, row.getKey()).reset();
          continue;
        }
        newOperation(state, row.getKey()).resume();
      }
    }
  }
}
