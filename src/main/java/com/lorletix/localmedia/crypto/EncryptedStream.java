package com.lorletix.localmedia.crypto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes what it is given to the underlying stream as encoded chunks. A full chunk is held back
 * until more bytes come, so that flush() can encode the body's last chunk as final.
 */
public class EncryptedStream extends OutputStream {
    private final OutputStream out;
    private final StreamEncoder encoder;
    private final byte[] chunk;
    private int count;
    private boolean finished;

    public EncryptedStream(OutputStream out, StreamEncoder encoder) {
        this.out = out;
        this.encoder = encoder;
        this.chunk = new byte[encoder.getChunkSize()];
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        if (finished) {
            throw new IOException("Stream already finished");
        }
        while (length > 0) {
            if (count == chunk.length) {
                out.write(encoder.encodeChunk(chunk, 0, count, false));
                count = 0;
            }
            int n = Math.min(length, chunk.length - count);
            System.arraycopy(buffer, offset, chunk, count, n);
            count += n;
            offset += n;
            length -= n;
        }
    }

    /** Encodes the held bytes as the final chunk; nothing may be written after it. */
    @Override
    public void flush() throws IOException {
        if (!finished) {
            out.write(encoder.encodeChunk(chunk, 0, count, true));
            count = 0;
            finished = true;
        }
        out.flush();
    }
}
