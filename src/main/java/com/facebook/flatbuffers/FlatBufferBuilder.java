package com.facebook.flatbuffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

public class FlatBufferBuilder {

    static final Charset utf8Charset = Charset.forName("UTF-8");

    // Allocate a new little-endian ByteBuffer with a given size.
    private static ByteBuffer allocate(int size) {
        ByteBuffer bb = ByteBuffer.allocate(size);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb;
    }

    // Copy a ByteBuffer into a larger new one, placing the old contents at its end.
    // If the preferred growth cannot be allocated, falls back to exactly actual_size bytes.
    private static ByteBuffer growBuffer(ByteBuffer bb, int actual_size) {
        int old_capacity = bb.capacity();

        // Ensure we don't grow beyond what fits in an int.
        if ((old_capacity & 0xC0000000) != 0)
            throw new AssertionError(
                "FlatBuffers: cannot grow buffer beyond 2 gigabytes.");

        // Grows by the old capacity capped at 64 KiB, or by more if actual_size needs it. Example:
        // 128 bytes and actual_size 200 give 256; a 1 MiB buffer grows by 65536.
        int byte_growth = Math.max(Math.min(old_capacity, 1 << 16), actual_size - old_capacity);
        int new_capacity = old_capacity + byte_growth;

        ((Buffer) bb).position(0);

        // Replicate the original state of the buffer in the grown buffer.
        ByteBuffer old_buffer = bb;
        ByteBuffer grown_buffer;
        try {
            grown_buffer = allocate(new_capacity);
        } catch (OutOfMemoryError e) {
            grown_buffer = allocate(actual_size);
            new_capacity = actual_size;
        }

        // The old contents start at new minus old capacity, so they end at the buffer's end and
        // data can keep growing downward.
        int bytes_written = new_capacity - old_capacity;
        ((Buffer) grown_buffer).position(bytes_written);
        // bb's position was reset to 0, so put copies the whole old buffer.
        grown_buffer.put(old_buffer);
        return grown_buffer;
    }

    public int minAlign = 1;

    @Nullable int[] vtable = null;
    int vtable_size;
    int[] vtables = new int[16];
    int num_vtables = 0;
    boolean nested = false;
    // Index in bb where the next byte is written; data grows downward from the end.
    public int bb_size = 128;

    public ByteBuffer bb;

    {
        bb = allocate(bb_size);
    }

    /**
     * Returns the number of bytes written so far, counted from the end of the buffer.
     */
    public final int cursorPosition() {
        return bb.capacity() - bb_size;
    }

    /**
     * size must be a power of two for the mask to give the padding. Example: 5 bytes written,
     * additional_bytes 0, size 4: (-5) & 3 = 3 pad bytes, reaching 8.
     */
    public final void prep(final int size, final int additional_bytes) {
        // Track the biggest thing we've ever aligned to.
        if (size > minAlign) {
            minAlign = size;
        }
        // Find the amount of alignment needed such that `size` is properly
        // aligned after `additional_bytes`.
        int numPadBytes = (~(bb.capacity() - bb_size + additional_bytes) + 1)
            & (size - 1);

        int requiredBufferSize = numPadBytes + size + additional_bytes;
        int new_buffer_size_delta = requiredBufferSize + bb.capacity() - bb_size;
        // Data sits at the end, so after each grow bb_size moves up by the capacity gained and
        // keeps pointing at the same byte.
        while (bb_size < requiredBufferSize) {
            int initialCapacity = bb.capacity();
            bb = growBuffer(bb, new_buffer_size_delta);
            bb_size += (bb.capacity() - initialCapacity);
        }
        // Padding is zero-filled downward before the caller writes its value.
        while (0 != numPadBytes--) {
            bb.put(--bb_size, (byte) 0);
        }
    }
}
