package fb.androidx.media3.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an API that may change or go away in any release. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface UnstableApi {}
