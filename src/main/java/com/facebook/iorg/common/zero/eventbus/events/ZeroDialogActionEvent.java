package com.facebook.iorg.common.zero.eventbus.events;

import com.facebook.content.event.FbEvent;
import com.facebook.iorg.common.zero.constants.ZeroDialogState;

import java.io.Serializable;

import javax.annotation.Nullable;

/** What the user did with the zero dialog shown under a tag. */
public class ZeroDialogActionEvent implements FbEvent {
  public enum ActionType {
    CONFIRM,
    CANCEL,
    FAILURE
  }

  public final ActionType actionType;
  public final String dialogTag;
  public final ZeroDialogState dialogState;
  @Nullable public final Serializable payload;

  public ZeroDialogActionEvent(
      ActionType actionType, String dialogTag, ZeroDialogState dialogState, @Nullable Serializable payload) {
    this.actionType = actionType;
    this.dialogTag = dialogTag;
    this.dialogState = dialogState;
    this.payload = payload;
  }
}
