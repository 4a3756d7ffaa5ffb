/*
 * Converts search integer options into a tree model or a flat model. Each conversion wraps this
 * model, or null when it is not a valid JNI model, in a builder. It copies one integer field into
 * the builder with copyIntField and then builds with this class, the literal type name and the
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.SearchClientIntOptionsWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 15935215)
public final class GraphQLSearchClientIntOptions extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSearchClientIntOptions(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SearchClientIntOptions";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // An invalid JNI model gives the wrapper null instead of this instance.
        GraphQLSearchClientIntOptions options = isValidGraphServicesJNIModel() ? this : null;
        SearchClientIntOptionsWrapper builder = new SearchClientIntOptionsWrapper(options);
        // The single key is copied as an int field, read from this rather than from the value
        // handed to the wrapper.
        GraphQLModelHelper.copyIntField(builder, this, 1318671859);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLSearchClientIntOptions.class, "SearchClientIntOptions", 15935215);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLSearchClientIntOptions options = isValidGraphServicesJNIModel() ? this : null;
        SearchClientIntOptionsWrapper builder = new SearchClientIntOptionsWrapper(options);
        // Copies the same int key as toTreeModel before the flat build.
        GraphQLModelHelper.copyIntField(builder, this, 1318671859);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLSearchClientIntOptions.class, "SearchClientIntOptions", 15935215);
    }
}
