/*
 * Interface that FacebookIdentity implements, annotated as a model definition and immutable,
 * adding nothing beyond UnifiableIdentity.
 */
package com.facebook.messaging.unifiedmessaging.model;

import com.facebook.annotationprocessors.modelgen.iface.ModelDefinition;
import com.facebook.messaging.unifiedmessaging.interfaces.UnifiableIdentity;

import javax.annotation.concurrent.Immutable;

@ModelDefinition
@Immutable
public interface FacebookIdentitySpec extends UnifiableIdentity
{
}
