/*
 * Captures the generic List of AddressEntry type for Gson decoding in AddressBookStore.
 */
package app.wallet;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AddressEntryListType extends TypeToken<List<? extends AddressEntry>> {
}
