package com.facebook.fos.headers;

/** The carrier-headers offline experiment settings; the headers manager keeps a handle to it. */
public class HeadersOfflineExperimentUtils {
}
