package X;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Keeps the current garvoria session on the app id of the screen fragment shown last. */
public class GarvoriaFragmentSwitchCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
  public GarvoriaFragmentSwitchCallbacks(Activity activity) {}

  @Override
  public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
    GarvoriaSessions.Session session = GarvoriaSessions.getCurrentSession();
    Bundle args = fragment.getArguments();
    if (session != null && args != null && args.getString("garvoria_app_id") != null) {
      session.currentAppId = args.getString("garvoria_app_id");
    }
  }
}
