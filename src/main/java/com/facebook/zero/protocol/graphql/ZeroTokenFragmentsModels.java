/*
 * Implements the zero-token fragment interfaces as tree models. Each class wraps a node index into
 * a shared result-data map. Every getter reads one field by a fixed integer key through a
 * BaseTreeModel helper, typed as a string, int, boolean, double, enum, string list or child tree.
 * TokenTreeModel reaches its nested Features, PoolPricingMap and ZeroTrafficEnforcementConfig
 * models through list and optional tree getters. FeaturesTreeModel in turn lists
 * RewriteRuleTreeModel and ZeroGraphQLRewriteRuleTreeModel entries. In debug builds every
 * constructor checks the wrapped node against the class's own typeTag.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.common.build.BuildConstants;
import com.facebook.graphql.enums.GraphQLStringDefUtil;
import com.facebook.graphql.enums.GraphQLZeroTokenRegStatus;
import com.facebook.graphql.enums.GraphQLZeroTokenUnregisteredReason;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.MethodMeta;
import com.facebook.redex.annotations.ModelIdentity;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ZeroTokenFragments GraphQL Models Container
 */
@GeneratedGraphQL
public class ZeroTokenFragmentsModels {
  /**
   * ZeroGraphQLRewriteRuleTreeModel Tree Implementation Implementation
   */
  @GeneratedGraphQL
  @ModelIdentity(typeTag = 1000876020)
  public final static class ZeroGraphQLRewriteRuleTreeModel extends BaseTreeModel implements
          ZeroTokenFragmentsInterfaces.ZeroGraphQLRewriteRule{

    @DoNotStrip
    private ZeroGraphQLRewriteRuleTreeModel(int index, @Nullable int[] mResultDataMap) {
      super(index, mResultDataMap);
      // In debug builds only, this compares the node at index against 1000876020. That value is
      // this class's @ModelIdentity typeTag and the tag that FeaturesTreeModel.getGraphQLRules
      // passes. Release builds skip the comparison.
      if (BuildConstants.isDebugBuild) {
         checkTypeTag(index,  1000876020);
      }
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "840862002")
    public final String getPattern() {
      // Reads key 840862002, the same key RewriteRuleTreeModel.getPattern reads; the two
      // getReplacement methods likewise share -430332866.
      return getStringField(840862002);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-430332866")
    public final String getReplacement() {
      return getStringField(-430332866);
    }

  }
  /**
   * RewriteRuleTreeModel Tree Implementation Implementation
   */
  @GeneratedGraphQL
  @ModelIdentity(typeTag = -1612506098)
  public final static class RewriteRuleTreeModel extends BaseTreeModel implements
          ZeroTokenFragmentsInterfaces.RewriteRule{

    @DoNotStrip
    private RewriteRuleTreeModel(int index, @Nullable int[] mResultDataMap) {
      super(index, mResultDataMap);
      if (BuildConstants.isDebugBuild) {
         // This debug-only check uses -1612506098, the tag that the allow, deny, rewrite and
         // extra-rewrite list getters in FeaturesTreeModel all pass for this class.
         checkTypeTag(index,  -1612506098);
      }
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "840862002")
    public final String getPattern() {
      return getStringField(840862002);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-430332866")
    public final String getReplacement() {
      return getStringField(-430332866);
    }

  }
  /**
   * TokenTreeModel Tree Implementation Implementation
   */
  @GeneratedGraphQL
  @ModelIdentity(typeTag = 1167748985)
  public final static class TokenTreeModel extends BaseTreeModel implements
          ZeroTokenFragmentsInterfaces.Token{

    @DoNotStrip
    private TokenTreeModel(int index, @Nullable int[] mResultDataMap) {
      super(index, mResultDataMap);
      if (BuildConstants.isDebugBuild) {
         // This debug-only check uses 1167748985, the typeTag in this class's @ModelIdentity.
         checkTypeTag(index,  1167748985);
      }
    }

    @Override
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "806522818")
    public final int getVersion() {
      // The return type is a primitive int, so a missing version cannot reach callers as null.
      return getIntValue( 806522818);
    }

    @Override
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "115180")
    public final int getTtl() {
      return getIntValue( 115180);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "2083788458")
    public final String getToken() {
      return getStringField(2083788458);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "1974464370")
    public final String getCarrierName() {
      return getStringField(1974464370);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-808958336")
    public final String getMccMnc() {
      return getStringField(-808958336);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-27231471")
    public final String getTokenDisplayName() {
      return getStringField(-27231471);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "1544412070")
    public final String getTokenUrl() {
      return getStringField(1544412070);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-1086799389")
    public final String getLanguage() {
      return getStringField(-1086799389);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-892481550")
    public final String getSource() {
      return getStringField(-892481550);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "101127060")
    public final String getExpiry() {
      return getStringField(101127060);
    }

    @Override
    @Nullable
    @GraphQLZeroTokenRegStatus
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "2139817469")
    public final String getRegStatus() {
      // Returns a String limited to the GraphQLZeroTokenRegStatus string-def set rather than an
      // enum. The lookup receives the key, the set's name, the UNSET_OR_UNRECOGNIZED_ENUM_VALUE
      // string and the shared GraphQLStringDefUtil instance.
      return getStringDefField( 2139817469, "GraphQLZeroTokenRegStatus",
          "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
          GraphQLStringDefUtil.getInstance());
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-806137560")
    public final GraphQLZeroTokenUnregisteredReason getUnregisteredReason() {
      // Passes the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant of GraphQLZeroTokenUnregisteredReason
      // as the default for this enum lookup.
      return getEnumField(-806137560,
          GraphQLZeroTokenUnregisteredReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    @Nonnull
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-1023459958")
    public final ImmutableList<String> getCountryCodes() {
      return getStringListField(-1023459958);
    }

    @Override
    @Nonnull
    @ImmutableGetter
    public final ImmutableList<String> getEnabledFeatures() {
      // Another string list, read by key -604724357 and returned as an ImmutableList, as the
      // @Nonnull contract requires.
      return getStringListField(-604724357);
    }

    @Override
    @Nonnull
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "-290659267:160052052")
    public final ImmutableList<FeaturesTreeModel> getFeatures() {
      // Narrows the interface's wildcard list type to FeaturesTreeModel, which Java allows as a
      // covariant return. 160052052 is FeaturesTreeModel's typeTag.
      return getTreeListField( -290659267, FeaturesTreeModel.class, 160052052);
    }

    @Override
    @Nonnull
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "1815465408:1145111224")
    public final ImmutableList<PoolPricingMapTreeModel> getPoolPricingMaps() {
      // Narrows the list type the same way; 1145111224 is PoolPricingMapTreeModel's typeTag.
      return getTreeListField( 1815465408, PoolPricingMapTreeModel.class, 1145111224);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "-2142136934:2719406351")
    public final ZeroTokenFragmentsInterfaces.Token.ZeroTrafficEnforcementConfig getTrafficEnforcementConfig() {
      // Uses the optional lookup, so the result may be null, as @Nullable states. The cast narrows
      // the tree to ZeroTrafficEnforcementConfigTreeModel, whose typeTag is -1575560945.
      return (ZeroTrafficEnforcementConfigTreeModel) getOptionalTreeField( -2142136934,
          ZeroTrafficEnforcementConfigTreeModel.class, -1575560945);
    }

    @GeneratedGraphQL
    @ModelIdentity(typeTag = -1575560945)
    public final static class ZeroTrafficEnforcementConfigTreeModel extends BaseTreeModel implements
            ZeroTokenFragmentsInterfaces.Token.ZeroTrafficEnforcementConfig{

      @DoNotStrip
      private ZeroTrafficEnforcementConfigTreeModel(int index, @Nullable int[] mResultDataMap) {
        super(index, mResultDataMap);
        if (BuildConstants.isDebugBuild) {
           // This debug-only check uses -1575560945, the same tag that getTrafficEnforcementConfig
           // passes.
           checkTypeTag(index,  -1575560945);
        }
      }

      @Override
      @ImmutableGetter
      @MethodMeta(constantTypes = "I", constantValues = "982346252")
      public final boolean isEnforced() {
        // The return type is a primitive boolean, so an absent flag cannot surface as null here.
        return getBooleanValue( 982346252);
      }

      @Override
      @ImmutableGetter
      @MethodMeta(constantTypes = "I", constantValues = "-950238130")
      public final double getThreshold() {
        return getDoubleValue( -950238130);
      }

      @Override
      @Nonnull
      @ImmutableGetter
      @MethodMeta(constantTypes = "I", constantValues = "-2065795074")
      public final ImmutableList<String> getAllowedHosts() {
        return getStringListField(-2065795074);
      }

    }

    @GeneratedGraphQL
    @ModelIdentity(typeTag = 1145111224)
    public final static class PoolPricingMapTreeModel extends BaseTreeModel implements
            ZeroTokenFragmentsInterfaces.Token.PoolPricingMap{

      @DoNotStrip
      private PoolPricingMapTreeModel(int index, @Nullable int[] mResultDataMap) {
        super(index, mResultDataMap);
        if (BuildConstants.isDebugBuild) {
           // This debug-only check uses 1145111224, the tag that TokenTreeModel.getPoolPricingMaps
           // passes for this class.
           checkTypeTag(index,  1145111224);
        }
      }

      @Override
      @Nullable
      @ImmutableGetter
      @MethodMeta(constantTypes = "I", constantValues = "1850663068")
      public final String getPool() {
        return getStringField(1850663068);
      }

      @Override
      @Nullable
      @ImmutableGetter
      @MethodMeta(constantTypes = "I", constantValues = "-785178643")
      public final String getPrice() {
        return getStringField(-785178643);
      }

    }

    @GeneratedGraphQL
    @ModelIdentity(typeTag = 160052052)
    public final static class FeaturesTreeModel extends BaseTreeModel implements
            ZeroTokenFragmentsInterfaces.Token.Features{

      @DoNotStrip
      private FeaturesTreeModel(int index, @Nullable int[] mResultDataMap) {
        super(index, mResultDataMap);
        if (BuildConstants.isDebugBuild) {
           // This debug-only check uses 160052052, the tag that TokenTreeModel.getFeatures passes
           // for this class.
           checkTypeTag(index,  160052052);
        }
      }

      @Override
      @Nonnull
      @ImmutableGetter
      @MethodMeta(constantTypes = "II", constantValues = "3359524:2682461198")
      public final ImmutableList<RewriteRuleTreeModel> getAllowRules() {
        // The allow, deny, rewrite and extra-rewrite getters all read RewriteRuleTreeModel nodes
        // with tag -1612506098 and differ only in field key. Here 3359524 selects the allow list,
        // and -12099033, -1476688764 and -839610731 select the other three.
        return getTreeListField( 3359524, RewriteRuleTreeModel.class, -1612506098);
      }

      @Override
      @Nonnull
      @ImmutableGetter
      @MethodMeta(constantTypes = "II", constantValues = "-12099033:2682461198")
      public final ImmutableList<RewriteRuleTreeModel> getDenyRules() {
        return getTreeListField( -12099033, RewriteRuleTreeModel.class, -1612506098);
      }

      @Override
      @Nonnull
      @ImmutableGetter
      @MethodMeta(constantTypes = "II", constantValues = "280343529:1000876020")
      public final ImmutableList<ZeroGraphQLRewriteRuleTreeModel> getGraphQLRules() {
        // GraphQL rules use the separate ZeroGraphQLRewriteRuleTreeModel class and tag 1000876020,
        // so these entries are distinct from the four RewriteRule lists.
        return getTreeListField( 280343529, ZeroGraphQLRewriteRuleTreeModel.class, 1000876020);
      }

      @Override
      @Nonnull
      @ImmutableGetter
      public final ImmutableList<RewriteRuleTreeModel> getRewriteRules() {
        return getTreeListField( -1476688764, RewriteRuleTreeModel.class, -1612506098);
      }

      @Override
      @Nonnull
      @ImmutableGetter
      public final ImmutableList<RewriteRuleTreeModel> getExtraRewriteRules() {
        return getTreeListField( -839610731, RewriteRuleTreeModel.class, -1612506098);
      }

    }

  }
  /**
   * CarrierTreeModel Tree Implementation Implementation
   */
  @GeneratedGraphQL
  @ModelIdentity(typeTag = -1857807958)
  public final static class CarrierTreeModel extends BaseTreeModel implements
          ZeroTokenFragmentsInterfaces.Carrier{

    @DoNotStrip
    private CarrierTreeModel(int index, @Nullable int[] mResultDataMap) {
      super(index, mResultDataMap);
      if (BuildConstants.isDebugBuild) {
         // This debug-only check uses -1857807958, the typeTag in this class's @ModelIdentity.
         checkTypeTag(index,  -1857807958);
      }
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "2027875547")
    public final String getCarrierName() {
      // Reads key 2027875547, which differs from key 1974464370 that TokenTreeModel.getCarrierName
      // reads, so the two carrier names are separate fields.
      return getStringField(2027875547);
    }

  }

}
