package com.lorletix.localmedia;

public final class MediaProviderUtils {
    private MediaProviderUtils() {}

    /**
     * The part of the file name after its last dot, with the dot when withDot is set; empty when
     * the name has none.
     */
    public static String getFileExtension(String path, boolean withDot) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash + 1) {
            return "";
        }
        return path.substring(withDot ? dot : dot + 1);
    }
}
