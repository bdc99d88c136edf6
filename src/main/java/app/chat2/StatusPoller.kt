/*
 * Extensions the view model starts from init: an endless agent-status poll, and a one-time fill of
 * the headline and summary.
 */
package app.chat2

import kotlinx.coroutines.delay

internal suspend fun ProAIChatViewModel.pollAgentInfo() {
    while (true) {
        // Waits before each read, so the first status arrives only after 30 seconds.
        delay(30_000L)
        if (session.store.isAuthenticated()) {
            lastAnswer.value = session.getAgentInfo(refresh = true)?.status
        }
    }
}

internal suspend fun ProAIChatViewModel.tryLoadHeadlineAndSummary() {
    if (headline.value == null) {
        headline.value = session.getAirdropBalance()
    }
    if (summary.value == null) {
        summary.value = session.getInviteStats()
    }
}
