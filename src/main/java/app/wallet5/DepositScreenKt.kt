/*
 * Renders a deposit screen that shows a receive address for the selected chain, a QR code of that
 * address, a tap-to-copy address field, a save-QR-to-gallery button and an optional recent-history
 * list. showDepositScreen reads everything from CoinViewModel's state flow. It calls load when
 * coinId changes and loadHistory when the history toggle turns on, and it sends chain picks back
 * through selectChain. Two remembered flags decide which bottom sheet is open, and both sheets are
 * built by DepositOptionSheet over the shared chains collection. CoinIcon and DepositSelectorCard
 * are building blocks reused for the icons and the tappable selector rows.
 */
@file:JvmName("DepositScreenKt")

package app.wallet5

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.banner.DepositBanner
import app.ui.compose.PrimaryButton
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import coil.compose.AsyncImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.probe.phone.R

/** A picker row's coin icon (WalletListItemContent), [size] in dp: [CoinIcon]. */
@Composable
fun ChainIcon(icon: String?, code: String, size: Int) = CoinIcon(icon, code, size.dp)

// Remote icon when a URL is given, otherwise the first letter of the name on a round badge
/** A dropdown's entry (ActionDispatcher 4): [label] with the button row of ChatComponents.showTextButton. */
@Composable
fun showDropdown(label: String, onSelect: () -> Any?, onAction: (Any?) -> Any?) = app.wallet4.ChatComponents.showTextButton(label, onSelect, onAction)

/**
 * isNullOrBlank sends a null, empty or whitespace-only URL to the letter badge. take(1) never
 * throws on a short name, and the letter is uppercased and drawn white on the theme accent. Both
 * branches clip to a circle of the same size, so callers get the same footprint either way.
 */
@Composable
fun CoinIcon(iconUrl: String?, name: String, size: Dp) {
    if (!iconUrl.isNullOrBlank()) {
        AsyncImage(
            model = iconUrl,
            contentDescription = name,
            modifier = Modifier.size(size).clip(CircleShape),
        )
    } else {
        Box(
            modifier = Modifier.size(size).clip(CircleShape).background(LocalExchangeColors.current.accent),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                name.take(1).uppercase(),
                color = Color.White,
                fontSize = FontSizes.avatarLetter,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Full-width bordered row with the title on the left and the caller's content at the right end;
 * weight(1f) gives the title all spare width and pushes the content right. When onClick is null no
 * clickable modifier is added, so the card has no ripple or click handling.
 */
@Composable
fun DepositSelectorCard(title: String, onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    val clickModifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    Surface(
        modifier = Modifier.fillMaxWidth().then(clickModifier),
        shape = RoundedCornerShape(12.dp),
        color = LocalExchangeColors.current.surface,
        border = BorderStroke(0.5.dp, LocalExchangeColors.current.border),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = LocalExchangeColors.current.textSecondary,
                fontSize = FontSizes.caption,
            )
            content()
        }
    }
}

/**
 * Lists each entry of chains as a tappable row and passes the entry's key to onSelect. The sheet
 * never hides itself, so callers must drop it in both onDismiss and onSelect.
 * skipPartiallyExpanded makes it open straight to full height instead of stopping halfway.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositOptionSheet(title: String, onDismiss: () -> Unit, onSelect: (Int) -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalExchangeColors.current.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                title,
                color = LocalExchangeColors.current.textPrimary,
                fontSize = FontSizes.sectionTitle,
                fontWeight = FontWeight.SemiBold,
            )
            chains.forEach { (chainId, info) ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(chainId) }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A null URL is passed, so every row gets the letter badge built from the
                    // first element of the entry's pair; the second element is the visible label.
                    CoinIcon(null, info.first, 28.dp)
                    Text(info.second, color = LocalExchangeColors.current.textPrimary)
                }
            }
        }
    }
}

/**
 * JvmOverloads adds a Java-visible overload without viewModel, which then comes from hiltViewModel
 * in the current composition.
 */
@Composable
@JvmOverloads
fun showDepositScreen(
    coinId: String,
    onBack: () -> Unit,
    viewModel: CoinViewModel = hiltViewModel(),
) {
    // collectAsState triggers recomposition on each new state, so every value derived from state
    // below is re-read then.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current

    // Keyed on coinId: load runs on first composition and again only when the id changes, not on
    // each recomposition.
    LaunchedEffect(coinId) {
        viewModel.load(coinId)
    }

    // QR bitmap
    val qrBitmap = remember(state.depositAddress) {
        // Recomputed only when the address text changes, so switching to a chain with the same
        // address keeps the same bitmap. An empty address or any encoding exception yields null,
        // which hides the image and makes the save click do nothing.
        if (state.depositAddress.isNotEmpty()) {
            try {
                // Requests 512 by 512, but the width and height are read back from the matrix, so
                // the bitmap always matches the matrix size.
                val matrix = QRCodeWriter()
                    .encode(state.depositAddress, BarcodeFormat.QR_CODE, 512, 512, null)
                val width = matrix.width
                val height = matrix.height
                // RGB_565 has no alpha channel, which is enough for opaque black and white
                // modules.
                val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        // Set modules become opaque black and the rest opaque white. At 512 by 512
                        // this is 262,144 setPixel calls, which is why the whole loop sits inside
                        // remember keyed on the address.
                        bitmap.setPixel(x, y, if (matrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
                    }
                }
                bitmap
            } catch (e: Exception) { null }
        } else null
    }
    // These flags live only in composition and reset to false if the screen leaves composition.
    var showChainMenu by remember { mutableStateOf(false) }
    var showNetworkMenu by remember { mutableStateOf(false) }
    var showHistory by remember { mutableStateOf(false) }
    val currentChainId = state.selectedChain
    // This is null when the selected id is not among state.chains. The network card then shows a
    // blank label even if the chain is in the static list.
    val currentChain = state.chains.find { it.chainId == currentChainId }

    // Keyed on the flag, so history is fetched each time it goes from off to on; turning it off
    // fetches nothing.
    LaunchedEffect(showHistory) {
        if (showHistory) viewModel.loadHistory()
    }

    Column(
        modifier = Modifier.fillMaxSize().background(ExchangeColorsLocal.current.background)
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        // Top bar
        Box(
            modifier = Modifier.fillMaxWidth().background(ExchangeColorsLocal.current.surface).padding(vertical = 10.dp),
        ) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = ExchangeColorsLocal.current.textPrimary,
                )
            }
            Text(
                stringResource(R.string.deposit_title),
                modifier = Modifier.align(Alignment.Center),
                color = ExchangeColorsLocal.current.textPrimary,
                fontSize = FontSizes.title,
                fontWeight = FontWeight.Bold,
            )
            // Toggles the history section at the bottom of the scrolling column; the effect above
            // fetches on each false-to-true change.
            IconButton(onClick = { showHistory = !showHistory }, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = null,
                    tint = ExchangeColorsLocal.current.textPrimary,
                )
            }
        }

        HorizontalDivider(thickness = 0.5.dp, color = ExchangeColorsLocal.current.border)

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            DepositBanner()

            DepositSelectorCard(stringResource(R.string.deposit_select_coin), { showChainMenu = true }) {
                // orEmpty turns a null name into an empty string, so the text is blank and
                // CoinIcon shows an empty badge instead of failing.
                val symbol = findChainName(state.selectedChain).orEmpty()
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    CoinIcon(null, symbol, 24.dp)
                    Text(symbol, color = ExchangeColorsLocal.current.textPrimary)
                }
            }

            DepositSelectorCard(stringResource(R.string.deposit_network), { showNetworkMenu = true }) {
                Text(findChainName(currentChain?.chainId).orEmpty(), color = ExchangeColorsLocal.current.textPrimary)
            }

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = ExchangeColorsLocal.current.surface,
                border = BorderStroke(0.5.dp, ExchangeColorsLocal.current.border),
            ) {
                // Tapping the address copies it to the clipboard
                Text(
                    state.depositAddress,
                    modifier = Modifier.fillMaxWidth()
                        .clickable {
                            // getSystemService can return null, and the safe call then skips
                            // copying. No confirmation is shown after a copy.
                            context.getSystemService(ClipboardManager::class.java)
                                ?.setPrimaryClip(ClipData.newPlainText("address", state.depositAddress))
                        }
                        .padding(12.dp),
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = FontSizes.caption,
                )
            }

            Spacer(Modifier.height(Dimens.spacingSmall))

            // QR Code
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Loading wins over the QR image. When not loading and the bitmap is null, the box
                // stays empty.
                if (state.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(48.dp), color = ExchangeColorsLocal.current.accent)
                } else if (qrBitmap != null) {
                    Image(
                        bitmap = qrBitmap.asImageBitmap(),
                        contentDescription = "QR Code",
                        modifier = Modifier.size(200.dp),
                    )
                }
            }

            Spacer(Modifier.height(Dimens.spacingSmall))

            // networkName from state is inserted into the format string, so this line follows the
            // view model rather than the selector cards.
            Text(
                stringResource(R.string.deposit_only_this_network_format, state.networkName),
                modifier = Modifier.fillMaxWidth(),
                color = ExchangeColorsLocal.current.textSecondary,
                fontSize = FontSizes.caption,
                textAlign = TextAlign.Center,
            )
            // Base network gets an extra warning
            if (state.selectedChain == 9) {
                Text(
                    stringResource(R.string.deposit_base_network_warning),
                    modifier = Modifier.fillMaxWidth().padding(top = Dimens.spacingXs),
                    color = ExchangeColorsLocal.current.warning,
                    fontSize = FontSizes.caption,
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(Modifier.height(Dimens.spacingSmall))
            // qrBitmap?.let makes the click a no-op when no bitmap exists, for example while the
            // address is still empty.
            PrimaryButton(
                stringResource(R.string.deposit_save_qr),
                {
                    // Any exception while saving is caught by runCatching. On failure the created
                    // row is removed and the error is shown to the user.
                    qrBitmap?.let { bitmap ->
                        var created: Uri? = null
                        // The row is inserted first and its Uri stored in created before writing,
                        // so the failure handler can delete a row whose write failed. If insert
                        // returns null, nothing is written and no error is raised.
                        runCatching {
                            val values = ContentValues().apply {
                                // The display name carries the selected chain id, so chain 9 is
                                // saved as deposit_qr_9.png and repeated saves for one chain use
                                // the same name.
                                put(MediaStore.Images.Media.DISPLAY_NAME, "deposit_qr_${state.selectedChain}.png")
                                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                            }
                            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            created = uri
                            if (uri != null) {
                                context.contentResolver.openOutputStream(uri)?.use {
                                    // PNG is lossless, so the quality value 100 has no effect. use
                                    // closes the stream even if compress throws, and a null stream
                                    // skips the write silently.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                                }
                            }
                        }.onFailure { e ->
                            created?.let { runCatching { context.contentResolver.delete(it, null, null) } }
                            // The inner runCatching swallows a failed delete so the toast still
                            // appears; the message falls back to toString when localizedMessage is
                            // null.
                            Toast.makeText(context, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                qrBitmap != null,
                modifier = Modifier.fillMaxWidth(),
            )

            // Shows the title and the waiting text whenever the toggle is on and the list is
            // empty, including while loadHistory has not yet returned.
            if (showHistory && state.history.isEmpty()) {
                Spacer(Modifier.height(Dimens.spacingSmall))
                Text(
                    stringResource(R.string.deposit_history_title),
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = FontSizes.sectionTitle,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    stringResource(R.string.deposit_history_waiting),
                    color = ExchangeColorsLocal.current.textSecondary,
                    fontSize = FontSizes.caption,
                )
            }

            if (showHistory && state.history.isNotEmpty()) {
                Spacer(Modifier.height(Dimens.spacingSmall))
                Text(
                    stringResource(R.string.deposit_history_title),
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = FontSizes.sectionTitle,
                    fontWeight = FontWeight.SemiBold,
                )
                // Shows at most the first 10 records, each rendered as its toString text in its
                // own bordered card.
                for (record in state.history.take(10)) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = LocalExchangeColors.current.surface,
                        border = BorderStroke(0.5.dp, LocalExchangeColors.current.border),
                    ) {
                        Text(
                            record.toString(),
                            modifier = Modifier.padding(12.dp),
                            color = LocalExchangeColors.current.textPrimary,
                            fontSize = FontSizes.caption,
                        )
                    }
                }
            }

            // Bottom spacer keeps the last card clear of the screen edge when scrolled to the end.
            Spacer(Modifier.height(Dimens.spacingExtraLarge))
        }
    }

    // Sheets are placed after the outer Column, outside the scroll area, and exist only while
    // their flag is true. Each closes on dismiss and on a pick.
    if (showChainMenu) {
        DepositOptionSheet(
            stringResource(R.string.deposit_select_coin),
            { showChainMenu = false },
            { chainId ->
                if (chainId != state.selectedChain) viewModel.selectChain(chainId)
                // selectChain is skipped when the tapped id is already selected, so picking the
                // current chain makes no view-model call and only closes the sheet.
                showChainMenu = false
            },
        )
    }

    // Same list and same pick handling as the coin sheet; only the title string differs, so both
    // sheets change the same selectedChain.
    if (showNetworkMenu) {
        DepositOptionSheet(
            stringResource(R.string.deposit_network),
            { showNetworkMenu = false },
            { chainId ->
                if (chainId != state.selectedChain) viewModel.selectChain(chainId)
                showNetworkMenu = false
            },
        )
    }
}
