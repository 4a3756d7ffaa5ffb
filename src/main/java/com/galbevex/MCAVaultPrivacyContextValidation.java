/*
 * Memberless marker annotation; SOURCE retention means it does not survive compilation.
 */
package com.galbevex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MCAVaultPrivacyContextValidation {
}
