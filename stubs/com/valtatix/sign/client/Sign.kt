// Stand-in for the WalletConnect Sign SDK's Sign.Model.Cacao.Signature (a CACAO's signature), as the tree's
// sign/model/Cacao2 holds it.
package com.valtatix.sign.client

class Sign {
    class Model {
        class Cacao {
            open class Signature
        }
    }
}
