/*
 * Runs one suspending background job chosen by kind and casts target to the type that kind
 * expects, so a mismatched pair throws ClassCastException. Owners launch it in their node scope,
 * so cancelling that Job stops the work. The state-editing kinds read a snapshot, copy it and
 * write it with compareAndSet, and they retry whenever another writer changed the state in
 * between.
 */
package app.keypress

import app.wallet.binding.AddressBindingViewModel
import app.wallet.binding.UnbindViewModel
import callbacks.FrameCallback
import collectors.InteractionCollector
import gestures.ChannelLoop
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import layout.visitAncestors
import node.SemanticsUtils
import app.lambda.LocalKeys
import platform.ViewConfig
import queue.EventQueue
import runtime.ComposerUpdater
import app.wallet5.FiatTransferViewModel

class BackgroundJobCoroutine(
    val target: Any,
    val kind: Int,
) {
    suspend fun execute() {
        when (kind) {
            0 -> {
                val owner = target as KeyRepeatController
                // The delay is the platform long-press timeout, read when the job runs; if the job
                // is not cancelled first, onRelease fires, and onKeyUp then treats the press as a
                // completed long press.
                val timeout = (SemanticsUtils.currentValueOf(owner, LocalKeys.viewConfiguration) as ViewConfig)
                    .longPressTimeoutMillis()
                delay(timeout)
                owner.onRelease?.invoke()
            }

            1 -> {
                val owner = target as HighlightNode
                // Three empty refs and the node go to the collector, which runs for as long as the
                // event stream keeps emitting.
                val pressed = Ref.ObjectRef<Any?>()
                val hovered = Ref.ObjectRef<Any?>()
                val focused = Ref.ObjectRef<Any?>()
                owner.source.events.collect(InteractionCollector(pressed, hovered, focused, owner, 1))
            }

            2 -> {
                val controller = target as ChatController
                controller.visitAncestors(null)
            }

            3 -> {
                val owner = target as ActionRunner
                // Each received signal causes at most one flush; when no work is pending the
                // signal is dropped and the loop waits again.
                while (true) {
                    owner.signals?.receive()
                    owner.pendingWork ?: continue
                    // Wait for the next frame before flushing the pending work.
                    ComposerUpdater.frameClock(coroutineContext)
                        .awaitFrame(FrameCallback(4, FrameTick.shared))
                    (owner.pendingWork as PendingWorkHandle?)?.flush()
                }
            }

            4 -> {
                val vm = target as FiatTransferViewModel
                // Assets are fetched once; a failed fetch becomes an empty list, which leaves the
                // coin blank and the balance at 0.0.
                val assets = vm.repository.getFiatAssets().getOrNull().orEmpty()
                while (true) {
                    val snapshot = vm.mutableState.value
                    // Without a selection yet, the first asset's coin is used.
                    val currentCoin = if (snapshot.selectedCoin.isBlank()) {
                        assets.firstOrNull()?.coinName.orEmpty()
                    } else {
                        snapshot.selectedCoin
                    }
                    // Example: with assets BTC and ETH and no selection, the coin is BTC; a
                    // selection "eth" matches ETH because case is ignored; a selection with no
                    // match keeps the old coinId and sets the balance to 0.0.
                    val asset = assets.firstOrNull { assetItem ->
                        assetItem.coinName.equals(currentCoin, ignoreCase = true)
                    }
                    // A failed compareAndSet loops back, re-reads the state and recomputes from
                    // the fresh snapshot.
                    if (
                        vm.mutableState.compareAndSet(
                            snapshot,
                            snapshot.copy(
                                selectedCoin = currentCoin,
                                coinId = if (asset != null) asset.coinId else snapshot.coinId,
                                availableBalance = if (asset != null) asset.available else 0.0,
                                fiatAssets = assets,
                            ),
                        )
                    ) {
                        break
                    }
                }
            }

            5 -> {
                val pending = (target as EventQueue).pending as Channel<*>
                coroutineScope {
                    ChannelLoop(pending).run(this)
                }
            }

            6 -> {
                val vm = target as AddressBindingViewModel
                if (vm.state.value.codeCountdown <= 0) {
                    return
                }
                // Example: a countdown starting at 3 becomes 2 after one second, 1 after two and 0
                // after three, and then the loop stops.
                delay(1_000L)
                while (true) {
                    val snapshot = vm.state.value
                    val nextCountdown = max(0, snapshot.codeCountdown - 1)
                    // A lost race retries at once with no extra delay, so each second still
                    // removes exactly one.
                    if (vm.state.compareAndSet(snapshot, snapshot.copy(codeCountdown = nextCountdown))) {
                        if (vm.state.value.codeCountdown <= 0) {
                            break
                        }
                        delay(1_000L)
                    }
                }
            }

            else -> {
                // Runs the same one-second countdown as kind 6, for UnbindViewModel, comparing
                // against state and writing through mutableState.
                val vm = target as UnbindViewModel
                if (vm.state.value.codeCountdown <= 0) {
                    return
                }
                delay(1_000L)
                while (true) {
                    val snapshot = vm.state.value
                    val nextCountdown = max(0, snapshot.codeCountdown - 1)
                    if (vm.mutableState.compareAndSet(snapshot, snapshot.copy(codeCountdown = nextCountdown))) {
                        if (vm.state.value.codeCountdown <= 0) {
                            break
                        }
                        delay(1_000L)
                    }
                }
            }
        }
    }
}
