// Stand-in for Tink's FIPS switch (com.google.crypto.tink.config.internal.TinkFipsUtil) under the
// invented name fips.FipsMode, as app.ui.CryptoHelpers calls it: whether only FIPS primitives may be
// used (handed on to the served Tink), and the logger it reports a missing Conscrypt on.
package fips;

import java.util.logging.Logger;

public final class FipsMode {
    private FipsMode() { }

    public static final Logger log = Logger.getLogger(FipsMode.class.getName());

    public static boolean isEnabled() { return com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips(); }
}
