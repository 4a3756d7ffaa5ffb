package com.facebook.base.activity;

import X.ListenerDispatcherProvider;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import javax.annotation.Nullable;

/** The app's fragment activity: hands the system's permission results to the callback set on it. */
public class FbFragmentActivity extends FragmentActivity {
  public @Nullable ActivityCompat.OnRequestPermissionsResultCallback permissionsResultCallback;
  private final ListenerDispatcherProvider dispatcherProvider = new ListenerDispatcherProvider(getLifecycle());

  /** The dispatcher that hands this activity's state changes to registered listeners. */
  public static ListenerDispatcherProvider getDispatcherProvider(FbFragmentActivity activity) {
    return activity.dispatcherProvider;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (permissionsResultCallback != null) {
      permissionsResultCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
