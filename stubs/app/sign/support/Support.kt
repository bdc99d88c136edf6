// Stand-ins for two WalletConnect Sign SDK helpers under R8's names in app.sign.support, looked up and
// handed to the Sign engine and its event tracker (ComponentDispatcher kinds 0 and 2); no member is called.
package app.sign.support

interface EngineSupport

interface TrackerSupport
