package com.facebook.fresco.urimod

/** A width and height in pixels. */
data class Dimensions(@JvmField val width: Int, @JvmField val height: Int)
