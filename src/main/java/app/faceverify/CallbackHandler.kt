/*
 * Serves as the InvocationHandler behind a dynamic proxy that implements the SDK callback
 * interface, turning its response call into a FaceVerifyOutcome. invoke acts only on a method
 * named "response" with at least one argument. It reads the public code and reason fields of the
 * first argument by reflection and hands the outcome to the supplied lambda. A null response or a
 * failed conversion becomes an outcome with a fixed error code instead of an exception.
 */
package app.faceverify

import android.util.Log
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * ZIMCallback 动态代理的 InvocationHandler
 */
internal class CallbackHandler(val callback: (FaceVerifyOutcome) -> Unit) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        if (method.name == "response" && args != null && args.isNotEmpty()) {
            val resp = args[0]
            val outcome = if (resp == null) {
                FaceVerifyOutcome(
                    passed = false,
                    errorCode = "NULL_RESPONSE",
                    errorMsg = "认证回调为空 / Null callback response"
                )
            } else {
                try {
                    mapResponseReflection(resp)
                } catch (t: Throwable) {
                    Log.e("AliyunFaceVerifier", "mapResponseReflection threw", t)
                    FaceVerifyOutcome(
                        passed = false,
                        errorCode = "RESULT_PARSE_ERROR",
                        errorMsg = "认证结果解析失败 / Result parse error"
                    )
                }
            }
            // Runs once per handled response call; FaceVerifier's lambda resumes its coroutine
            // only while it is still active.
            callback.invoke(outcome)
        }
        return true
    }

    /**
     * 反射读取 ZIMResponse 字段. 其中:
     *  - `code` (Int): 状态码
     *  - `reason` (String): 错误原因
     */
    private fun mapResponseReflection(resp: Any): FaceVerifyOutcome {
        val cls = resp.javaClass
        // A missing field, a non-Int value or an access failure gives -1. That value falls to the
        // else branch, yielding "未知错误 (code=-1)" unless a reason was read.
        val code = runCatching {
            val field = cls.getField("code")
            field.get(resp) as? Int
        }.getOrNull() ?: -1
        // A missing field or a null value both give "".
        val reason = runCatching {
            val field = cls.getField("reason")
            field.get(resp)?.toString() ?: ""
        }.getOrNull().orEmpty()
        // E.g. code 1000 gives passed=true with zimCode 1000 and no error fields; code 2006 gives
        // passed=false, zimCode 2006 and errorCode "2006".
        return when (code) {
            1000 -> FaceVerifyOutcome(passed = true, zimCode = code)
            2006 -> FaceVerifyOutcome(
                passed = false,
                zimCode = code,
                errorCode = code.toString(),
                errorMsg = "认证未通过, 请重新发起 / Verification failed"
            )
            1001 -> FaceVerifyOutcome(
                passed = false,
                zimCode = code,
                errorCode = code.toString(),
                errorMsg = "认证服务异常, 请稍后重试 / Service exception"
            )
            2002 -> FaceVerifyOutcome(
                passed = false,
                zimCode = code,
                errorCode = code.toString(),
                errorMsg = "网络异常, 请检查连接后重试 / Network error"
            )
            else -> FaceVerifyOutcome(
                passed = false,
                zimCode = code,
                errorCode = code.toString(),
                errorMsg = if (reason.isNotEmpty()) "认证失败 (code=$code): $reason" else "未知错误 (code=$code) / Unknown error"
            )
        }
    }
}
