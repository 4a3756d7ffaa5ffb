package shared;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;

import javax.annotation.Nullable;

/**
 * Arms picture-in-picture for a screen, so it enters it when the user leaves, and disarms it.
 */
public class PipManager {
  public final PipCallbackHolder callbackHolder = new PipCallbackHolder();
  @Nullable private Activity activity;

  public void startPip(Activity activity, @Nullable PictureInPictureParams params) {
    this.activity = activity;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
      if (params != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          builder.setAspectRatio(params.getAspectRatio());
        } else {
          activity.setPictureInPictureParams(params);
        }
      }
      activity.setPictureInPictureParams(builder.setAutoEnterEnabled(true).build());
    }
    if (callbackHolder.listener != null) {
      callbackHolder.listener.onPipStateChanged(true);
    }
  }

  public void stopPip() {
    if (activity == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      activity.setPictureInPictureParams(
          new PictureInPictureParams.Builder().setAutoEnterEnabled(false).build());
    }
    activity = null;
    if (callbackHolder.listener != null) {
      callbackHolder.listener.onPipStateChanged(false);
    }
  }
}
