// Stand-in for androidx.compose.ui.text.SpanStyle (Jetpack Compose ui-text) under the invented name text.TextSpanStyle.
package text

typealias TextSpanStyle = androidx.compose.ui.text.SpanStyle
