package com.garvoria.foa.core.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a string that names the kind of a navigation data (its route). */
@Retention(RetentionPolicy.SOURCE)
public @interface NavigationDataType {
}
