/*
 * Wraps a list as authentication, with equality, hash and string form taken from that list.
 */
package sign.model;

import app.chat2.ChatUtilsKt;

import java.util.List;

public final class ProposalRequests2 extends ChatUtilsKt {
    public final Object authentication;

    public ProposalRequests2(List list) {
        // The list reference is stored as given, so later changes to the list also change this
        // object's equality and hash.
        this.authentication = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProposalRequests2) {
                if (!this.authentication.equals(((ProposalRequests2) obj).authentication)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.authentication.hashCode();
    }

    public final String toString() {
        return "ProposalRequests(authentication=" + this.authentication + ")";
    }
}
