package app.wallet;

import org.web3j.abi.TypeReference;

/**
 * TypeReference 的最小子类实现。
 * TypeReference 是抽象类 — 不能直接 new TypeReference(), 这个空子类提供可实例化的类型引用。
 */
public final class AbiTypeRef extends TypeReference {
}
