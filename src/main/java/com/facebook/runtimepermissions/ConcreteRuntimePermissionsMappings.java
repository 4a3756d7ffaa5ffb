package com.facebook.runtimepermissions;

import android.Manifest;

import com.facebook.R;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The permission groups the app asks for, with their names, titles and messages. */
public class ConcreteRuntimePermissionsMappings implements RuntimePermissionsMappings {
  private static final String CONTACTS = "contacts";
  private static final String CAMERA = "camera";
  private static final String STORAGE = "storage";
  private static final String LOCATION = "location";
  private static final String MICROPHONE = "microphone";
  private static final String OTHER = "other";

  private static final Map<String, String> GROUPS = new HashMap<>();

  static {
    GROUPS.put(Manifest.permission.READ_CONTACTS, CONTACTS);
    GROUPS.put(Manifest.permission.WRITE_CONTACTS, CONTACTS);
    GROUPS.put(Manifest.permission.GET_ACCOUNTS, CONTACTS);
    GROUPS.put(Manifest.permission.CAMERA, CAMERA);
    GROUPS.put(Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE);
    GROUPS.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE);
    GROUPS.put(Manifest.permission.READ_MEDIA_IMAGES, STORAGE);
    GROUPS.put(Manifest.permission.READ_MEDIA_VIDEO, STORAGE);
    GROUPS.put(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION);
    GROUPS.put(Manifest.permission.ACCESS_COARSE_LOCATION, LOCATION);
    GROUPS.put(Manifest.permission.RECORD_AUDIO, MICROPHONE);
  }

  private static String groupOf(String permission) {
    String group = GROUPS.get(permission);
    return group == null ? OTHER : group;
  }

  @Override
  public LinkedHashSet<String> getPermissionGroups(String[] permissions) {
    LinkedHashSet<String> groups = new LinkedHashSet<>();
    for (String permission : permissions) {
      groups.add(groupOf(permission));
    }
    return groups;
  }

  @Override
  public Set<String> getGroupSet(String[] permissions) {
    return getPermissionGroups(permissions);
  }

  @Override
  public int getGroupNameResId(String group) {
    switch (group) {
      case CONTACTS:
        return R.string.runtime_permissions_contacts_name;
      case CAMERA:
        return R.string.runtime_permissions_camera_name;
      case STORAGE:
        return R.string.runtime_permissions_storage_name;
      case LOCATION:
        return R.string.runtime_permissions_location_name;
      case MICROPHONE:
        return R.string.runtime_permissions_microphone_name;
      default:
        return R.string.runtime_permissions_other_name;
    }
  }

  @Override
  public int getTitleResId(String permission) {
    switch (groupOf(permission)) {
      case CONTACTS:
        return R.string.runtime_permissions_contacts_title;
      case CAMERA:
        return R.string.runtime_permissions_camera_title;
      case STORAGE:
        return R.string.runtime_permissions_storage_title;
      case LOCATION:
        return R.string.runtime_permissions_location_title;
      case MICROPHONE:
        return R.string.runtime_permissions_microphone_title;
      default:
        return R.string.runtime_permissions_other_title;
    }
  }

  @Override
  public int getMessageResId(String permission) {
    switch (groupOf(permission)) {
      case CONTACTS:
        return R.string.runtime_permissions_contacts_message;
      case CAMERA:
        return R.string.runtime_permissions_camera_message;
      case STORAGE:
        return R.string.runtime_permissions_storage_message;
      case LOCATION:
        return R.string.runtime_permissions_location_message;
      case MICROPHONE:
        return R.string.runtime_permissions_microphone_message;
      default:
        return R.string.runtime_permissions_other_message;
    }
  }
}
