/*
 * Encrypts request data with an RSA public key held as Base64 text in PUBLIC_KEY. That key can be
 * replaced only by text whose SHA-256 hash equals that of the bundled key. encryptParams filters
 * and joins a map into one string and passes it to encrypt. encrypt parses the key on every call,
 * so a replacement is used from the next call on. TRADE_PATHS and WALLET_PATHS are fixed sets of
 * request paths.
 */
package app.auth;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import app.collections.ArrayCopier;
import app.collections.ListUtils;
import app.mapping.ValueMapper;
import app.text.Charsets;

/**
 * RSA (PKCS#1 v1.5) encryption of request data with a pinned public key.
 */
public abstract class RsaCryptoUtil {
/**
 * Volatile so that a key accepted by verifyPublicKey on one thread is seen by encrypt on other
 * threads; encrypt reads it once per call.
 */
public static volatile String PUBLIC_KEY =
          "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApjUB9WX2yBrC23E+ZwAjbJQl+OzVWk9oGzifqsRAVqJ/49FK7cUZcvbairEArHawdEmUZVN0kbQLiU4FA+rndw1NhvEPaAes1PUD6NtCrI2xNLA3rIL6LEWvOUyDZoGpKhB0NURy3zGFtESUpqD7QJf7fIUqJ2H0LWHmVZPlAccysxlj8LM3EH0ILhY8jJhcJL5vHvqioS3UNKrpA+GoV3evr5JyRxoI9FggYcVmwzeRMmHFvTL5QfVu5tHjjkjed+sB/QJxeHhHDEV33b+eu5/XHFl04MIiza9K/kGsCZUGwUgnVwc0NZ+Ajm+4QrnOvhOFGSbMzglaWJLQTYHWzQIDAQAB";

/**
 * Trade paths whose parameters are RSA-encrypted.
 */
public static final Set<String> TRADE_PATHS = ArrayCopier.setOf(new String[]{"orderManage/bbtradeBuy", "orderManage/bbtradeSell", "orderManage/bbtradeRevoke"});
public static final Set<String> WALLET_PATHS = ArrayCopier.setOf(new String[]{"exchangeWithdrewAddress/insertSelective", "exchangeWithdrewAddress/deleteByPrimaryKey", "exchangeWithdrewAddress/updateByPrimaryKeySelective", "exchangeWalletAddress/getExchangeWalletAddressByUserId", "exchangeUserAsset/transfer2Asset", "exchangeUserAsset/getExchangeUserAsset", "exchangeUserAsset/querySingle", "exchangeDepositOperatin/updateCoinBlance", "exchangeAccountCharge/charge", "exchangeAccountCharge/chargeEurtt", "exchangeAccountCharge/withdrewEurtt", "fiatAssetTransOperatin/userAssetTrans", "allianceDiggingAccount/trans", "allianceOrderPay/upgradeJoin"});

      /**
       * Encrypts the UTF-8 bytes of {@code data} and returns them Base64 encoded without line
       * wraps, or null when encryption fails.
       */
      public static String encrypt(String data) {
        // Forces a NullPointerException for null data here, outside the try, so null input throws
        // instead of returning null.
        data.getClass();
        String publicKey = PUBLIC_KEY;
        try {
          byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
          PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
          RSAPublicKey rsaKey = (RSAPublicKey) key;
          Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
          cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
          // PKCS#1 v1.5 limits a single block to the key's byte length minus 11. Longer input
          // makes doFinal throw, and the catch turns that into null.
          byte[] bytes = data.getBytes(Charsets.UTF_8);
          return Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
        } catch (Exception e) {
          Log.e("RsaCryptoUtil", "RSA encryption failed", e);
          return null;
        }
      }


      /**
       * Joins the entries with a non-null value by "&" and encrypts the result.
       */
      public static String encryptParams(Map<?, ?> map) {
        ArrayList list = new ArrayList<>();
        // Entries with a null value are dropped, so a map whose values are all null encrypts the
        // same joined text as an empty map.
        for (Object entry : map.entrySet()) {
          if (((Map.Entry) entry).getValue() != null) {
            list.add(entry);
          }
        }
        return encrypt(ListUtils.joinToString(list, "&", null, null, new ValueMapper(9), 30));
      }

      /**
       * Accepts a new public key only if its SHA-256 hash matches that of the bundled key.
       */
      public static void verifyPublicKey(String publicKeyPEM) throws NoSuchAlgorithmException {

        // The hash covers the UTF-8 bytes of the Base64 text itself, not the decoded key, so the
        // same key with added whitespace or line breaks is rejected.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(publicKeyPEM.getBytes(Charsets.UTF_8));
        String actualHash = ArrayCopier.joinToString(digest, new ValueMapper(10), 30);


        byte[] expectedDigest = MessageDigest.getInstance("SHA-256")
                .digest(("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApjUB9WX2yBrC23E+ZwAjbJQl+OzVWk9oGzifqsRAVqJ/49FK7cUZcvbairEArHawdEmUZVN0kbQLiU4FA+rndw1NhvEPaAes1PUD6NtCrI2xNLA3rIL6LEWvOUyDZoGpKhB0NURy3zGFtESUpqD7QJf7fIUqJ2H0LWHmVZPlAccysxlj8LM3EH0ILhY8jJhcJL5vHvqioS3UNKrpA+GoV3evr5JyRxoI9FggYcVmwzeRMmHFvTL5QfVu5tHjjkjed+sB/QJxeHhHDEV33b+eu5/XHFl04MIiza9K/kGsCZUGwUgnVwc0NZ+Ajm+4QrnOvhOFGSbMzglaWJLQTYHWzQIDAQAB").getBytes(Charsets.UTF_8));
        String expectedHash = ArrayCopier.joinToString(expectedDigest, new ValueMapper(11), 30);


        // On a mismatch the method only logs and returns. No exception reaches the caller, and
        // PUBLIC_KEY keeps its value.
        if (!actualHash.equals(expectedHash)) {
          Log.e("RSA", "Public key hash mismatch! Expected=" + expectedHash + " Got=" + actualHash + " — REJECTED");
          return;
        }
        PUBLIC_KEY = publicKeyPEM;
    }
}
