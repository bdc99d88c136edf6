// Stand-in for the Sign SDK's Sign.Model / Sign.Params classes under the invented package
// signmodel: a settled session, the rejection of a proposal, and Sign's error.
package signmodel

import com.valtatix.android.Core

data class Session(val topic: String, val metaData: Core.Model.AppMetaData?)

data class RejectParams(val proposerPublicKey: String, val reason: String = "User rejected")

data class Error(val throwable: Throwable)
