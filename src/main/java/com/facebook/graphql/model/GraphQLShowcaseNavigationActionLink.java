/*
 * Turns a ShowcaseNavigationActionLink model into a flattened tree model. Both conversion methods
 * create the matching tree builder and have it add its own fields. They then pass the builder to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag, getting an
 * immutable or a mutable tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ShowcaseNavigationActionLinkTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1764932939)
public final class GraphQLShowcaseNavigationActionLink extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ShowcaseNavigationActionLink";
    }

    @DoNotStrip
    public GraphQLShowcaseNavigationActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Passes this model as the source only when isValidGraphServicesJNIModel() is true;
        // otherwise the builder gets null.
        GraphQLModelHelper builder = new ShowcaseNavigationActionLinkTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.addFields();
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLShowcaseNavigationActionLink.class, "ShowcaseNavigationActionLink", -1764932939);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        GraphQLModelHelper builder = new ShowcaseNavigationActionLinkTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Mirrors toFlatModel except that the final call builds a mutable tree, so both must
        // change together.
        builder.addFields();
        return GraphQLModelHelper.toMutableTree(builder, GraphQLShowcaseNavigationActionLink.class, "ShowcaseNavigationActionLink", -1764932939);
    }
}
