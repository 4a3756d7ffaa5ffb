/*
 * Defines the SponsoredMessageButton model, tagged 352224196, which carries one string field and
 * one URL field across freezing. Each freeze method builds a SponsoredMessageButtonBuilder that
 * receives this instance only when isValidGraphServicesJNIModel() holds. It then copies both
 * fields by key and freezes eagerly or lazily under the fixed name "SponsoredMessageButton".
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SponsoredMessageButtonBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 352224196)
public final class GraphQLSponsoredMessageButton extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSponsoredMessageButton(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SponsoredMessageButton";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // The builder's source is this instance for a valid GraphServices JNI model and null
        // otherwise.
        GraphQLSponsoredMessageButton graphQLSponsoredMessageButton = isValidGraphServicesJNIModel() ? this : null;
        SponsoredMessageButtonBuilder sponsoredMessageButtonBuilder = new SponsoredMessageButtonBuilder(graphQLSponsoredMessageButton);
        // Keys 110371416 and 116079 must match those in freezeModelLazily, and both copies must
        // precede the freeze call.
        GraphQLModelHelper.copyStringField(sponsoredMessageButtonBuilder, this, 110371416);
        GraphQLModelHelper.copyUrlField(sponsoredMessageButtonBuilder, this, 116079);
        // The name matches getTypeName, and 352224196 matches @ModelIdentity.
        return GraphQLModelHelper.freeze(sponsoredMessageButtonBuilder, GraphQLSponsoredMessageButton.class, "SponsoredMessageButton", 352224196);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSponsoredMessageButton graphQLSponsoredMessageButton = isValidGraphServicesJNIModel() ? this : null;
        SponsoredMessageButtonBuilder sponsoredMessageButtonBuilder = new SponsoredMessageButtonBuilder(graphQLSponsoredMessageButton);
        GraphQLModelHelper.copyStringField(sponsoredMessageButtonBuilder, this, 110371416);
        GraphQLModelHelper.copyUrlField(sponsoredMessageButtonBuilder, this, 116079);
        return GraphQLModelHelper.freezeLazily(sponsoredMessageButtonBuilder, GraphQLSponsoredMessageButton.class, "SponsoredMessageButton", 352224196);
    }
}
