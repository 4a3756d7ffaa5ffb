/*
 * Exposes the msysExperimentGk id from the shared SessionlessGK class under this package.
 */
package com.facebook.messaging.msys.facebookmessaging.experiment;

public class SessionlessGK {
  public static final int sessionlessGkId = com.facebook.gk.sessionless.SessionlessGK.msysExperimentGk;
}
