package com.facebook.analytics2.logger;

import android.app.job.JobService;
import android.content.Context;

import com.facebook.analytics2.uploader.Uploader;
import com.facebook.debug.log.BLog;
import com.facebook.pigeonnest.persistence.EventsToUploadImpl;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.pigeonnest.persistence.intf.EventsToUpload;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Runs the upload of stored events: one pending upload at a time, moved earlier when a sooner one
 * is asked for. Each run claims up to a batch of events, posts each context's events as one
 * batch, deletes each batch's events once posted and frees those not yet posted when a post fails.
 */
public class UploadScheduler {
  private static final String TAG = "UploadScheduler";
  @Nullable private static UploadScheduler instance;

  private final Context context;
  private final ScheduledExecutorService executor =
      Executors.newSingleThreadScheduledExecutor(
          runnable -> {
            Thread thread = new Thread(runnable, "Analytics2Upload");
            thread.setDaemon(true);
            return thread;
          });
  @Nullable private ScheduledFuture<?> pendingUpload;
  private long pendingUploadAtMs;
  @Nullable Class<? extends JobService> jobServiceClass;

  private UploadScheduler(Context context) {
    this.context = context.getApplicationContext();
  }

  public static synchronized UploadScheduler getInstance(Context context) {
    if (instance == null) {
      instance = new UploadScheduler(context);
    }
    return instance;
  }

  public synchronized void registerJobService(Context context, Class<? extends JobService> jobServiceClass) {
    this.jobServiceClass = jobServiceClass;
  }

  public synchronized void scheduleUpload(
      final Class<? extends Uploader> uploaderClass, final int maxEventsPerBatch, long delayMs) {
    long atMs = System.currentTimeMillis() + delayMs;
    if (pendingUpload != null && !pendingUpload.isDone()) {
      if (pendingUploadAtMs <= atMs) {
        return;
      }
      pendingUpload.cancel(false);
    }
    pendingUploadAtMs = atMs;
    pendingUpload =
        executor.schedule(() -> uploadNow(uploaderClass, maxEventsPerBatch), delayMs, TimeUnit.MILLISECONDS);
  }

  /** Uploads one round of stored events now; returns how many the server took. */
  public int uploadNow(Class<? extends Uploader> uploaderClass, int maxEventsPerBatch) {
    PersistenceManager persistence = PersistenceManager.getInstance(context);
    EventsToUpload eventsToUpload;
    synchronized (persistence) {
      eventsToUpload =
          new EventsToUploadImpl(persistence.dbHelper, persistence.contextHelper, maxEventsPerBatch);
    }
    int uploaded = 0;
    boolean success = true;
    try {
      Uploader uploader = uploaderClass.getConstructor(Context.class).newInstance(context);
      for (EventsToUpload.Batch batch : eventsToUpload.getBatches()) {
        StringBuilder data = new StringBuilder("[");
        int count = 0;
        for (EventsToUpload.Event event : batch.getEvents()) {
          if (count++ > 0) {
            data.append(',');
          }
          data.append(event.getExtra());
        }
        data.append(']');
        if (count == 0) {
          continue;
        }
        uploader.upload(batchJson(batch, data.toString()));
        persistence.deleteUploadedBatch(eventsToUpload.getUploadSession(), batch.getContextId());
        uploaded += count;
      }
    } catch (Exception e) {
      BLog.warn(TAG, "Upload failed", e);
      success = false;
    }
    persistence.finishUploadSession(eventsToUpload.getUploadSession(), success);
    return uploaded;
  }

  private static String batchJson(EventsToUpload.Batch batch, String data) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("app_id", String.valueOf(batch.getAppId()));
    json.put("app_ver", batch.getAppVersion());
    json.put("build_num", batch.getBuildNumber());
    json.put("device_id", batch.getDeviceId());
    json.put("family_device_id", batch.getFamilyDeviceId());
    json.put("session_id", batch.getSessionId());
    json.put("uid", batch.getIdentity().uid);
    json.put("claim", batch.getIdentity().claim);
    String prefix = json.toString();
    return prefix.substring(0, prefix.length() - 1) + ",\"data\":" + data + "}";
  }
}
