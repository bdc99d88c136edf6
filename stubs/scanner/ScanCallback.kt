// Stand-in for the QR scan result callback under the invented name scanner.ScanCallback (the
// decoded text, or a failure).
package scanner

interface ScanCallback {
    fun onDecoded(text: String)
    fun onDecodeFailed()
}
