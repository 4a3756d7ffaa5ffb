package com.lorletix.localmedia.crypto;

import android.util.Base64;

/**
 * Encodes with libsodium's secret stream (XChaCha20-Poly1305) under the secret shared with the
 * device: each chunk grows by the 17 bytes of its tag and MAC. The stream state and the cipher are
 * in native code.
 */
public class SodiumStreamEncoder implements StreamEncoder {
    private static final int CHUNK_SIZE = 4096;
    private static final int CHUNK_OVERHEAD = 17;
    private static final int HEADER_BYTES = 24;

    private final byte[] state;
    private final byte[] header = new byte[HEADER_BYTES];

    public SodiumStreamEncoder(byte[] secret) {
        state = nativeInitPush(secret, header);
    }

    @Override
    public String getEncryptionHeader() {
        return Base64.encodeToString(header, Base64.NO_WRAP);
    }

    @Override
    public long getEncodedLength(long plainLength) {
        long chunks = Math.max(1, (plainLength + CHUNK_SIZE - 1) / CHUNK_SIZE);
        return plainLength + chunks * CHUNK_OVERHEAD;
    }

    @Override
    public int getChunkSize() {
        return CHUNK_SIZE;
    }

    @Override
    public byte[] encodeChunk(byte[] plain, int offset, int length, boolean last) {
        return nativePush(state, plain, offset, length, last);
    }

    // Starts a push stream under the key: fills the header to send and returns the stream state.
    private static native byte[] nativeInitPush(byte[] key, byte[] headerOut);

    // Encrypts one message of the stream, tagged final when last is set.
    private static native byte[] nativePush(byte[] state, byte[] message, int offset, int length, boolean last);
}
