/*
 * Converts a StoriesFeedUnitInvalidationRule model whose concrete type name is not fixed. Each
 * conversion seeds the builder with this object when isValidGraphServicesJNIModel() holds. It
 * copies the type name, one string-list field and one boolean field, then reads the type name back
 * from the builder. It asserts that the name is not null and builds under that name with the
 * ModelIdentity tag. getTypeName likewise varies: it defers to the base class for a valid model
 * and to ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.StoriesFeedUnitInvalidationRuleBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1320806828)
@GeneratedGraphQL
public final class GraphQLStoriesFeedUnitInvalidationRule extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLStoriesFeedUnitInvalidationRule(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    GraphQLModelHelper graphQlModelHelper = new StoriesFeedUnitInvalidationRuleBuilder(isValidGraphServicesJNIModel() ? this : null);
    // readTypeName later reads the name from this builder, so this copy has to come before that
    // call.
    GraphQLModelHelper.copyTypeName(graphQlModelHelper, this);
    GraphQLModelHelper.copyStringListField(graphQlModelHelper, this, -421146916);
    GraphQLModelHelper.copyBooleanField(graphQlModelHelper, this, -1493907285);

    // The concrete type name is taken from the copied data
    String typeName = GraphQLModelHelper.readTypeName(graphQlModelHelper);
    // Stops the conversion when no name was copied, rather than building under a null name. How
    // the failure shows depends on GraphQLAssertions.
    GraphQLAssertions.checkNotNull(typeName);
    // Passing the name that was read, rather than a literal, lets the copy keep whichever concrete
    // name the source carried.
    return GraphQLModelHelper.buildImmutable(graphQlModelHelper, GraphQLStoriesFeedUnitInvalidationRule.class, typeName, -1320806828);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLModelHelper graphQlModelHelper = new StoriesFeedUnitInvalidationRuleBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyTypeName(graphQlModelHelper, this);
    GraphQLModelHelper.copyStringListField(graphQlModelHelper, this, -421146916);
    GraphQLModelHelper.copyBooleanField(graphQlModelHelper, this, -1493907285);

    // Same read-and-check as in toImmutable; the copy steps above must match it too.
    String typeName = GraphQLModelHelper.readTypeName(graphQlModelHelper);
    GraphQLAssertions.checkNotNull(typeName);
    return GraphQLModelHelper.buildMutable(graphQlModelHelper, GraphQLStoriesFeedUnitInvalidationRule.class, typeName, -1320806828);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Only a model that passes the validity check uses the name held by the base class.
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    // Otherwise ModelTypeNameResolver works the name out from this object, and the result may be
    // null.
    return ModelTypeNameResolver.resolveTypeName(this);
  }
}
