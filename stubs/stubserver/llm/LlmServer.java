// Stand-in for the cloud LLM API the app calls (an OpenAI-compatible chat completions server, which
// can't be had here): a small local HTTP server on 127.0.0.1. It keeps each conversation (by API key
// and first user message) and answers from it: the reply is computed from the prompt (it echoes the
// last user message and counts its words, characters and the conversation's turns; for an image it
// reports the image's type, size and, for PNG, its dimensions). Streams as server-sent events of
// chat.completion.chunk objects (delta per word, a last chunk with finish_reason and usage, then
// [DONE]); lists models at /models; serves the model files put in it (putFile) at /files/<name>. The app's
// AI settings point their base URL at baseUrl() and the local model's download (model_url) at a file.
package stubserver.llm;

import stubserver.LocalHttpServer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * handle picks a route by the path's ending and the HTTP method. For a chat request, complete
 * reads every message and keeps the first and last user text and the last image URL. Under the
 * lock it records the turn and builds the reply, then writes either one chat.completion body or a
 * stream of chunks. Any RuntimeException raised while routing or parsing, such as from malformed
 * JSON or a missing role, becomes a 400 reply with an error object.
 */
public final class LlmServer extends LocalHttpServer<LlmServer> {

    /** The models this server answers as. */
    public static final String[] MODELS = {"gpt-4o", "local-echo-1"};

    /** One conversation: the user and assistant turns seen so far. */
    public static final class Conversation {
        public final List<String[]> turns = new ArrayList<>();
        public int userTurns() {
            int n = 0;
            for (String[] t : turns) if (t[0].equals("user")) n++;
            return n;
        }
    }

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private final Gson gson = new Gson();

    /** What the AI base-URL setting points at (OpenAI style, with /v1). */
    @Override
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/v1"; }

    public synchronized Map<String, Conversation> conversations() { return new LinkedHashMap<>(conversations); }

    /** Holds a model file (e.g. a GGUF) for download; answers its URL (what the model_url setting names). */
    public synchronized String putFile(String name, byte[] data) {
        files.put(name, data);
        return baseUrl() + "/files/" + name;
    }

    // ---- HTTP ----

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.endsWith("/models") && ex.getRequestMethod().equals("GET")) {
                JsonArray data = new JsonArray();
                for (String m : MODELS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", m);
                    o.addProperty("object", "model");
                    o.addProperty("created", 1700000000L);
                    o.addProperty("owned_by", "local");
                    data.add(o);
                }
                JsonObject body = new JsonObject();
                body.addProperty("object", "list");
                body.add("data", data);
                send(ex, 200, body);
            } else if (path.contains("/files/") && ex.getRequestMethod().equals("GET")) {
                byte[] file;
                synchronized (this) { file = files.get(path.substring(path.indexOf("/files/") + 7)); }
                if (file == null) { send(ex, 404, error("no file " + path)); return; }
                ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            } else if (path.endsWith("/chat/completions") && ex.getRequestMethod().equals("POST")) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                complete(ex, JsonParser.parseString(text).getAsJsonObject());
            } else {
                send(ex, 404, error("no route " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private void complete(HttpExchange ex, JsonObject req) throws IOException {
        JsonArray messages = req.has("messages") ? req.getAsJsonArray("messages") : new JsonArray();
        String model = req.has("model") && !req.get("model").getAsString().isEmpty() ? req.get("model").getAsString() : MODELS[0];
        // The Authorization header is used only as part of the conversation key and is never
        // validated. Any key or no key is accepted, whereas the OpenAI API rejects a missing or
        // invalid key with 401.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String lastUser = null, firstUser = null, image = null;
        int promptTokens = 0;
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            String role = m.get("role").getAsString();
            StringBuilder content = new StringBuilder();
            JsonElement c = m.get("content");
            if (c != null && c.isJsonArray()) {
                for (JsonElement part : c.getAsJsonArray()) {
                    JsonObject p = part.getAsJsonObject();
                    if (p.has("text") && !p.get("text").isJsonNull()) content.append(p.get("text").getAsString());
                    if (p.has("image_url") && p.get("image_url").isJsonObject()) image = p.getAsJsonObject("image_url").get("url").getAsString();
                }
            } else if (c != null && !c.isJsonNull()) {
                content.append(c.getAsString());
            }
            promptTokens += words(content.toString());
            if (role.equals("user")) {
                lastUser = content.toString();
                if (firstUser == null) firstUser = lastUser;
            }
        }
        if (lastUser == null || (lastUser.trim().isEmpty() && image == null)) {
            send(ex, 400, error("messages must end with a non-empty user message"));
            return;
        }
        String reply;
        synchronized (this) {
            // Conversations are remembered on the server, keyed by auth, model and first user
            // message, and the reply draws on earlier stored turns. Chat completions in the OpenAI
            // API are stateless and rely only on the messages sent in the request.
            Conversation conv = conversations.computeIfAbsent((auth == null ? "" : auth) + "|" + model + "|" + firstUser, k -> new Conversation());
            conv.turns.add(new String[]{"user", lastUser});
            reply = answer(conv, lastUser, image);
            conv.turns.add(new String[]{"assistant", reply});
        }
        String id = "chatcmpl-" + ids.incrementAndGet();
        long created = System.currentTimeMillis() / 1000;
        List<String> pieces = tokens(reply);
        JsonObject usage = new JsonObject();
        // The token counts are whitespace-separated word counts, not counts from a real model
        // tokenizer.
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", pieces.size());
        usage.addProperty("total_tokens", promptTokens + pieces.size());

        if (!(req.has("stream") && req.get("stream").getAsBoolean())) {
            JsonObject msg = new JsonObject();
            msg.addProperty("role", "assistant");
            msg.addProperty("content", reply);
            JsonObject choice = new JsonObject();
            choice.addProperty("index", 0);
            choice.add("message", msg);
            choice.addProperty("finish_reason", "stop");
            JsonArray choices = new JsonArray();
            choices.add(choice);
            JsonObject body = new JsonObject();
            body.addProperty("id", id);
            body.addProperty("object", "chat.completion");
            body.addProperty("created", created);
            body.addProperty("model", model);
            body.add("choices", choices);
            body.add("usage", usage);
            send(ex, 200, body);
            return;
        }
        ex.getResponseHeaders().add("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            JsonObject first = new JsonObject();
            first.addProperty("role", "assistant");
            event(os, chunk(id, created, model, first, null, null));
            for (String piece : pieces) {
                JsonObject delta = new JsonObject();
                delta.addProperty("content", piece);
                event(os, chunk(id, created, model, delta, null, null));
            }
            // Usage is always attached to the finishing chunk. In the OpenAI API, usage is
            // streamed only when stream_options.include_usage is set, and then in a separate final
            // chunk with an empty choices array.
            event(os, chunk(id, created, model, new JsonObject(), "stop", usage));
            os.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            os.flush();
        }
    }

    /** The reply, computed from the prompt and the conversation held here. */
    private static String answer(Conversation conv, String lastUser, String image) {
        StringBuilder sb = new StringBuilder();
        int turn = conv.userTurns();
        if (image != null) {
            sb.append("The screen image is ").append(describeImage(image)).append(". ");
        }
        String said = lastUser.trim();
        if (!said.isEmpty()) {
            sb.append("You said: \"").append(said).append("\" (")
              .append(words(said)).append(" words, ").append(said.length()).append(" characters).");
        }
        sb.append(" This is message ").append(turn).append(" of our conversation.");
        if (turn > 1) {
            String before = conv.turns.get(conv.turns.size() - 3)[1];
            sb.append(" Before that you said: \"").append(before.trim()).append("\".");
        }
        return sb.toString().trim();
    }

    private static String describeImage(String url) {
        if (!url.startsWith("data:")) return "at " + url;
        int comma = url.indexOf(',');
        String type = url.substring(5, url.indexOf(';') > 0 ? url.indexOf(';') : comma);
        byte[] bytes = Base64.getDecoder().decode(url.substring(comma + 1));
        String size = bytes.length + " bytes of " + type;
        if (bytes.length >= 24 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            ByteBuffer b = ByteBuffer.wrap(bytes);
            return String.format(Locale.ROOT, "%s, %dx%d pixels", size, b.getInt(16), b.getInt(20));
        }
        return size;
    }

    /** Splits the reply into word tokens, each keeping the space before it. */
    private static List<String> tokens(String reply) {
        List<String> out = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= reply.length(); i++) {
            if (i == reply.length() || reply.charAt(i) == ' ') {
                out.add(reply.substring(start, i));
                start = i;
            }
        }
        return out;
    }

    private static int words(String s) {
        String t = s.trim();
        return t.isEmpty() ? 0 : t.split("\\s+").length;
    }

    private static JsonObject chunk(String id, long created, String model, JsonObject delta, String finish, JsonObject usage) {
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("delta", delta);
        if (finish == null) choice.add("finish_reason", com.google.gson.JsonNull.INSTANCE);
        else choice.addProperty("finish_reason", finish);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("object", "chat.completion.chunk");
        o.addProperty("created", created);
        o.addProperty("model", model);
        o.add("choices", choices);
        if (usage != null) o.add("usage", usage);
        return o;
    }

    private void event(OutputStream os, JsonObject o) throws IOException {
        os.write(("data: " + gson.toJson(o) + "\n\n").getBytes(StandardCharsets.UTF_8));
        os.flush();
    }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("type", "invalid_request_error");
        JsonObject o = new JsonObject();
        o.add("error", e);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
