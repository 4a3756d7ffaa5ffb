/*
 * Defines the generated ExploreFeed model and its two copy paths. Each copy seeds an
 * ExploreFeedFlattener with this instance when isValidGraphServicesJNIModel holds, or with null
 * otherwise. It then adds a string field, an int field and a list of GraphQLTextWithEntities, all
 * read from this instance. Finally it asks GraphQLModelHelper to build a frozen or mutable
 * ExploreFeed from the flattener.
 */
package com.facebook.graphql.model;

import X.ExploreFeedFlattener;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1591574522)
@GeneratedGraphQL
public final class GraphQLExploreFeed extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLExploreFeed(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ExploreFeed";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLExploreFeed graphQLExploreFeed;
        if (isValidGraphServicesJNIModel()) {
            graphQLExploreFeed = this;
        } else {
            graphQLExploreFeed = null;
        }
        // The add calls below still read their values from this instance even when the flattener
        // was seeded with null.
        ExploreFeedFlattener exploreFeedFlattener = new ExploreFeedFlattener(graphQLExploreFeed);
        // The string and int helpers take no field key. The list call below names its element
        // class and two int arguments explicitly.
        GraphQLModelHelper.addStringField(exploreFeedFlattener, this);
        GraphQLModelHelper.addIntField(exploreFeedFlattener, this);
        // The two trailing ints are the same in both copy methods and must be kept identical
        // between them.
        GraphQLModelHelper.addModelListField(exploreFeedFlattener, this, GraphQLTextWithEntities.class, 517203800, -618821372);
        // Name and tag repeat getTypeName and the ModelIdentity value.
        return GraphQLModelHelper.buildFrozen(exploreFeedFlattener, GraphQLExploreFeed.class, "ExploreFeed", 1591574522);
    }

    /**
     * Mirrors toFrozenCopy step for step, with the same field order, and differs only in calling
     * buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLExploreFeed graphQLExploreFeed;
        if (isValidGraphServicesJNIModel()) {
            graphQLExploreFeed = this;
        } else {
            graphQLExploreFeed = null;
        }
        ExploreFeedFlattener exploreFeedFlattener = new ExploreFeedFlattener(graphQLExploreFeed);
        GraphQLModelHelper.addStringField(exploreFeedFlattener, this);
        GraphQLModelHelper.addIntField(exploreFeedFlattener, this);
        GraphQLModelHelper.addModelListField(exploreFeedFlattener, this, GraphQLTextWithEntities.class, 517203800, -618821372);
        return GraphQLModelHelper.buildMutable(exploreFeedFlattener, GraphQLExploreFeed.class, "ExploreFeed", 1591574522);
    }
}
