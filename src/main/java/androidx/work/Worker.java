/*
 * Runs one unit of background work synchronously and picks its behaviour by the worker's concrete
 * subclass. The schema download worker only dispatches a GET of the schema URL, and only when
 * enough time has passed since the manager's last fetch. It returns without waiting for the
 * response. The keypair registration worker validates three input values and reads an access
 * token, then blocks until the registration callback completes a future with the result. Any other
 * subclass succeeds at once and passes its work data along.
 */
package androidx.work;

import X.ArtilleryLogger;
import X.DeviceKeypairRegistrationCallback;
import X.ExceptionFactory;
import X.ExecutorProvider;
import X.FutureResult;
import X.HttpRequestBuilder;
import X.KeystoreProvider;
import X.ListenableWorker;
import X.NetEngine;
import X.NetRequest;
import X.NetRequestBuilder;
import X.NetRequestRunnable;
import X.NetworkClient;
import X.PreferenceStore;
import X.PreferencesManager;
import X.RequestDispatcher;
import X.RequestOptions;
import X.ResponseCallback;
import X.ResponseHandler;
import X.SchemaEndpointManager;
import X.SharedPreferencesEditor;
import X.TaskExecutor;
import X.TokenStore;
import X.Unboxing;
import X.WorkData;
import X.WorkerResult;
import X.WorkerResultFailure;
import X.WorkerResultSuccess;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.crudolib.netengine.okhttp3.RequestTagger;
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType;
import com.facebook.privacy.e2ee.genericimpl.factories.DeviceKeypairRegistrationClientFactory;
import com.google.common.util.concurrent.SettableFuture;
import com.lorletix.twilight.e2ee.TwilightE2EEKeypairRegistrationWorker;
import com.lorletix.twilight.privacy.TwilightOTASchemaDownloadWorker;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public abstract class Worker extends ListenableWorker {
    public FutureResult<WorkerResult> A00;

    public Worker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @WorkerThread
    public WorkerResult A06() {
        // The subclass checks run in order, and the final success return covers every subclass
        // that matches neither branch.
        if (this instanceof TwilightOTASchemaDownloadWorker) {
            SchemaEndpointManager endpointManager = ((TwilightOTASchemaDownloadWorker) this).endpointManager;
            // Locking the shared endpoint manager serializes this interval check and dispatch with
            // any other code that synchronizes on the same manager.
            synchronized (endpointManager) {
                // The comparison is inclusive, so the fetch goes ahead once exactly
                // FETCH_INTERVAL_MS has elapsed. For example, lastFetchTime 1000 and now 1000 plus
                // the interval gives a difference equal to the interval, so the check passes.
                if (RealtimeSinceBootClock.INSTANCE.now() - endpointManager.lastFetchTime >= SchemaEndpointManager.FETCH_INTERVAL_MS) {
                    NetworkClient networkClient = endpointManager.networkClient;
                    NetEngine engine = networkClient.engine;
                    List<RequestTagger> requestTaggers = engine.config.requestTaggers;
                    NetRequestBuilder requestBuilder = new NetRequestBuilder(requestTaggers);
                    // Request taggers are not supported on this path
                    Iterator<RequestTagger> iterator = requestBuilder.requestTaggers.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw ExceptionFactory.create("setFriendlyName");
                    }
                    ResponseHandler responseHandler = networkClient.responseHandler;
                    RequestOptions requestOptions = networkClient.requestOptions;
                    String schemaUrl = endpointManager.schemaUrl;
                    HttpRequestBuilder httpBuilder = requestBuilder.httpBuilder;
                    httpBuilder.setUrl(schemaUrl);
                    // The body is cleared before setting the method, so the GET carries no payload
                    // (null is also passed as the method's second argument).
                    requestBuilder.requestBody = null;
                    httpBuilder.setMethod("GET", null);
                    ResponseCallback callback = endpointManager.requestCallback;
                    // The response goes to the manager's own callback rather than back to this
                    // worker, and the request is labelled with the given name string.
                    NetRequest request = new NetRequest(callback, requestOptions, responseHandler, requestBuilder, "PrivacyCollectionSchemaEndpointManager");
                    RequestDispatcher dispatcher = engine.dispatcher;
                    // The request only starts on the engine's network executor, so the outcome of
                    // the fetch never affects the worker result.
                    dispatcher.executors.networkExecutor.execute(new NetRequestRunnable(request, dispatcher));
                }
            }
            // Success is returned both when a fetch was dispatched and when the interval had not
            // yet elapsed.
            return new WorkerResultSuccess();
        } else if (this instanceof TwilightE2EEKeypairRegistrationWorker) {
            Context context = super.A00;
            Map<String, Object> values = A01.A00.values;
            // A missing key or a value of another boxed type falls back to 0. A Long of 5, for
            // example, fails the Integer check, becomes 0 and is then rejected below.
            Object maxKeystoreSizeValue = values.get("max_keystore_size");
            int maxKeystoreSize;
            if (maxKeystoreSizeValue instanceof Integer) {
                maxKeystoreSize = Unboxing.toInt(maxKeystoreSizeValue);
            } else {
                maxKeystoreSize = 0;
            }
            Object registrationIntervalValue = values.get("registration_interval_in_days");
            int registrationIntervalInDays;
            if (registrationIntervalValue instanceof Integer) {
                registrationIntervalInDays = Unboxing.toInt(registrationIntervalValue);
            } else {
                registrationIntervalInDays = 0;
            }
            Object useCaseValue = values.get("use_case");
            String useCase;
            if (useCaseValue instanceof String) {
                useCase = (String) useCaseValue;
            } else {
                useCase = null;
            }
            // Any one of the three inputs being missing or zero skips registration, logs, and
            // falls through to the failure result.
            if (maxKeystoreSize == 0 || registrationIntervalInDays == 0 || useCase == null) {
                ArtilleryLogger.error("TwilightE2EEKeypairRegistrationWorker", "Failed to start registration of keypair due to invalid input data");
            } else {
                String accessToken = TokenStore.getAccessToken(context);
                if (accessToken == null) {
                    ArtilleryLogger.error("TwilightE2EEKeypairRegistrationWorker", "Failed to start registration of keypair due to missing OC access token");
                } else {
                    try {
                        // The callback completes this future, and the get below blocks the worker
                        // thread until it does.
                        SettableFuture settableFuture = new SettableFuture<>();
                        TaskExecutor executor = ExecutorProvider.get();
                        PreferenceStore sharedPreferences = PreferencesManager.getInstance(context).getSharedPreferences("T119563682_prefs");
                        // On the first run, register right away regardless of the configured interval
                        if (sharedPreferences.getString("T119563682_keypair_refreshed", "").isEmpty()) {
                            registrationIntervalInDays = 0;
                            SharedPreferencesEditor edit = SharedPreferencesEditor.edit(sharedPreferences);
                            // Once the flag is written, the branch above is skipped on later runs,
                            // so those runs keep the configured interval.
                            edit.putString("T119563682_keypair_refreshed", "true");
                            edit.apply();
                        }
                        // The final argument is passed as null; all other values come from the
                        // validated input, the stored token and the possibly zeroed interval.
                        DeviceKeypairRegistrationClientFactory.createDeviceKeypairRegistrationClient(context, useCase, KeystoreProvider.get(context), executor, AccessTokenType.OCULUS, accessToken, maxKeystoreSize, registrationIntervalInDays, null).registerDeviceKeypair(new DeviceKeypairRegistrationCallback(settableFuture, useCase));
                        // If the future completes exceptionally, get throws ExecutionException,
                        // which is caught below and turned into a failure.
                        return (WorkerResult) settableFuture.get();
                    } catch (ExecutionException | InterruptedException e) {
                        if (e instanceof InterruptedException) {
                            // Restoring the interrupt flag lets code higher up the stack still see
                            // that the thread was interrupted after the exception is swallowed
                            // here.
                            Thread.currentThread().interrupt();
                        }
                        ArtilleryLogger.errorWithFormat("TwilightE2EEKeypairRegistrationWorker", "Registration of keypair failed for use case '%s'", useCase, e);
                    }
                }
            }
            // Invalid input, a missing token and a failed or interrupted registration all end
            // here.
            return new WorkerResultFailure();
        }
        // Subclasses without a branch above report success carrying this work data unchanged.
        WorkData inputData = A01.A00;
        return new WorkerResultSuccess(inputData);
    }
}
