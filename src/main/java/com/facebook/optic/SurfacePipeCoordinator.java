package com.facebook.optic;

/** The input side of a surface pipe, handed to the camera that feeds it. */
public interface SurfacePipeCoordinator {}
