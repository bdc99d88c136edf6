// Stand-in for Jetpack Compose foundation's TextFieldScrollerPosition under R8's name m0.a2_2:
// app.conversation.ScrollPosition (joined; a = its offset, b = its maximum).
package m0

typealias a2_2 = app.conversation.ScrollPosition
