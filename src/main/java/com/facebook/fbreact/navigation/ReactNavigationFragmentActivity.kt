/*
 * Adds a nullable navigation holder that Java sees as a plain field.
 */
package com.facebook.fbreact.navigation

import X.NavigationDelegateHolder

public abstract class ReactNavigationFragmentActivity : ReactNavigationActivity() {
    @JvmField
    public var navigationHelper: NavigationDelegateHolder? = null
}
