/*
 * Implements ImageRequestImageSource.Implementation without declaring any members of its own.
 */
package com.facebook.fresco.vito.startup.impl;

import com.facebook.fresco.vito.compat.ImageRequestImageSource;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbImageRequestImageSourceImpl implements ImageRequestImageSource.Implementation {}
