/*
 * Tree-backed model for TextFormatMetadata. Its build methods delegate to
 * TextFormatMetadataBuilder.wrap(this) and pass the result to GraphQLModelHelper.create or
 * createCopy, together with this class, the fixed name from getTypeName() and the type tag from
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TextFormatMetadataBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1670815897)
public final class GraphQLTextFormatMetadata extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTextFormatMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TextFormatMetadata";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        return GraphQLModelHelper.create(TextFormatMetadataBuilder.wrap(this), GraphQLTextFormatMetadata.class, "TextFormatMetadata", 1670815897);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        return GraphQLModelHelper.createCopy(TextFormatMetadataBuilder.wrap(this), GraphQLTextFormatMetadata.class, "TextFormatMetadata", 1670815897);
    }
}
