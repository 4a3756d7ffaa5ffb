/*
 * Receives WebRTC SDP create and set results. It does nothing on success and logs each failure
 * message with the class-name tag.
 */
package com.lorletix.twilight.modules.casting.phone;

import com.facebook.debug.log.BLog;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

class TwilightSdpObserver implements SdpObserver {
  private static final String TAG = TwilightSdpObserver.class.getSimpleName();

  @Override
  public void onCreateSuccess(SessionDescription sessionDescription) {
  }

  @Override
  public void onSetSuccess() {
  }

  @Override
  public void onCreateFailure(String error) {
    // The failure text is only logged here and is not rethrown.
    BLog.e(TAG, "onCreateFailure: %s", error);
  }

  @Override
  public void onSetFailure(String error) {
    BLog.e(TAG, "onSetFailure: %s", error);
  }
}
