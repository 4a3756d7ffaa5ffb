package com.facebook.zero.protocol;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.iorg.common.zero.constants.ZeroFeatureKeyUtils;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.facebook.zero.protocol.graphql.ZeroTokenFragmentsInterfaces;
import com.facebook.zero.protocol.graphql.ZeroTokenGraphQLInterfaces;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Maps the FetchZeroTokenQuery result from the debug path to a ZeroToken. Missing data, viewer,
 * carrier or token yields ZeroToken.EMPTY, never null.
 */
class FbZeroRequestHandler$1 implements Function<GraphQLResult, ZeroToken> {
    final FbZeroRequestHandler handler;

    FbZeroRequestHandler$1(FbZeroRequestHandler fbZeroRequestHandler) {
        this.handler = fbZeroRequestHandler;
    }

    @Override
    public ZeroToken apply(GraphQLResult input) {
        ZeroTokenGraphQLInterfaces.FetchZeroTokenQuery queryResult =
                (ZeroTokenGraphQLInterfaces.FetchZeroTokenQuery) input.data;
        if (queryResult == null || queryResult.getViewer() == null) {
            return ZeroToken.EMPTY;
        }
        ZeroTokenFragmentsInterfaces.Carrier carrier = queryResult.getViewer().getCarrier();
        ZeroTokenFragmentsInterfaces.Token token = queryResult.getViewer().getToken();
        if (carrier == null || token == null) {
            return ZeroToken.EMPTY;
        }
        String zeroToken = token.getToken();
        String zeroHeaderRequestTokenStartMarker = token.getSource();
        // String.valueOf turns a null status into "null", so this string is never null. Locale.US
        // keeps lowercasing independent of the device locale; Turkish dotted and dotless i are the
        // usual example.
        String registrationStatus = String.valueOf(token.getRegStatus()).toLowerCase(Locale.US);
        String carrierIdHash = token.getCarrierName();
        String tokenVersionId = String.valueOf(token.getVersion());
        String tokenDisplayName = token.getTokenDisplayName();
        String zeroHeaderCarrierName = carrier.getCarrierName();
        ImmutableList<? extends ZeroTokenFragmentsInterfaces.Token.Features> zeroTokenFeatures = token.getFeatures();
        int ttlSeconds = token.getTtl();
        String endTime = token.getExpiry();
        String language = token.getLanguage();
        String reregisterTokenUrl = token.getTokenUrl();
        String mccMnc = token.getMccMnc();
        // Stays DEFAULT when the token carries no enforcement config.
        ZeroTrafficEnforcementConfig trafficEnforcementConfig = ZeroTrafficEnforcementConfig.DEFAULT;
        ZeroTokenFragmentsInterfaces.Token.ZeroTrafficEnforcementConfig graphQLTrafficEnforcementConfig =
                token.getTrafficEnforcementConfig();
        if (graphQLTrafficEnforcementConfig != null) {
            trafficEnforcementConfig = new ZeroTrafficEnforcementConfig(graphQLTrafficEnforcementConfig.getAllowedHosts(), graphQLTrafficEnforcementConfig.getThreshold(), graphQLTrafficEnforcementConfig.isEnforced());
        }
        List enabledFeatureList = new ArrayList<>();
        // Each enabled feature string is converted to a feature key. ImmutableSet.copyOf then
        // drops duplicate keys and keeps first-seen order.
        Iterator it = token.getEnabledFeatures().listIterator(0);
        while (it.hasNext()) {
            enabledFeatureList.add(ZeroFeatureKeyUtils.toFeatureKey((String) it.next()));
        }
        ImmutableSet enabledFeatures = ImmutableSet.copyOf(enabledFeatureList);
        // Like the registration status, a null reason becomes "null" before lowercasing.
        String tokenUnregisteredReason = String.valueOf(token.getUnregisteredReason()).toLowerCase(Locale.US);
        List<ZeroUrlRewriteRule> tempFreeUrls = new ArrayList<>();
        List<ZeroUrlRewriteRule> tempPaidUrls = new ArrayList<>();
        // Rewrite rules are read only when exactly two feature entries exist. Entry 0 fills the
        // free list and entry 1 the paid list; any other count leaves both lists empty. Within
        // each list the order is rewrite rules, then GraphQL rewrite rules, then extra rules.
        if (zeroTokenFeatures != null && zeroTokenFeatures.size() == 2) {
            Iterator it2 = zeroTokenFeatures.get(0).getRewriteRules().listIterator(0);
            while (it2.hasNext()) {
                ZeroTokenFragmentsInterfaces.RewriteRule graphRewriteRule = (ZeroTokenFragmentsInterfaces.RewriteRule) it2.next();
                tempFreeUrls.add(new ZeroUrlRewriteRule(graphRewriteRule.getPattern(), graphRewriteRule.getReplacement()));
            }
            it2 = zeroTokenFeatures.get(0).getGraphQLRules().listIterator(0);
            while (it2.hasNext()) {
                ZeroTokenFragmentsInterfaces.ZeroGraphQLRewriteRule graphQLRewriteRule = (ZeroTokenFragmentsInterfaces.ZeroGraphQLRewriteRule) it2.next();
                tempFreeUrls.add(new ZeroUrlRewriteRule(graphQLRewriteRule.getPattern(), graphQLRewriteRule.getReplacement()));
            }
            it2 = zeroTokenFeatures.get(0).getExtraRewriteRules().listIterator(0);
            while (it2.hasNext()) {
                ZeroTokenFragmentsInterfaces.RewriteRule graphRewriteRule = (ZeroTokenFragmentsInterfaces.RewriteRule) it2.next();
                tempFreeUrls.add(new ZeroUrlRewriteRule(graphRewriteRule.getPattern(), graphRewriteRule.getReplacement()));
            }
            it2 = zeroTokenFeatures.get(1).getRewriteRules().listIterator(0);
            while (it2.hasNext()) {
                ZeroTokenFragmentsInterfaces.RewriteRule graphRewriteRule = (ZeroTokenFragmentsInterfaces.RewriteRule) it2.next();
                tempPaidUrls.add(new ZeroUrlRewriteRule(graphRewriteRule.getPattern(), graphRewriteRule.getReplacement()));
            }
            it2 = zeroTokenFeatures.get(1).getGraphQLRules().listIterator(0);
            while (it2.hasNext()) {
                ZeroTokenFragmentsInterfaces.ZeroGraphQLRewriteRule graphQLRewriteRule = (ZeroTokenFragmentsInterfaces.ZeroGraphQLRewriteRule) it2.next();
                tempPaidUrls.add(new ZeroUrlRewriteRule(graphQLRewriteRule.getPattern(), graphQLRewriteRule.getReplacement()));
            }
            it2 = zeroTokenFeatures.get(1).getExtraRewriteRules().listIterator(0);
            while (it2.hasNext()) {
                ZeroTokenFragmentsInterfaces.RewriteRule graphRewriteRule = (ZeroTokenFragmentsInterfaces.RewriteRule) it2.next();
                tempPaidUrls.add(new ZeroUrlRewriteRule(graphRewriteRule.getPattern(), graphRewriteRule.getReplacement()));
            }
        }
        ImmutableList<ZeroUrlRewriteRule> freeUrls = ImmutableList.copyOf(tempFreeUrls);
        ImmutableList<ZeroUrlRewriteRule> paidUrls = ImmutableList.copyOf(tempPaidUrls);
        ImmutableList<? extends ZeroTokenFragmentsInterfaces.Token.PoolPricingMap> poolPricingMaps = token.getPoolPricingMaps();
        // Guava's builder throws on a null pool or price at put(). It also throws at build() if
        // two entries share a pool.
        ImmutableMap.Builder<String, String> poolPricingMapBuilder = new ImmutableMap.Builder<>();
        if (poolPricingMaps != null) {
            it = poolPricingMaps.listIterator(0);
            while (it.hasNext()) {
                ZeroTokenFragmentsInterfaces.Token.PoolPricingMap pricingMap = (ZeroTokenFragmentsInterfaces.Token.PoolPricingMap) it.next();
                poolPricingMapBuilder.put(pricingMap.getPool(), pricingMap.getPrice());
            }
        }
        // Null source, carrier name, expiry, display name and MCC/MNC become empty strings. Token,
        // carrier id hash, language and reregister URL pass through as returned. The last argument
        // is always an empty list.
        return new ZeroToken(zeroToken, zeroHeaderRequestTokenStartMarker == null ? "" : zeroHeaderRequestTokenStartMarker, registrationStatus, carrierIdHash, tokenVersionId, zeroHeaderCarrierName == null ? "" : zeroHeaderCarrierName, ttlSeconds, enabledFeatures, freeUrls, tokenUnregisteredReason, paidUrls, endTime == null ? "" : endTime, tokenDisplayName == null ? "" : tokenDisplayName, poolPricingMapBuilder.build(), language, reregisterTokenUrl, mccMnc == null ? "" : mccMnc, trafficEnforcementConfig, ImmutableList.of());
    }
}
