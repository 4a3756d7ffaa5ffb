/*
 * Rebuilds a stories-tray-to-buckets edge as either a flattened or a tree-backed model through a
 * StoriesTrayBucketsBuilder. Both conversion methods run the same steps. They seed the builder,
 * copy one nested GraphQLStoryBucket field onto it, and hand it to GraphQLModelHelper with this
 * class, the literal type name and the type tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoriesTrayBucketsBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -9123614)
public final class GraphQLStoriesTrayToBucketsEdge extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoriesTrayToBucketsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        // The builder only starts from this instance when it is backed by a valid JNI model.
        GraphQLStoriesTrayToBucketsEdge generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        StoriesTrayBucketsBuilder storiesTrayBucketsBuilder = new StoriesTrayBucketsBuilder(generatedGraphQLObject);
        // The last argument, -1094639382, is the @ModelIdentity type tag declared on
        // GraphQLStoryBucket, so it pairs with the GraphQLStoryBucket.class argument and must
        // change with it.
        GraphQLModelHelper.setModelField(storiesTrayBucketsBuilder, this, GraphQLStoryBucket.class, 3386882, -1094639382);
        // The tag -9123614 and the name string are the same values as the @ModelIdentity
        // annotation and getTypeName, so the three belong together.
        return GraphQLModelHelper.flattenModel(storiesTrayBucketsBuilder, GraphQLStoriesTrayToBucketsEdge.class, "StoriesTrayToBucketsEdge", -9123614);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Repeats withFlattenedTree step for step and differs only in ending with toTreeModel, so
        // a field copied in one method belongs in the other too.
        GraphQLStoriesTrayToBucketsEdge generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        StoriesTrayBucketsBuilder storiesTrayBucketsBuilder = new StoriesTrayBucketsBuilder(generatedGraphQLObject);
        GraphQLModelHelper.setModelField(storiesTrayBucketsBuilder, this, GraphQLStoryBucket.class, 3386882, -1094639382);
        return GraphQLModelHelper.toTreeModel(storiesTrayBucketsBuilder, GraphQLStoriesTrayToBucketsEdge.class, "StoriesTrayToBucketsEdge", -9123614);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns a literal with no JNI check, unlike the models in this package that resolve
        // their name at run time.
        return "StoriesTrayToBucketsEdge";
    }
}
