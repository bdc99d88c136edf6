package app.wallet;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.util.HttpUtils;

import org.web3j.protocol.Web3j;
import org.web3j.protocol.http.HttpService;

/**
 * RPC 节点工厂 + 缓存:
 *   1. 所有 Web3j 实例共用同一个 HTTP 客户端 (超时设为 4 秒)
 *   2. ConcurrentHashMap 按 "rpc:" + URL 缓存 Web3j 实例
 */
public final class Web3ClientFactory {
    public final HttpClient httpClient;
    public final ConcurrentHashMap<String, Web3j> web3ByUrl = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, Object> secondaryCache = new ConcurrentHashMap<>();

    /** Node setting: RPC URL named by the code -> URL of the node that answers for it. */
    public static final ConcurrentHashMap<String, String> rpcRedirects = new ConcurrentHashMap<>();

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
        // The node setting may point this URL at another node (a local one).
        String target = rpcRedirects.getOrDefault(rpcUrl, rpcUrl);
        String key = "rpc:".concat(target);
        // computeIfAbsent builds an instance only when the key is missing, so repeated calls for
        // one URL reuse the same Web3j.
        return this.web3ByUrl.computeIfAbsent(key, k -> Web3j.build(new HttpService(target, this.httpClient.real)));
    }
}
