package app.wallet;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.callbacks.CallbackDispatcher;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.util.HttpUtils;

import org.web3j.protocol.Web3j;

/**
 * RPC 节点工厂 + 缓存:
 *   1. 所有 Web3j 实例共用同一个 HTTP 客户端 (超时设为 4 秒)
 *   2. ConcurrentHashMap 按 "rpc:" + URL 缓存 Web3j 实例
 */
public final class Web3ClientFactory {
    public final HttpClient httpClient;
    public final ConcurrentHashMap<String, Web3j> web3ByUrl = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, Object> secondaryCache = new ConcurrentHashMap<>();

    public Web3ClientFactory(HttpClient httpClient) {
        HttpClientBuilder builder = httpClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // checkDuration turns 4 seconds into 4000 ms, so every Web3j built here shares this
        // 4-second timeout.
        builder.timeoutMillis = HttpUtils.checkDuration("timeout", 4L, unit);
        this.httpClient = new HttpClient(builder);
    }

    /**
     * 拿到目标 RPC URL 的 Web3j 实例。
     * key = "rpc:" + url -- 同一 URL 复用同一个实例。
     */
    public Web3j web3jFor(final String rpcUrl) {
        // The "rpc:" prefix keeps these keys apart from any other entries keyed by URL.
        String key = "rpc:".concat(rpcUrl);
        CallbackDispatcher loader = new CallbackDispatcher(3, rpcUrl, this);
        MappingFunction mapping = new MappingFunction(0, loader);
        // computeIfAbsent builds an instance only when the key is missing, so repeated calls for
        // one URL reuse the same Web3j.
        return this.web3ByUrl.computeIfAbsent(key, mapping);
    }
}
