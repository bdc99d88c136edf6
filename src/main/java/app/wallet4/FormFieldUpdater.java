/*
 * Holds three states and updates them in a way fixed by kind. Kind 0 derives a prefixed code from
 * validated input, and kind 1 writes fixed booleans to all three states. Kind 2 copies the C0 form
 * of the input, and any other kind copies the raw input and sets the flag to true.
 */
package app.wallet4;

public final class FormFieldUpdater implements kk.a_2 {
    public final int kind;
    public final z0.v0_2 input;
    public final z0.v0_2 output;
    public final z0.v0_2 flag;

    public FormFieldUpdater(z0.v0_2 mutableState, z0.v0_2 mutableState2, z0.v0_2 mutableState3, int i) {
        this.kind = i;
        this.input = mutableState;
        this.output = mutableState2;
        this.flag = mutableState3;
    }

    @Override // kk.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                z0.v0_2 mutableState = this.input;
                if (WalletScreens.validateUserInput(mutableState, this.output)) {
                    int i = 0;
                    // Text 12345 passes every digit check and stores pgold_12345, while a single
                    // non-digit character anywhere switches to the B0 form.
                    String trim = ym.k_2.C0((String) mutableState.getValue()).toString();
                    // An all-digit input is kept whole, anything else keeps only its last 8 characters
                    while (true) {
                        if (i >= trim.length()) {
                            this.flag.setValue("pgold_" + trim);
                            break;
                        } else if (Character.isDigit(trim.charAt(i))) {
                            i++;
                        } else {
                            this.flag.setValue("pgold_" + ym.k_2.B0(8, trim));
                            break;
                        }
                    }
                }
                return wj.z_2.a;
            case 1:
                // In this kind the three states hold booleans, not strings.
                this.input.setValue(Boolean.TRUE);
                this.output.setValue(false);
                this.flag.setValue(false);
                return wj.z_2.a;
            case 2:
                String trim2 = ym.k_2.C0((String) this.input.getValue()).toString();
                this.output.setValue(trim2);
                this.flag.setValue(false);
                return wj.z_2.a;
            default:
                // Unlike kind 2, the text is copied without the C0 step.
                String str = (String) this.input.getValue();
                this.output.setValue(str);
                this.flag.setValue(true);
                return wj.z_2.a;
        }
    }
}
