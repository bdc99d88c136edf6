/*
 * Immutable value holding an NFT group's id, name, chain name, image and owned count, with
 * field-by-field equality, a hash and a readable text form.
 */
package app.group;

import t.d0_2;

public final class NftGroup {

    public final int id;

    public final String name;

    public final String chainName;

    public final String image;

    public final int myGoodsNum;

    public NftGroup(int id, String name, String chainName, String image, int myGoodsNum) {
        this.id = id;
        this.name = name;
        this.chainName = chainName;
        this.image = image;
        this.myGoodsNum = myGoodsNum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NftGroup)) {
            return false;
        }
        NftGroup nftGroup = (NftGroup) obj;
        // Equal only if all five fields match; the strings are compared by content, with this
        // object's values as receivers.
        return this.id == nftGroup.id && this.name.equals(nftGroup.name) && this.chainName.equals(nftGroup.chainName) && this.image.equals(nftGroup.image) && this.myGoodsNum == nftGroup.myGoodsNum;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, chainName and image in that order through a_2.c, passing 31 at each
        // step, then adds myGoodsNum's hash, so equal groups give equal hashes.
        return Integer.hashCode(this.myGoodsNum) + org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.chainName), 31, this.image);
    }

    @Override
    public final String toString() {
        StringBuilder builder = d0_2.v(this.id, "NftGroup(id=", ", name=", this.name, ", chainName=");
        a5.d0_2.A(builder, this.chainName, ", image=", this.image, ", myGoodsNum=");
        return a5.d0_2.o(builder, this.myGoodsNum, ")");
    }
}
