/*
 * Model for the FriendsEdge type, holding no fields of its own. Its copy methods prepare a
 * generated copier and pass it to a static helper with this class, the type name and the type tag,
 * choosing the flat or tree helper.
 */
package com.facebook.graphql.model;

import X.FriendsEdgeCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 978981179)
@GeneratedGraphQL
public final class GraphQLFriendsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFriendsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // This model goes into the copier only when it passes the JNI validity check; otherwise
        // the copier gets null.
        GraphQLModelHelper helper = new FriendsEdgeCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Name and tag repeat getTypeName and the class annotation's typeTag.
        return GraphQLModelHelper.copyFlatModel(helper, GraphQLFriendsEdge.class, "FriendsEdge", 978981179);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        GraphQLModelHelper helper = new FriendsEdgeCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Same steps as copyFlat, finished by copyTreeModel.
        return GraphQLModelHelper.copyTreeModel(helper, GraphQLFriendsEdge.class, "FriendsEdge", 978981179);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FriendsEdge";
    }
}
