/*
 * Holds one mutable, package-visible eventName, null until assigned.
 */
package com.facebook.lasso.login.api;

public class KototoroLoginLogApiMethod$Params {
  String eventName;
}
