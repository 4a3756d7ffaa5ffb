package com.garvoria.stdlib.components.bkcomponentstooltip.ui

/** A drop shadow: its colour, blur radius and x and y offsets, in px. */
class Shadow(val color: Int, val radius: Float, val dx: Float, val dy: Float)
