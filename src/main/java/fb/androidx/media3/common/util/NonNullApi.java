/*
 * Declares a class-retained nullness default for the media3 utility code.
 */
package fb.androidx.media3.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

import kotlin.annotations.jvm.MigrationStatus;
import kotlin.annotations.jvm.UnderMigration;

/**
 * As a type-qualifier default, it makes methods and parameters in its scope non-null unless
 * annotated otherwise, and Kotlin enforces it strictly.
 */
@Retention(RetentionPolicy.CLASS)
@Nonnull
@TypeQualifierDefault({ElementType.METHOD, ElementType.PARAMETER})
@UnderMigration(status = MigrationStatus.STRICT)
@UnstableApi
public @interface NonNullApi {}
