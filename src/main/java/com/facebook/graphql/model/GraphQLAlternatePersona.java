/*
 * Represents a GraphQL model whose concrete type name is looked up at runtime rather than fixed.
 * Both rebuild paths construct a helper, resolve the type name from the helper and this instance,
 * pass that name through GraphQLAssertions.checkValid, and only then call the shared builder with
 * that name and the fixed tag.
 */
package com.facebook.graphql.model;

import X.AlternatePersonaHelper;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1473232661)
public final class GraphQLAlternatePersona extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAlternatePersona(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name has two sources: the superclass when the model is backed by a valid JNI model,
        // and the resolver in every other case.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolve(this);
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        AlternatePersonaHelper alternatePersonaHelper = new AlternatePersonaHelper(!isValidGraphServicesJNIModel() ? null : this);
        String typeName = GraphQLModelHelper.resolveTypeName(alternatePersonaHelper, this);
        // The check sits before building, so whatever checkValid does with a bad name happens
        // before any model is built.
        GraphQLAssertions.checkValid(typeName);
        return GraphQLModelHelper.buildModel(alternatePersonaHelper, GraphQLAlternatePersona.class, typeName, 1473232661);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        AlternatePersonaHelper alternatePersonaHelper = new AlternatePersonaHelper(!isValidGraphServicesJNIModel() ? null : this);
        String typeName = GraphQLModelHelper.resolveTypeName(alternatePersonaHelper, this);
        GraphQLAssertions.checkValid(typeName);
        return GraphQLModelHelper.buildFlatModel(alternatePersonaHelper, GraphQLAlternatePersona.class, typeName, 1473232661);
    }
}
