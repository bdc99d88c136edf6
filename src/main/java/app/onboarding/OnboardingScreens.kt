package app.onboarding

import android.graphics.DashPathEffect
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.CallaViaTheme
import app.wallet3.ChatMessage2
import com.probe.phone.R
import drawing.StrokeStyle
import functions.ClickAction
import graphics.StrokeEffect
import kotlinx.coroutines.launch

/**
 * The first-run onboarding: a pager of four pages (what the wallet, trading and assistant do, then
 * creating or importing a wallet), each an illustration with a headline and a line below it. Next
 * moves on a page; Skip and the last page's button finish onboarding.
 */
object OnboardingScreens {

    /** The pages in order; their illustrations are OnboardingComposables' four contents. */
    @JvmField
    val onboardingPages: List<OnbPage> = listOf(
        OnbPage(R.string.onboarding_wallet_head, R.string.onboarding_wallet_sub, OnboardingComposables.pageOneContent),
        OnbPage(R.string.onboarding_trade_head, R.string.onboarding_trade_sub, OnboardingComposables.pageTwoContent),
        OnbPage(R.string.onboarding_assistant_head, R.string.onboarding_assistant_sub, OnboardingComposables.pageThreeContent),
        OnbPage(R.string.onboarding_start_head, R.string.onboarding_start_sub, OnboardingComposables.pageFourContent),
    )

    /** The pager; [onDone] runs when the user skips or enters from the last page. */
    @Composable
    @JvmStatic
    fun Onboarding(onDone: () -> Any?) {
        val pageCount = onboardingPages.size
        val pagerState = rememberPagerState(0) { pageCount }
        val scope = rememberCoroutineScope()
        // Continue goes to the next page; on the last page it finishes onboarding.
        val onContinue = ClickAction {
            val page = pagerState.currentPage
            if (page < pageCount - 1) scope.launch { pagerState.animateScrollToPage(page + 1) } else onDone()
        }
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp)) {
            introScreen(onDone)
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                OnbPageLambda(pageCount, onContinue).invoke(this, page, currentComposer, 0)
            }
        }
    }

    /** One page: illustration, headline, subtitle, page dots, then Next or the enter button. */
    @Composable
    @JvmStatic
    fun drawPage(page: OnbPage, pageIndex: Int, pageCount: Int, isLast: Boolean, onContinue: () -> Any?) {
        val colors = CallaViaTheme.ThemeCompositionLocal.current
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Box(modifier = Modifier.fillMaxWidth().height(260.dp), contentAlignment = Alignment.Center) {
                page.illus.invoke()
            }
            Text(
                stringResource(page.headRes),
                color = colors.textPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                stringResource(page.subRes),
                color = colors.textSecondary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            drawPageIndicator(pageIndex, pageCount)
            if (isLast) drawEnterButton(onContinue) else welcomeScreen(onContinue)
        }
    }

    /** A row of [pageCount] dots; the one at [pageIndex] is wide and in the primary colour. */
    @Composable
    @JvmStatic
    fun drawPageIndicator(pageIndex: Int, pageCount: Int) {
        val colors = CallaViaTheme.ThemeCompositionLocal.current
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            for (i in 0 until pageCount) {
                val current = i == pageIndex
                Box(
                    modifier = Modifier
                        .size(width = if (current) 18.dp else 6.dp, height = 6.dp)
                        .background(if (current) colors.primary else colors.divider, CircleShape)
                )
            }
        }
    }

    /** The Skip action above the pager. */
    @Composable
    @JvmStatic
    fun introScreen(onSkip: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { onSkip() }) {
                Text(stringResource(R.string.onboarding_skip), color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary)
            }
        }
    }

    /** The Next button of every page but the last. */
    @Composable
    @JvmStatic
    fun welcomeScreen(onNext: () -> Any?) {
        Button(onClick = { onNext() }, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.onboarding_next))
        }
    }

    /** The last page's button, which enters the app. */
    @Composable
    @JvmStatic
    fun drawEnterButton(onEnter: () -> Any?) {
        Button(onClick = { onEnter() }, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.onboarding_enter), fontWeight = FontWeight.Bold)
        }
    }

    /** A chain badge: a circle of [size] dp in [color] with [label], at ([offsetX], [offsetY]) dp from the centre. */
    @Composable
    @JvmStatic
    fun drawOrbitLabel(label: String, color: Color, size: Float, offsetX: Float, offsetY: Float) {
        Box(
            modifier = Modifier.offset(x = offsetX.dp, y = offsetY.dp).size(size.dp).background(color, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(label, color = Color.White, fontSize = (size / 3f).sp, fontWeight = FontWeight.Bold)
        }
    }

    /** Three rings that grow out of the centre and fade, one after the other. */
    @Composable
    @JvmStatic
    fun drawPulse(modifier: Modifier, size: Float) {
        val transition = rememberInfiniteTransition("pulse")
        val spec = infiniteRepeatable<Float>(tween(2400, 0, LinearEasing), RepeatMode.Restart)
        val first = transition.animateFloat(0f, 1f, spec) as ChatMessage2
        val second = transition.animateFloat(1f / 3f, 4f / 3f, spec) as ChatMessage2
        val third = transition.animateFloat(2f / 3f, 5f / 3f, spec) as ChatMessage2
        @Suppress("UNCHECKED_CAST")
        Canvas(modifier.size(size.dp), DrawDotsLambda(first, second, third, ChainColors.primaryColor, 0) as DrawScope.() -> Unit)
    }

    /** One ring of the pulse: [progress] (taken modulo 1) sets its radius, from the centre to the edge, and fades it out. */
    @JvmStatic
    fun drawPulseRing(scope: drawing.DrawScope, progress: Float, color: Color) {
        val fraction = progress % 1f
        val size = scope.size
        val maxRadius = minOf(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())) / 2f
        drawing.DrawScope.drawCircle(
            scope, color.copy(alpha = 1f - fraction), maxRadius * fraction, center(scope),
            StrokeStyle(with(scope) { 2.dp.toPx() }, 0f, 0, 0, null, 30), 0
        )
    }

    /** A filled box at ([x], [y]) of [width] x [height] px, its corners rounded by half its width. */
    @JvmStatic
    fun drawRoundedBox(scope: drawing.DrawScope, x: Float, y: Float, width: Float, height: Float, color: Color) {
        drawing.DrawScope.drawRoundRect(scope, color, pack(x, y), pack(width, height), pack(width / 2f, width / 2f), null, 0)
    }

    /** A dashed circle of [radius] px around the centre in [color] at [alpha]. */
    @JvmStatic
    fun drawDashedRing(scope: drawing.DrawScope, radius: Float, alpha: Float, color: Color) {
        val dash = with(scope) { 4.dp.toPx() }
        val style = StrokeStyle(with(scope) { 1.dp.toPx() }, 0f, 0, 0, StrokeEffect(DashPathEffect(floatArrayOf(dash, dash), 0f)), 14)
        drawing.DrawScope.drawCircle(scope, color.copy(alpha = alpha), radius, center(scope), style, 0)
    }

    /** Two floats packed as Compose packs an Offset or Size: the first in the high 32 bits. */
    private fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    private fun center(scope: drawing.DrawScope): Long {
        val size = scope.size
        return pack(Float.fromBits((size ushr 32).toInt()) / 2f, Float.fromBits(size.toInt()) / 2f)
    }
}
