/*
 * Implements the creative model over JSON. The top-level class reads text keys and wraps the
 * primary_action, secondary_action, dismiss_action and auto_size_image objects in nested classes.
 * Each action slot decides whether it holds an action by switching on the hash of its __typename.
 * On a match it wraps the same JSON as an OCQPActionImpl, so the action fields sit beside
 * __typename in the slot's object. AutoSizeImage reads its numbers with JSONObject's opt methods.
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
public final class OCQPCreativeImpl extends MinimalFragmentModel implements OCQPCreative {
	@DoNotStrip
	public OCQPCreativeImpl (JSONObject _json) {
		super(_json);
	}
	@Override
	@Nullable
	public final String getTitleText () {
		return getString("title_text");
	}
	@Override
	@Nullable
	public final String getContentText () {
		return getString("content_text");
	}
	@Override
	@Nullable
	public final OCQPCreative.PrimaryAction getPrimaryAction () {
		// Whether this slot holds a usable action is decided later, in the slot's own getAction.
		return getObject("primary_action", OCQPCreativeImpl.PrimaryAction.class);
	}
	@Override
	@Nullable
	public final OCQPCreative.SecondaryAction getSecondaryAction () {
		return getObject("secondary_action", OCQPCreativeImpl.SecondaryAction.class);
	}
	@Override
	@Nullable
	public final OCQPCreative.DismissAction getDismissAction () {
		return getObject("dismiss_action", OCQPCreativeImpl.DismissAction.class);
	}
	@Override
	@Nullable
	public final OCQPCreative.AutoSizeImage getAutoSizeImage () {
		return getObject("auto_size_image", OCQPCreativeImpl.AutoSizeImage.class);
	}
	@GeneratedGraphQL
	@ThreadSafe
	public final static class AutoSizeImage extends MinimalFragmentModel implements OCQPCreative.AutoSizeImage {
		@DoNotStrip
		public AutoSizeImage (JSONObject _json) {
			super(_json);
		}
		@Override
		@Nullable
		public final String getDimensionlessCacheKey () {
			return getString("dimensionless_cache_key");
		}
		@Override
		public final int getHeight () {
			// optInt gives 0 for a missing or non-numeric height; width below behaves the same
			// way.
			return this.json.optInt("height");
		}
		@Override
		public final boolean isSilhouette () {
			// optBoolean gives false when is_silhouette is absent or unparsable.
			return this.json.optBoolean("is_silhouette");
		}
		@Override
		@Nullable
		public final String getMimeType () {
			return getString("mime_type");
		}
		@Override
		@Nullable
		public final String getName () {
			return getString("name");
		}
		@Override
		public final double getScale () {
			// Unlike the int getters, optDouble gives NaN rather than 0 for a missing or
			// non-numeric scale, so check the result with Double.isNaN before using it in
			// arithmetic.
			return this.json.optDouble("scale");
		}
		@Override
		@Nullable
		public final String getUri () {
			return getString("uri");
		}
		@Override
		public final int getWidth () {
			return this.json.optInt("width");
		}
	}
	@GeneratedGraphQL
	@ThreadSafe
	public final static class DismissAction extends MinimalFragmentModel implements OCQPCreative.DismissAction {
		@DoNotStrip
		public DismissAction (JSONObject _json) {
			super(_json);
		}
		@Override
		@Nullable
		public final OCQPAction getAction () {
			// Only the one __typename whose hash code matches is read as an action.
			switch(this.json.optString("__typename").hashCode()) {
				// optString never returns null here, so a missing __typename cannot throw; any
				// hash other than this case falls through to the null return.
				case 1252208382:
					// The action reads the slot's own JSON, so dismiss_promotion, limit,
					// title_text and url are expected beside __typename rather than nested under
					// another key.
					return new OCQPActionImpl(this.json);
			}
			return null;
		}
	}
	@GeneratedGraphQL
	@ThreadSafe
	public final static class SecondaryAction extends MinimalFragmentModel implements OCQPCreative.SecondaryAction {
		@DoNotStrip
		public SecondaryAction (JSONObject _json) {
			super(_json);
		}
		@Override
		@Nullable
		public final OCQPAction getAction () {
			// Only the one __typename whose hash code matches is read as an action.
			switch(this.json.optString("__typename").hashCode()) {
				case 1252208382:
					// Same check and wrapping as in DismissAction; each call makes a new
					// OCQPActionImpl.
					return new OCQPActionImpl(this.json);
			}
			return null;
		}
	}
	@GeneratedGraphQL
	@ThreadSafe
	public final static class PrimaryAction extends MinimalFragmentModel implements OCQPCreative.PrimaryAction {
		@DoNotStrip
		public PrimaryAction (JSONObject _json) {
			super(_json);
		}
		@Override
		@Nullable
		public final OCQPAction getAction () {
			// Only the one __typename whose hash code matches is read as an action.
			switch(this.json.optString("__typename").hashCode()) {
				case 1252208382:
					// Same check and wrapping as in the other two slots, over this slot's JSON.
					return new OCQPActionImpl(this.json);
			}
			return null;
		}
	}
}
