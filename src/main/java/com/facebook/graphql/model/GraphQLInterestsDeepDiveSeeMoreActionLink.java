/*
 * Copies a see-more action-link model by creating its builder, with this model as the source only
 * for valid JNI models and null otherwise. It then calls copyBaseFields and finishes with
 * ModelBuilder.build in the strict method, or buildNonStrict in the non-strict method. getTypeName
 * returns a fixed name, and the same name and the tag -1664033998 are passed to both builds.
 */
package com.facebook.graphql.model;

import shared.InterestsDeepDiveSeeMoreActionLinkBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1664033998)
@GeneratedGraphQL
public final class GraphQLInterestsDeepDiveSeeMoreActionLink extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLInterestsDeepDiveSeeMoreActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        InterestsDeepDiveSeeMoreActionLinkBuilder builder = new InterestsDeepDiveSeeMoreActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
        // copyBaseFields is the only step that fills the builder before the build.
        builder.copyBaseFields();
        return ModelBuilder.build(builder, GraphQLInterestsDeepDiveSeeMoreActionLink.class, "InterestsDeepDiveSeeMoreActionLink", -1664033998);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        InterestsDeepDiveSeeMoreActionLinkBuilder builder = new InterestsDeepDiveSeeMoreActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.copyBaseFields();
        // Identical to copyWithTree except for buildNonStrict, so the two methods should change
        // together.
        return ModelBuilder.buildNonStrict(builder, GraphQLInterestsDeepDiveSeeMoreActionLink.class, "InterestsDeepDiveSeeMoreActionLink", -1664033998);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // The constant here must equal the name string passed to both build calls above.
        return "InterestsDeepDiveSeeMoreActionLink";
    }
}
