package app.wallet;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.generated.Uint256;

/** The uint256 output of a contract read (the pending-rewards call returns one). */
public final class DefaultChains extends TypeReference<Uint256> {
}
