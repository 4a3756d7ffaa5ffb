package com.facebook.iorg.common.zero.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Shows the zero-rating dialog registered under a tag and tells its listener what the user chose.
 * This base shows no dialog: every dialog counts as not visible, so the listener confirms at once.
 */
public class ZeroDialogController {

  public enum DialogToShow {
    DEFAULT,
    SPINNER
  }

  public interface Listener {
    void onConfirm();

    void onCancel();
  }

  public static class DialogData {
    public DialogToShow dialogToShow = DialogToShow.DEFAULT;
    @Nullable public String title;
    @Nullable public String description;
    @Nullable public Serializable extraData;
    @Nullable public Listener listener;
    @Nullable public FragmentManager fragmentManager;
  }

  public final Map<String, DialogData> dialogDataByTag = new HashMap<>();

  @Nullable
  public DialogFragment createDialog(DialogData dialogData, String dialogTag) {
    return null;
  }

  public boolean isDialogVisible(String dialogTag) {
    return false;
  }

  public void registerEventSubscriber() {}

  public final void showDialog(String dialogTag, DialogData dialogData) {
    if (!isDialogVisible(dialogTag)) {
      if (dialogData.listener != null) {
        dialogData.listener.onConfirm();
      }
      return;
    }
    dialogDataByTag.put(dialogTag, dialogData);
    registerEventSubscriber();
    createDialog(dialogData, dialogTag).show(dialogData.fragmentManager, dialogTag);
  }
}
