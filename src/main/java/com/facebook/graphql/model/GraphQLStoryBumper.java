/*
 * Rebuilds a story bumper as a flattened or tree-backed model from
 * StoryBumperBuilder.create(this). No fields are copied here. The builder supplies the type name
 * through resolveTypeName, which is checked with assertNonNull before the build, and getTypeName
 * chooses between the JNI-backed name and ModelTypeNameResolver.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.StoryBumperBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1798033594)
public final class GraphQLStoryBumper extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryBumper(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        StoryBumperBuilder create = StoryBumperBuilder.create(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        // Checked between resolution and flattenModel, so a null name is tested before the build.
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.flattenModel(create, GraphQLStoryBumper.class, resolveTypeName, 1798033594);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Same three steps as withFlattenedTree, finished with toTreeModel.
        StoryBumperBuilder create = StoryBumperBuilder.create(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.toTreeModel(create, GraphQLStoryBumper.class, resolveTypeName, 1798033594);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A JNI-backed instance answers from the base class; any other is resolved by
        // ModelTypeNameResolver.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
