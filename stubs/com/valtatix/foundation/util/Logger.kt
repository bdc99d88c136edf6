// Stand-in for the WalletConnect foundation SDK's Logger (renamed package): the same as the SDK
// logger stand-in mf.Logger.
package com.valtatix.foundation.util

typealias Logger = mf.Logger
