/*
 * Annotation for avatar MHE type values, kept only in source and dropped at compile time.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.intf

@Retention(AnnotationRetention.SOURCE)
annotation class AvatarMheType {
    companion object
}
