/*
 * Converts a ShortFormVideoContext model into a flattened tree. Each conversion creates a
 * ShortFormVideoContextTreeBuilder and copies a single nested field typed as GraphQLVideo into it.
 * It then asks GraphQLModelHelper for an immutable or a mutable tree under this class's type name
 * and @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ShortFormVideoContextTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -671355649)
public final class GraphQLShortFormVideoContext extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the tag and field keys unchanged to BaseModelWithTree, which holds the model's data.
     */
    @DoNotStrip
    public GraphQLShortFormVideoContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ShortFormVideoContext";
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Hands this model to the builder only when isValidGraphServicesJNIModel() is true, and
        // null otherwise.
        ShortFormVideoContextTreeBuilder builder = new ShortFormVideoContextTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies the one nested field as a GraphQLVideo model, identified by the two keys after
        // the class.
        GraphQLModelHelper.copyModelField(builder, this, GraphQLVideo.class, 112202875, 887280024);
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLShortFormVideoContext.class, "ShortFormVideoContext", -671355649);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        ShortFormVideoContextTreeBuilder builder = new ShortFormVideoContextTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Repeats the copy from toFlatModel; the two methods must copy the same fields, since only
        // the final call differs.
        GraphQLModelHelper.copyModelField(builder, this, GraphQLVideo.class, 112202875, 887280024);
        return GraphQLModelHelper.toMutableTree(builder, GraphQLShortFormVideoContext.class, "ShortFormVideoContext", -671355649);
    }
}
