package com.lorletix.twilight.views.video;

/** RN State used for Video Player. */
public enum ReactVideoPlayerState {
  /**
   * Every value needs a matching case in ReactVideoPlayerStateConversions.toStateString.
   */
  IDLE,
  PREPARING,
  READY,
  BUFFERING,
  PLAYING,
  ENDED,
  ERROR,
  UNDEFINED,
}
