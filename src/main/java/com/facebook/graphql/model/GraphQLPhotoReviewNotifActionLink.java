/*
 * Model wrapper for PhotoReviewNotifActionLink whose copies add no fields. Both copy methods
 * choose this instance or null as the source, create the copier, call finishTree and build with
 * the fixed type name and this class's tag, 825376993.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotoReviewNotifActionLinkCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 825376993)
public final class GraphQLPhotoReviewNotifActionLink extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotoReviewNotifActionLink";
    }

    @DoNotStrip
    public GraphQLPhotoReviewNotifActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhotoReviewNotifActionLink source = null;
        // Anything that is not a valid JNI model leaves the source null.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper copier = new PhotoReviewNotifActionLinkCopier(source);
        // Nothing is added to the copier before finishTree, unlike classes here that add a list or
        // nested field.
        copier.finishTree();
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhotoReviewNotifActionLink.class, "PhotoReviewNotifActionLink", 825376993);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhotoReviewNotifActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper copier = new PhotoReviewNotifActionLinkCopier(source);
        copier.finishTree();
        // Mirrors copyFrozen except for the unfrozen build.
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhotoReviewNotifActionLink.class, "PhotoReviewNotifActionLink", 825376993);
    }
}
