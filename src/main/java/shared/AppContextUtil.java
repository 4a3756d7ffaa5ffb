package shared;

import android.content.Context;

public final class AppContextUtil {
  private AppContextUtil() {}

  /** The app's label as the launcher shows it. */
  public static String getAppName(Context context) {
    return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
  }
}
