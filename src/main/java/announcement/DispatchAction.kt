/*
 * Bundles many small UI and callback actions into one function object. Each DispatchAction holds
 * three untyped arguments and an integer kind, and invoke casts the arguments to the types that
 * kind expects before running that branch. The caller must pass objects whose runtime types match
 * the kind, because a mismatch throws a ClassCastException only when invoke runs, not at
 * construction. Most branches update Compose state holders, call a passed-in callback or log a
 * success line, then return Unit. Kind 5 returns a certificate list and kind 18 returns whatever d
 * yields.
 */
package announcement

import android.content.ContentValues
import android.content.Context
import app.di3.WalletBindingCheck
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import app.chains.Chain
import app.chat2.PlaybackCompletionListener
import app.chat2.StartOnPreparedListener
import app.dapp.DAppViewModel
import app.auth.SessionState
import app.exchange.ExchangeRepo
import navigation.NavBuilderAction
import app.navigation.NavRoute
import app.quant.QuantDashboardViewModel
import walletmodel.SessionRequest
import app.trading.VaultMeta
import app.ui.EarnProduct2
import app.ui.OtcMerchant
import app.ui.PredMarket
import app.ui.TransferToken
import app.wallet4.AppUpdateInfo
import app.wallet4.MultiChainWalletUiState
import app.wallet4.WalletScreens
import app.walletconnect.ui.WalletConnectViewModel2

import com.probe.phone.R
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.Pairing
import org.callavia.phoneos.social.CustomCaptureActivity

import io.openim.android.sdk.models.Message

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.callavia.phoneos.exchange.model.WindProduct

/**
 * The fields have no fixed meaning; each kind gives them roles. Implementing () -> Any? lets an
 * instance go wherever a no-argument lambda is expected, and callers that expect Unit ignore the
 * result.
 */
class DispatchAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    // 两个 MutableState 参数按 (third, second) 的顺序传入
    constructor(first: Any?, third: MutableState<*>, second: MutableState<*>, kind: Int) :
        this(first, second as Any?, third as Any?, kind)

    /**
     * Generic and function-type casts are unchecked because of erasure, so a MutableState with the
     * wrong type parameter fails only when its value is read, not at the cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val vm = first as AnnouncementViewModel
            val ann = second as SystemAnnouncement
            val showPopup = third as MutableState<SystemAnnouncement?>
            // 记录该公告弹窗已显示
            vm.readStore.prefs.edit().putBoolean("popup_${ann.id}", true).apply()
            vm.markRead(ann.id)
            // Setting the holder to null closes the popup.
            showPopup.value = null
            Unit
        }
        1 -> {
            // 清空搜索
            val vm = first as DAppViewModel
            val onDAppClick = second as (String, String) -> Unit
            val dapp = third as String
            // update applies the copy to the current state atomically.
            vm.mutableState.update { it.copy(searchQuery = "") }
            // The same dapp string is passed as both arguments.
            onDAppClick(dapp, dapp)
            Unit
        }
        2 -> {
            // 选中 symbol 后 expanded=false
            val vm = first as QuantDashboardViewModel
            val sym = second as String
            val expanded = third as MutableState<Boolean>
            vm.selectSymbol(sym)
            expanded.value = false
            Unit
        }
        3 -> {
            // 启动扫码
            val context = first as Context
            val launcher = second as g.j_2
            val vm2 = third as WalletConnectViewModel2
            try {
                // Any Throwable from starting the scanner is caught, not only a missing activity,
                // and leads to setUri with an empty string.
                launcher.u(Intent(context, CustomCaptureActivity::class.java))
            } catch (e: Throwable) {
                vm2.setUri("")
            }
            Unit
        }
        4 -> {
            val onApprove = first as (String, () -> Unit) -> Unit
            val sr = second as SessionRequest
            val vm2 = third as WalletConnectViewModel2
            val name = sr.request.method
            // With no peer metadata the host is empty, so method personal_sign gives the label
            // "personal_sign · ".
            val host = sr.peerMetaData?.name ?: ""
            // approvePending is wrapped in a lambda, so it runs only if onApprove calls it.
            onApprove("$name · $host", { vm2.approvePending() })
            Unit
        }
        5 -> {
            val certProvider = first as kn.j_2
            val chain = second as List<Certificate>
            val domain = third as String
            val checker = certProvider.b
            // When b is null the chain passes through unchanged; otherwise d gets the domain and
            // chain, and its result is used.
            val effectiveChain = if (checker == null) chain else checker.d(domain, chain)
            // Each element is cast to X509Certificate, so any other certificate type throws here.
            effectiveChain.map { it as X509Certificate }
        }
        6 -> {
            val onAddNode = first as (String, String?) -> Unit
            val activeNet = second as WindProduct
            val chain = third as MutableState<String?>
            // A null level is sent as an empty string, while a null chain value stays null for the
            // nullable second parameter.
            onAddNode(activeNet.level ?: "", chain.value)
            Unit
        }
        7 -> {
            val product = first as EarnProduct2
            val onSend = second as (String, String?) -> Unit
            val showBuySuccess = third as MutableState<EarnProduct2?>
            // The dialog is cleared before onSend, so it is already null when the callback runs.
            showBuySuccess.value = null
            onSend(product.humanId, "${product.name} 申购后怎么看收益/什么时候赎回")
            Unit
        }
        8 -> {
            val onShareToIM = first as (String) -> Unit
            val merchant = second as OtcMerchant
            val prefillDispute = third as MutableState<OtcMerchant?>
            // Same order as kind 7: clear the holder, then send the text.
            prefillDispute.value = null
            onShareToIM("和 ${merchant.name} 这笔 P2P 买币订单 担保托管")
            Unit
        }
        9 -> {
            val m = first as PredMarket
            val onSend = second as (String, String?) -> Unit
            val followMarket = third as MutableState<PredMarket?>
            followMarket.value = null
            onSend(m.humanId, "${m.title} 陪我看倒计时")
            Unit
        }
        10 -> {
            val t = first as TransferToken
            // Third holds the selection and second the visibility flag. With the secondary
            // constructor the caller's second argument lands in third, so DispatchAction(t,
            // selected, shown, 10) makes selected the token holder.
            val selectedToken = third as MutableState<TransferToken?>
            val showTransfer = second as MutableState<Boolean>
            selectedToken.value = t
            showTransfer.value = false
            Unit
        }
        11 -> {
            val onToggleFollow = first as (String, String?) -> Unit
            val sp = second as VaultMeta
            val expandedSpId = third as MutableState<Boolean?>
            // Although the holder is Boolean?, this branch writes only false, and it does so
            // before onToggleFollow runs.
            expandedSpId.value = false
            onToggleFollow(sp.humanId, "${sp.name} 跟单后怎么盯仓")
            Unit
        }
        12 -> {
            val onSend = first as (String, String?) -> Unit
            val sp = second as VaultMeta
            val prompt = third as String
            // The prompt is forwarded unchanged, unlike kinds 7, 9 and 11, which build the text
            // from the item's name.
            onSend(sp.humanId, prompt)
            Unit
        }
        13 -> {
            val sendEvent = first as mf.q_2
            val buyActions = second as String
            val vm3 = third as () -> Unit
            // The log line is written before the callback, so it appears even if the callback
            // throws.
            sendEvent.c.log("Event sent successfully, on topic: $buyActions")
            vm3.invoke()
            Unit
        }
        14 -> {
            val sessionLogger = first as mf.r_2
            val aptosAccounts = second as String
            val args = third as () -> Unit
            sessionLogger.c.log("Session extend sent successfully on topic: $aptosAccounts")
            args.invoke()
            Unit
        }
        15 -> {
            val proposalHost = first as mf.p0_2
            val pairing = second as Pairing
            val buyActions = third as () -> Unit
            // The topic comes from the Pairing object, while kinds 13, 14 and 17 receive it as a
            // string.
            proposalHost.e.log("Session proposal sent successfully, topic: ${pairing.topic}")
            buyActions.invoke()
            Unit
        }
        16 -> {
            val aipBuy = first as mf.h1_2
            val pairing = second as Core.Model.Pairing
            val cont = third as CompletableDeferred<Result<Unit>>
            aipBuy.f.log("Session proposal as a fallback sent successfully on topic: ${pairing.topic}")
            // Completing the deferred resumes any coroutine awaiting cont with
            // Result.success(Unit); completing an already-completed deferred returns false and
            // changes nothing.
            cont.complete(Result.success(Unit))
            Unit
        }
        17 -> {
            val sessionLogger = first as mf.p1_2
            val aptosAccounts = second as String
            val args = third as () -> Unit
            sessionLogger.c.log("Update sent successfully, topic: $aptosAccounts")
            args.invoke()
            Unit
        }
        18 -> {
            val onResult = first as kn.j_2
            val validateWithSource = second as kn.t_2
            val sourceBase = third as kn.a_2
            // b is asserted non-null, so this kind must only run when b is set; otherwise it
            // throws NullPointerException.
            val cleaner = onResult.b!!
            val certificates = validateWithSource.a()
            // The value of d is returned from invoke.
            cleaner.d(sourceBase.h.d, certificates)
        }
        19 -> {
            val coroutineScope = first as CoroutineScope
            val exchangeRepo = second as ExchangeRepo
            val gate = third as MutableState<SessionState>
            // "No, I am new": the wallet signs in as a new exchange account, with no binding to an
            // old one; the gate opens on success and stays logged out otherwise. invoke returns
            // before the sign-in finishes.
            coroutineScope.launch {
                val loggedIn = WalletBindingCheck(exchangeRepo).isLoginSuccessful()
                gate.value = if (loggedIn) SessionState.Ready else SessionState.LoggedOut
            }
            Unit
        }
        20 -> {
            // 仅在目标路由与当前路由不同时跳转
            val navigate = first as String?
            val all = second as NavRoute
            val navPopTrigger = third as a5.o0_2
            // navigate is the current route and may be null; a null current route differs from any
            // non-null path, so navigation happens.
            if (navigate != all.path) {
                // The builder passed to n wraps navPopTrigger itself with the number 14.
                navPopTrigger.n(all.path, NavBuilderAction(navPopTrigger, 14))
            }
            Unit
        }
        21 -> {
            val similar = first as Context
            val navPopTrigger = second as () -> Unit
            val Fingerprint = third as MutableState<Boolean>
            // The flag is cleared first, and runCatching swallows a failed start, so navPopTrigger
            // still runs.
            Fingerprint.value = false
            runCatching {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when similar is not an Activity
                // context.
                similar.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            navPopTrigger.invoke()
            Unit
        }
        22 -> {
            val showUpdateDialog = first as AppUpdateInfo
            val context = second as Context
            val onUpdate = third as MutableState<Boolean>
            val url = showUpdateDialog.downloadUrl
            // A blank URL does nothing, and the dialog flag keeps its value.
            if (!url.isBlank()) {
                val message = context.getString(R.string.update_use_browser)
                // onUpdate is reset only through this lambda, so it depends on openUrlInBrowser
                // calling it.
                WalletScreens.openUrlInBrowser(context, url, message) { onUpdate.value = false }
            }
            Unit
        }
        23 -> {
            // 选中后 showMentionList=false
            val message = first as String
            val connectionManager = third as MutableState<String>
            val showMentionList = second as MutableState<Boolean>
            // Everything after the last @ is replaced with the chosen name and a space, so "hi
            // @jo" with "john" becomes "hi @john ".
            val lastAt = connectionManager.value.lastIndexOf('@')
            // With no @ the text stays as it is, but the mention list still closes.
            if (lastAt >= 0) {
                connectionManager.value = connectionManager.value.substring(0, lastAt) + "@" + message + " "
            }
            showMentionList.value = false
            Unit
        }
        24 -> {
            // 播放或停止语音
            val msg = first as Message
            val isPlaying = third as MutableState<Boolean>
            val mediaPlayer = second as MutableState<MediaPlayer?>
            // If there is no sound element or no URL, the tap does nothing, and a running player
            // is not stopped either.
            val sourceUrl = msg.getSoundElem()?.getSourceUrl()
            if (sourceUrl != null) {
                try {
                    if (isPlaying.value) {
                        // 停止
                        mediaPlayer.value?.release()
                        mediaPlayer.value = null
                        isPlaying.value = false
                    } else {
                        // 开始播放
                        mediaPlayer.value?.release()
                        // Any leftover player is released before a new one is created, so the
                        // holder never keeps two.
                        mediaPlayer.value = null
                        // isPlaying turns true before preparation finishes, so the UI shows
                        // playing while the clip buffers.
                        isPlaying.value = true

                        val player = MediaPlayer()
                        mediaPlayer.value = player
                        player.setDataSource(sourceUrl)
                        // The listener gets the number 1 and both state holders.
                        player.setOnCompletionListener(
                            PlaybackCompletionListener(
                                1,
                                isPlaying,
                                mediaPlayer
                            )
                        )
                        player.prepareAsync()
                        player.setOnPreparedListener(
                            StartOnPreparedListener()
                        )
                        mediaPlayer.value = player
                    }
                } catch (e: Exception) {
                    android.util.Log.e("IMChat", "Voice play error", e)
                    // On any setup exception the player is released and both holders are reset, so
                    // the next tap starts from the stopped state.
                    mediaPlayer.value?.release()
                    mediaPlayer.value = null
                    isPlaying.value = false
                }
            }
            Unit
        }
        25 -> {
            val uiState = first as ClipboardManager
            val context = second as Context
            val walletState = third as State<MultiChainWalletUiState>
            // The address is read from the State when the tap happens, while kind 26 uses the
            // snapshot it was given at construction.
            uiState.setText(AnnotatedString(walletState.value.address))
            Toast.makeText(context, context.getString(R.string.wallet_address_copied), Toast.LENGTH_SHORT).show()
            Unit
        }
        26 -> {
            val joinAddress = first as ClipboardManager
            val state = second as MultiChainWalletUiState
            val channelClient = third as Context
            joinAddress.setText(AnnotatedString(state.address))
            Toast.makeText(channelClient, channelClient.getString(R.string.wallet_address_copied), Toast.LENGTH_SHORT).show()
            Unit
        }
        27 -> {
            val chain = first as Chain
            val select = third as MutableState<String>
            val selectedChain = second as MutableState<Boolean>
            // The chain key is stored instead of the Chain object, and the picker closes.
            select.value = chain.key
            selectedChain.value = false
            Unit
        }
        28 -> {
            // 保存二维码图片到相册
            val context = first as Context
            val readScreenAsQrBitmap = second as Bitmap
            val displayName = third as String
            // saved becomes true only after a successful PNG write, so a null uri, a null stream
            // or an exception all show the failure toast.
            var saved = false
            try {
                val contentValues = android.content.ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "$displayName.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    // From API 29 the image goes under Pictures/ProbePhone and is inserted as
                    // pending, hidden from other apps until IS_PENDING is reset.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ProbePhone")
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    }
                }
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                if (uri != null) {
                    val stream = context.contentResolver.openOutputStream(uri)
                    var writeSuccess = false
                    if (stream != null) {
                        writeSuccess = stream.use {
                            // PNG is lossless, so quality 100 is ignored; compress returns false
                            // on failure, and that becomes writeSuccess.
                            readScreenAsQrBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                        }
                    }
                    // A failed write deletes the inserted row; otherwise the pending flag is
                    // cleared so the image becomes visible.
                    if (!writeSuccess) {
                        context.contentResolver.delete(uri, null, null)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // clear drops the earlier keys so the update sets only IS_PENDING.
                        contentValues.clear()
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        context.contentResolver.update(uri, contentValues, null, null)
                    }
                    saved = writeSuccess
                }
            } catch (e: Exception) {
                Log.e("QrCodeHelper", "saveToGallery fail", e)
            }
            // The toast's show result becomes this branch's return value.
            Toast.makeText(
                context,
                if (saved) "已保存到相册" else "保存失败, 请检查相册权限",
                Toast.LENGTH_SHORT
            ).show()
        }
        else -> {
            // Every kind outside 0 to 28, negatives included, lands here: the dialog closes first,
            // then the callback gets the string.
            val agentQuantParam = first as (String) -> Unit
            val paramLimitTypes = second as String
            val showSingleAddDialog = third as MutableState<Boolean>
            showSingleAddDialog.value = false
            agentQuantParam(paramLimitTypes)
            Unit
        }
    }
}
