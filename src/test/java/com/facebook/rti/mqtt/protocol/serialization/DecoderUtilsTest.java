package com.facebook.rti.mqtt.protocol.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.facebook.rti.mqtt.protocol.messages.FixedHeader;
import com.facebook.rti.mqtt.protocol.messages.MessageType;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class DecoderUtilsTest {
  private static Pair<FixedHeader, Integer> read(int... bytes) throws IOException {
    byte[] data = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      data[i] = (byte) bytes[i];
    }
    return DecoderUtils.readFixedHeader(new DataInputStream(new ByteArrayInputStream(data)));
  }

  @Test
  public void decodesFlagsAndMultiByteLength() throws IOException {
    Pair<FixedHeader, Integer> result = read(0x3B, 0xC1, 0x02);
    FixedHeader header = result.first;
    assertEquals(MessageType.PUBLISH, header.messageType);
    assertTrue(header.dup);
    assertEquals(1, header.qosLevel);
    assertTrue(header.retain);
    assertEquals(321, header.remainingLength);
    assertEquals(Integer.valueOf(324), result.second);

    Pair<FixedHeader, Integer> ping = read(0xC0, 0x00);
    assertEquals(MessageType.PINGREQ, ping.first.messageType);
    assertFalse(ping.first.retain);
    assertEquals(Integer.valueOf(2), ping.second);
  }

  @Test(expected = IllegalArgumentException.class)
  public void reservedTypeIsRefused() throws IOException {
    read(0x00, 0x00);
  }

  @Test(expected = java.io.EOFException.class)
  public void truncatedLengthFails() throws IOException {
    read(0x30, 0x80);
  }
}
