/*
 * Scans a byte buffer for a label and reads the kilobyte number after it, returned as bytes; the
 * fields give callers a 1024-byte buffer and places for the memory totals.
 */
package android_src.util;

public class MemInfoReader {

    public long totalMemory;
    public long freeMemory;
    public long cachedMemory;

    public byte[] buffer = new byte[1024];

    public static boolean matchesAt(byte[] buffer, int index, String token) {
        final int N = token.length();
        // A token that would run past the buffer end counts as no match.
        if (index + N > buffer.length) {
            return false;
        }
        for (int i = 0; i < N; i++) {
            if (buffer[index + i] != token.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static long parseKbValue(byte[] buffer, int start) {
        // Go to numbers part.
        for (; start < buffer.length && buffer[start] != '\n'; ++start) {
            if (buffer[start] >= '0' && buffer[start] <= '9') {
                int numEnd;
                for (numEnd = start + 1; numEnd < buffer.length && (buffer[numEnd] >= '0' &&
                        buffer[numEnd] <= '9'); ++numEnd);

                // Digits from start up to numEnd are parsed, so "  512 kB" gives 512 * 1024 =
                // 524288, computed as a long.
                return Integer.parseInt(new String(buffer, 0, start, numEnd-start)) * 1024L;
            }
        }
        // No number before the end of the line.
        return 0;
    }
}
