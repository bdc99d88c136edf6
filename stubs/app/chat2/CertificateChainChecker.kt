// Stand-in for an R8-merged class of Compose material icons under the invented name
// app.chat2.CertificateChainChecker (nothing of certificates): its getters hand out the icons the
// screens draw.
package app.chat2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info

object CertificateChainChecker {
    /** Icons.Filled.Info (the empty list's mark: the prediction tab with no bets yet). */
    @JvmStatic fun m(): y1.e_2 = Icons.Filled.Info

    /** Icons.AutoMirrored.Filled.ArrowBack (the KYC screens' app bar back button, ComponentDispatcher 17/28). */
    @JvmStatic fun icon(): y1.e_2 = Icons.AutoMirrored.Filled.ArrowBack
}
