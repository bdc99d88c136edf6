// Stand-in for Google's datatransport work scheduler under the invented name app.holder.ModelHolder, as the
// tree's app/di2 factories hand it on; no member of it is called.
package app.holder;

public interface ModelHolder {
}
