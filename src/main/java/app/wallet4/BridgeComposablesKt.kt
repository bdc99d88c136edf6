/*
 * Compose UI for the bridge flow. BridgeScreen collects the view model's uiState and lays out a
 * top bar with the step title, a scrolling column of cards and a bottom action bar. The current
 * SwapStep in that state drives the layout: it sets the index for StepIndicator, the title text,
 * whether the quote card shows its ETA row, and which button BridgeActionBar shows. Confirming
 * happens in SwipeToConfirm, which calls the view model's confirm once the thumb is released near
 * the end of its track. The cards share the BridgeCard frame, and most colours are read from the
 * LocalExchangeColors composition local at composition time, so they follow whichever preset is
 * provided.
 */
package app.wallet4

import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.value
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.wallet.BridgeQuote
import com.probe.phone.R
import java.util.Locale
import kotlin.math.roundToInt
import app.components.ScreenSecurityEffect
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors

const val DEFAULT_INDEX = 0

/**
 * Fixed ARGB colours. Unlike the getters below, they do not follow the colours provided through
 * LocalExchangeColors.
 */
val colorPrimaryText = Color(0xFF3A5DFF)
val colorSecondaryText = Color(0xFF6E4BFF)

@Composable
internal fun getColorAccent(): Color = LocalExchangeColors.current.accent

@Composable
internal fun getColorMuted(): Color = LocalExchangeColors.current.muted

/**
 * A small 36 by 4 dp bar in the button colour at 12% alpha. The 99 dp corner radius is more than
 * half of either side, so both ends are fully round.
 */
@Composable
fun BridgePill() {
    Surface(
        shape = RoundedCornerShape(99.dp),
        color = LocalExchangeColors.current.button.copy(alpha = 0.12f),
    ) {
        Box(Modifier.size(width = 36.dp, height = 4.dp))
    }
}

/**
 * Checks three cases in order. The step is SUCCESS gives the done button. Submitting gives the
 * busy button, which cannot be clicked. Anything else gives the irreversibility warning above the
 * swipe control. SUCCESS is tested first, so a finished swap shows the done button even if
 * submitting is still true.
 */
@Composable
fun BridgeActionBar(
    step: SwapStep,
    submitting: Boolean,
    canConfirm: Boolean,
    onConfirm: () -> Unit,
    onDone: () -> Unit,
) {
    // Pinned below the scrollable step so the primary action stays reachable.
    Surface(
        color = LocalExchangeColors.current.card.copy(alpha = 0.96f),
        shadowElevation = 6.dp,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
        ) {
            when {
                step == SwapStep.SUCCESS -> BridgeDoneButton(onDone)
                submitting -> BridgeSubmittingButton()
                else -> {
                    IrreversibleWarning()
                    Spacer(Modifier.height(12.dp))
                    SwipeToConfirm(canConfirm, onConfirm)
                }
            }
        }
    }
}

/**
 * fillMaxWidth is appended after the caller's modifier. Padding passed in by the caller, such as
 * BridgeRouteSummary's top padding, therefore lies outside the surface and its border, while
 * contentPadding lies inside them.
 */
@Composable
fun BridgeCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalExchangeColors.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = colors.card,
        shadowElevation = 1.dp,
        border = BorderStroke(1.dp, colors.outline),
    ) {
        Column(Modifier.padding(contentPadding), content = content)
    }
}

@Composable
fun BridgeRouteSummary(state: BridgeUiState) {
    val quote = state.quote
    val fromChain = state.sourceChain
    val toChain = state.destChain
    // Without a quote the title is built from the chains' short names joined by an arrow. A
    // missing destination chain shows a dash instead, and the amount is also a dash.
    val title = if (quote != null) quote.routeLabel else "${fromChain.shortName} \u2192 ${toChain?.shortName ?: "\u2014"}"
    val amount = if (quote != null) quote.receiveAmount else "\u2014"
    // Only a positive estimate is shown.
    val etaMinutes = quote?.etaSeconds?.div(60)?.takeIf { it > 0 }
    BridgeCard(
        modifier = Modifier.padding(top = 4.dp, bottom = 0.dp),
        contentPadding = PaddingValues(18.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ChainBadge(initials(fromChain.nativeCurrency.symbol), 36.dp)
            Spacer(Modifier.width(8.dp))
            // A null destination chain falls back to state.destSymbol for the second badge, so the
            // badge has text before a chain is chosen.
            ChainBadge(initials(toChain?.nativeCurrency?.symbol ?: state.destSymbol), 36.dp)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = getColorAccent(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(amount, color = getColorMuted(), fontSize = 12.sp)
            }
            if (etaMinutes != null) {
                Text(etaMinutes.toString(), color = getColorMuted(), fontSize = 12.sp)
            }
        }
    }
}

/**
 * Reads the view model through Hilt and recomposes on every uiState emission. Confirmation is
 * delegated to vm::confirm, so this screen never changes the step itself.
 */
@Composable
fun BridgeScreen(
    navController: NavController,
    vm: SwapViewModel = hiltViewModel(),
) {
    ScreenSecurityEffect()
    val state by vm.uiState.collectAsState()
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // CONFIRM, SUBMITTING and SUCCESS all map to index 2. For example, a SUBMITTING state still
    // highlights the third circle of StepIndicator.
    val stepIndex = when (state.step) {
        SwapStep.PICK_SOURCE -> 0
        SwapStep.PICK_TARGET -> 1
        else -> 2
    }
    // This is an expression `when` without an else branch, so it must cover every SwapStep. Adding
    // a step means adding a label here.
    val stepLabel = when (state.step) {
        SwapStep.PICK_SOURCE -> stringResource(R.string.bridge_step1_pay)
        SwapStep.PICK_TARGET -> stringResource(R.string.bridge_step2_receive)
        SwapStep.CONFIRM, SwapStep.SUBMITTING -> stringResource(R.string.bridge_step3_confirm)
        SwapStep.SUCCESS -> stringResource(R.string.bridge_initiated)
    }
    // Read during composition because stringResource can only be called from a composable. The
    // toast callback below runs outside composition and uses this value.
    val addressBookComing = stringResource(R.string.bridge_address_book_coming)

    // canConfirm requires a quote, no submission in flight and a step other than SUCCESS.
    // BridgeActionBar only shows the swipe control when the last two already hold, so there the
    // swipe is enabled exactly when a quote exists. Both the back arrow and the done button pop
    // the back stack.
    Scaffold(
        topBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(stepLabel, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            }
        },
        bottomBar = {
            BridgeActionBar(
                step = state.step,
                submitting = state.isSubmitting,
                canConfirm = state.quote != null && !state.isSubmitting && state.step != SwapStep.SUCCESS,
                onConfirm = vm::confirm,
                onDone = { navController.popBackStack() },
            )
        },
        containerColor = LocalExchangeColors.current.background,
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState),
        ) {
            StepIndicator(stepIndex)
            Column(Modifier.padding(horizontal = 20.dp)) {
                BridgeRouteSummary(state)
                // The quote's rate rows (a spinner while the first quote loads).
                Spacer(Modifier.height(12.dp))
                // BridgeRateLambda returns a composable lambda, which the trailing () invokes
                // right here. It is given the loading flag and the quote, which may be null.
                BridgeRateLambda(state.isLoadingQuote, state.quote)()
                // The quote and activity cards appear only once a quote exists. The quote card's
                // ETA row also needs stepIndex > 0, so it is hidden while the step is PICK_SOURCE.
                state.quote?.let { quote ->
                    Spacer(Modifier.height(12.dp))
                    BridgeQuoteCard(quote, stepIndex > 0)
                    Spacer(Modifier.height(12.dp))
                    BridgeActivityCard(quote)
                }
                Spacer(Modifier.height(12.dp))
                // The address book is not available yet; tapping only says so.
                BridgeAddressCard(state.recipientLabel, state.recipient) {
                    Toast.makeText(context, addressBookComing, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/**
 * A full-width 1 dp rule in the outline colour, used between rows inside a card.
 */
@Composable
fun BridgeDivider() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(LocalExchangeColors.current.outline),
    )
}

/**
 * clip comes before background and clickable, so both the fill and the press ripple stay inside
 * the 28 dp rounded ends of the 56 dp pill.
 */
@Composable
fun BridgeDoneButton(onClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(LocalExchangeColors.current.button)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(R.string.bridge_done_return),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

@Composable
fun BridgeQuoteCard(quote: BridgeQuote, showDetails: Boolean) {
    // The card supplies only horizontal padding and each row adds its own 14 dp vertical padding.
    // This lets the divider sit directly between the rows' bands.
    BridgeCard(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(quote.routeLabel, color = getColorMuted(), fontSize = 13.sp)
            Text(quote.receiveAmount, color = getColorAccent(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        // The ETA row needs both showDetails and a positive seconds / 60. This matches the rule in
        // BridgeRouteSummary, and the row shows only the bare number.
        if (showDetails && quote.etaSeconds / 60 > 0) {
            BridgeDivider()
            Text(
                (quote.etaSeconds / 60).toString(),
                modifier = Modifier.padding(vertical = 14.dp),
                color = getColorMuted(),
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Only the inner row is clickable. Taps on the card's 14 dp padding therefore do not reach
 * onClick.
 */
@Composable
fun BridgeAddressCard(label: String, address: String, onClick: () -> Unit) {
    BridgeCard(contentPadding = PaddingValues(14.dp)) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(label, color = getColorMuted(), fontSize = 11.sp)
                Text(address, color = getColorAccent(), fontSize = 13.sp)
            }
        }
    }
}

/**
 * Shows the same two quote fields as the route summary with the emphasis swapped: the route label
 * in the accent colour and the amount muted.
 */
@Composable
fun BridgeActivityCard(quote: BridgeQuote) {
    BridgeCard(contentPadding = PaddingValues(14.dp)) {
        Text(quote.routeLabel, color = getColorAccent(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Text(quote.receiveAmount, color = getColorMuted(), fontSize = 12.sp)
    }
}

/**
 * A muted 12 sp semibold heading with 20 dp above it and 8 dp below.
 */
@Composable
internal fun SectionLabel(text: String) {
    Text(
        text,
        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
        color = getColorMuted(),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Draws three circles, one per label, with a weighted connector between each pair, so the
 * connectors share the spare width equally.
 */
@Composable
fun StepIndicator(active: Int) {
    // Numbered circles joined by a coloured line.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val labels = listOf(
            stringResource(R.string.bridge_step_pay),
            stringResource(R.string.bridge_step_receive),
            stringResource(R.string.bridge_step_confirm),
        )
        // done covers the active step and every earlier step, while cur is only the active one.
        // With active = 1: circle 0 shows a check, circle 1 shows "2" with the ring, and circle 2
        // shows a grey "3".
        labels.forEachIndexed { i, label ->
            val done = i <= active
            val cur = i == active
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 4 dp surface-coloured border is applied before clip and draws over the edge
                // of the filled circle, so the active circle looks ringed.
                Box(
                    Modifier
                        .size(22.dp)
                        .then(
                            if (cur) {
                                // The active step gets an outer ring.
                                Modifier.border(4.dp, LocalExchangeColors.current.surface, CircleShape)
                            } else Modifier,
                        )
                        .clip(CircleShape)
                        .background(
                            if (done) LocalExchangeColors.current.primary else LocalExchangeColors.current.card,
                        )
                        .border(
                            1.5.dp,
                            if (done) LocalExchangeColors.current.primary else LocalExchangeColors.current.outline,
                            CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // cur is checked before done, so the active step shows its number rather than
                    // a check even though done is also true for it.
                    if (cur) {
                        Text((i + 1).toString(), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    } else if (done) {
                        Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(11.dp), tint = Color.White)
                    } else {
                        Text(
                            (i + 1).toString(),
                            color = LocalExchangeColors.current.textSecondary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                Text(
                    label,
                    color = if (cur) getColorAccent() else LocalExchangeColors.current.textSecondary,
                    fontSize = 10.sp,
                    fontWeight = if (cur) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
            // There are labels.size - 1 connectors, none after the last circle. Connector i is
            // filled only when i < active, so with active = 1 only the first line is coloured.
            if (i < labels.size - 1) {
                Spacer(Modifier.width(8.dp))
                Box(
                    Modifier
                        .weight(1f)
                        .height(2.dp)
                        .padding(top = 10.dp)
                        .background(
                            if (i < active) LocalExchangeColors.current.primary else LocalExchangeColors.current.outline,
                            RoundedCornerShape(99.dp),
                        ),
                )
                Spacer(Modifier.width(8.dp))
            }
        }
    }
}

@Composable
fun BridgeSubmittingButton() {
    // Has the same 56 dp height and 28 dp corners as the done button and the swipe track, so
    // switching between them keeps the bar's height. It has no click handler.
    Box(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(LocalExchangeColors.current.buttonBusy),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text(
                stringResource(R.string.bridge_submitting),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * A drag-to-confirm track. The drag moves dragOffset within 0..maxOffset, the thumb follows it
 * through a spring animation, and releasing past 90% of the travel calls onConfirm.
 */
@Composable
fun SwipeToConfirm(enabled: Boolean, onConfirm: () -> Unit) {
    val density = LocalDensity.current
    // Stays 0 until onSizeChanged reports the track width. Until then maxOffset is 0, so drags
    // cannot move the thumb.
    val trackWidth = remember { mutableStateOf(0f) }
    val thumbSize = 52.dp
    val thumbSizePx = with(density) { thumbSize.toPx() }
    val dragOffset = remember { mutableStateOf(0f) }
    // Once true it stays true while this composable remains in composition. Further drags are then
    // ignored and onConfirm cannot fire again.
    val confirmed = remember { mutableStateOf(false) }
    // dragOffset jumps with each drag event or reset, and this animated value eases the thumb
    // towards it. The offset lambda below reads it, so it is applied at layout without recomposing
    // the track.
    val thumbOffset = animateFloatAsState(dragOffset.value, label = "thumb")
    Box(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(if (enabled) LocalExchangeColors.current.primary else LocalExchangeColors.current.outline)
            .pointerInput(enabled) {
                // pointerInput is keyed on enabled, so gesture detection restarts with the new
                // value whenever the flag changes. On release, a track of 1000 px with a 143 px
                // thumb gives maxOffset 857 and a threshold of 771.3 px. Releasing at 800 confirms
                // and snaps the thumb to 857, while releasing at 700 springs it back to 0.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        val maxOffset = (trackWidth.value - thumbSizePx).coerceAtLeast(0f)
                        if (enabled && !confirmed.value && dragOffset.value >= maxOffset * 0.9f) {
                            confirmed.value = true
                            dragOffset.value = maxOffset
                            onConfirm()
                        } else if (!confirmed.value) {
                            dragOffset.value = 0f
                        }
                    },
                ) { change, dragAmount ->
                    if (enabled && !confirmed.value) {
                        // The drag is consumed only while it moves the thumb, so a disabled or
                        // already confirmed track leaves the events for other handlers.
                        change.consume()
                        val maxOffset = (trackWidth.value - thumbSizePx).coerceAtLeast(0f)
                        // Clamped to 0..maxOffset, so the thumb can neither go left of the start
                        // nor past the track's right end.
                        dragOffset.value = (dragOffset.value + dragAmount).coerceIn(0f, maxOffset)
                    }
                }
            }
            .onSizeChanged { trackWidth.value = it.width.toFloat() },
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(R.string.bridge_swipe_confirm),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // The white thumb is drawn after the label, so it sits on top of the text as it slides.
        // Its 2 dp padding insets the 52 dp circle within the 56 dp track height.
        Box(
            Modifier
                .padding(2.dp)
                .offset { IntOffset(thumbOffset.value.roundToInt(), 0) }
                .size(thumbSize)
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Filled.ArrowForwardIos,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalExchangeColors.current.primary,
            )
        }
    }
}

/**
 * Round badge with a faint primary gradient, from 18% to 6% alpha. The text scales with the badge:
 * 0.32 × 36 dp gives 11.52 sp.
 */
@Composable
fun ChainBadge(text: String, size: Dp) {
    val colors = LocalExchangeColors.current
    Box(
        Modifier
            .size(size)
            .clip(CircleShape)
            .background(
                Brush.linearGradient(
                    listOf(colors.primary.copy(alpha = 0.18f), colors.primary.copy(alpha = 0.06f)),
                ),
            )
            .border(1.dp, colors.surface, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = colors.primary, fontSize = (0.32f * size.value).sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun IrreversibleWarning() {
    val colors = LocalExchangeColors.current
    // clip and background come before border and padding, so the tinted surface and the 35%
    // primary outline share the 12 dp corners, and the 12 dp padding is inside the border.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surface)
            .border(1.dp, colors.primary.copy(alpha = 0.35f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(Icons.Filled.Warning, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.primary)
        Spacer(Modifier.width(10.dp))
        Text(
            stringResource(R.string.bridge_warn_irreversible),
            color = colors.accent,
            fontSize = 11.sp,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Takes at most the first two characters and upper-cases them with Locale.ROOT, so the result does
 * not depend on the device language. For example, "eth" gives "ET", "a" gives "A", and an empty or
 * all-space symbol gives "?".
 */
fun initials(value: String): String = value.take(2).uppercase(Locale.ROOT).ifBlank { "?" }

/** The bridge screen's title colour. */
@Composable
fun titleColor(): Color = LocalExchangeColors.current.textPrimary

/** The bridge screen's subtitle colour. */
@Composable
fun subtitleColor(): Color = LocalExchangeColors.current.textSecondary

/** A faint watermark of [text] at [size] sp (TextContentLambda variant 0). */
@Composable
fun drawWatermark(text: String, size: Float) {
    // The size value is used directly as sp, and the colour is the title colour at 8% alpha.
    Text(text, color = titleColor().copy(alpha = 0.08f), fontSize = size.sp, fontWeight = FontWeight.Bold)
}

/** The bridge header: the bridge title with [text] as its subtitle under it. */
@Composable
fun HeaderText(text: String) {
    Column {
        // The fixed bridge title sits above the caller's text, which uses the smaller subtitle
        // colour and size.
        Text(stringResource(R.string.bridge_title), color = titleColor(), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text(text, color = subtitleColor(), fontSize = 11.sp)
    }
}
