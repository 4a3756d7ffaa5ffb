package X;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import javax.annotation.Nullable;

/**
 * Lets a login screen open only while login is enabled; otherwise the screen is closed cancelled.
 */
public final class LoginGate {
  private static final LoginGate INSTANCE = new LoginGate();

  private LoginGate() {}

  public static LoginGate getInstance() {
    return INSTANCE;
  }

  public boolean checkAccess(Activity activity, Context context, @Nullable Intent intent) {
    LoggedInUserAuthDataStore authDataStore =
        FbInjector.getApplication() == null
            ? null
            : (LoggedInUserAuthDataStore) ApplicationScope.getInstance(UL.id.loggedInUserAuthDataStore);
    if (authDataStore == null || !authDataStore.isLoginDisabled()) {
      return true;
    }
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
    return false;
  }
}
