/*
 * A no-argument kk.a_2 callback that reads two v0_2 holders and passes their values to onSelect.
 * Kind 0 calls onSelect only when ym.k_2.e0 returns false for the network string, and it passes
 * the network with selectedDenom's Boolean combined with selectionMode. Any other kind always
 * calls it, passing the network only in selection mode (null otherwise) and selectedDenom as a
 * String.
 */
package account.settings;

import kk.p_2;

import wj.z_2;

import z0.e2_2;
import z0.v0_2;

public final class ValueSyncAction implements kk.a_2 {
    public final int kind;
    public final p_2 onSelect;
    public final boolean selectionMode;
    public final v0_2 selectedNetwork;
    public final v0_2 selectedDenom;

    public ValueSyncAction(p_2 onSelect, boolean selectionMode, v0_2 selectedNetwork, v0_2 selectedDenom, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.selectionMode = selectionMode;
        this.selectedNetwork = selectedNetwork;
        this.selectedDenom = selectedDenom;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    e2_2 network = this.selectedNetwork;
                    if (!ym.k_2.e0((String) network.getValue())) {
                        String value = (String) network.getValue();
                        // Unboxing a null selectedDenom throws NullPointerException here. The
                        // result is true only when both the stored flag and selectionMode are
                        // true.
                        Boolean denom = (Boolean) selectedDenom.getValue() && selectionMode;
                        onSelect.invoke(value, denom);
                    }
                    return z_2.a;
                }

            default:
                {
                    p_2 function2 = onSelect;
                    String network = selectionMode ? (String) this.selectedNetwork.getValue() : null;
                    String denom = (String) selectedDenom.getValue();
                    function2.invoke(network, denom);
                    return z_2.a;
                }
        }
    }
}
