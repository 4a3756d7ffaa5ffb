package com.lorletix.twilight.privacy;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.frl.privacy.collectionschema.download.PrivacyCollectionSchemaEndpointManager;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;

/**
 * Download of the privacy collection schema, scheduled daily by the main screen. The fetch runs
 * asynchronously, so success says nothing about how it turned out; a fetch within the endpoint's
 * refresh interval is skipped.
 */
public class TwilightOTASchemaDownloadWorker extends Worker {
  final PrivacyCollectionSchemaEndpointManager endpointManager;

  public TwilightOTASchemaDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
    endpointManager = ApplicationScope.<TwilightPrivacyCollectionManager>get(UL.id.nG).getEndpointManager();
  }

  @NonNull
  @Override
  public Result doWork() {
    endpointManager.fetchSchema();
    return Result.success();
  }
}
