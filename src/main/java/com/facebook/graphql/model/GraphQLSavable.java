/*
 * Converts a savable model, whose concrete type name varies, into a tree model or a flat model.
 * getTypeName reads the name from the base model when it is a valid JNI model and falls back to
 * ModelTypeNameResolver otherwise. Both conversions take the type name from the builder rather
 * than a literal, assert that it is not null, and then build with this class and the
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLAssertions;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ModelTypeNameResolver;
import shared.SavableWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1575234428)
public final class GraphQLSavable extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSavable(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // For a valid JNI model the base class supplies the name, and the resolver is not
        // consulted.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder is produced by SavableWrapper.fromModel(this) instead of a constructor plus
        // copy steps.
        SavableWrapper builder = SavableWrapper.fromModel(this);
        String typeName = GraphQLModelHelper.typeNameOf(builder);
        // Because the name comes from the builder and may be missing, it is asserted non-null
        // before use as the model's type name.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLSavable.class, typeName, 1575234428);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        SavableWrapper builder = SavableWrapper.fromModel(this);
        String typeName = GraphQLModelHelper.typeNameOf(builder);
        // Same null assertion as in toTreeModel, applied before the flat build.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLSavable.class, typeName, 1575234428);
    }
}
