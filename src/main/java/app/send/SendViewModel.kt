package app.send

import androidx.lifecycle.ViewModel
import app.address.AddressBook

/** The send page's address saving: the network's address book that the save-address dialog writes to. */
class SendViewModel(val addressBook: AddressBook) : ViewModel() {
    /** Saves [address] under [label] (the note when no label is given). */
    fun saveAddress(address: String, label: String, note: String) {
        addressBook.save(address, label.ifBlank { note })
    }
}
