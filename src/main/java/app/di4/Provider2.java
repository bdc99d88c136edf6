/*
 * Local provider type that adds no members to rj.a_2.
 */
package app.di4;

public interface Provider2 extends rj.a_2 {
}
