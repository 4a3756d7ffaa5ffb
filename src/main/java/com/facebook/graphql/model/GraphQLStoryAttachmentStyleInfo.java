/*
 * Rebuilds attachment style info as a flattened or tree-backed model from
 * StyleInfoBuilder.create(this). The type name used for the build is resolved from the builder and
 * passed through assertNonNull. getTypeName chooses the base-class name for JNI-backed instances
 * and ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.StyleInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1028775367)
public final class GraphQLStoryAttachmentStyleInfo extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryAttachmentStyleInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        StyleInfoBuilder create = StyleInfoBuilder.create(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        // Runs after the builder exists and before flattenModel, which takes the name as its type
        // name argument.
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.flattenModel(create, GraphQLStoryAttachmentStyleInfo.class, resolveTypeName, -1028775367);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Same sequence as withFlattenedTree, ending in toTreeModel instead.
        StyleInfoBuilder create = StyleInfoBuilder.create(this);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(create);
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.toTreeModel(create, GraphQLStoryAttachmentStyleInfo.class, resolveTypeName, -1028775367);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // JNI-backed instances use the stored base-class name; others get one from
        // ModelTypeNameResolver, which reads this object.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
