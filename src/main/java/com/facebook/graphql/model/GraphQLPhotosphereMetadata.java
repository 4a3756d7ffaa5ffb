/*
 * Model wrapper for PhotosphereMetadata whose copy methods each pass
 * PhotosphereMetadataCopier.of(this) straight to GraphQLModelHelper. A frozen or unfrozen copy is
 * built under the fixed type name and this class's tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotosphereMetadataCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 222019595)
public final class GraphQLPhotosphereMetadata extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotosphereMetadata";
    }

    @DoNotStrip
    public GraphQLPhotosphereMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        // This class makes no JNI-validity check and adds no fields; the copier comes from
        // PhotosphereMetadataCopier.of with this instance as is.
        return GraphQLModelHelper.buildFrozen(PhotosphereMetadataCopier.of(this), GraphQLPhotosphereMetadata.class, "PhotosphereMetadata", 222019595);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        // 222019595 is the same value as the @ModelIdentity typeTag; keep both in step.
        return GraphQLModelHelper.buildUnfrozen(PhotosphereMetadataCopier.of(this), GraphQLPhotosphereMetadata.class, "PhotosphereMetadata", 222019595);
    }
}
