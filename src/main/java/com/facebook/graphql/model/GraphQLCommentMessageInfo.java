/*
 * Wraps the CommentMessageInfo GraphQL type and converts it to tree or flat form. Each conversion
 * passes this instance to a CommentMessageInfoHelper, or null when isValidGraphServicesJNIModel()
 * is false. It calls finish() before building, then gives the helper, class, type name and tag to
 * GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CommentMessageInfoHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=555481197)
public final class GraphQLCommentMessageInfo
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommentMessageInfo v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommentMessageInfoHelper(v);
        h.finish();
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommentMessageInfo.class, "CommentMessageInfo", 555481197);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommentMessageInfo v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommentMessageInfoHelper(v);
        h.finish();
        // The inputs match toTreeModel and only the factory differs, so the flat and tree results
        // start from the same helper state.
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommentMessageInfo.class, "CommentMessageInfo", 555481197);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommentMessageInfo";
    }

    @DoNotStrip
    public GraphQLCommentMessageInfo(int n, @Nullable int[] array) {
        super(n, array);
    }
}
