// Stand-in for a UniFFI record of WalletConnect Pay's yttrium bindings (generated UniFFI code) under the
// invented name ffi.ItemHolder: the nine strings FfiConverter.lower sizes and writes, in their order
// (second, seventh, eighth and ninth may be null).
package ffi;

public final class ItemHolder {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final String ninth;

    public ItemHolder(String first, String second, String third, String fourth, String fifth, String sixth, String seventh,
                      String eighth, String ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
