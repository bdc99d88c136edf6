/*
 * Describes a team by code, name and flag, each defaulting to an empty string.
 */
package org.callavia.phoneos.exchange.model

data class WorldCupTeam(
    val code: String = "",
    val name: String = "",
    val flag: String = ""
)
