// Stand-in for the library class R8 named m6.d_2 (its name no longer tells which one): h0 = the flag that
// MultiTaskFunction's callback (case 12) sets once it runs.
package m6

class d_2 {
    @JvmField
    var h0: Boolean = false
}
