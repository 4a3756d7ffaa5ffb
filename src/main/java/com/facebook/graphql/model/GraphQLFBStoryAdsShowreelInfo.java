/*
 * Defines the generated FBStoryAdsShowreelInfo model, which copies three scalar fields. Each copy
 * seeds an FBStoryAdsShowreelFlattener with this instance when isValidGraphServicesJNIModel holds,
 * or with null otherwise. It then adds one boolean, one float and one long field, each read from
 * this instance under its own int key. Finally GraphQLModelHelper builds a frozen or mutable
 * instance from the flattener.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBStoryAdsShowreelFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -996994743)
@GeneratedGraphQL
public final class GraphQLFBStoryAdsShowreelInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor. The tag and nullable field key array pass unchanged to
     * BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLFBStoryAdsShowreelInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBStoryAdsShowreelInfo";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLFBStoryAdsShowreelInfo graphQLFBStoryAdsShowreelInfo;
        // Chooses the flattener's seed: this instance if the check passes, null if not.
        if (isValidGraphServicesJNIModel()) {
            graphQLFBStoryAdsShowreelInfo = this;
        } else {
            graphQLFBStoryAdsShowreelInfo = null;
        }
        FBStoryAdsShowreelFlattener fBStoryAdsShowreelFlattener = new FBStoryAdsShowreelFlattener(graphQLFBStoryAdsShowreelInfo);
        // Each add call pairs a value type with one int key. The three keys and their order are
        // the same in both copy methods and should stay so.
        GraphQLModelHelper.addBooleanField(fBStoryAdsShowreelFlattener, this, -1408207997);
        GraphQLModelHelper.addFloatField(fBStoryAdsShowreelFlattener, this, 831542510);
        // The long field is the last one added before the build.
        GraphQLModelHelper.addLongField(fBStoryAdsShowreelFlattener, this, -180214992);
        // Name and tag repeat getTypeName and the ModelIdentity typeTag.
        return GraphQLModelHelper.buildFrozen(fBStoryAdsShowreelFlattener, GraphQLFBStoryAdsShowreelInfo.class, "FBStoryAdsShowreelInfo", -996994743);
    }

    /**
     * Adds the same three fields in the same order as toFrozenCopy, then calls buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLFBStoryAdsShowreelInfo graphQLFBStoryAdsShowreelInfo;
        if (isValidGraphServicesJNIModel()) {
            graphQLFBStoryAdsShowreelInfo = this;
        } else {
            graphQLFBStoryAdsShowreelInfo = null;
        }
        FBStoryAdsShowreelFlattener fBStoryAdsShowreelFlattener = new FBStoryAdsShowreelFlattener(graphQLFBStoryAdsShowreelInfo);
        GraphQLModelHelper.addBooleanField(fBStoryAdsShowreelFlattener, this, -1408207997);
        GraphQLModelHelper.addFloatField(fBStoryAdsShowreelFlattener, this, 831542510);
        GraphQLModelHelper.addLongField(fBStoryAdsShowreelFlattener, this, -180214992);
        return GraphQLModelHelper.buildMutable(fBStoryAdsShowreelFlattener, GraphQLFBStoryAdsShowreelInfo.class, "FBStoryAdsShowreelInfo", -996994743);
    }
}
