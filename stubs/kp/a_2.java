// Stand-in for Koin's ParametersHolder under R8's name kp.a_2 (see app.params.DefinitionParameters).
package kp;

public class a_2 extends app.params.DefinitionParameters {
    public a_2(Object... values) {
        super(values);
    }
}
