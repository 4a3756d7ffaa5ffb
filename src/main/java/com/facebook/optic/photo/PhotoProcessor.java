package com.facebook.optic.photo;

/** Processes the photos a camera session takes. */
public interface PhotoProcessor {
}
