/*
 * Immutable value for one NFT listing: an int id plus eight strings for image, titles, album,
 * chain token id, price and status. It is compared and hashed over every field and printed as
 * NftItem(id=..., ...).
 */
package app.group;

import t.d0_2;

public final class NftItem {

    public final int id;

    public final String image;

    public final String title;

    public final String subtitle;

    public final String albumName;

    public final String chainTokenId;

    /**
     * Price is kept as a string, so equality compares its text: "1.0" and "1" differ.
     */
    public final String price;

    public final String status;

    public final String statusText;

    public NftItem(int id, String image, String title, String subtitle, String albumName, String chainTokenId, String price, String status, String statusText) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.albumName = albumName;
        this.chainTokenId = chainTokenId;
        this.price = price;
        this.status = status;
        this.statusText = statusText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NftItem)) {
            return false;
        }
        NftItem nftItem = (NftItem) obj;
        // Equal only if the id and all eight strings match by content.
        return this.id == nftItem.id && this.image.equals(nftItem.image) && this.title.equals(nftItem.title) && this.subtitle.equals(nftItem.subtitle) && this.albumName.equals(nftItem.albumName) && this.chainTokenId.equals(nftItem.chainTokenId) && this.price.equals(nftItem.price) && this.status.equals(nftItem.status) && this.statusText.equals(nftItem.statusText);
    }

    @Override
    public final int hashCode() {
        // Fields enter in declaration order from id to status, each step passing 31 to a_2.c, and
        // statusText's hash is added last; every field that equals compares feeds in.
        return this.statusText.hashCode() + org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(Integer.hashCode(this.id) * 31, 31, this.image), 31, this.title), 31, this.subtitle), 31, this.albumName), 31, this.chainTokenId), 31, this.price), 31, this.status);
    }

    @Override
    public final String toString() {
        // Pieces are appended in declaration order, ending with statusText and the closing
        // parenthesis.
        StringBuilder builder = d0_2.v(this.id, "NftItem(id=", ", image=", this.image, ", title=");
        a5.d0_2.A(builder, this.title, ", subtitle=", this.subtitle, ", albumName=");
        a5.d0_2.A(builder, this.albumName, ", chainTokenId=", this.chainTokenId, ", price=");
        a5.d0_2.A(builder, this.price, ", status=", this.status, ", statusText=");
        return a5.d0_2.n(this.statusText, ")", builder);
    }
}
