package com.facebook.fresco.urimod

/** A width [a] and height [b] in pixels. */
data class Dimensions(@JvmField val a: Int, @JvmField val b: Int)
