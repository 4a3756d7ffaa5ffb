/*
 * Callback interface whose one method receives the new SessionId.
 */
package com.facebook.tigon.appnetsessionid;

public interface SessionIdListener {
   void onSessionIdChanged(SessionId sessionId);
}
