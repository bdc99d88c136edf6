// Stand-in for Gson's ObjectConstructor under the invented name the files use: builds one new instance (app.drawable.ObjectHolder's createEnumMap, app.core.TypedHolder's constructorFor results).
package factory;

public interface FeeEstimate {
    Object createEnumMap();
}
