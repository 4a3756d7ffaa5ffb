// Stand-in for the Firebase SDK's app handle (the SDK is not served on Maven Central): one default app a process.
package com.google.firebase;

public class FirebaseApp {
  private static final FirebaseApp defaultApp = new FirebaseApp();

  /** The default app. */
  public static FirebaseApp d() {
    return defaultApp;
  }
}
