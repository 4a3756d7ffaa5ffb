package X

typealias CameraPreviewView = androidx.camera.view.PreviewView
