/*
 * Adds fixed-size little-endian reads to ByteArrayInputStream for parsing control point commands.
 * Each read throws EOFException when fewer bytes remain than requested, and the parsers turn that
 * into a null result.
 */
package com.lorletix.twilight.phonenotifs;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NotificationByteArrayInputStream extends ByteArrayInputStream {
    public NotificationByteArrayInputStream(byte[] buf) {
        super(buf);
    }

    public final byte[] readBytes(int length) throws EOFException {
        byte[] bytes = new byte[length];
        int count = read(bytes, 0, length);
        if (count != length) {
            throw new EOFException();
        }
        return bytes;
    }

    /**
     * Returns the byte sign-extended, so 0xFF reads as -1 rather than 255.
     */
    public final int readByte() throws EOFException {
        byte[] byteBuffer = readBytes(1);
        return decodeByte(byteBuffer);
    }

    private static int decodeByte(byte[] src) {
        return ByteBuffer.wrap(src).order(ByteOrder.LITTLE_ENDIAN).get();
    }

    /**
     * Little-endian: bytes 01 00 00 00 give 1.
     */
    public final int readInt() throws EOFException {
        byte[] buffer = readBytes(4);
        return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }
}
