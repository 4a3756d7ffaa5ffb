/*
 * Empty interface, kept from stripping, that declares no methods.
 */
package com.facebook.compactdisk.current;

import com.facebook.proguard.annotations.DoNotStrip;

@DoNotStrip public interface DiskCache$Inserter {
}
