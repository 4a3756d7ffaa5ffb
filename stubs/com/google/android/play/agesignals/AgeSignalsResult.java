// Stand-in for the Play age-signals library's result: the user's status, age bounds, date and token.
package com.google.android.play.agesignals;

import java.util.Date;

import javax.annotation.Nullable;

public final class AgeSignalsResult {
  @Nullable private final Integer userStatus;
  @Nullable private final Integer ageLowerBound;
  @Nullable private final Integer ageUpperBound;
  @Nullable private final Date date;
  @Nullable private final String token;

  public AgeSignalsResult(
      @Nullable Integer userStatus,
      @Nullable Integer ageLowerBound,
      @Nullable Integer ageUpperBound,
      @Nullable Date date,
      @Nullable String token) {
    this.userStatus = userStatus;
    this.ageLowerBound = ageLowerBound;
    this.ageUpperBound = ageUpperBound;
    this.date = date;
    this.token = token;
  }

  @Nullable
  public Integer getUserStatus() {
    return userStatus;
  }

  @Nullable
  public Integer getAgeLowerBound() {
    return ageLowerBound;
  }

  @Nullable
  public Integer getAgeUpperBound() {
    return ageUpperBound;
  }

  @Nullable
  public Date getDate() {
    return date;
  }

  @Nullable
  public String getToken() {
    return token;
  }
}
