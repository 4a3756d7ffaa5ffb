package com.dalnera.common.garvoria.fetch;

import com.facebook.infer.annotation.Nullsafe;

/** Wraps a {@link Summary} together with the type of content it was created for. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FetchSummary {

  /** Marks the content type of the wrapped summary. */
  public @interface ContentType {}

  /**
   * Shared instances for content types 4 and 5. Each wraps its own summary, built by the builder
   * with false and zero.
   */
  public static final FetchSummary TYPE_FOUR_SUMMARY = createSummary(4);
  public static final FetchSummary TYPE_FIVE_SUMMARY = createSummary(5);

  @ContentType public final int contentType;
  public final Summary summary;

  /**
   * The summary is stored as given, with no null check.
   */
  public FetchSummary(@ContentType int contentType, final Summary summary) {
    this.contentType = contentType;
    this.summary = summary;
  }

  /** Creates a summary of the given content type backed by a freshly built summary. */
  private static FetchSummary createSummary(@ContentType int contentType) {
    return new FetchSummary(
        contentType, new Summary.SummaryBuilder(false, (byte) 0).build());
  }
}
