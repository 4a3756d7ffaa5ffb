/*
 * Copies a privacy scope extra payload whose type name is read at run time rather than fixed. Each
 * conversion method seeds a copier with this model when isValidGraphServicesJNIModel() is true and
 * with null otherwise. It adds the base fields and a GraphQLNativeTemplateRootAction object field,
 * then reads the type name back from the copier. The name is checked as non-empty before the
 * result is built with it and the tag -707340485.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.PrivacyScopeExtraPayloadCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -707340485)
public final class GraphQLPrivacyScopeExtraPayload extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivacyScopeExtraPayload(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    PrivacyScopeExtraPayloadCopier builder = new PrivacyScopeExtraPayloadCopier(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.addBaseFields(builder, this);
    GraphQLModelHelper.addObjectField(builder, this, GraphQLNativeTemplateRootAction.class, 864709746, 1206575380);
    // The name comes from the copier after both field steps have run, not from a constant. It
    // passes through assertNonEmpty before it reaches buildImmutable.
    String typeName = GraphQLModelHelper.getTypeName(builder);
    GraphQLAssertions.assertNonEmpty(typeName);
    return GraphQLModelHelper.buildImmutable(builder, GraphQLPrivacyScopeExtraPayload.class, typeName, -707340485);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    PrivacyScopeExtraPayloadCopier builder = new PrivacyScopeExtraPayloadCopier(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.addBaseFields(builder, this);
    GraphQLModelHelper.addObjectField(builder, this, GraphQLNativeTemplateRootAction.class, 864709746, 1206575380);
    // Same order as getImmutableModel: fields first, then the name read and check, then the build.
    String typeName = GraphQLModelHelper.getTypeName(builder);
    GraphQLAssertions.assertNonEmpty(typeName);
    return GraphQLModelHelper.buildMutable(builder, GraphQLPrivacyScopeExtraPayload.class, typeName, -707340485);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A model that passes isValidGraphServicesJNIModel() answers from the base class. Any other
    // instance falls back to ModelTypeNameResolver.resolve(this), so unlike its sibling models
    // this getter returns no fixed string.
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    return ModelTypeNameResolver.resolve(this);
  }
}
