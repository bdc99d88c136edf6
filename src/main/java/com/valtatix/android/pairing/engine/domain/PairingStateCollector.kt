/*
 * Adapts a PairingState collector to take raw values, casting each to Boolean and wrapping it;
 * non-Boolean values throw.
 */
package com.valtatix.android.pairing.engine.domain

import com.valtatix.android.pairing.engine.model.EngineDO

import kotlinx.coroutines.flow.FlowCollector

internal class PairingStateCollector<T>(private val collector: FlowCollector<EngineDO.PairingState>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(EngineDO.PairingState(value as Boolean))
    }
}
