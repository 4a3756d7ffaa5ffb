/*
 * Wraps an XFBGarvoriaBannerAds result. freeze and thaw each create a GarvoriaBannerAdsBuilder,
 * seeding it with this model only when isValidGraphServicesJNIModel() is true. They copy the
 * shared fields and pass the builder to GraphQLModelHelper under tag -708819145 to get a frozen or
 * thawed model.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GarvoriaBannerAdsBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -708819145)
public final class GraphQLXFBGarvoriaBannerAds extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XFBGarvoriaBannerAds";
    }

    @DoNotStrip
    public GraphQLXFBGarvoriaBannerAds(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        GraphQLModelHelper p = new GarvoriaBannerAdsBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The shared fields are the only data copied before the builder is handed on.
        p.copyCommonFields();
        return GraphQLModelHelper.freezeBuilder(p, GraphQLXFBGarvoriaBannerAds.class, "XFBGarvoriaBannerAds", -708819145);
    }

    @Override
    public final BaseModelWithTree thaw() {
        GraphQLModelHelper p = new GarvoriaBannerAdsBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same copy as freeze, ending in thawBuilder.
        p.copyCommonFields();
        return GraphQLModelHelper.thawBuilder(p, GraphQLXFBGarvoriaBannerAds.class, "XFBGarvoriaBannerAds", -708819145);
    }
}
