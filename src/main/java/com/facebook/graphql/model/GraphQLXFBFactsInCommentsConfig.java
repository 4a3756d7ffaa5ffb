/*
 * Wraps one record type as a model that can be turned into an immutable or a mutable copy. Both
 * conversions follow the same steps. They build a FactsInCommentsConfigTree, seeded with this
 * object only when isValidGraphServicesJNIModel() passes and with null otherwise. They add the
 * single field keyed -660095873, read from this object. They then hand the tree to
 * GraphQLModelHelper with the class, the type name that getTypeName returns and the tag from
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.FactsInCommentsConfigTree;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1817217133)
public final class GraphQLXFBFactsInCommentsConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLXFBFactsInCommentsConfig(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLXFBFactsInCommentsConfig graphQLXFBFactsInCommentsConfig;
        // If the check fails, the tree is given null instead of this, yet the field below is still
        // read from this.
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBFactsInCommentsConfig = this;
        } else {
            graphQLXFBFactsInCommentsConfig = null;
        }
        FactsInCommentsConfigTree factsInCommentsConfigTree = new FactsInCommentsConfigTree(graphQLXFBFactsInCommentsConfig);
        GraphQLModelHelper.addField(factsInCommentsConfigTree, this, -660095873);
        return GraphQLModelHelper.immutableFrom(factsInCommentsConfigTree, GraphQLXFBFactsInCommentsConfig.class, "XFBFactsInCommentsConfig", -1817217133);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBFactsInCommentsConfig";
    }

    /**
     * Runs the same steps as toImmutableModel; only the last call differs, using mutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLXFBFactsInCommentsConfig graphQLXFBFactsInCommentsConfig;
        if (isValidGraphServicesJNIModel()) {
            graphQLXFBFactsInCommentsConfig = this;
        } else {
            graphQLXFBFactsInCommentsConfig = null;
        }
        FactsInCommentsConfigTree factsInCommentsConfigTree = new FactsInCommentsConfigTree(graphQLXFBFactsInCommentsConfig);
        GraphQLModelHelper.addField(factsInCommentsConfigTree, this, -660095873);
        return GraphQLModelHelper.mutableFrom(factsInCommentsConfigTree, GraphQLXFBFactsInCommentsConfig.class, "XFBFactsInCommentsConfig", -1817217133);
    }
}
