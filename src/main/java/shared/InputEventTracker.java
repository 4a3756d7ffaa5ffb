package shared;

import com.facebook.cloudstreaming.HorizonClientApi;
import com.facebook.cloudstreaming.HorizonClientSDK;

/** Counts the user's input and tells the running session the user is active. */
public final class InputEventTracker {
  public static long inputCount;

  private InputEventTracker() {}

  public static void recordInput(int count) {
    inputCount += count;
    HorizonClientApi client = HorizonClientSDK.activeClient;
    if (client != null) {
      client.notifyUserActivity();
    }
  }
}
