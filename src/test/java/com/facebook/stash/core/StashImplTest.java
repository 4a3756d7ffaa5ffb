package com.facebook.stash.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.stash.di.FBStashFactory;
import com.facebook.storage.config.cachelike.CacheLike;
import com.facebook.ultralight.UL;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class StashImplTest {
  private Stash stash;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    FBStashFactory factory = ApplicationScope.getInstance(UL.id.fbStashFactory);
    stash = factory.getStash(7, CacheLike.newBuilder().build());
  }

  @Test
  public void boundFactoryStoresBytesAsFilesUnderTheTypeId() throws Exception {
    byte[] value = "large pref value".getBytes(StandardCharsets.UTF_8);
    stash.putBytes("prefs/a:b?", value);

    assertArrayEquals(value, stash.getBytes("prefs/a:b?"));
    assertTrue(stash.hasKey("prefs/a:b?"));
    assertEquals(Collections.singleton("prefs/a:b?"), stash.getAllKeys());
    assertEquals(value.length, stash.getEntrySize("prefs/a:b?"));
    File root = stash.getBaseStoragePath_ForInternalUse();
    assertEquals(new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "stash"), "7"), root);
    assertEquals("prefs%2fa%3ab%3f", root.list()[0]);
  }

  @Test
  public void missingKeyReadsAsNullAndRemovedEntriesAreGone() throws Exception {
    assertNull(stash.getBytes("none"));
    assertNull(stash.getInputStream("none"));
    try (OutputStream out = stash.getOutputStream("k%1")) {
      out.write(new byte[] {1, 2, 3});
    }
    stash.putBytes("k2", new byte[] {4});
    assertEquals(2, stash.getItemCount());
    assertEquals(4L, stash.getSizeBytes());

    assertTrue(stash.remove("k%1"));
    assertFalse(stash.hasKey("k%1"));
    assertEquals(Collections.singleton("k2"), stash.getAllKeys());

    assertTrue(stash.removeAll());
    assertTrue(stash.getAllKeys().isEmpty());
  }
}
