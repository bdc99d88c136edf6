package app.ui.compose

import androidx.compose.ui.graphics.Color
import app.theme.BrandColors

/**
 * The colour tone of a chain's badge (ThemeBadge, send asset rows): one per chain key of
 * app.chains.Chains, in the brand colours; a chain without its own tone takes DEFAULT_TONE. The send
 * dispatch (SwitchableTask kind 4) picks a chain's send by its tone's ordinal, so the order is theirs.
 */
enum class BadgeTone(@JvmField val key: String, @JvmField val displayName: String, @JvmField val color: Color) {
    MAINNET("mainnet", "Examplechain", BrandColors.coral),
    RYDBERG("rydberg", "Rydberg", BrandColors.rose),
    ETHEREUM("ethereum", "Ethereum", BrandColors.sky),
    BSC("bsc", "BNB Smart Chain", BrandColors.mint),
    POLYGON("polygon", "Polygon PoS", BrandColors.indigo),
    BITCOIN("bitcoin", "Bitcoin", BrandColors.sun),
    ARBITRUM("arbitrum", "Arbitrum One", Color(0xFF28A0F0)),
    OPTIMISM("optimism", "OP Mainnet", Color(0xFFFF0420)),
    TRON("tron", "Tron", BrandColors.peach),
    SOLANA("solana", "Solana", BrandColors.teal),
    BASE("base", "Base", BrandColors.green);

    companion object {
        @JvmField val DEFAULT_TONE: BadgeTone = MAINNET
    }
}

/** ThemeBadge's name for the same tone. */
typealias ThemeColor = BadgeTone
