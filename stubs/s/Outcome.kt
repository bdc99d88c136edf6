// R8's second name for androidx BiometricPrompt.AuthenticationResult: the stand-in s.s_2.
package s

typealias Outcome = s_2
