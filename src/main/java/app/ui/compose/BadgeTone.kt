package app.ui.compose

import androidx.compose.ui.graphics.Color
import app.theme.BrandColors

/**
 * The colour tone of a chain's badge (ThemeBadge, send asset rows): one per chain key of
 * app.chains.Chains, in the brand colours; a chain without its own tone takes DEFAULT_TONE.
 */
enum class BadgeTone(@JvmField val key: String, @JvmField val displayName: String, @JvmField val color: Color) {
    RYDBERG("rydberg", "Rydberg", BrandColors.rose),
    MAINNET("mainnet", "Examplechain", BrandColors.coral),
    ETHEREUM("ethereum", "Ethereum", BrandColors.sky),
    BSC("bsc", "BNB Smart Chain", BrandColors.mint),
    POLYGON("polygon", "Polygon PoS", BrandColors.indigo),
    BASE("base", "Base", BrandColors.green),
    TRON("tron", "Tron", BrandColors.peach),
    BITCOIN("bitcoin", "Bitcoin", BrandColors.sun),
    SOLANA("solana", "Solana", BrandColors.teal);

    companion object {
        @JvmField val DEFAULT_TONE: BadgeTone = MAINNET
    }
}

/** ThemeBadge's name for the same tone. */
typealias ThemeColor = BadgeTone
