/*
 * Declares an empty abstract base class with no members or behaviour of its own.
 */
package app.wallet;

public abstract class AbstractWalletTask {
}
