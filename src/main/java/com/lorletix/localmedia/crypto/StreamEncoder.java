package com.lorletix.localmedia.crypto;

/** Encrypts a response body as a stream of chunks. */
public interface StreamEncoder {
    /** The value of the X-Encrypt header the client needs to start decrypting. */
    String getEncryptionHeader();

    /** The body length once a plain body of the given length is encoded. */
    long getEncodedLength(long plainLength);

    /** The plain bytes one encoded chunk holds at most. */
    int getChunkSize();

    /** Encodes one chunk; the last chunk of the body is marked final. */
    byte[] encodeChunk(byte[] plain, int offset, int length, boolean last);
}
