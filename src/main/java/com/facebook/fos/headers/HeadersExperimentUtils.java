package com.facebook.fos.headers;

/** The carrier-headers experiment settings; the headers manager keeps a handle to it. */
public class HeadersExperimentUtils {
}
