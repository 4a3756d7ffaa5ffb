/*
 * Holds a graph search query filter type set as a generated model with two conversions. Each
 * builds a GraphSearchQueryFilterTypeSetAdapter from this instance when it passes
 * isValidGraphServicesJNIModel(), and from null otherwise. It prepares the adapter and lets
 * GraphQLModelHelper produce either a flat or a tree model tagged 1731315673.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryFilterTypeSetAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1731315673)
public final class GraphQLGraphSearchQueryFilterTypeSet extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGraphSearchQueryFilterTypeSet(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Choosing null here means an instance that fails the JNI validity check never reaches the
        // adapter.
        GraphQLGraphSearchQueryFilterTypeSet set = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterTypeSetAdapter(set);
        builder.prepare();
        // Returns whatever createFlat builds; the result is typed as BaseModelWithTree, not as
        // this class.
        return GraphQLModelHelper.createFlat(builder, GraphQLGraphSearchQueryFilterTypeSet.class, "GraphSearchQueryFilterTypeSet", 1731315673);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchQueryFilterTypeSet set = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterTypeSetAdapter(set);
        builder.prepare();
        return GraphQLModelHelper.createTree(builder, GraphQLGraphSearchQueryFilterTypeSet.class, "GraphSearchQueryFilterTypeSet", 1731315673);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Constant name; it is the same string passed to both factory calls above.
        return "GraphSearchQueryFilterTypeSet";
    }
}
