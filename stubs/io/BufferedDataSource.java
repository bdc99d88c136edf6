// Stand-in for Okio's BufferedSource under the invented name io.BufferedDataSource.
package io;

public interface BufferedDataSource extends DataSource {
}
