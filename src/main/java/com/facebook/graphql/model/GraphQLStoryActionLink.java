/*
 * Rebuilds a story action link as a flattened or tree-backed model from
 * ActionLinkBuilder.create(this). Its type name is not a literal. It comes from the builder
 * through GraphQLModelHelper.resolveTypeName and is checked with assertNonNull before the build.
 * getTypeName likewise chooses between the JNI-backed name and ModelTypeNameResolver.
 */
package com.facebook.graphql.model;

import X.ActionLinkBuilder;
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
@ModelIdentity(typeTag = 196141461)
public final class GraphQLStoryActionLink extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        ActionLinkBuilder create = ActionLinkBuilder.create(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        // The check sits between resolving the name and passing it to flattenModel, so a null name
        // is tested before the build.
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.flattenModel(create, GraphQLStoryActionLink.class, resolveTypeName, 196141461);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Same steps as withFlattenedTree; only the final toTreeModel call differs.
        ActionLinkBuilder create = ActionLinkBuilder.create(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.toTreeModel(create, GraphQLStoryActionLink.class, resolveTypeName, 196141461);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A JNI-backed instance reports the name held by the base class; any other instance has
        // its name worked out from this object by ModelTypeNameResolver.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
