/*
 * Two kinds of address origin, each documented on its constant.
 */
package app.wallet;

public enum AddressSource {
    /** 身份派生的地址 */
    IDENTITY,
    /** 导入的地址 */
    IMPORTED
}
