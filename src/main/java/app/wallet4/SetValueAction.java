/*
 * Puts a fixed text into a state and then calls ChatComponents.sendInput with the host, the
 * navigator, that state and the error state.
 */
package app.wallet4;

public final class SetValueAction implements kk.a_2 {
    public final String text;
    public final z0.v0_2 state;

    public final q1.i_2 host;

    public final ChatViewModel navigator;
    public final z0.v0_2 errorState;

    public SetValueAction(String str, z0.v0_2 mutableState, q1.i_2 host, ChatViewModel navigator, z0.v0_2 mutableState2) {
        this.text = str;
        this.state = mutableState;
        this.host = host;
        this.navigator = navigator;
        this.errorState = mutableState2;
    }

    @Override // kk.a_2
    public final Object invoke() {
        String text = this.text;
        z0.v0_2 state = this.state;
        // The write comes first, so sendInput is handed a state that already holds text.
        state.setValue(text);
        q1.i_2 host = this.host;
        ChatViewModel navigator = this.navigator;
        z0.v0_2 errorState = this.errorState;
        ChatComponents.sendInput(host, navigator, state, errorState);
        return wj.z_2.a;
    }
}
