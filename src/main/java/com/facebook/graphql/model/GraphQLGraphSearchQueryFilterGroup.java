/*
 * Models a group of graph search query filters and rebuilds it as a flat or tree model.
 * toFlatModel and toTreeModel differ only in the final factory call, createFlat versus createTree.
 * Both first wrap this instance, or null when the JNI validity check fails, in a prepared adapter.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryFilterGroupAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2141483742)
public final class GraphQLGraphSearchQueryFilterGroup extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards the type tag and the optional field key array unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLGraphSearchQueryFilterGroup(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLGraphSearchQueryFilterGroup group = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterGroupAdapter(group);
        // The adapter is prepared before it reaches the factory; the same order holds in
        // toTreeModel.
        builder.prepare();
        return GraphQLModelHelper.createFlat(builder, GraphQLGraphSearchQueryFilterGroup.class, "GraphSearchQueryFilterGroup", 2141483742);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchQueryFilterGroup group = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterGroupAdapter(group);
        builder.prepare();
        // 2141483742 is the same tag declared in @ModelIdentity, and the name matches
        // getTypeName().
        return GraphQLModelHelper.createTree(builder, GraphQLGraphSearchQueryFilterGroup.class, "GraphSearchQueryFilterGroup", 2141483742);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchQueryFilterGroup";
    }
}
