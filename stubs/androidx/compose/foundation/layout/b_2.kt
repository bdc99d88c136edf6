// Stand-in for androidx.compose.foundation.layout.BoxScope (Jetpack Compose foundation) under R8's
// name b_2: the scope of a box's content (the account assets area, app.wallet5.AssetsContent).
package androidx.compose.foundation.layout

typealias b_2 = BoxScope
