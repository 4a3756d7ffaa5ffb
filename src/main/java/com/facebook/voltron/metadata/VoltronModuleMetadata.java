package com.facebook.voltron.metadata;

/** The app modules this build was split into, by index; this build has none. */
public final class VoltronModuleMetadata {
  private static final String[] MODULE_NAMES = {};
  private static final String[][] MODULE_DEPENDENCIES = {};

  private VoltronModuleMetadata() {}

  public static int getModuleCount() {
    return MODULE_NAMES.length;
  }

  public static String getModuleName(int moduleIndex) {
    if (moduleIndex < 0 || moduleIndex >= MODULE_NAMES.length) {
      throw new IllegalArgumentException("No app module at index " + moduleIndex);
    }
    return MODULE_NAMES[moduleIndex];
  }

  public static String getModuleDependency(String moduleName, int i) {
    for (int index = 0; index < MODULE_NAMES.length; index++) {
      if (MODULE_NAMES[index].equals(moduleName)) {
        return MODULE_DEPENDENCIES[index][i];
      }
    }
    throw new IllegalArgumentException("No app module " + moduleName);
  }
}
