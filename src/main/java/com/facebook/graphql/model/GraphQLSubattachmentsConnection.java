/*
 * Rebuilds a SubattachmentsConnection model as a tree. Each build method creates a
 * SubattachmentsConnectionHelper, holding this model only when isValidGraphServicesJNIModel() is
 * true, and fills it through GraphQLModelHelper.addBaseFields. It then passes the helper to
 * createTree or createFlatTree with the name and tag from the annotation. No field key or child
 * tag is given here; addBaseFields receives only the helper and this model.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SubattachmentsConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1573648529)
@GeneratedGraphQL
public final class GraphQLSubattachmentsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSubattachmentsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        SubattachmentsConnectionHelper subattachmentsConnectionHelper = new SubattachmentsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // Must run before createTree so that the fields it adds are on the helper when the tree is
        // built.
        GraphQLModelHelper.addBaseFields(subattachmentsConnectionHelper, this);
        return GraphQLModelHelper.createTree(subattachmentsConnectionHelper, GraphQLSubattachmentsConnection.class, "SubattachmentsConnection", -1573648529);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        SubattachmentsConnectionHelper subattachmentsConnectionHelper = new SubattachmentsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addBaseFields(subattachmentsConnectionHelper, this);
        return GraphQLModelHelper.createFlatTree(subattachmentsConnectionHelper, GraphQLSubattachmentsConnection.class, "SubattachmentsConnection", -1573648529);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SubattachmentsConnection";
    }
}
