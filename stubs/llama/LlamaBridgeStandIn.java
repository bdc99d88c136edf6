// Stand-in for the native library llama_bridge (llama.cpp behind LlamaCppBridge's JNI calls), which is a
// native engine that can't run here. Under Robolectric, the app's host, it answers the bridge's five native
// calls (the start and the tests have it as a shadow through robolectric.properties). A model is a GGUF file
// (its magic is checked, as llama.cpp checks it); a context belongs to a loaded model; generate streams a
// reply word by word through the callback and returns the whole text. The reply is computed from the prompt
// (it echoes the last user turn and counts its words and the prompt's user turns), at most maxTokens words.
// No weights are read and no sampling is done. Free drops the handles.
package llama;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.callavia.phoneos.agent.local.LlamaCppBridge;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.callavia.phoneos.agent.local.LlamaCppBridge", isInAndroidSdk = false)
public class LlamaBridgeStandIn {
    private static final AtomicLong handles = new AtomicLong();
    /** Loaded models by handle (their files) and contexts by handle (their model). */
    private static final Map<Long, String> models = new ConcurrentHashMap<>();
    private static final Map<Long, Long> contexts = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeLoadModel(String modelPath, int contextSize, int threads) {
        byte[] magic = new byte[4];
        try (InputStream in = new FileInputStream(modelPath)) {
            if (in.read(magic) != 4 || !Arrays.equals(magic, "GGUF".getBytes(StandardCharsets.US_ASCII))) return 0;
        } catch (IOException e) {
            return 0;
        }
        long handle = handles.incrementAndGet();
        models.put(handle, modelPath);
        return handle;
    }

    @Implementation
    protected long nativeCreateContext(long modelPtr, int contextSize) {
        if (!models.containsKey(modelPtr)) return 0;
        long handle = handles.incrementAndGet();
        contexts.put(handle, modelPtr);
        return handle;
    }

    @Implementation
    protected String nativeGenerate(long contextPtr, String prompt, int maxTokens, float temperature, float topP,
                                    int topK, float repeatPenalty, LlamaCppBridge.TokenCallback callback) {
        if (!contexts.containsKey(contextPtr)) throw new IllegalStateException("no context " + contextPtr);
        String[] turns = prompt.split("<\\|user\\|>\n", -1);
        String said = turns[turns.length - 1];
        said = said.substring(0, Math.max(0, said.indexOf("\n<|end|>"))).trim();
        int words = said.isEmpty() ? 0 : said.split("\\s+").length;
        String reply = "Heard \"" + said + "\" (" + words + " words) in user turn " + (turns.length - 1) + ".";
        StringBuilder out = new StringBuilder();
        String[] tokens = reply.split("(?= )");
        for (int i = 0; i < tokens.length && i < maxTokens; i++) {
            callback.onToken(tokens[i]);
            out.append(tokens[i]);
        }
        return out.toString();
    }

    @Implementation
    protected void nativeFreeContext(long contextPtr) {
        contexts.remove(contextPtr);
    }

    @Implementation
    protected void nativeFreeModel(long modelPtr) {
        models.remove(modelPtr);
        contexts.values().removeIf(model -> model == modelPtr);
    }
}
