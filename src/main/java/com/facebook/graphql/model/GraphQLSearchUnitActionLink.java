/*
 * Turns a SearchUnitActionLink model into a flattened tree model. Both conversion methods build a
 * SearchUnitActionLinkTreeBuilder and have it add its own fields. They then hand it to
 * GraphQLModelHelper with this class, the type name and the tag from @ModelIdentity, and differ
 * only in whether the result is an immutable or a mutable tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SearchUnitActionLinkTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 913539227)
public final class GraphQLSearchUnitActionLink extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SearchUnitActionLink";
    }

    @DoNotStrip
    public GraphQLSearchUnitActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // The builder is given this model as its source only when isValidGraphServicesJNIModel()
        // is true; otherwise it receives null.
        GraphQLModelHelper builder = new SearchUnitActionLinkTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.addFields();
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLSearchUnitActionLink.class, "SearchUnitActionLink", 913539227);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        GraphQLModelHelper builder = new SearchUnitActionLinkTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same steps as toFlatModel, so any change to how fields are added belongs in both; only
        // the last call differs, producing a mutable tree.
        builder.addFields();
        return GraphQLModelHelper.toMutableTree(builder, GraphQLSearchUnitActionLink.class, "SearchUnitActionLink", 913539227);
    }
}
