package com.facebook.gl;

/** A GL texture. */
public class Texture {
}
