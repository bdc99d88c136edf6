/*
 * Signs a message string with the credentials' key pair using web3j's prefixed-message signing,
 * and returns the signature as one 0x-prefixed hex string of 132 characters. create binds the
 * message to a fresh instance, and invoke runs create followed by invokeSuspend. invokeSuspend
 * does all the signing in one step, with no suspension.
 */
package app.wallet;

import java.util.Arrays;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.coroutine.ArityRestrictedContinuation;
import app.coroutines.CoroutineContinuation;
import app.functions.Function2;
import app.lang.ResultKt;
import app.lang.Unit;
import app.text.Charsets;
import app.text.TextUtils;

/**
 * 签名消息: 使用 signPrefixedMessage 对消息字符串签名, 返回以太坊风格签名字符串:
 * "0x" + r(64 个十六进制字符) + s(64 个十六进制字符) + v(2 个十六进制字符)
 */
public final class SignMessageCoroutine extends ArityRestrictedContinuation implements Function2 {
    public final Credentials credentials;
    public Object message;

    public SignMessageCoroutine(Credentials credentials, CoroutineContinuation completion) {
        super(2, completion);
        this.credentials = credentials;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        // The message must be set on the new instance before invokeSuspend runs, because
        // invokeSuspend reads it only from this field.
        SignMessageCoroutine robust = new SignMessageCoroutine(credentials, completion);
        robust.message = obj;
        return robust;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SignMessageCoroutine) this.create((String) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String hexMessage = (String) this.message;
        ResultKt.throwOnFailure(obj);
        // The string is encoded as UTF-8 bytes as it stands, with no hex decoding, before
        // signPrefixedMessage adds the Ethereum message prefix and hashes the result.
        byte[] msgBytes = hexMessage.getBytes(Charsets.UTF_8);
        Sign.SignatureData sigData = Sign.signPrefixedMessage(msgBytes, credentials.getEcKeyPair());
        String rHex = Numeric.toHexStringNoPrefix(sigData.getR());
        // Left-pads r to 64 characters so that a value with leading zero bytes still fills its
        // fixed slot. s gets the same treatment two lines below.
        String rHex64 = TextUtils.padStart(64, rHex);
        String sHex = Numeric.toHexStringNoPrefix(sigData.getS());
        String sHex64 = TextUtils.padStart(64, sHex);
        // v is the first byte of getV(), masked with 255 so that a negative byte such as -1 reads
        // as 255. It is then printed as two lowercase hex digits; for example, 27 becomes 1b.
        Object[] objArr = {new Integer(sigData.getV()[0] & 255)};
        String vHex = String.format("%02x", Arrays.copyOf(objArr, 1));
        return "0x" + rHex64 + sHex64 + vHex;
    }
}
