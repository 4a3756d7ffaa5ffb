/*
 * Copies an Icon model through an IconBuilder. Each copy method seeds the builder with this model
 * only if it is a valid native-backed model. It then copies the base fields and one string field
 * from this model, and builds a tree-backed or flat copy under the fixed name "Icon" and the
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.IconBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2123090903)
public final class GraphQLIcon extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLIcon(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLIcon source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        IconBuilder iconBuilder = new IconBuilder(source);
        // The base fields are copied first, then the single string field with key 116076. Both
        // read from this model, not from the builder's source, so they are copied even when that
        // source is null.
        GraphQLModelHelper.copyBaseFields(iconBuilder, this);
        GraphQLModelHelper.copyStringField(iconBuilder, this, 116076);
        result = GraphQLModelHelper.buildWithTree(iconBuilder, GraphQLIcon.class, "Icon", -2123090903);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLIcon source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        IconBuilder iconBuilder = new IconBuilder(source);
        GraphQLModelHelper.copyBaseFields(iconBuilder, this);
        // Same key as in copyWithTree. A field added to one copy method needs adding to the other,
        // or tree and flat copies will differ.
        GraphQLModelHelper.copyStringField(iconBuilder, this, 116076);
        result = GraphQLModelHelper.buildWithoutTree(iconBuilder, GraphQLIcon.class, "Icon", -2123090903);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Icon";
    }
}
