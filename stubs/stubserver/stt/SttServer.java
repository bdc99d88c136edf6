// Stand-in for the speech-to-text servers the app uploads recordings to (https://stt.example/proai/stt
// for the assistant, https://speech.example/stt for chat voice messages): no recognizer can be had, so
// this local HTTP server on 127.0.0.1 knows only what was said in recordings registered with say()
// (keyed by the audio's bytes). It takes the multipart upload (one audio part), and answers
// {"code":0,"data":{"text":...}}: the registered words, or "" for audio it never heard. As the speech
// service (TtsPlayer.ttsUrl, path tts) it takes a TtsRequest {text} and answers every text with audio/mpeg:
// the recording registered with those words, else one second of silence (no voice can be synthesized here).
package stubserver.stt;

import stubserver.LocalHttpServer;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class SttServer extends LocalHttpServer<SttServer> {
    private final Map<String, String> spoken = new ConcurrentHashMap<>();
    private final Map<String, byte[]> voices = new ConcurrentHashMap<>();
    /** One second of silent MP3 (38 frames, MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono, all audio data zero). */
    private static final byte[] SILENCE = new byte[38 * 417];
    static {
        for (int f = 0; f < SILENCE.length; f += 417) {
            SILENCE[f] = (byte) 0xFF; SILENCE[f + 1] = (byte) 0xFB; SILENCE[f + 2] = (byte) 0x90; SILENCE[f + 3] = (byte) 0xC0;
        }
    }
    /** How many texts were spoken (tts requests answered with audio). */
    public volatile int speeches;
    /** How many recordings were uploaded. */
    public volatile int uploads;

    /** Registers what is said in the recording whose bytes are audio. */
    public void say(byte[] audio, String text) {
        spoken.put(key(audio), text);
        voices.put(text, audio);
    }

    private static String key(byte[] audio) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(audio));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().endsWith("/tts")) {
            byte[] voice;
            try {
                voice = voices.getOrDefault(new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).optString("text"), SILENCE);
            } catch (org.json.JSONException e) {
                voice = null;
            }
            if (voice != null) speeches++;
            ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
            ex.sendResponseHeaders(voice == null ? 404 : 200, voice == null ? -1 : voice.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (voice != null) os.write(voice);
            }
            return;
        }
        int status = 200;
        String text;
        try {
            JSONObject answer = new JSONObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            byte[] audio = type != null && type.contains("boundary=") ? firstPart(body, type.substring(type.indexOf("boundary=") + 9)) : null;
            if (!"POST".equals(ex.getRequestMethod()) || audio == null) {
                status = 400;
                answer.put("code", 400).put("msg", "expected a multipart upload with one audio part");
            } else {
                uploads++;
                answer.put("code", 0).put("data", new JSONObject().put("text", spoken.getOrDefault(key(audio), "")));
            }
            text = answer.toString();
        } catch (Exception e) {
            status = 500;
            text = "{\"code\":500,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The bytes of the first part of a multipart body, or null when there is none. */
    private static byte[] firstPart(byte[] body, String boundary) {
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] open = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, open, 0);
        if (start < 0) return null;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0) return null;
        int from = headersEnd + 4;
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), from);
        if (end < 0) return null;
        byte[] part = new byte[end - from];
        System.arraycopy(body, from, part, 0, part.length);
        return part;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
