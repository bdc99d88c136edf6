/*
 * Exposes any flow as a flow of PairingState by collecting the upstream through
 * PairingStateCollector, so each upstream value must be a Boolean or collection fails.
 */
package com.valtatix.android.pairing.engine.domain

import com.valtatix.android.pairing.engine.model.EngineDO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PairingStateFlow(private val upstream: Flow<*>) : Flow<EngineDO.PairingState> {
    override suspend fun collect(collector: FlowCollector<EngineDO.PairingState>) {
        upstream.collect(PairingStateCollector(collector))
    }
}
