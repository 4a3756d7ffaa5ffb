/*
 * Copies a model whose type name comes from the data rather than being fixed, together with one
 * nested GraphQLImage field. Each copy method seeds an ImageOverlayBuilder with this model only
 * when it is a valid native-backed model. It then copies the type-name field and the image field,
 * reads the name back from the builder, asserts it is present, and builds under it. getTypeName
 * applies the same validity split as the other variable-name models here.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.ImageOverlayBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1647723330)
public final class GraphQLImageOverlay extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLImageOverlay(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLImageOverlay source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        ImageOverlayBuilder imageOverlayBuilder = new ImageOverlayBuilder(source);
        // readTypeName below reads the name from the builder, so this copy has to come first.
        GraphQLModelHelper.copyTypeNameField(imageOverlayBuilder, this);
        // The nested field with key 100313435 holds a GraphQLImage. The tag -1101815724 equals the
        // @ModelIdentity tag on GraphQLImage, so the class and tag have to change together.
        GraphQLModelHelper.copyModelField(imageOverlayBuilder, this, GraphQLImage.class, 100313435, -1101815724);
        // Unlike copyTypeName in the other variable-name models, the name here is read back from
        // the builder after the field copies rather than returned by the copy call.
        String typeName = GraphQLModelHelper.readTypeName(imageOverlayBuilder);
        GraphQLAssertions.checkNotNull(typeName);
        result = GraphQLModelHelper.buildWithTree(imageOverlayBuilder, GraphQLImageOverlay.class, typeName, 1647723330);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLImageOverlay source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        ImageOverlayBuilder imageOverlayBuilder = new ImageOverlayBuilder(source);
        GraphQLModelHelper.copyTypeNameField(imageOverlayBuilder, this);
        GraphQLModelHelper.copyModelField(imageOverlayBuilder, this, GraphQLImage.class, 100313435, -1101815724);
        String typeName = GraphQLModelHelper.readTypeName(imageOverlayBuilder);
        GraphQLAssertions.checkNotNull(typeName);
        // Same steps as copyWithTree, ending in a flat build.
        result = GraphQLModelHelper.buildWithoutTree(imageOverlayBuilder, GraphQLImageOverlay.class, typeName, 1647723330);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Valid native-backed instances take the superclass name; any other instance is resolved
        // by ModelTypeNameResolver.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }
}
