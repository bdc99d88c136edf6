/*
 * Supplies fee tiers and address checks for sends on several chains. estimateFee returns fixed
 * offline tiers from defaultQuote, which looks them up by the lower-cased chain key. parseFeeQuote
 * and parseSigningResult turn JSON replies into a FeeQuote or an AddressValidation, and return
 * null on any error. validateAddress checks the address format locally, using web3j for EVM chains
 * and regular expressions for the rest. base58Decode turns a base58 string into bytes.
 */
package app.wallet;

import kotlin.collections.CollectionsKt;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Triple;
import kotlin.collections.IntIterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeeEstimator {
   public final kn.d0_2 client;

   public FeeEstimator() {
      kn.c0_2 builder = new kn.c0_2();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.b(3L, unit);
      builder.d(4L, unit);
      this.client = new kn.d0_2(builder);
   }


    /**
     * Chains match case-insensitively under Locale.ROOT; an unlisted chain, for example arbitrum,
     * gets 0.018, 0.05 and 0.12. The three values become the usd of the SLOW, STANDARD and FAST
     * tiers, with etas of 60, 25 and 12 seconds and an em dash as the native fee.
     */
    public static final FeeQuote defaultQuote(final FeeEstimator estimator, final String chain) {
        Triple fees;
        // A null chain throws NullPointerException here.
        switch (chain.toLowerCase(Locale.ROOT)) {
            case "solana":
                fees = new Triple(0.0008, 0.0012, 0.0025);
                break;
            case "polygon":
                fees = new Triple(0.004, 0.009, 0.024);
                break;
            case "bsc":
                fees = new Triple(0.05, 0.12, 0.28);
                break;
            case "eth":
                fees = new Triple(2.4, 6.8, 14.0);
                break;
            case "tron":
                fees = new Triple(0.2, 0.85, 1.2);
                break;
            default:
                fees = new Triple(0.018, 0.05, 0.12);
                break;
        }

        double slow = ((Number)fees.getFirst()).doubleValue();
        double standard = ((Number)fees.getSecond()).doubleValue();
        double fast = ((Number)fees.getThird()).doubleValue();
        // The quote keeps chain as passed, not lower-cased, and recommends STANDARD.
        return new FeeQuote(chain, CollectionsKt.listOf(new FeeTier[]{new FeeTier(FeeSpeed.SLOW, slow, "\u2014", 60), new FeeTier(FeeSpeed.STANDARD, standard, "\u2014", 25), new FeeTier(FeeSpeed.FAST, fast, "\u2014", 12)}), FeeSpeed.STANDARD);
    }

    /** The fee tiers of a send on {@code chain}: its offline tiers (defaultQuote), as no fee service is set. */
    public final FeeQuote estimateFee(app.ui.compose.BadgeTone chain) {
        return defaultQuote(this, chain.key);
    }

    /**
     * Checks {@code address} for {@code chain}: an EVM chain's by its hex form (0x and 40 hex digits), the others' by
     * their base58 form (Bitcoin's also by its bech32 form, bc1 and the bech32 characters); a refused one carries its
     * reason as the message.
     */
    public final AddressValidation validateAddress(String address, app.ui.compose.BadgeTone chain) {
        // Every tone other than BITCOIN, TRON and SOLANA is treated as EVM.
        boolean evm = chain != app.ui.compose.BadgeTone.BITCOIN && chain != app.ui.compose.BadgeTone.TRON && chain != app.ui.compose.BadgeTone.SOLANA;
        boolean ok = evm ? org.web3j.crypto.WalletUtils.isValidAddress(address) && address.startsWith("0x")
                : address.matches("[1-9A-HJ-NP-Za-km-z]+") || chain == app.ui.compose.BadgeTone.BITCOIN && address.matches("bc1[02-9ac-hj-np-z]+");
        // Only a valid EVM address gets a checksum form from Keys.toChecksumAddress; the message
        // is set only when the check fails.
        return new AddressValidation(address, ok && evm ? org.web3j.crypto.Keys.toChecksumAddress(address) : null, ok ? null : "invalid address format", ok);
    }

    /**
     * A reply without a tiers array, or any parse error, returns null. Tier names map
     * case-insensitively: FAST to FAST, SLOW or ECONOMY to SLOW, anything else, including a
     * missing name, to STANDARD. Example: {"tiers":[{"tier":"economy"}]} gives one SLOW tier with
     * usd 0.05, native "0" and an eta of 25, and STANDARD as the recommendation.
     */
    public static final FeeQuote parseFeeQuote(final FeeEstimator estimator, final String chain, final String json) {
        Object result;
        try {
            JSONArray tiersJson = new JSONObject(json).optJSONArray("tiers");
            if (tiersJson == null) {
                return null;
            }

            pk.e_2 indices = s7.g1_2.z(0, tiersJson.length());
            ArrayList tiers = new ArrayList<>(xj.q_2.G(indices, 10));
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                // A non-object element makes getJSONObject throw, so the whole quote becomes null
                // rather than just that tier being skipped.
                JSONObject tierJson = tiersJson.getJSONObject(((IntIterator) iterator).nextInt());
                FeeSpeed speed;
                switch (tierJson.optString("tier").toUpperCase(Locale.ROOT)) {
                    case "FAST":
                        speed = FeeSpeed.FAST;
                        break;
                    case "SLOW":
                    case "ECONOMY":
                        speed = FeeSpeed.SLOW;
                        break;
                    default:
                        speed = FeeSpeed.STANDARD;
                        break;
                }
                double usd = tierJson.optDouble("usd", 0.05);
                String nativeFee = tierJson.optString("native", "0");
                int etaSeconds = tierJson.optInt("etaSec", 25);
                tiers.add(new FeeTier(speed, usd, nativeFee, etaSeconds));
            }
            result = new FeeQuote(chain, tiers, FeeSpeed.STANDARD);
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }

        return (FeeQuote) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * A missing ok counts as false. checksum and reason become null when ym.k_2.e0 accepts the
     * string read. Malformed JSON yields null rather than a failed validation.
     */
    public static final AddressValidation parseSigningResult(final FeeEstimator estimator, final String address, final String json) {
        Object result;

        try {
            JSONObject parentJson = new JSONObject(json);
            boolean ok = parentJson.optBoolean("ok", false);
            String checksum = parentJson.optString("checksum");
            String checksumOrNull = ym.k_2.e0(checksum) ? null : checksum;
            String reason = parentJson.optString("reason");
            String reasonOrNull = ym.k_2.e0(reason) ? null : reason;
            result = new AddressValidation(address, checksumOrNull, reasonOrNull, ok);
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }

        return (AddressValidation) (result instanceof Result.Failure ? null : result);
    }


    /**
     * Builds the value in a BigInteger one character at a time, multiplying by 58 and adding the
     * character's position in the alphabet. Example: "21" gives 1*58+0 = 58, which is the single
     * byte 0x3A, with no leading-'1' prefix. A character outside the alphabet ends decoding at
     * that point.
     */
    public static byte[] base58Decode(String input) {
        BigInteger os = BigInteger.ZERO, base = BigInteger.valueOf(58L);
        int i;
        for (i = 0; i < input.length(); ++i) {
            int v = ym.k_2.b0(
                    "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", input.charAt(i), 0, 6);
            if (v < 0) {
                com.google.firebase.messaging.r_2.u("invalid base58 char");
                return null;
            } else {
                os = os.multiply(base).add(BigInteger.valueOf((long) v));
            }
        }

        byte[] decoded = os.toByteArray();
        // BigInteger.toByteArray adds a zero sign byte when the top bit is set (200 becomes 0x00,
        // 0xC8), and a value of zero also gives one zero byte; this check exists for that extra
        // byte.
        if (decoded.length > 0 && decoded[0] == (byte) 0) {
            decoded = xj.o_2.y(decoded, 1, decoded.length);
        }
        // 前导 '1' 的个数即前导零字节数
        for (i = 0; i < input.length(); ++i) {
            if (input.charAt(i) != '1') {
                // input is cut to its leading run of '1's, whose length sizes the zero-filled
                // array below; an input made only of '1's is left whole.
                input = input.substring(0, i);
                break;
            }
        }

        return xj.o_2.R(new byte[input.length()], decoded);
    }

}
