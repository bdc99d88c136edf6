// Stand-in for the WalletConnect Sign SDK's session record mapper under R8's name app.sign.mapping.RecordMapper:
// looked up and handed to app.sign.storage.SessionRepository (ComponentDispatcher kind 7); no member is called.
package app.sign.mapping

interface RecordMapper
