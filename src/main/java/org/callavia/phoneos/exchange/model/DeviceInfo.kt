/*
 * Bundles seven device identifier strings; none have defaults, so callers must supply each one.
 */
package org.callavia.phoneos.exchange.model

data class DeviceInfo(val androidId: String, val board: String,
    val hardware: String, val serial: String, val model: String,
    val brand: String, val buildFingerprint: String)
