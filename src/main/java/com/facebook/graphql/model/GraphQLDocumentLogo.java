/*
 * Converts a DocumentLogo model into immutable or mutable copies. Both conversions build a
 * DocumentLogoGraphHelper around this model, or around null when isValidGraphServicesJNIModel() is
 * false. Each calls prepare and then hands the helper to the GraphQLModelHelper factory with this
 * class, the fixed type name and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.DocumentLogoGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 40487094)
public final class GraphQLDocumentLogo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDocumentLogo(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLModelHelper helper = new DocumentLogoGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        // prepare runs before the factory reads the helper, and toMutableModel follows the same
        // order.
        helper.prepare();
        return GraphQLModelHelper.createImmutable(helper, GraphQLDocumentLogo.class, "DocumentLogo", 40487094);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper helper = new DocumentLogoGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        helper.prepare();
        return GraphQLModelHelper.createMutable(helper, GraphQLDocumentLogo.class, "DocumentLogo", 40487094);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DocumentLogo";
    }
}
