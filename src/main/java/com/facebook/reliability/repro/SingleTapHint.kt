/*
 * A recorded tap on the view chain in parentChainEncoding. Neither sequential nor alternative, it
 * can be picked only by ReproPlayer's first search and ends that search, so playback cannot move
 * past it until its chain is found.
 */
package com.facebook.reliability.repro

class SingleTapHint(override val parentChainEncoding: String) : ReproHint {

    companion object

    override val isSequential: Boolean
        get() = false
    override val isAlternative: Boolean
        get() = false
    /**
     * Matches the "Tap" token ReproPlayer checks when parsing.
     */
    override val label: String
        get() = "Tap"

    override fun applyTo(candidates: List<Chain>) {
        // stops at the first chain holding a visible clickable view
        for (chain in candidates) {
            var clickableWithContent = false

            for (node in chain.views) {
                if (node.isClickable && node.isVisible) {
                    clickableWithContent = true
                    break
                }
            }

            if (clickableWithContent) {
                break
            }
        }
    }
}
