// Stand-in for the app's backend: the translator's endpoints (me/transmachine). TranslationText translates a text
// from its source into its target language with the chat's word table (ChatEndpoints.translate). TranslationVoice
// takes a recording (base64 of its gzip) and would recognise its speech, which nothing here can do: it recognises
// nothing (status 113) unless a test's own call (nextVoiceSays) gave the text of the next recording, and translates
// that as TranslationText does. A pair with no word table answers status 114. Each result gets a new uid, the key
// the app stores its records under.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.GZIPInputStream;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class TranslatorEndpoints {
    /** The texts the next recordings say, oldest first (only a test's own call adds one). */
    private static final Queue<String> VOICE_TEXTS = new ConcurrentLinkedQueue<>();

    private TranslatorEndpoints() {
    }

    /** The next recording the server receives says text. */
    public static void nextVoiceSays(String text) {
        VOICE_TEXTS.add(text);
    }

    public static void register() {
        route("/businessServlet/TranslationText", r -> translation(r.json(), ChatEndpoints.text(r.json(), "sourceText")));
        route("/businessServlet/TranslationVoice", r -> {
            JsonObject q = r.json();
            if (voiceBytes(ChatEndpoints.text(q, "sourceVoice")) <= 0) return answer(200, 113, "no voice");
            String said = VOICE_TEXTS.poll();
            return said == null ? answer(200, 113, "nothing recognised") : translation(q, said);
        });
    }

    /** {status 0, uid, sourceText, targetText, sourceLang, targetLang}, or status 114 for a pair with no word table. */
    private static JsonObject translation(JsonObject q, String text) {
        String source = ChatEndpoints.text(q, "sourceLangId");
        String target = ChatEndpoints.text(q, "targetLangId");
        String out = ChatEndpoints.translate(text, source, target);
        if (out == null) return answer(200, 114, "language pair not supported");
        JsonObject o = ok(null);
        o.addProperty("uid", UUID.randomUUID().toString());
        o.addProperty("sourceText", text);
        o.addProperty("targetText", out);
        o.addProperty("sourceLang", source);
        o.addProperty("targetLang", target);
        return o;
    }

    /** The length of the recording the client sent, or -1 when it is no base64 of a gzip. */
    private static int voiceBytes(String sourceVoice) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(sourceVoice)))) {
            return in.readAllBytes().length;
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }
}
