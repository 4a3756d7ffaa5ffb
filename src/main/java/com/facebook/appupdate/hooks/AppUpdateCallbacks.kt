/*
 * Declares a class- or file-level marker bound to a Mustache-based code generator, plus a nested
 * function marker; binary retention keeps both out of runtime reflection.
 */
package com.facebook.appupdate.hooks

import com.facebook.metagen.CodeGeneratorMetadataAnnotation
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(
    allowedTargets =
        [
            AnnotationTarget.CLASS,
            AnnotationTarget.FILE,
        ]
)
@Retention(AnnotationRetention.BINARY)
@CodeGeneratorMetadataAnnotation(
    generator = "com.facebook.metagen.generator.mustache.MustacheCodeGenerator"
)
public annotation class AppUpdateCallbacks {

  /**
   * Marks individual functions, unlike the outer marker, which applies to classes or files.
   */
  @Target(allowedTargets = [AnnotationTarget.FUNCTION])
  @Retention(AnnotationRetention.BINARY)
  public annotation class OnInitializationRequired
}
