/*
 * Marker annotation kept only in source, so the compiler drops it from bytecode.
 */
package com.facebook.graphql.query.metadata

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TypeTags {
}
