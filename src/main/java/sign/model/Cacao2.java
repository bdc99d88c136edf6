/*
 * Immutable value holding a header, a payload and a signature, compared and hashed by all three.
 */
package sign.model;

import app.chat2.ChatUtilsKt;

import com.valtatix.sign.client.Sign;

public final class Cacao2 extends ChatUtilsKt {
    public final ModelType header;
    public final PollRequest payload;
    public final Sign.Model.Cacao.Signature signature;

    public Cacao2(ModelType modelType, PollRequest pollRequest, Sign.Model.Cacao.Signature cacaoSignature) {
        this.header = modelType;
        this.payload = pollRequest;
        this.signature = cacaoSignature;
    }

    /**
     * Each field is compared with equals, so a null field in this object throws
     * NullPointerException instead of returning false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Cacao2) {
                Cacao2 cacao2 = (Cacao2) obj;
                if (this.header.equals(cacao2.header) && this.payload.equals(cacao2.payload) && this.signature.equals(cacao2.signature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The header adds only its type's hash, and the parts are combined as ((type * 31) +
        // payload) * 31 + signature; with hashes 1, 2 and 3 that gives 33 * 31 + 3 = 1026.
        return this.signature.hashCode() + ((this.payload.hashCode() + (this.header.type.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Cacao(header=" + this.header + ", payload=" + this.payload + ", signature=" + this.signature + ")";
    }
}
