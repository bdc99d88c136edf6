// Stand-in for the NFT API the wallet home's NFT tab calls (app.group.GroupApi: POST
// https://api.service.example/api/nft/groupList {userAddress}, a server that can't be had): a local HTTP
// server on 127.0.0.1 that keeps the NFT collections (groups) and how many goods of each every address
// holds, as the service's chain indexer would, and answers {"code":200,"msg":"success","data":[...]}:
// every collection with the asking address's count (myGoodsNum). Goods arrive by send() (the start's
// `chain nft`); GroupApi.apiBaseOverride points the app here.
package stubserver.nft;

import stubserver.LocalHttpServer;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class NftApi extends LocalHttpServer<NftApi> {
    /** Each collection's chain, in the order the collections were first seen (their ids). */
    private final Map<String, String> chains = new LinkedHashMap<>();
    /** Address (lower case) -> collection -> goods held. */
    private final Map<String, Map<String, Integer>> held = new HashMap<>();

    /** One good of the collection [name] on [chainName] is sent to [address]; how many of it the address holds now. */
    public synchronized int send(String chainName, String address, String name) {
        chains.putIfAbsent(name, chainName);
        return held.computeIfAbsent(address.toLowerCase(Locale.ROOT), a -> new HashMap<>()).merge(name, 1, Integer::sum);
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        try {
            if (!ex.getRequestURI().getPath().endsWith("/api/nft/groupList")) {
                status = 404;
                text = new JSONObject().put("code", 404).put("msg", "no route " + ex.getRequestURI().getPath()).toString();
            } else {
                String address = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        .optString("userAddress").toLowerCase(Locale.ROOT);
                JSONArray data = new JSONArray();
                synchronized (this) {
                    Map<String, Integer> mine = held.getOrDefault(address, Map.of());
                    int id = 0;
                    for (Map.Entry<String, String> c : chains.entrySet()) {
                        data.put(new JSONObject().put("id", ++id).put("zhName", "").put("enName", c.getKey())
                                .put("chainName", c.getValue()).put("image", "").put("myGoodsNum", mine.getOrDefault(c.getKey(), 0)));
                    }
                }
                text = new JSONObject().put("code", 200).put("msg", "success").put("data", data).toString();
            }
        } catch (org.json.JSONException e) {
            status = 400;
            text = "{\"code\":400,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
