package com.facebook.common.init;

import com.facebook.metagen.AddToMasterTemplate;
import com.facebook.metagen.CodeGeneratorMetadataAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation for module initializers.
 */
@Retention(RetentionPolicy.SOURCE)
@CodeGeneratorMetadataAnnotation(
    generator = "com.facebook.metagen.generator.mustache.MustacheCodeGenerator")
@AddToMasterTemplate(name = "limitations")
public @interface NeedsModuleInit {
}
