package X

/** An animation the avatar editor is asked to play. */
class AnimationParams(
    val animationName: String,
    val animationSpeed: Int,
    val framesPerSecond: Int,
    val forceThreeDAppearance: Boolean,
)
