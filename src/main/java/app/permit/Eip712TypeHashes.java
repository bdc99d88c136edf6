package app.permit;

import org.web3j.crypto.Hash;

import app.text.Charsets;

/**
 * Computes the EIP-712 type hashes when the class is loaded; the results are not kept.
 */
public final class Eip712TypeHashes {

    static {
        byte[] bytes = "TokenPermissions(address token,uint256 amount)".getBytes(Charsets.UTF_8);
        bytes.getClass();
        // Hash.sha3 in web3j is Keccak-256, the hash EIP-712 uses for type hashes.
        Hash.sha3(bytes);
        // EIP-712 encodes a type by appending the types it references, so TokenPermissions follows
        // the primary type.
        byte[] bytes2 = "PermitTransferFrom(TokenPermissions permitted,address spender,uint256 nonce,uint256 deadline)TokenPermissions(address token,uint256 amount)".getBytes(Charsets.UTF_8);
        bytes2.getClass();
        Hash.sha3(bytes2);
        byte[] bytes3 = "EIP712Domain(string name,uint256 chainId,address verifyingContract)".getBytes(Charsets.UTF_8);
        bytes3.getClass();
        Hash.sha3(bytes3);
    }
}
