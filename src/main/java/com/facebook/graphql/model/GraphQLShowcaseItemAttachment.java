/*
 * Converts a ShowcaseItemAttachment model into a flattened tree whose type name is not fixed. Each
 * conversion copies the type-name field and a nested field typed as GraphQLStory into a
 * ShowcaseItemAttachmentTreeBuilder. It then reads the name back from the builder, asserts it, and
 * builds an immutable or a mutable tree under that name with the fixed @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.ShowcaseItemAttachmentTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1324377494)
public final class GraphQLShowcaseItemAttachment extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // The name comes from the base model when it is a valid JNI model and otherwise from
        // ModelTypeNameResolver, so it can differ from instance to instance.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }

    @DoNotStrip
    public GraphQLShowcaseItemAttachment(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // This model is handed to the builder only when isValidGraphServicesJNIModel() is true,
        // and null otherwise.
        ShowcaseItemAttachmentTreeBuilder builder = new ShowcaseItemAttachmentTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Must come before readTypeName below, which reads this copied name back out of the
        // builder.
        GraphQLModelHelper.copyTypeNameField(builder, this);
        GraphQLModelHelper.copyModelField(builder, this, GraphQLStory.class, 109770997, -541423194);
        String readTypeName = GraphQLModelHelper.readTypeName(builder);
        // The name is checked before use because, unlike the fixed names elsewhere, it comes from
        // the copied data.
        GraphQLAssertions.assertTypeName(readTypeName);
        // The tree takes the name just read, while the tag stays this class's fixed @ModelIdentity
        // value.
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLShowcaseItemAttachment.class, readTypeName, -1324377494);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        ShowcaseItemAttachmentTreeBuilder builder = new ShowcaseItemAttachmentTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same order as toFlatModel: copy the type name first so readTypeName can find it.
        GraphQLModelHelper.copyTypeNameField(builder, this);
        GraphQLModelHelper.copyModelField(builder, this, GraphQLStory.class, 109770997, -541423194);
        String readTypeName = GraphQLModelHelper.readTypeName(builder);
        GraphQLAssertions.assertTypeName(readTypeName);
        return GraphQLModelHelper.toMutableTree(builder, GraphQLShowcaseItemAttachment.class, readTypeName, -1324377494);
    }
}
