/*
 * Source-retained annotation carrying metadata for the named code generator, so it does not exist
 * at runtime; both strings default to empty.
 */
package com.meta.deeplinks.componenthelper.impl

import com.facebook.metagen.CodeGeneratorMetadataAnnotation

@Retention(AnnotationRetention.SOURCE)
@CodeGeneratorMetadataAnnotation(
    generator = "com.facebook.metagen.generator.custom.ComponentHelperFactoryImplCodeGenerator"
)
public annotation class ComponentHelperFactoryEntry(
    val helperStr: String = "",
    val moduleStr: String = "",
)
