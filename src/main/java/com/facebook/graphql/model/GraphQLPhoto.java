/*
 * Model wrapper for Photo that also keeps a plain Java field of ActiveNowStatusDetails next to its
 * tree data. Copies come from PhotoCopier.of(this) and are built under the fixed name and
 * @ModelIdentity tag, after which the copier's extras are set on the new object by hand. getExtras
 * creates the details lazily.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.GraphQLModel;
import support.PhotoCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1069722697)
public final class GraphQLPhoto extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Stays null until getExtras runs or a copy method assigns it from the copier.
     */
    @Nullable
    public ActiveNowStatusDetails extras = null;

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Photo";
    }

    @DoNotStrip
    public GraphQLPhoto(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        PhotoCopier photoCopier = PhotoCopier.of(this);
        GraphQLPhoto obj = (GraphQLPhoto) photoCopier.buildFrozen(GraphQLPhoto.class, "Photo", -1069722697);
        // Without this assignment the copy would have no details and would get a new
        // ActiveNowStatusDetails on its first getExtras call.
        obj.extras = photoCopier.extras;
        return obj;
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        PhotoCopier photoCopier = PhotoCopier.of(this);
        GraphQLPhoto obj = (GraphQLPhoto) photoCopier.buildUnfrozen(GraphQLPhoto.class, "Photo", -1069722697);
        obj.extras = photoCopier.extras;
        return obj;
    }

    @Override
    public final ActiveNowStatusDetails getExtras() {
        ActiveNowStatusDetails activeNowStatusDetails = this.extras;
        // On the first call a new details object is created and stored, so the getter never
        // returns null and later calls return that same object.
        if (activeNowStatusDetails == null) {
            this.extras = ActiveNowStatusDetails.create();
            activeNowStatusDetails = this.extras;
        }
        return activeNowStatusDetails;
    }
}
