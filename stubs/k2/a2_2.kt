// Stand-in for Compose ui's InputMethodSession under R8's name k2.a2_2: app.lambda.a2_2 (joined; b = what runs once
// its last input connection is closed, d = its connections).
package k2

typealias a2_2 = app.lambda.a2_2
