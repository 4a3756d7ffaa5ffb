package com.facebook.runtimepermissions;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * How a permission request is presented: when a rationale dialog is shown (rationaleBehavior 1
 * never, 2 when the system says a rationale should be shown, 3 whenever the user can still be
 * asked) and what the rationale and never-ask-again dialogs say (showGuide adds the way to the
 * app's settings).
 */
public class RequestPermissionsConfig implements Parcelable {
  public @Nullable String title;
  public @Nullable String[] messages;
  public @Nullable String positiveButtonText;
  public @Nullable String negativeButtonText;
  public boolean showGuide;
  public boolean showFilteredMessages;
  public int style;
  public boolean canceledOnTouchOutside = true;
  public boolean dimBehind;
  public int rationaleBehavior = 2;

  public RequestPermissionsConfig() {}

  protected RequestPermissionsConfig(Parcel in) {
    title = in.readString();
    messages = in.createStringArray();
    positiveButtonText = in.readString();
    negativeButtonText = in.readString();
    showGuide = in.readInt() != 0;
    showFilteredMessages = in.readInt() != 0;
    style = in.readInt();
    canceledOnTouchOutside = in.readInt() != 0;
    dimBehind = in.readInt() != 0;
    rationaleBehavior = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeStringArray(messages);
    dest.writeString(positiveButtonText);
    dest.writeString(negativeButtonText);
    dest.writeInt(showGuide ? 1 : 0);
    dest.writeInt(showFilteredMessages ? 1 : 0);
    dest.writeInt(style);
    dest.writeInt(canceledOnTouchOutside ? 1 : 0);
    dest.writeInt(dimBehind ? 1 : 0);
    dest.writeInt(rationaleBehavior);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<RequestPermissionsConfig> CREATOR =
      new Creator<RequestPermissionsConfig>() {
        @Override
        public RequestPermissionsConfig createFromParcel(Parcel in) {
          return new RequestPermissionsConfig(in);
        }

        @Override
        public RequestPermissionsConfig[] newArray(int size) {
          return new RequestPermissionsConfig[size];
        }
      };
}
