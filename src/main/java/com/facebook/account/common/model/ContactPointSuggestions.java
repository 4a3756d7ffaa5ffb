package com.facebook.account.common.model;

import java.util.List;

/** The contact points (emails, phone numbers) the server suggests for the sign-in and sign-up forms. */
public class ContactPointSuggestions {
  public final List<String> contactPoints;

  public ContactPointSuggestions(List<String> contactPoints) {
    this.contactPoints = contactPoints;
  }
}
