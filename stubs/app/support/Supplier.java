// Stand-in for Hilt's SavedStateHandleHolder under an invented name: what the retained component's view model
// (app.inject.ServiceViewModel) is given beside its component; nothing reads it.
package app.support;

public class Supplier {
}
