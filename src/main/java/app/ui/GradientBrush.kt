package app.ui

import app.chat2.Provider2

/**
 * A merged no-argument lambda; kind picks the body. Kind 19 is the AI model enum's entries
 * (Provider2.LOOKUP).
 */
class GradientBrush(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        19 -> Provider2.values().toList()
        else -> throw IllegalArgumentException("GradientBrush kind $kind")
    }
}
