/*
 * Declares the messaging module contract that JavaScript reaches as "TwilightMessenger". Every
 * bridge method is abstract and returns its result through a Promise. Threads are identified by
 * string ids and user lists arrive as ReadableArray. Limits, times and counts arrive as double,
 * because JavaScript numbers cross the bridge that way.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightMessengerSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightMessengerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * userIds is a JavaScript array whose element types are not checked here, so the implementation
   * has to read and validate each entry itself.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void addParticipants(String threadId, ReadableArray userIds, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void createGroupThread(ReadableArray userIds, String title, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void deleteThread(String threadId, Promise promise);

  @Override
  @Nonnull
  public String getName() {
    return "TwilightMessenger";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void hideThread(String threadId, Promise promise);

  /**
   * timestamp arrives as a double, so integer values above 2^53 cannot be represented exactly.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void markThreadRead(String threadId, double timestamp, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void muteThread(String threadId, double mutedUntil, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void removeParticipant(String threadId, String userId, Promise promise);

  /**
   * limit and before are JavaScript numbers passed as doubles. The implementation converts them
   * where it needs integers, for example 20.0 to 20.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void requestMessages(String threadId, double limit, double before, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void requestNonInboxThreadMessages(String anotherHornheadId, double limit, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void requestNonInboxThreads(String type, double limit, double before, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void requestThread(String threadId, double limit, Promise promise);

  /**
   * unread is a double, not a boolean, so the implementation decides what numeric values mean.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void requestThreads(double limit, double before, double unread, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void requestUnreadThreadCounts(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void reset(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void retrySendingMessage(String resendMessageId, String threadId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void sendMessage(String toUserId, String message, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void setCredentialsAndInit(String socialId, String searchQuery, Promise promise);
}
