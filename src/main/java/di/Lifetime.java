/*
 * Fixed set of three lifetime constants, with no fields or behavior.
 */
package di;

public enum Lifetime {
    Singleton,
    Factory,
    Scoped
}
