/*
 * Interface marked as a model definition that declares two empty final nested classes and a
 * member-less MediaType annotation, with no methods.
 */
package com.facebook.media.model;

import com.facebook.annotationprocessors.modelgen.iface.ModelDefinition;
import com.facebook.infer.annotation.Nullsafe;

@ModelDefinition
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MediaModelSpec {

  final class MediaTypeDefaultValueProvider {
  }

  final class MimeTypeDefaultValueProvider {
  }

  @interface MediaType {}
}
