package X;

import android.content.pm.ResolveInfo;

import com.google.common.base.Predicate;

import java.util.Collection;

import javax.annotation.Nullable;

/** Keeps the handlers whose package is in the given list. */
public final class PackageFilter implements Predicate<ResolveInfo> {
  private final Collection<String> packageNames;

  public PackageFilter(Collection<String> packageNames) {
    this.packageNames = packageNames;
  }

  @Override
  public boolean apply(@Nullable ResolveInfo resolveInfo) {
    return resolveInfo != null
        && resolveInfo.activityInfo != null
        && packageNames.contains(resolveInfo.activityInfo.packageName);
  }
}
