package com.facebook.common.executors;

import android.os.AsyncTask;

import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContexts;
import com.facebook.testenv.TestEnvironment;

import javax.annotation.Nullable;

/**
 * Runs {@link #compute()} through an {@link AsyncTask} and carries the request context
 * into the background work.
 *
 * @param <Params>    The type of the params
 * @param <Progress>  The type of the progress updates
 * @param <Result>    The result type of doInBackground
 */
public abstract class FbAsyncTask<Params, Progress, Result> {
  /**
   * Read once, when the class loads.
   */
  public static final boolean isTestEnvironment = TestEnvironment.isTestEnvironment();

  /**
   * The request context associated with this task. Forked in the background and closed when
   * the task finishes or is cancelled.
   */
  public volatile @Nullable ReqContext reqContext;


  /**
   * The Android AsyncTask that does the thread switching and calls back into the outer task.
   */
  public class RealAsyncTask extends AsyncTask<Params, Progress, Result> {

    private RealAsyncTask() {
    }

    @Override
    protected Result doInBackground(Params... params) {
      // The field is read once into a local because it is volatile. It is replaced by a fork, and
      // the fork is what onPostExecute or onCancelled later closes. The original context is not
      // closed here.
      ReqContext ctx = reqContext;
      if (ctx != null) {
        reqContext = ReqContexts.forkContext(ctx, ctx.getFlags());
      }
      return compute();
    }

    /**
     * Runs on the UI thread before {@link #doInBackground}.
     *
     * @see #onPostExecute
     * @see #doInBackground
     */
    @Override
    protected void onPreExecute() {
    }

    /**
     * Runs on the UI thread after {@link #doInBackground}.
     *
     * @see #onPreExecute
     * @see #doInBackground
     */
    @Override
    protected void onPostExecute(Result result) {
      // The field is cleared before close, so any later reader sees null instead of a closed
      // context.
      ReqContext ctx = reqContext;
      if (ctx != null) {
        reqContext = null;
        ctx.close();
      }
    }

    /**
     * Runs on the UI thread when the task was cancelled.
     */
    @Override
    protected void onCancelled(Result result) {
      ReqContext ctx = reqContext;
      if (ctx != null) {
        reqContext = null;
        ctx.close();
      }
    }

    @Override
    protected void onProgressUpdate(Progress... values) {
      // do nothing
    }

  }

  /**
   * One AsyncTask per outer task, created along with it.
   */
  public final FbAsyncTask<Params, Progress, Result>.RealAsyncTask realTask = new RealAsyncTask();

  /**
   * Like {@code android.os.AsyncTask#doInBackground}
   */
  protected abstract Result compute();
}
