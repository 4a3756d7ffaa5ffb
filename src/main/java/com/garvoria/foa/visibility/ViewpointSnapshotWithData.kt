package com.garvoria.foa.visibility

class ViewpointSnapshotWithData(val hasSeenBefore: Boolean)
