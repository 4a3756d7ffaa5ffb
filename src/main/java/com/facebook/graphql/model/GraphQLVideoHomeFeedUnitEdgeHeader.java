package com.facebook.graphql.model;

import X.HomeFeedUnitEdgeHeaderBuilder;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag 536894221 is repeated as the final argument of buildTree and buildFlat.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 536894221)
public final class GraphQLVideoHomeFeedUnitEdgeHeader extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoHomeFeedUnitEdgeHeader(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this or null depending on isValidGraphServicesJNIModel().
        GraphQLVideoHomeFeedUnitEdgeHeader graphQLVideoHomeFeedUnitEdgeHeader;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoHomeFeedUnitEdgeHeader = this;
        } else {
            graphQLVideoHomeFeedUnitEdgeHeader = null;
        }
        GraphQLModelHelper helper = new HomeFeedUnitEdgeHeaderBuilder(graphQLVideoHomeFeedUnitEdgeHeader);
        // This class adds no fields of its own. prepare() is the only step between constructing
        // the helper and building.
        helper.prepare();
        return GraphQLModelHelper.buildTree(helper, GraphQLVideoHomeFeedUnitEdgeHeader.class, "VideoHomeFeedUnitEdgeHeader", 536894221);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoHomeFeedUnitEdgeHeader graphQLVideoHomeFeedUnitEdgeHeader;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoHomeFeedUnitEdgeHeader = this;
        } else {
            graphQLVideoHomeFeedUnitEdgeHeader = null;
        }
        GraphQLModelHelper helper = new HomeFeedUnitEdgeHeaderBuilder(graphQLVideoHomeFeedUnitEdgeHeader);
        helper.prepare();
        return GraphQLModelHelper.buildFlat(helper, GraphQLVideoHomeFeedUnitEdgeHeader.class, "VideoHomeFeedUnitEdgeHeader", 536894221);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must match the name passed to both builds.
        return "VideoHomeFeedUnitEdgeHeader";
    }
}
