/*
 * Interface marked as a model definition that holds only two empty final nested classes and
 * declares no methods.
 */
package com.facebook.media.model.features;

import com.facebook.annotationprocessors.modelgen.iface.ModelDefinition;
import com.facebook.infer.annotation.Nullsafe;

@ModelDefinition
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MediaModelWithFeaturesSpec {

  final class MediaFeaturesDefaultValueProvider {
  }

  final class MediaModelDefaultValueProvider {
  }
}
