/*
 * Holds a fixed list of four product code strings, built once when the class is initialized.
 */
package app.quant;

import app.provider.AppHelpers;
import java.util.List;

public abstract class ProductCodes {

    public static final List productCodes;

    static {
        List listOf = AppHelpers.listOf(new String[]{"SLI/SHKD", "SO/SHKD", "SP/SHKD", "SFE/SHKD"});
        productCodes = listOf;
    }
}
