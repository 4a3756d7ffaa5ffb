package com.facebook.onecamera.components.mediapipeline.gl.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GlConfigTest {

  @Test
  public void requiredKeyMustBeSetWhileDefaultsCoverAbsentOrNullEntries() {
    GlConfig.Builder builder = new GlConfig.Builder().set(GlConfig.KEY_OPENGL_VERSION, 3);
    GlConfig config = builder.set(GlConfig.KEY_ENABLE_SHARED_CONTEXT, null).build();
    builder.set(GlConfig.KEY_OPENGL_VERSION, 2);

    assertEquals(Integer.valueOf(3), config.get(GlConfig.KEY_OPENGL_VERSION));
    assertEquals(Boolean.TRUE, config.get(GlConfig.KEY_ENABLE_SHARED_CONTEXT, Boolean.TRUE));
    try {
      config.get(GlConfig.KEY_ENABLE_SHARED_CONTEXT);
      fail("a required key with no value must not pass");
    } catch (NullPointerException expected) {
    }
    assertEquals(Integer.valueOf(3), config.getAndRemove(GlConfig.KEY_OPENGL_VERSION));
    assertNull(config.getNullable(GlConfig.KEY_OPENGL_VERSION));
  }
}
