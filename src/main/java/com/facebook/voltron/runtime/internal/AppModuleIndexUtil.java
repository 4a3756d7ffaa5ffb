package com.facebook.voltron.runtime.internal;

import com.facebook.voltron.metadata.VoltronModuleMetadata;

/** Maps app-module names to their metadata index; -2 stands for a name the build does not know. */
public final class AppModuleIndexUtil {
  private AppModuleIndexUtil() {}

  public static int getModuleIndex(String moduleName) {
    for (int i = 0, count = VoltronModuleMetadata.getModuleCount(); i < count; i++) {
      if (VoltronModuleMetadata.getModuleName(i).equals(moduleName)) {
        return i;
      }
    }
    return -2;
  }

  public static boolean isValidIndex(int moduleIndex) {
    return moduleIndex >= 0 && moduleIndex < VoltronModuleMetadata.getModuleCount();
  }
}
