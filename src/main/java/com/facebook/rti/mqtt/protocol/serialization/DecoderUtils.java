/*
 * Decodes the fixed header at the start of an MQTT packet from a stream, returning the header
 * together with the packet's total length in bytes.
 */
package com.facebook.rti.mqtt.protocol.serialization;

import android.util.Pair;

import com.facebook.rti.mqtt.protocol.messages.FixedHeader;
import com.facebook.rti.mqtt.protocol.messages.MessageType;

import java.io.DataInputStream;
import java.io.IOException;

public class DecoderUtils {
  public static Pair<FixedHeader, Integer> readFixedHeader(DataInputStream dis)
      throws IOException {
    // In the flag byte, the high four bits give the message type, bit 3 the dup flag, bits 1-2 the
    // QoS level and bit 0 retain.
    int flags = dis.readUnsignedByte();
    MessageType messageType = MessageType.fromInt(flags >> 4);
    boolean dupFlag = (flags & 0x08) == 0x08;
    int qosLevel = (flags & 0x06) >> 1;
    boolean retain = (flags & 0x01) != 0;

    // The remaining length holds 7 bits per byte, low group first, and bit 7 marks that another
    // byte follows, so 0xC1 0x02 gives 65 + 2*128 = 321; bytesLength counts the flag byte too and
    // ends at 3, so 324 is returned.
    int remainingLength = 0;
    int multiplier = 1;
    int bytesLength = 1;
    int digit = 0;
    do {
      digit = dis.readUnsignedByte();
      remainingLength += (digit & 0x7F) * multiplier;
      multiplier *= 128;
      bytesLength++;
    } while ((digit & 0x80) != 0);

    FixedHeader fixedHeader = new FixedHeader(messageType, dupFlag, qosLevel, retain,
        remainingLength);
    return new Pair<FixedHeader, Integer>(fixedHeader, remainingLength + bytesLength);
  }
}
