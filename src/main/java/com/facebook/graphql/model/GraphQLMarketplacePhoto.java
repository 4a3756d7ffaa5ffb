/*
 * Holds a MarketplacePhoto model, makes copies of it and reports its type name. Each copy method
 * seeds a MarketplacePhotoTreeBuilder and copies the id and one GraphQLImage-typed child field
 * into it. It then asks the helper for the type name of what was built and asserts it before
 * building, so the name is not a fixed literal.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MarketplacePhotoTreeBuilder;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 366865400)
public final class GraphQLMarketplacePhoto extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMarketplacePhoto(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    GraphQLMarketplacePhoto asParam = isValidGraphServicesJNIModel() ? this : null;
    MarketplacePhotoTreeBuilder builder = new MarketplacePhotoTreeBuilder(asParam);
    GraphQLModelHelper.addId(builder, this);
    GraphQLModelHelper.addModelField(builder, this, GraphQLImage.class, 100313435, -1101815724);
    // The type name is read from the filled builder rather than a constant, so the id and child
    // field are added first, and assertTypeName checks the name before the copy uses it.
    String typeName = GraphQLModelHelper.resolveTypeName(builder);
    GraphQLAssertions.assertTypeName(typeName);
    return GraphQLModelHelper.buildCopy(builder, GraphQLMarketplacePhoto.class, typeName, 366865400);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMarketplacePhoto asParam = isValidGraphServicesJNIModel() ? this : null;
    MarketplacePhotoTreeBuilder builder = new MarketplacePhotoTreeBuilder(asParam);
    GraphQLModelHelper.addId(builder, this);
    GraphQLModelHelper.addModelField(builder, this, GraphQLImage.class, 100313435, -1101815724);
    String typeName = GraphQLModelHelper.resolveTypeName(builder);
    GraphQLAssertions.assertTypeName(typeName);
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMarketplacePhoto.class, typeName, 366865400);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    // A model that passes isValidGraphServicesJNIModel() takes its name from the base class; any
    // other falls back to ModelTypeNameResolver.
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    return ModelTypeNameResolver.resolve(this);
  }
}
