package com.facebook.cameracore.litecamera.factory.litevideoeditor;

/**
 * Declares no fields or methods, so creating an instance does nothing.
 */
public class LiteVideoEditorFactory {

}
