package app.address

import app.wallet.AddressBookStore
import app.wallet.AddressEntry

/** A saved address as the send page's address card shows it: its alias, whether it is verified, whether it is the network's default. */
data class AddressRecord(val alias: String, val verified: Boolean, val isDefault: Boolean)

/** The address book of one network, over the wallet's AddressBookStore. */
class AddressBook(private val store: AddressBookStore, val network: String) {
    /** Saves [address] under [label] (replacing an entry of the same address). */
    fun save(address: String, label: String = "") {
        val entries = ArrayList<Any?>(store.loadEntries(null).filterNot { it is AddressEntry && it.network == network && it.address.equals(address, ignoreCase = true) })
        entries.add(AddressEntry(address, network, label, false, System.currentTimeMillis()))
        store.saveEntries(entries)
    }
}
