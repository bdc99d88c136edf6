/*
 * When invoked, writes a value based on the stored double into state, and kind chooses the form.
 * Kind 0 writes the double itself and kind 1 writes a six-decimal string. Kinds 2 and 3 write a
 * quarter or a half of it, and any other kind writes the whole of it, these last three through
 * EscrowScreenView.formatDecimal. The state therefore holds a Double or a String depending on
 * kind.
 */
package app.chart;

import java.util.Arrays;

import scroll.escrow_page.EscrowScreenView;
import z0.v0_2;

public final class DoubleFormatAction implements kk.a_2 {
    public final int kind;
    public final double imageId;
    public final v0_2 state;

    public DoubleFormatAction(double value, v0_2 state, int kind) {
        this.kind = kind;
        this.imageId = value;
        this.state = state;
    }

    /** The Earn dialog's amount field hands its state as runtime.MutableState (its one implementation is v0_2). */
    public DoubleFormatAction(double value, runtime.MutableState state, int kind) {
        this(value, (v0_2) state, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.imageId);
                break;
            case 1:
                {
                    // For example, 1.5 becomes "1.500000". String.format uses the default locale,
                    // so the decimal separator may be a comma.
                    String formatted = String.format("%.6f", Arrays.copyOf(new Object[]{Double.valueOf(this.imageId)}, 1));
                    this.state.setValue(formatted);
                    break;
                }
            case 2:
                {
                    // A value of 8.0 gives formatDecimal(2.0) here and formatDecimal(4.0) for kind
                    // 3.
                    String formatted = EscrowScreenView.formatDecimal(this.imageId * 0.25);
                    this.state.setValue(formatted);
                    break;
                }
            case 3:
                {
                    String formatted = EscrowScreenView.formatDecimal(this.imageId * 0.5);
                    this.state.setValue(formatted);
                    break;
                }
            default:
                this.state.setValue(EscrowScreenView.formatDecimal(this.imageId));
                break;
        }
        return wj.z_2.a;
    }
}
