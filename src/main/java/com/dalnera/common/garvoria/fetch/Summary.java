package com.dalnera.common.garvoria.fetch;

import com.facebook.infer.annotation.Nullsafe;

/** Details of a screen fetch, carried by FetchSummary beside its content type. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class Summary {
  public final boolean flag;
  public final byte code;

  private Summary(SummaryBuilder builder) {
    this.flag = builder.flag;
    this.code = builder.code;
  }

  public static final class SummaryBuilder {
    final boolean flag;
    final byte code;

    public SummaryBuilder(boolean flag, byte code) {
      this.flag = flag;
      this.code = code;
    }

    public Summary build() {
      return new Summary(this);
    }
  }
}
