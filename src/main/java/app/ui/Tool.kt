/*
 * Holds a tool entry's display text plus an Activity class and string extras.
 */
package app.ui

import androidx.activity.ComponentActivity

data class Tool(
    val emoji: String,
    val title: String,
    val sub: String,
    val target: Class<out ComponentActivity>,
    val extras: Map<String, String>,
)
