package com.lorletix.twilight.gcm;

public interface GcmRegistrationUtil$GcmRegistrationCallback {
  void onRegistrationError(Throwable e);
}
