/*
 * Declares the read-only model of a promotion creative: nullable title and content text, three
 * action slots (primary, secondary and dismiss), and a nullable auto-sized image. Each slot is its
 * own wrapper, and its getAction is itself nullable. Callers must therefore null-check both the
 * slot and the action before they read an OCQPAction.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * AUTO-GENERATED FILE. Do not modify.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
@ThreadSafe
public interface OCQPCreative extends GraphQLModel {
	@Nullable
	public OCQPCreative.AutoSizeImage getAutoSizeImage();
	@Nullable
	public String getContentText();
	@Nullable
	public OCQPCreative.DismissAction getDismissAction();
	@Nullable
	public OCQPCreative.PrimaryAction getPrimaryAction();
	@Nullable
	public OCQPCreative.SecondaryAction getSecondaryAction();
	@Nullable
	public String getTitleText();
	@GeneratedGraphQL
	@ThreadSafe
	public interface AutoSizeImage extends GraphQLModel {
		@Nullable
		public String getDimensionlessCacheKey();
		/**
		 * Height, width and scale are primitives, so this interface cannot signal a missing
		 * dimension with null.
		 */
		public int getHeight();
		public boolean isSilhouette();
		@Nullable
		public String getMimeType();
		@Nullable
		public String getName();
		public double getScale();
		@Nullable
		public String getUri();
		public int getWidth();
	}
	@GeneratedGraphQL
	@ThreadSafe
	public interface DismissAction extends GraphQLModel {
		@Nullable
		public OCQPAction getAction();
	}
	@GeneratedGraphQL
	@ThreadSafe
	public interface SecondaryAction extends GraphQLModel {
		@Nullable
		public OCQPAction getAction();
	}
	@GeneratedGraphQL
	@ThreadSafe
	public interface PrimaryAction extends GraphQLModel {
		@Nullable
		public OCQPAction getAction();
	}
}
