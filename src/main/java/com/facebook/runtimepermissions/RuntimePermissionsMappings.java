package com.facebook.runtimepermissions;

import java.util.HashSet;
import java.util.Set;

/** Maps runtime permissions to their permission groups and to the strings that explain them. */
public interface RuntimePermissionsMappings {
  /** The groups of the given permissions, in the order first seen. */
  HashSet<String> getPermissionGroups(String[] permissions);

  /** The groups of the given permissions, in the order first seen. */
  Set<String> getGroupSet(String[] permissions);

  int getGroupNameResId(String group);

  int getTitleResId(String permission);

  int getMessageResId(String permission);
}
