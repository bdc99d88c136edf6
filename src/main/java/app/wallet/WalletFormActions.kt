package app.wallet

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.address.AddressBook
import app.ai.AiProvider
import wallet.C2CUiState
import com.probe.phone.R

/** A wallet form field's setter, picked by [kind] (the address, provider and C2C fields): what is typed becomes [state]'s value. */
class StateTextSetter(private val state: z0.v0_2<*>, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as z0.v0_2<Any?>).value = text
    }
}

/** Saves a typed address to an address book: the send page's "save to address book" hint hands it the book and the address. */
open class SaveAddressHandler {
    open fun save(book: AddressBook, address: String) = book.save(address)
}

/** The address card's save hint, picked by [kind]; kind 3 saves the typed address ([addressText]) through [handler] into [book]. */
class AddressSaveAction(private val book: AddressBook, private val handler: SaveAddressHandler, private val addressText: z0.v0_2<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> handler.save(book, addressText.value as String)
            else -> throw IllegalStateException("AddressSaveAction kind $kind")
        }
    }
}

/** A click that runs [action], picked by [kind]; kind 1 is the address card's scan icon. */
class InvokeAction(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> action()
            else -> throw IllegalStateException("InvokeAction kind $kind")
        }
    }
}

/** A provider chip's label, picked by [kind]; kind 0 shows the provider's name. */
class ProviderChipLabel(private val kind: Int, private val provider: AiProvider) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Text(provider.label)
            else -> throw IllegalStateException("ProviderChipLabel kind $kind")
        }
    }
}

/** The provider form's field labels. */
object ProviderFieldLabels {
    @JvmField val nameLabel: @Composable () -> Unit = { Text("Name") }
    @JvmField val baseUrlLabel: @Composable () -> Unit = { Text("Base URL") }
    @JvmField val apiKeyLabel: @Composable () -> Unit = { Text("API key") }
    @JvmField val modelLabel: @Composable () -> Unit = { Text("Model") }
}

/**
 * The C2C amount field's trailing content, picked by [kind]; kind 6: the coin and a Max that fills in the available
 * balance ([balance] holds the page's C2CUiState).
 */
class AmountTrailingContent(private val coin: String, private val balance: z0.e2_2<*>, private val amountText: z0.v0_2<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(coin)
                TextButton(onClick = { (amountText as z0.v0_2<Any?>).value = (balance.value as C2CUiState).availableBalance }) {
                    Text(stringResource(R.string.send_chip_max))
                }
            }
            else -> throw IllegalStateException("AmountTrailingContent kind $kind")
        }
    }
}
