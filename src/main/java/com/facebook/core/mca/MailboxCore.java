/*
 * Wraps native mailbox operations that push sync parameters and return a future of Boolean. Every
 * public method follows the same path. It builds a MailboxFutureImpl, attaches an optional
 * completion callback, and asks runWithMailbox to run a callback with a Mailbox. Inside that
 * callback it takes a notification name from the shared kHeaderFields table, registers an observer
 * for it, and ties the observer's scope to the future. It then calls a MailboxCoreJNI dispatch
 * method with an operation number, the mailbox, the arguments and that scope. When the matching
 * notification arrives, the observer reads a Boolean from its parameters and completes the future.
 */
package com.facebook.core.mca;

import androidx.core.util.Preconditions;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxApiHandleProvider;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxDirectProvider;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFuture;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxHeaderFields;
import com.facebook.msys.mca.NotificationCenterCallbackManager;
import com.facebook.msys.util.NotificationScope;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MailboxCore extends MailboxFeature {
  /**
   * Annotation types that declare no elements; callers refer to them as nested members, such as
   * MailboxCore.MessageType.
   */
  public static @interface MessageLoadMoreState {}

  public static @interface MessageType {}

  public static @interface ThreadListLoadMoreState {}

  public static @interface ThreadFilterType {}

  /**
   * Shared by every method below. Each getFields call fetches the list again from
   * MailboxCoreJNI.getHeaderFields. The methods pass fixed indices to getField, both to pick a
   * notification name and to read the result out of notification parameters.
   */
  static MailboxHeaderFields kHeaderFields = new MailboxHeaderFields() {
      @Override
      public final List<Object> getFields() { return MailboxCoreJNI.getHeaderFields(); }
    };

  /**
   * MailboxFeature keeps the provider, and each method reads it back as directProvider to get its
   * handle provider.
   */
  public MailboxCore(MailboxDirectProvider provider) { super(provider); }

  /**
   * Sends seven nullable numbers and two nullable strings through dispatch operation 0. Completes
   * the returned future with the Boolean from the notification named by header field 44, read at
   * field 60.
   */
  public final MailboxFuture<Boolean> setMailboxSyncParams(
      @Nullable final Number numberParam1,
      @Nullable final Number numberParam2,
      @Nullable final Number numberParam3,
      @Nullable final Number numberParam4,
      @Nullable final Number numberParam5,
      @Nullable final Number numberParam6,
      @Nullable final Number numberParam7,
      @Nullable final String stringParam1,
      @Nullable final String stringParam2,
      @Nullable MailboxCallback<Boolean> completion) {
    // Fetched once, so the future and runWithMailbox are given the same handle provider.
    MailboxApiHandleProvider apiHandleProvider = directProvider.getApiHandleProvider();
    final MailboxFutureImpl<Boolean> future = new MailboxFutureImpl<Boolean>(apiHandleProvider);
    // A null completion is allowed; the caller then relies on the returned future alone.
    if (completion != null) {
      future.addResultCallback(completion);
    }
    // The callback body runs only if runWithMailbox supplies a Mailbox; when it returns false, the
    // future is cancelled below instead of being returned still pending.
    if (!runWithMailbox(
            apiHandleProvider,
            "MCAMailboxCore",
            "setMailboxSyncParams",
            new MailboxCallback<Mailbox>() {
              @Override
              public void onCompletion(Mailbox mailbox) {
                // Header field 44 names the notification this operation completes with. The same
                // string registers the observer, keys the future's scope and is handed to
                // readNotificationValue.
                final String json_str = (String) kHeaderFields.getField(44);
                // The observer is registered before the dispatch call, so a notification posted
                // during or after dispatch already has a listener; the returned scope is also
                // passed to the native call.
                NotificationScope notif_scope =
                    mailbox
                        .getNotificationCenter()
                        .getCallbackManager()
                        .addObserver(
                            json_str,
                            new NotificationCenterCallbackManager.Callback() {
                              @Override
                              public final void onNotification(@Nullable Map<Object, Object> params) {
                                // A null parameter map fails here with a NullPointerException
                                // before readNotificationValue is reached.
                                Preconditions.checkNotNull(params);
                                // The value read at field 60 is cast to boolean. A null value
                                // would throw on unboxing and a non-Boolean would throw on the
                                // cast, and in both cases the future is not completed.
                                final boolean ret =
                                    (boolean) readNotificationValue(kHeaderFields, params, json_str, 60);
                                future.setResult(ret);
                              }
                            });
                // Links the observer's scope to the future under the notification name, so the
                // future holds the registration it is waiting on.
                future.setNotificationScope(json_str, notif_scope);
                // Operation number 0 selects the native entry point. The arguments follow in
                // declaration order, then the scope, and null arguments are passed through as they
                // are.
                MailboxCoreJNI.dispatchVOOOOOOOOOOO(
                    0,
                    mailbox,
                    numberParam1,
                    numberParam2,
                    numberParam3,
                    numberParam4,
                    numberParam5,
                    numberParam6,
                    numberParam7,
                    stringParam1,
                    stringParam2,
                    notif_scope);
              }
            })) {
      // Reached only when runWithMailbox returns false; the caller still receives a future, but a
      // cancelled one.
      future.cancel(false);
    }
    return future;
  }

  /**
   * Same flow and argument shape as setMailboxSyncParams, but it dispatches operation 1, listens
   * on header field 42 and reads its result from field 58.
   */
  public final MailboxFuture<Boolean> setCommunityExclusiveSyncParams(
      @Nullable final Number numberParam1,
      @Nullable final Number numberParam2,
      @Nullable final Number numberParam3,
      @Nullable final Number numberParam4,
      @Nullable final Number numberParam5,
      @Nullable final Number numberParam6,
      @Nullable final Number numberParam7,
      @Nullable final String stringParam1,
      @Nullable final String stringParam2,
      @Nullable MailboxCallback<Boolean> completion) {
    MailboxApiHandleProvider apiHandleProvider = directProvider.getApiHandleProvider();
    final MailboxFutureImpl<Boolean> future = new MailboxFutureImpl<Boolean>(apiHandleProvider);
    if (completion != null) {
      future.addResultCallback(completion);
    }
    if (!runWithMailbox(
            apiHandleProvider,
            "MCAMailboxCore",
            "setCommunityExclusiveSyncParams",
            new MailboxCallback<Mailbox>() {
              @Override
              public void onCompletion(Mailbox mailbox) {
                final String json_str = (String) kHeaderFields.getField(42);
                NotificationScope notif_scope =
                    mailbox
                        .getNotificationCenter()
                        .getCallbackManager()
                        .addObserver(
                            json_str,
                            new NotificationCenterCallbackManager.Callback() {
                              @Override
                              public final void onNotification(@Nullable Map<Object, Object> params) {
                                Preconditions.checkNotNull(params);
                                final boolean ret =
                                    (boolean) readNotificationValue(kHeaderFields, params, json_str, 58);
                                future.setResult(ret);
                              }
                            });
                future.setNotificationScope(json_str, notif_scope);
                // Shares this dispatch entry with setMailboxSyncParams; only the leading operation
                // number tells the two calls apart.
                MailboxCoreJNI.dispatchVOOOOOOOOOOO(
                    1,
                    mailbox,
                    numberParam1,
                    numberParam2,
                    numberParam3,
                    numberParam4,
                    numberParam5,
                    numberParam6,
                    numberParam7,
                    stringParam1,
                    stringParam2,
                    notif_scope);
              }
            })) {
      future.cancel(false);
    }
    return future;
  }

  /**
   * Narrower variant taking two nullable numbers: the notification comes from header field 43, the
   * result from field 59, and dispatch uses operation 2.
   */
  public final MailboxFuture<Boolean> setContactSyncParams(
      @Nullable final Number numberParam1,
      @Nullable final Number numberParam2,
      @Nullable MailboxCallback<Boolean> completion) {
    MailboxApiHandleProvider apiHandleProvider = directProvider.getApiHandleProvider();
    final MailboxFutureImpl<Boolean> future = new MailboxFutureImpl<Boolean>(apiHandleProvider);
    if (completion != null) {
      future.addResultCallback(completion);
    }
    if (!runWithMailbox(
            apiHandleProvider,
            "MCAMailboxCore",
            "setContactSyncParams",
            new MailboxCallback<Mailbox>() {
              @Override
              public void onCompletion(Mailbox mailbox) {
                final String json_str = (String) kHeaderFields.getField(43);
                NotificationScope notif_scope =
                    mailbox
                        .getNotificationCenter()
                        .getCallbackManager()
                        .addObserver(
                            json_str,
                            new NotificationCenterCallbackManager.Callback() {
                              @Override
                              public final void onNotification(@Nullable Map<Object, Object> params) {
                                Preconditions.checkNotNull(params);
                                final boolean ret =
                                    (boolean) readNotificationValue(kHeaderFields, params, json_str, 59);
                                future.setResult(ret);
                              }
                            });
                future.setNotificationScope(json_str, notif_scope);
                // Uses the shorter dispatchVOOOO entry, passing only the two numbers after the
                // mailbox, then the scope.
                MailboxCoreJNI.dispatchVOOOO(2, mailbox, numberParam1, numberParam2, notif_scope);
              }
            })) {
      future.cancel(false);
    }
    return future;
  }

  /**
   * Passes one raw-typed list, not marked nullable, through operation 31, with the notification
   * from header field 45 and the result from field 61. The callback captures the list reference,
   * so the native call sees the list as it is when the mailbox callback runs, not as it was when
   * this method was called.
   */
  public final MailboxFuture<Boolean> setRankingSyncParams(
      final List rankingParams, @Nullable MailboxCallback<Boolean> completion) {
    MailboxApiHandleProvider apiHandleProvider = directProvider.getApiHandleProvider();
    final MailboxFutureImpl<Boolean> future = new MailboxFutureImpl<Boolean>(apiHandleProvider);
    if (completion != null) {
      future.addResultCallback(completion);
    }
    if (!runWithMailbox(
            apiHandleProvider,
            "MCAMailboxCore",
            "setRankingSyncParams",
            new MailboxCallback<Mailbox>() {
              @Override
              public void onCompletion(Mailbox mailbox) {
                // As in the other methods, the name is looked up inside the callback, so each run
                // reads kHeaderFields again.
                final String json_str = (String) kHeaderFields.getField(45);
                NotificationScope notif_scope =
                    mailbox
                        .getNotificationCenter()
                        .getCallbackManager()
                        .addObserver(
                            json_str,
                            new NotificationCenterCallbackManager.Callback() {
                              @Override
                              public final void onNotification(@Nullable Map<Object, Object> params) {
                                Preconditions.checkNotNull(params);
                                final boolean ret =
                                    (boolean) readNotificationValue(kHeaderFields, params, json_str, 61);
                                future.setResult(ret);
                              }
                            });
                future.setNotificationScope(json_str, notif_scope);
                // Operation numbers are not consecutive across methods: this one is 31, while the
                // others use 0 to 2, so each number has to stay paired with its dispatch entry and
                // argument list.
                MailboxCoreJNI.dispatchVOOO(31, mailbox, rankingParams, notif_scope);
              }
            })) {
      future.cancel(false);
    }
    return future;
  }
}
