package com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces;

import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlOutput;
import com.facebook.onecamera.components.mediapipeline.mediagraph.internal.graphhost.VideoInputProducer;

import javax.annotation.Nullable;

/** The inputs a media graph renders from and the outputs it renders to. */
public interface MediaGraphIO {
  /** Maps an element's index to the slot it is stored under. */
  interface IndexMapper {
    int getIndex();
  }

  /** Replaces every input with the given one, or clears them when it is null. */
  void setVideoInputProducer(@Nullable VideoInputProducer producer);

  void addInputProducer(VideoInputProducer producer);

  void addOutput(GlOutput output);

  /** Removes every output that draws into the given underlying output. */
  void removeOutput(Object underlyingOutput);
}
