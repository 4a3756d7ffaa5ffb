package com.lorletix.twilight.phonenotifs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class NotificationByteArrayOutputStream extends ByteArrayOutputStream {
    /**
     * Four bytes, little-endian, as NotificationByteArrayInputStream.readInt reads them.
     */
    public final void writeInt(int value) throws IOException {
        write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
    }

    /**
     * The UTF-8 bytes after their count as a 2-byte little-endian length.
     */
    public final void writeString(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) bytes.length).array());
        write(bytes);
    }
}
