/*
 * An empty injectable class under local null checking.
 */
package com.facebook.photos.base.analytics;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TaggablePhotoGalleryFlowLogger {
}
