package app.faceverify

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 封装阿里云 ZIM 实人认证 SDK
 *
 * 契约:
 *  - `ZIMFacade.install(Context appCtx)` 一次性初始化
 *  - `ZIMFacadeBuilder.create(Context)` 返回实例
 *  - `verify(String, boolean, [HashMap,] ZIMCallback)` 发起认证
 *  - 回调类型 `ZIMCallback` 回来 `ZIMResponse {code, reason}`
 *
 * 方法通过反射调用.
 *
 * 真机限制:
 *  - ZIM 仅支持 arm64-v8a / armeabi-v7a / armeabi
 */
@Suppress("MemberVisibilityCanBePrivate")
object FaceVerifier {

    private const val TAG = "AliyunFaceVerifier"

    /** 只初始化一次 */
    private val initialized = AtomicBoolean(false)

    /** SDK 支持的 ABI 集合 —— 用来 fail-fast */
    private val supportedAbis: Set<String> = setOf("arm64-v8a", "armeabi-v7a", "armeabi")

    /** 当前设备 ABI 是否被 ZIM 支持 */
    fun isDeviceAbiSupported(): Boolean =
        (Build.SUPPORTED_ABIS?.toList() ?: emptyList()).any { it in supportedAbis }

    /**
     * 把 ZIM SDK 装进进程.
     * 失败不抛错, 记录日志并重置标记, 以便下次重试.
     */
    fun installSdk(context: Context) {
        // compareAndSet lets exactly one caller run install. Concurrent callers return at once,
        // even while install is still in progress.
        if (!initialized.compareAndSet(false, true)) return
        try {
            val method = ZIMFacade::class.java.getMethod("install", android.content.Context::class.java)
            // The application context is passed, so the SDK does not hold a reference to the
            // Activity.
            method.invoke(null, context.applicationContext)
            Log.i(TAG, "ZIMFacade.install ok")
        } catch (t: Throwable) {
            Log.e(TAG, "ZIMFacade.install failed (will still attempt verify)", t)
            // Resetting the flag lets a later call retry install. verifyFace still goes on to
            // verify after a failed install.
            initialized.set(false)
        }
    }

    /**
     * 发起一次实人认证.
     *
     * @param activity   当前 Activity
     * @param nonce      传给 SDK verify 的认证标识
     * @return FaceVerifyOutcome — 不抛異常, 错误编码放 errorCode
     */
    suspend fun verifyFace(activity: Activity, nonce: String): FaceVerifyOutcome {
        // This check runs before installSdk, so the SDK is never loaded on an unsupported ABI.
        if (!isDeviceAbiSupported()) {
            Log.w(TAG, "Current ABIs ${Build.SUPPORTED_ABIS?.toList()} not supported by ZIM v2.3.46 (arm only)")
            return FaceVerifyOutcome(
                passed = false,
                errorCode = "ABI_NOT_SUPPORTED",
                errorMsg = "金融级实人认证不支持模拟器, 请在真机上测试 / Not supported on emulator, please use a real device"
            )
        }
        // Any Throwable other than cancellation reaching the outer catch becomes SDK_OUTER_ERROR,
        // so the caller gets an outcome instead of an exception.
        return try {
            installSdk(activity)
            // The coroutine resumes only from the callback or from the catch below. If the SDK
            // never calls back, the caller stays suspended until cancelled.
            suspendCancellableCoroutine<FaceVerifyOutcome> { cont ->
                try {
                    // The isActive check drops a callback that arrives after cancellation or after
                    // a first resume.
                    invokeVerify(activity, nonce) { outcome ->
                        if (cont.isActive) cont.resume(outcome)
                    }
                } catch (t: Throwable) {
                    // Synchronous failures in invokeVerify are reported as SDK_INVOKE_ERROR. These
                    // include a missing method, a null builder, and exceptions wrapped by
                    // reflective calls.
                    Log.e(TAG, "invokeVerify threw", t)
                    if (cont.isActive) {
                        cont.resume(FaceVerifyOutcome(
                            passed = false,
                            errorCode = "SDK_INVOKE_ERROR",
                            errorMsg = "认证服务初始化失败 (${t.javaClass.simpleName}: ${t.message ?: ""})"
                        ))
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e(TAG, "ZIMFacade.verify outer threw", t)
            FaceVerifyOutcome(
                passed = false,
                errorCode = "SDK_OUTER_ERROR",
                errorMsg = "认证服务异常, 请稍后重试 / Service exception"
            )
        }
    }

    /**
     * 反射调 `ZIMFacadeBuilder.create(activity).verify(nonce, true, handler)`.
     * create 返回 null 时抛出 IllegalStateException.
     */
    private fun invokeVerify(
        activity: Activity,
        nonce: String,
        callback: (FaceVerifyOutcome) -> Unit
    ) {
        val createMethod = ZIMFacadeBuilder::class.java.getMethod("create", android.content.Context::class.java)
        val builder = createMethod.invoke(null, activity)
            ?: error("ZIMFacadeBuilder.create returned null")

        // 动态构造 ZIMCallback 实现
        val callbackCls = ZIMCallback::class.java
        val handler = CallbackHandler(callback)
        // The proxy is defined with ZIMCallback's own class loader, so it implements the same
        // interface type the SDK expects.
        val proxy = Proxy.newProxyInstance(
            callbackCls.classLoader,
            arrayOf(callbackCls),
            handler
        )

        // 优先 4 参数 verify(String, boolean, HashMap, ZIMCallback), 否则退回 3 参数版本
        val builderCls = builder.javaClass
        // A failed lookup becomes null, which selects the 3-argument overload.
        val verifyMethod = runCatching {
            builderCls.getMethod(
                "verify",
                String::class.java,
                java.lang.Boolean.TYPE,
                java.util.HashMap::class.java,
                callbackCls,
            )
        }.getOrNull()

        if (verifyMethod != null) {
            // The HashMap argument is passed as null, and the boolean argument is fixed at true in
            // both branches.
            verifyMethod.invoke(builder, nonce, true, null, proxy)
        } else {
            // If neither overload exists, getMethod throws here, and verifyFace reports it as
            // SDK_INVOKE_ERROR.
            val simpler = builderCls.getMethod(
                "verify",
                String::class.java,
                java.lang.Boolean.TYPE,
                callbackCls,
            )
            simpler.invoke(builder, nonce, true, proxy)
        }
    }
}
