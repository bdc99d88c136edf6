/*
 * Renders the confirmation card for a dapp signing request, taking all data and state from the
 * caller. The card shows the dapp name and origin, an optional risk block and a readable or
 * raw-hex view of the payload. A consent checkbox controls whether the confirm button can be used.
 * Both `acknowledged` and `showRawHex` are owned by the caller, so the panel only reads them or
 * reports changes through `onAcknowledgeChange` and the toggle. For CRITICAL and WARNING levels, a
 * tappable banner hands the warning text to `TradingRoomActivity` through
 * `openSafetyOfficerVideo`.
 */
package app.walletconnect.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import org.callavia.phoneos.dex.TradingRoomActivity
import walletmodel.VerifyRequest
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.CallaViaColors as ChainColors

@Composable
fun SignWarningPanel(
    dappName: String,
    dappOrigin: String,
    request: VerifyRequest,
    warning: VerificationResult?,
    riskBackground: Color,
    riskColor: Color,
    context: Context,
    onAcknowledgeChange: (Boolean) -> Unit,
    acknowledged: Boolean,
    chainColors: ChainColors,
    rawHex: String,
    showRawHex: MutableState<Boolean>,
    onReject: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Most surfaces and text colours come from the theme composition local, while the
    // `chainColors` parameter is used only for the banner subtitle.
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(colors.surface)
            .padding(20.dp),
    ) {
        Text(
            stringResource(R.string.wc_confirm_action),
            color = colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(6.dp))
        Text("$dappName · $dappOrigin", color = colors.textSecondary, fontSize = 13.sp)
        VerifyBadge(request)
        Spacer(Modifier.height(12.dp))

        // -- 风险等级警告 --
        if (warning != null) {
            // 风险徽章
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(riskBackground)
                    .border(1.dp, riskColor, RoundedCornerShape(12.dp))
                    .padding(12.dp),
            ) {
                // `orEmpty` turns a null warning message into an empty line, so the badge still
                // draws its border and background.
                Text(
                    warning.warning.orEmpty(),
                    color = riskColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The category name is hidden for PLAIN_TEXT and SIWE_LOGIN and shown for every
                // other `SignatureType`, at reduced alpha in a monospace font.
                if (warning.category != SignatureType.PLAIN_TEXT && warning.category != SignatureType.SIWE_LOGIN) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "类型: ${warning.category.name}",
                        color = riskColor.copy(alpha = 0.7f),
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }
            }
            Spacer(Modifier.height(12.dp))

            // -- 数字安全官视频讲解入口 --
            if (warning.level == RiskLevel.CRITICAL || warning.level == RiskLevel.WARNING) {
                // This banner is drawn only for CRITICAL or WARNING levels. The click handler
                // captures this `warning` and `context`, so a tap launches the activity with the
                // current warning's text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFFF69155).copy(alpha = 0.12f))
                        .border(1.dp, Color(0xFFF69155), RoundedCornerShape(12.dp))
                        .clickable { openSafetyOfficerVideo(warning, context) }
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("🛡", fontSize = 18.sp)
                    Spacer(Modifier.width(10.dp))
                    Column(Modifier.weight(1f)) {
                        Text(
                            "让数字安全官视频给你解读",
                            color = Color(0xFFF69155),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            "不懂这笔签名? TA 用人话告诉你签了会发生什么",
                            color = chainColors.textSecondary,
                            fontSize = 11.sp,
                        )
                    }
                    Text("▸", color = Color(0xFFF69155), fontSize = 16.sp)
                }
                Spacer(Modifier.height(12.dp))
            }
        }

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(colors.surface)
                .border(1.dp, colors.outline, RoundedCornerShape(12.dp))
                .padding(14.dp),
        ) {
            // The body shows `decodedText` unless it is null or blank. Otherwise it falls back to
            // the first 500 characters of the `rawHex` parameter, which is a separate value from
            // `warning.rawHex` used below. For example, with no warning, a 1,200-character hex
            // string shows its first 500 characters in monospace.
            Column {
                // -- 人类可读说明, 缺失时显示原始内容 --
                Text(
                    warning?.decodedText?.takeUnless { it.isBlank() } ?: rawHex.take(500),
                    color = colors.textPrimary,
                    fontSize = 12.sp,
                    fontFamily = if (warning?.decodedText != null) FontFamily.Default else FontFamily.Monospace,
                )
                // -- 技术细节展开 --
                if (warning != null && warning.decodedText != null) {
                    // The toggle only appears when a decoded text exists, since otherwise the raw
                    // content is already the body. Tapping flips the caller's `MutableState`,
                    // which recomposes this panel with the new label and the details shown or
                    // hidden.
                    Spacer(Modifier.height(8.dp))
                    Text(
                        if (showRawHex.value) "▼ 隐藏技术细节" else "▶ 展开原 hex (技术细节)",
                        modifier = Modifier.clickable { showRawHex.value = !showRawHex.value },
                        color = colors.textSecondary,
                        fontSize = 11.sp,
                    )
                    if (showRawHex.value) {
                        Spacer(Modifier.height(6.dp))
                        // The technical view prefixes "0x" and caps the hex at 256 characters,
                        // adding "..." only when it is longer. A 300-character string shows 256
                        // characters plus "...", while exactly 256 characters shows no ellipsis.
                        Text(
                            "0x${warning.rawHex.take(256)}" + if (warning.rawHex.length > 256) "..." else "",
                            color = colors.textMuted,
                            fontSize = 10.sp,
                            fontFamily = FontFamily.Monospace,
                        )
                    }
                }
            }
        }

        // -- 风险确认 --
        Spacer(Modifier.height(16.dp))
        // The consent row exists only when the result demands explicit consent. Tapping anywhere
        // on the row sends the negation of the current `acknowledged` value, while the checkbox
        // sends its own new value. The panel never stores the flag, so the caller must feed the
        // updated value back for the tick to change.
        if (warning != null && warning.requireExplicitConsent) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onAcknowledgeChange(!acknowledged) }
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = acknowledged,
                    onCheckedChange = onAcknowledgeChange,
                    colors = CheckboxDefaults.colors(checkedColor = riskColor),
                )
                Text(
                    "我已理解上述风险, 仍要签名",
                    color = colors.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.height(12.dp))
        }

        // -- 操作按钮 --
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Reject has no enabled condition, so the user can always back out regardless of
            // consent state.
            Button(
                onClick = onReject,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.surface,
                    contentColor = colors.textPrimary,
                ),
            ) {
                Text(
                    "",
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                )
            }
            // Confirm is enabled when there is no warning, when consent is not required, or once
            // `acknowledged` is true. With `requireExplicitConsent` true and `acknowledged` false
            // it is disabled. In that case the container expression also picks `outline`, matching
            // `disabledContainerColor`.
            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                enabled = !(warning != null && warning.requireExplicitConsent) || acknowledged,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (warning != null && warning.requireExplicitConsent && !acknowledged) colors.outline else colors.primary,
                    contentColor = Color.White,
                    disabledContainerColor = colors.outline,
                    disabledContentColor = colors.textSecondary,
                ),
            ) {
                Text(
                    "",
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * The "safety officer video" entry: opens the trading room's digital human (its default host) with the check's
 * warning as the brief, as the other "let the digital … explain in a video" banners open it (CallbackHandler 17-26).
 */
internal fun openSafetyOfficerVideo(warning: VerificationResult, context: Context) {
    // Starts `TradingRoomActivity` from the supplied `context`, putting the warning message under
    // the "brief" extra key for the opened screen to read.
    context.startActivity(Intent(context, TradingRoomActivity::class.java).putExtra("brief", warning.warning))
}
