/*
 * Loads the championship pool and the user's championship positions from the repository. It turns
 * the loosely typed maps it receives into candidate and position objects and publishes them
 * through one state flow. On creation it loads the pool first and then the positions, inside the
 * same coroutine. The refresh methods repeat these loads on request. loadMatchDetails only maps
 * the matches it is given and does not touch the state.
 */
package app.prediction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.WorldCupMatch
import org.callavia.phoneos.exchange.model.WorldCupOutcome

/**
 * Holds the championship pool and the user's championship positions,
 * both loaded through ExchangeRepo into a single UiState.
 */
class BettingViewModel(internal val repository: ExchangeRepo) : ViewModel() {

    /**
     * All writes go through update with copy, so each loader replaces only its own fields and
     * leaves the rest of the state as it was.
     */
    internal val _state = MutableStateFlow(WorldCupUiState())
    val state: StateFlow<WorldCupUiState> = _state.asStateFlow()

    init {
        // Both loads run one after the other in a single coroutine, so the positions are fetched
        // only after the pool load has returned.
        viewModelScope.launch {
            loadTeams()
            loadHistoricalPositions()
        }
    }

    // ── CHAMPIONSHIP seeding ────────────────────────────────────────────
    internal suspend fun loadTeams() {
        // A null pool returns early, so the previous pool and status stay in the state.
        val pool = repository.getChampionPool() ?: return
        // If "teams" is missing or is not a list, the pool becomes empty. Entries without a code
        // are dropped. impliedProb is stored as a rounded percent, for example 0.237 becomes 23.7,
        // which rounds to 24.
        val candidates = (pool["teams"] as? List<Map<String, Any?>>)?.mapNotNull { t ->
            val code = t["code"]?.toString() ?: return@mapNotNull null
            ChampionCandidate(
                code,
                t["flag"]?.toString() ?: "🏳️",
                t["name"]?.toString() ?: code,
                Math.round(((t["impliedProb"] as? Number)?.toDouble() ?: 0.0) * 100).toInt(),
                (t["odds"] as? Number)?.toDouble() ?: 0.0,
                (t["pool"] as? Number)?.toDouble() ?: 0.0,
                t["locked"] as? Boolean ?: false,
                (t["teamId"] as? Number)?.toLong() ?: 0L,
            )
        } ?: emptyList()
        // Only the status and pool fields change; positions loaded earlier are kept.
        _state.update {
            it.copy(
                championStatus = pool["status"]?.toString() ?: "open",
                championPool = candidates
            )
        }
    }

    internal suspend fun loadHistoricalPositions() {
        // Positions are fetched inside the update, so a retried update fetches them again.
        // Entries without a numeric id are skipped.
        _state.update { current ->
            val positions = repository.getChampionPositions()
            // An entry with a missing or non-numeric id yields null and is left out. The other
            // fields fall back to zero, an empty string or a default flag.
            val summaries = positions.mapNotNull { p ->
                val positionId = ((p["id"] as? Number)?.toLong())
                    ?: return@mapNotNull null
                val team = (p["teamId"] as? Number)?.toLong() ?: 0L
                val code = p["teamCode"]?.toString() ?: ""
                val name = p["teamName"]?.toString() ?: ""
                val flag = p["flag"]?.toString() ?: "🏳️"
                val stake = (p["stake"] as? Number)?.toDouble() ?: 0.0
                val avgImplied = (p["avgImpliedPrice"] as? Number)?.toDouble() ?: 0.0
                val currentOdds = (p["currentOdds"] as? Number)?.toDouble() ?: 0.0
                val cv = (p["currentValue"] as? Number)?.toDouble() ?: 0.0
                val up = (p["unrealizedPnl"] as? Number)?.toDouble() ?: 0.0
                ChampionPosition(
                    id = positionId,
                    teamId = team,
                    teamCode = code,
                    teamName = name,
                    flag = flag,
                    stake = stake,
                    avgImpliedPrice = avgImplied,
                    currentOdds = currentOdds,
                    currentValue = cv,
                    unrealizedPnl = up,
                    status = p["status"]?.toString() ?: "open",
                    pnl = (p["pnl"] as? Number)?.toDouble(),
                )
            }
            // The whole list is replaced, so an empty result from the repository clears any
            // positions shown before.
            current.copy(championPositions = summaries)
        }
    }

    /** The champion pool and the user's champion positions, loaded again. */
    internal suspend fun refreshChampions() {
        // These are two separate state updates, so an observer can briefly see the new pool
        // alongside the old positions.
        loadTeams()
        loadHistoricalPositions()
    }

    /** The user's 1x2 and knockout positions, loaded again (PredictionFlowJob's parts 0 and 1). */
    internal suspend fun refreshPositions() = coroutineScope {
        // Part 0 runs before part 1. Both run inside this coroutineScope, so the call returns only
        // after any child work they start has finished.
        PredictionFlowJob(this@BettingViewModel, 0).invoke(this)
        PredictionFlowJob(this@BettingViewModel, 1).invoke(this)
    }

    /** Each match with its outcomes read off its markets: a market's YES price is the outcome's implied price. */
    internal fun loadMatchDetails(matches: List<WorldCupMatch>): List<WorldCupMatch> = matches.map { m ->
        m.copy(outcomes = m.markets.map { k ->
            WorldCupOutcome(k.outcomeCode, k.outcomeLabel, k.priceYes, if (k.priceYes > 0) 1 / k.priceYes else 0.0, k.yesStake + k.noStake, k.status)
        })
    }

}
