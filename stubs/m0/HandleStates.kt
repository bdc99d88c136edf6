// Stand-in for Jetpack Compose foundation's HandleState under R8's name m0.q0_2: the one of app.conversation.q0_2.
package m0

typealias q0_2 = app.conversation.q0_2
