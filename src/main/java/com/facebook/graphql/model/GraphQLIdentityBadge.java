/*
 * Copies an IdentityBadge model through an IdentityBadgeBuilder. Each copy method seeds the
 * builder with this model only when isValidGraphServicesJNIModel holds. It then copies two object
 * fields and one text field, each picked by an integer key. Finally it builds a tree-backed or
 * flat copy under the same name and tag that getTypeName and @ModelIdentity use.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.IdentityBadgeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1552901595)
public final class GraphQLIdentityBadge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLIdentityBadge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLIdentityBadge source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        IdentityBadgeBuilder identityBadgeBuilder = new IdentityBadgeBuilder(source);
        // Object fields are copied by key alone, with no element class or tag like those
        // copyModelListField takes elsewhere. All three copies read from this model, so they run
        // whether or not the builder got a source.
        GraphQLModelHelper.copyObjectField(identityBadgeBuilder, this, -877823864);
        GraphQLModelHelper.copyObjectField(identityBadgeBuilder, this, -597985916);
        // Text fields go through copyTextField, a different helper from the object copies above.
        // Changing a field's kind therefore means changing which helper copies it.
        GraphQLModelHelper.copyTextField(identityBadgeBuilder, this, 3556653);
        result = GraphQLModelHelper.buildWithTree(identityBadgeBuilder, GraphQLIdentityBadge.class, "IdentityBadge", -1552901595);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLIdentityBadge source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        IdentityBadgeBuilder identityBadgeBuilder = new IdentityBadgeBuilder(source);
        // Same three keys in the same order as in copyWithTree, keeping tree and flat copies
        // alike.
        GraphQLModelHelper.copyObjectField(identityBadgeBuilder, this, -877823864);
        GraphQLModelHelper.copyObjectField(identityBadgeBuilder, this, -597985916);
        GraphQLModelHelper.copyTextField(identityBadgeBuilder, this, 3556653);
        result = GraphQLModelHelper.buildWithoutTree(identityBadgeBuilder, GraphQLIdentityBadge.class, "IdentityBadge", -1552901595);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "IdentityBadge";
    }
}
