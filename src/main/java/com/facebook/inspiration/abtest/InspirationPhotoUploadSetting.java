/*
 * Declares an empty marker annotation with no elements and default class retention.
 */
package com.facebook.inspiration.abtest;

public @interface InspirationPhotoUploadSetting {
}
