package com.facebook.common.scheduler;

import com.facebook.common.scheduler.hints.SchedulingHints;
import com.facebook.fury.context.ReqContext;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nullable;

/** A named runnable with its scheduling hints, built once and run or cancelled once. */
public class RunnableJob<T> implements Job {
  private final String name;
  private final Runnable runnable;
  @Nullable private final ReqContext reqContext;
  private final int jobId;
  private final Set<SchedulingHints> hints;
  private final boolean deferrable;
  @Nullable private final OnJobCancelled onJobCancelled;

  private RunnableJob(Builder<T> builder) {
    this.name = builder.name;
    this.runnable = builder.runnable;
    this.reqContext = builder.reqContext;
    this.jobId = builder.jobId;
    this.hints = Collections.unmodifiableSet(EnumSet.copyOf(builder.hints));
    this.deferrable = builder.deferrable;
    this.onJobCancelled = builder.onJobCancelled;
  }

  public String getName() {
    return name;
  }

  @Override
  public int getJobId() {
    return jobId;
  }

  @Nullable
  public ReqContext getReqContext() {
    return reqContext;
  }

  public Set<SchedulingHints> getSchedulingHints() {
    return hints;
  }

  public boolean isDeferrable() {
    return deferrable;
  }

  public void run() {
    runnable.run();
  }

  public void cancel() {
    if (onJobCancelled != null) {
      onJobCancelled.onJobCancelled(jobId);
    }
  }

  public static class Builder<T> {
    private String name = "";
    @Nullable private Runnable runnable;
    @Nullable private ReqContext reqContext;
    private int jobId;
    private final EnumSet<SchedulingHints> hints = EnumSet.noneOf(SchedulingHints.class);
    private boolean deferrable;
    @Nullable private OnJobCancelled onJobCancelled;

    public Builder<T> setName(String name) {
      this.name = name;
      return this;
    }

    public Builder<T> setRunnable(Runnable runnable) {
      this.runnable = runnable;
      return this;
    }

    public Builder<T> setReqContext(@Nullable ReqContext reqContext) {
      this.reqContext = reqContext;
      return this;
    }

    public Builder<T> setJobId(int jobId) {
      this.jobId = jobId;
      return this;
    }

    public Builder<T> addSchedulingHints(SchedulingHints... hints) {
      Collections.addAll(this.hints, hints);
      return this;
    }

    public Builder<T> setDeferrable(boolean deferrable) {
      this.deferrable = deferrable;
      return this;
    }

    public Builder<T> setOnJobCancelled(@Nullable OnJobCancelled onJobCancelled) {
      this.onJobCancelled = onJobCancelled;
      return this;
    }

    public RunnableJob<T> build() {
      return new RunnableJob<>(this);
    }
  }
}
