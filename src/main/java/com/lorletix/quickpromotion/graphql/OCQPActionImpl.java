/*
 * Reads each action field straight from the wrapped JSONObject on every call.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public final class OCQPActionImpl extends MinimalFragmentModel implements OCQPAction {
	@DoNotStrip
	public OCQPActionImpl (JSONObject _json) {
		super(_json);
	}
	@Override
	public final boolean isDismissPromotion () {
		// optBoolean yields false when dismiss_promotion is missing or unparsable, so a missing
		// key reads as not dismissing.
		return this.json.optBoolean("dismiss_promotion");
	}
	@Override
	public final int getLimit () {
		// optInt returns 0 for a missing or non-numeric limit, so a limit of 0 cannot be told
		// apart from an absent one.
		return this.json.optInt("limit");
	}
	@Override
	@Nullable
	public final String getTitleText () {
		return getString("title_text");
	}
	@Override
	@Nullable
	public final String getUrl () {
		return getString("url");
	}
}
