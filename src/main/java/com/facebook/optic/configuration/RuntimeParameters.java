package com.facebook.optic.configuration;

/** Parameters a camera session is given when it starts. */
public interface RuntimeParameters {
}
