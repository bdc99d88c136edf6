/*
 * Holds one static y_2 built from OwnerFactory.LOCAL_OWNER.
 */
package app.launcher;

import z0.y_2;

public abstract class LocalOwnerHolder {
    public static final y_2 localOwner = new y_2(OwnerFactory.LOCAL_OWNER);
}
