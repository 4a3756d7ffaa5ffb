package X;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** Finds the installed browsers that can show a URL in a Custom Tab. */
public final class CustomTabsUtils {
  private CustomTabsUtils() {}

  public static List<String> getCustomTabsPackages(Context context, String url) {
    PackageManager packageManager = context.getPackageManager();
    List<String> packages = new ArrayList<>();
    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    for (ResolveInfo handler : packageManager.queryIntentActivities(viewIntent, 0)) {
      Intent serviceIntent =
          new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
              .setPackage(handler.activityInfo.packageName);
      if (packageManager.resolveService(serviceIntent, 0) != null) {
        packages.add(handler.activityInfo.packageName);
      }
    }
    return packages;
  }

  /** The first of the given browsers that supports Custom Tabs for the URL, else any that does. */
  @Nullable
  public static String getPreferredPackage(Context context, String url, List<String> preferredPackages) {
    List<String> supported = getCustomTabsPackages(context, url);
    for (String packageName : preferredPackages) {
      if (supported.contains(packageName)) {
        return packageName;
      }
    }
    return CustomTabsClient.getPackageName(context, supported);
  }
}
