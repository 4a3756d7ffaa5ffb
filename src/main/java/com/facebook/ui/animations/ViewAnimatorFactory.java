/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.facebook.ui.animations;

public interface ViewAnimatorFactory {


}
