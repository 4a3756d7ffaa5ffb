/*
 * Turns an optional app manager description and a list of installer descriptions into
 * PreloadSdkInfo entries: one per installer, or a single placeholder entry when there are no
 * installers. For each pairing, buildSdkInfoList gathers issues from appManagerIssues and
 * installerIssues, which in turn uses installerTypeIssues and the privilege checks. It then adds a
 * signature compatibility check between the two and derives an SDK type with toSdkType. The
 * presence-only subset of issues and the full issue set each drive one boolean on the entry. The
 * list is then sorted with SdkComparator.
 */
package com.facebook.oxygen.sdk.status.impl;

import android.content.pm.PackageManager;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.oxygen.sdk.status.AppManagerInfo;
import com.facebook.oxygen.sdk.status.InstallerInfo;
import com.facebook.oxygen.sdk.status.PreloadSdkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A component which combines the status of the components of the preload SDK into a list of
 * PreloadSdkInfo.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PreloadSdkInfoProvider {
  private final PackageManager packageManager;
  /**
   * The comparator holds no state, so this one instance is reused for both sorts below.
   */
  private final SdkComparator sdkComparator = new SdkComparator();

  public PreloadSdkInfoProvider(final PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  /**
   * Builds a list of PreloadSdkInfo objects from the supplied AppManagerInfo and InstallerInfo
   * elements.
   *
   * @param appManagerInfo the app manager.
   * @param installerInfoList a list of installers.
   * @return a list of PreloadSdkInfo.
   */
  public final List<PreloadSdkInfo> buildSdkInfoList(
      @Nullable final AppManagerInfo appManagerInfo,
      final List<InstallerInfo> installerInfoList) {
    // Without an app manager, every entry gets false for both booleans, whatever state the
    // installers are in.
    if (appManagerInfo == null) {
      List<PreloadSdkInfo> list = new ArrayList<>();
      // When neither component exists, one NONE entry carrying both not-installed issues is
      // returned, so the result list is never empty.
      if (installerInfoList.isEmpty()) {
        Set<PreloadSdkInfo.SdkIssue> issues = new HashSet<>();
        issues.add(PreloadSdkInfo.SdkIssue.APP_MANAGER_NOT_INSTALLED);
        issues.add(PreloadSdkInfo.SdkIssue.INSTALLER_NOT_INSTALLED);

        list.add(
            new PreloadSdkInfo(
                null,
                null,
                PreloadSdkInfo.SdkType.NONE,
                false,
                false,
                issues,
                new ArrayList<PreloadSdkInfo>()));
      } else {
        for (InstallerInfo installerInfo : installerInfoList) {
          Set<PreloadSdkInfo.SdkIssue> sdkIssues = new HashSet<>();
          sdkIssues.add(PreloadSdkInfo.SdkIssue.APP_MANAGER_NOT_INSTALLED);
          sdkIssues.addAll(installerIssues(installerInfo));
          // Here the type comes from the installer alone; the app manager branch below instead
          // forces NONE for unlisted app manager types.
          PreloadSdkInfo.SdkType sdkType = toSdkType(installerInfo.type);
          list.add(
              new PreloadSdkInfo(
                  installerInfo,
                  null,
                  sdkType,
                  false,
                  false,
                  sdkIssues,
                  new ArrayList<PreloadSdkInfo>()));
        }
      }
      Collections.sort(list, sdkComparator);
      return list;
    }
    // appManagerInfo is non-null
    else {
      final List<PreloadSdkInfo> preloadSdkInfos = new ArrayList<>();
      // As in the null case, an empty installer list still yields exactly one entry, here carrying
      // the app manager's own issues.
      if (installerInfoList.isEmpty()) {
        Set<PreloadSdkInfo.SdkIssue> issues = new HashSet<>();
        List<PreloadSdkInfo> haves = new ArrayList<>();
        issues.add(PreloadSdkInfo.SdkIssue.INSTALLER_NOT_INSTALLED);
        issues.addAll(appManagerIssues(appManagerInfo));
        preloadSdkInfos.add(
            new PreloadSdkInfo(
                null,
                appManagerInfo,
                PreloadSdkInfo.SdkType.NONE,
                false,
                false,
                issues,
                haves));
      } else {
        for (InstallerInfo installerInfo : installerInfoList) {
          Set<PreloadSdkInfo.SdkIssue> sdkIssues = new HashSet<>();
          sdkIssues.addAll(appManagerIssues(appManagerInfo));
          sdkIssues.addAll(installerIssues(installerInfo));
          Set<PreloadSdkInfo.SdkIssue> configIssues;
          // Signature checks run before the compatibility table and short-circuit it; if both
          // signatures are unknown, only the app manager one is recorded here.
          if (appManagerInfo.type == AppManagerInfo.AppManagerType.APP_MANAGER_UNKNOWN_SIGN) {
            configIssues =
                Collections.singleton(PreloadSdkInfo.SdkIssue.APP_MANAGER_BAD_SIGNATURE);
          } else if (installerInfo.type == InstallerInfo.InstallerType.FB_INSTALLER_UNKNOWN_SIGN) {
            configIssues =
                Collections.singleton(PreloadSdkInfo.SdkIssue.INSTALLER_BAD_SIGNATURE);
          } else {
            // Compatibility table: each known app manager signature lists the installer types it
            // accepts.
            Set<InstallerInfo.InstallerType> compatibleInstallers = new HashSet<>();
            switch (appManagerInfo.type) {
              case APP_MANAGER_OLD_SIGN:
                compatibleInstallers.add(
                    InstallerInfo.InstallerType.FB_INSTALLER_OLD_SIGN);
                compatibleInstallers.add(
                    InstallerInfo.InstallerType.FB_INSTALLER_OEM_SIGN);
                break;

              case APP_MANAGER_NEW_SIGN:
                compatibleInstallers.add(
                    InstallerInfo.InstallerType.FB_INSTALLER_NEW_SIGN);
                compatibleInstallers.add(InstallerInfo.InstallerType.FB_DEVICE_OWNER);
                compatibleInstallers.add(InstallerInfo.InstallerType.TRITIUM);
                // OEM-signed installers count as compatible with a new-sign app manager only from
                // this version code up; for example, versionCode 63328845 with
                // FB_INSTALLER_OEM_SIGN ends up INCOMPATIBLE.
                if (installerInfo.versionCode >= 63328846) {
                  compatibleInstallers.add(
                      InstallerInfo.InstallerType.FB_INSTALLER_OEM_SIGN);
                }
                break;

              case APP_MANAGER_UPDATE_ONLY_SIGN:
                compatibleInstallers.add(
                    InstallerInfo.InstallerType.FB_INSTALLER_UPDATE_ONLY_SIGN);
                break;

              // Any type not listed leaves the set empty, which the next check reports as
              // UNRECOGNIZED_CONFIGURATION.
              default: // APP_MANAGER_UNKNOWN_SIGN
                break;
            }

            if (compatibleInstallers.isEmpty()) {
              configIssues =
                  Collections.singleton(PreloadSdkInfo.SdkIssue.UNRECOGNIZED_CONFIGURATION);
            } else if (!compatibleInstallers.contains(installerInfo.type)) {
              configIssues = Collections.singleton(PreloadSdkInfo.SdkIssue.INCOMPATIBLE);
            } else {
              // no configuration issues
              configIssues = Collections.emptySet();
            }
          }
          // sdkIssues is a HashSet, so a bad-signature issue raised both here and by
          // appManagerIssues or installerIssues appears only once.
          sdkIssues.addAll(configIssues);

          PreloadSdkInfo.SdkType sdkType;
          // Only the three known app manager signatures let the installer decide the type; any
          // other app manager type gives NONE.
          switch (appManagerInfo.type) {
            case APP_MANAGER_OLD_SIGN:
            case APP_MANAGER_NEW_SIGN:
            case APP_MANAGER_UPDATE_ONLY_SIGN:
              sdkType = toSdkType(installerInfo.type);
              break;
            default:
              sdkType = PreloadSdkInfo.SdkType.NONE;
              break;
          }

          // The first boolean below is true when no presence issue exists, and the second when
          // there is no issue at all, so an entry can pass the first and fail the second.
          Set<PreloadSdkInfo.SdkIssue> presenceIssues = filterPresenceIssues(sdkIssues);
          List<PreloadSdkInfo> haves = new ArrayList<>();
          preloadSdkInfos.add(
              new PreloadSdkInfo(
                  installerInfo,
                  appManagerInfo,
                  sdkType,
                  presenceIssues.isEmpty(),
                  sdkIssues.isEmpty(),
                  sdkIssues,
                  haves));
        }
      }
      // Sorting puts the entries the comparator ranks best first.
      Collections.sort(preloadSdkInfos, sdkComparator);
      return preloadSdkInfos;
    }
  }

  /**
   * FB_INSTALLER_UNKNOWN_SIGN and any type not listed map to NONE, which SdkComparator ranks last.
   */
  private static PreloadSdkInfo.SdkType toSdkType(
      final InstallerInfo.InstallerType installerType) {
    switch (installerType) {
      case FB_INSTALLER_OLD_SIGN:
      case FB_INSTALLER_NEW_SIGN:
      case FB_INSTALLER_UPDATE_ONLY_SIGN:
        {
          return PreloadSdkInfo.SdkType.FACEBOOK_PRELOAD_PROGRAM;
        }
      case FB_INSTALLER_OEM_SIGN:
        {
          return PreloadSdkInfo.SdkType.OCULUS;
        }
      case FB_DEVICE_OWNER:
        {
          return PreloadSdkInfo.SdkType.FACEBOOK_DEVICE_OWNER;
        }
      case TRITIUM:
            return PreloadSdkInfo.SdkType.TRITIUM;
      default:
        {
          return PreloadSdkInfo.SdkType.NONE;
        }
    }
  }

  /**
   * Returns an empty set when the app manager is enabled and its signature type is known.
   */
  private static Set<PreloadSdkInfo.SdkIssue> appManagerIssues(
      final AppManagerInfo appManagerInfo) {
    Set<PreloadSdkInfo.SdkIssue> sdkIssues = new HashSet<>();
    if (!appManagerInfo.enabled) {
      sdkIssues.add(PreloadSdkInfo.SdkIssue.APP_MANAGER_DISABLED);
    }

    if (appManagerInfo.type == AppManagerInfo.AppManagerType.APP_MANAGER_UNKNOWN_SIGN) {
      sdkIssues.add(PreloadSdkInfo.SdkIssue.APP_MANAGER_BAD_SIGNATURE);
    }

    return sdkIssues;
  }

  /**
   * An installer with no privileges at all gets INSTALLER_NO_PRIVILEGES; for the old, new and
   * update-only types, the type check also adds INSTALLER_MISSING_PRIVILEGE.
   */
  private static Set<PreloadSdkInfo.SdkIssue> installerIssues(
      final InstallerInfo installerInfo) {
    Set<PreloadSdkInfo.SdkIssue> sdkIssues = new HashSet<>();
    if (!installerInfo.enabled) {
      sdkIssues.add(PreloadSdkInfo.SdkIssue.INSTALLER_DISABLED);
    }

    if (installerInfo.privileges.isEmpty()) {
      sdkIssues.add(PreloadSdkInfo.SdkIssue.INSTALLER_NO_PRIVILEGES);
    }

    sdkIssues.addAll(installerTypeIssues(installerInfo));
    return sdkIssues;
  }

  /**
   * Full installers must hold INSTALL and must not hold INSTALL_PACKAGE_UPDATES, and the
   * update-only type is the reverse. OEM, device owner and TRITIUM installers get no type issues
   * here.
   */
  private static Set<PreloadSdkInfo.SdkIssue> installerTypeIssues(
      final InstallerInfo installerInfo) {
    Set<PreloadSdkInfo.SdkIssue> sdkIssues = new HashSet<>();
    switch (installerInfo.type) {
      case FB_INSTALLER_OLD_SIGN:
      case FB_INSTALLER_NEW_SIGN:
        {
          // Both helpers return a fresh empty or single-element set, so addAll simply merges the
          // results.
          sdkIssues.addAll(
              missingPrivilegeIssues(
                  installerInfo, InstallerInfo.InstallerPrivilege.INSTALL));
          sdkIssues.addAll(
              invalidPrivilegeIssues(
                  installerInfo, InstallerInfo.InstallerPrivilege.INSTALL_PACKAGE_UPDATES));
          break;
        }
      case FB_INSTALLER_UPDATE_ONLY_SIGN:
        {
          sdkIssues.addAll(
              missingPrivilegeIssues(
                  installerInfo, InstallerInfo.InstallerPrivilege.INSTALL_PACKAGE_UPDATES));
          sdkIssues.addAll(
              invalidPrivilegeIssues(
                  installerInfo, InstallerInfo.InstallerPrivilege.INSTALL));
          break;
        }
      case FB_INSTALLER_UNKNOWN_SIGN:
        {
          sdkIssues.add(PreloadSdkInfo.SdkIssue.INSTALLER_BAD_SIGNATURE);
          break;
        }
      default:
        break;
    }
    return sdkIssues;
  }

  private static Set<PreloadSdkInfo.SdkIssue> missingPrivilegeIssues(
      final InstallerInfo installerInfo, final InstallerInfo.InstallerPrivilege privilege) {
    // Returns one INSTALLER_MISSING_PRIVILEGE issue when the required privilege is absent,
    // otherwise an empty set.
    if (!installerInfo.privileges.contains(privilege)) {
      return Collections.singleton(PreloadSdkInfo.SdkIssue.INSTALLER_MISSING_PRIVILEGE);
    } else {
      return Collections.emptySet();
    }
  }

  private static Set<PreloadSdkInfo.SdkIssue> invalidPrivilegeIssues(
      final InstallerInfo installerInfo, final InstallerInfo.InstallerPrivilege privilege) {
    // Returns one INSTALLER_INVALID_PRIVILEGE issue when a privilege forbidden for this type is
    // present, otherwise an empty set.
    if (installerInfo.privileges.contains(privilege)) {
      return Collections.singleton(PreloadSdkInfo.SdkIssue.INSTALLER_INVALID_PRIVILEGE);
    } else {
      return Collections.emptySet();
    }
  }

  /**
   * Keeps only the issues whose enum constant has isPresenceIssue set; the caller checks the
   * result only for emptiness.
   */
  private static Set<PreloadSdkInfo.SdkIssue> filterPresenceIssues(
      final Set<PreloadSdkInfo.SdkIssue> issues) {
    Set<PreloadSdkInfo.SdkIssue> result = new HashSet<>();
    for (PreloadSdkInfo.SdkIssue issue : issues) {
      if (issue.isPresenceIssue) {
        result.add(issue);
      }
    }
    return result;
  }

  /**
   * Orders healthy entries before unhealthy ones, then by SDK type rank. For example, a healthy
   * OCULUS entry comes before an unhealthy FACEBOOK_PRELOAD_PROGRAM one.
   */
  static class SdkComparator implements Comparator<PreloadSdkInfo> {
    @Override
    public int compare(final PreloadSdkInfo a, final PreloadSdkInfo b) {
      if (a.isHealthy != b.isHealthy) {
        // Place healthy PreloadSdkInfo objects first.
        if (a.isHealthy) {
          return -1;
        }
        if (b.isHealthy) {
          return 1;
        }
      }
      int ra = rank(a.sdkType);
      int rb = rank(b.sdkType);
      if (ra < rb) {
        return -1;
      }
      // Equal health and equal rank give 0, and Collections.sort is stable, so such ties keep
      // their input order.
      return (ra == rb) ? 0 : 1;
    }

    private static int rank(final PreloadSdkInfo.SdkType sdkType) {
      switch (sdkType) {
        case FACEBOOK_PRELOAD_PROGRAM:
                return 0;
        case FACEBOOK_DEVICE_OWNER:
                return 1;
        case TRITIUM:
                return 2;
        case OCULUS:
                return 3;
        default:
                // NONE and any unlisted type sort after all ranked types.
                return Integer.MAX_VALUE;
      }
    }
  }
}
