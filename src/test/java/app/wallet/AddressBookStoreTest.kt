/*
 * Saves one Ethereum and one TRON entry through one AddressBookStore and reads them through a
 * second instance on the same Application, so the entries must come from storage rather than from
 * the first instance.
 */
package app.wallet

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressBookStoreTest {

    @Test
    fun savedAddressesComeBackPerNetworkAfterReopening() {
        val app = RuntimeEnvironment.getApplication()
        val eth = AddressEntry(WalletManagerTest.PK_ADDRESS, "ethereum", "Alice", true, 1L)
        val tron = AddressEntry("TXYZopYRdj2D9XRtbG411XZZ3kM5VkAeBf", "TRON", "Bob")
        AddressBookStore(app).saveEntries(arrayListOf(eth, tron))

        val reopened = AddressBookStore(app)
        // A null network returns every entry in saved order; "tron" finds the entry saved as
        // "TRON", so the filter ignores case; "bsc" has no entries and gives an empty list.
        assertEquals(listOf(eth, tron), reopened.loadEntries(null))
        assertEquals(listOf(tron), reopened.loadEntries("tron"))
        assertEquals(emptyList<AddressEntry>(), reopened.loadEntries("bsc"))
    }
}
