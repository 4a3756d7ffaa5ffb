/*
 * Marker interface that declares no methods; implementing it requires nothing.
 */
package com.facebook.languages.switcher.languageresources;

public interface IFbResourcesPreparer {
}
