package android_src.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MemInfoReaderTest {
  @Test
  public void tokenEndingOnLastByteMatches() {
    byte[] buffer = "MemTotal: 2048 kB\nCached".getBytes(StandardCharsets.US_ASCII);
    assertTrue(MemInfoReader.matchesAt(buffer, 18, "Cached"));
    assertFalse(MemInfoReader.matchesAt(buffer, 19, "Cached"));
    assertTrue(MemInfoReader.matchesAt(buffer, 0, "MemTotal"));
    assertEquals(2048L * 1024L, MemInfoReader.parseKbValue(buffer, 9));
  }
}
