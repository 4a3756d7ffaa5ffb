/*
 * Wraps the CommentCreateResponsePayload GraphQL type and converts it to tree or flat form. Each
 * conversion builds a CommentCreateResponsePayloadHelper from this instance and calls finish() on
 * it. It then passes the helper, this class, the type name and the numeric tag to
 * GraphQLModelHelper. The two paths differ only in whether createTreeModel or createFlatModel
 * produces the result.
 */
package com.facebook.graphql.model;

import X.CommentCreateResponsePayloadHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=1528991135)
public final class GraphQLCommentCreateResponsePayload
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // A model that fails isValidGraphServicesJNIModel() gives the helper null instead of
        // itself.
        GraphQLCommentCreateResponsePayload v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommentCreateResponsePayloadHelper(v);
        h.finish();
        // The tag equals the @ModelIdentity typeTag and the name equals getTypeName(), so keep all
        // three in step.
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommentCreateResponsePayload.class, "CommentCreateResponsePayload", 1528991135);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommentCreateResponsePayload v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommentCreateResponsePayloadHelper(v);
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommentCreateResponsePayload.class, "CommentCreateResponsePayload", 1528991135);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommentCreateResponsePayload";
    }

    @DoNotStrip
    public GraphQLCommentCreateResponsePayload(int n, @Nullable int[] array) {
        super(n, array);
    }
}
