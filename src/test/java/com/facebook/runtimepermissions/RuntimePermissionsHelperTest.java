package com.facebook.runtimepermissions;

import static org.junit.Assert.assertEquals;

import android.Manifest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class RuntimePermissionsHelperTest {
  @Test
  public void permissionsOfOneGroupMakeOneGroupInFirstSeenOrder() {
    ConcreteRuntimePermissionsMappings mappings = new ConcreteRuntimePermissionsMappings();
    assertEquals(1, mappings.getPermissionGroups(new String[] {
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE}).size());
    assertEquals(Arrays.asList("camera", "contacts"), new ArrayList<>(mappings.getPermissionGroups(new String[] {
        Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA})));
  }

  @Test
  public void messagesOfFilteredOutGroupsAreRemoved() {
    Set<String> groups = new LinkedHashSet<>(Arrays.asList("camera", "contacts", "storage"));
    Set<String> kept = new LinkedHashSet<>(Arrays.asList("contacts"));
    List<String> messages = new ArrayList<>(Arrays.asList("for camera", "for contacts", "for storage"));
    RuntimePermissionsHelper.removeUnmatchedMessages(groups, kept, messages.iterator());
    assertEquals(Arrays.asList("for contacts"), messages);
  }
}
