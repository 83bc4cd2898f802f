// Stand-in for the app's backend: the H5 games. GAMES holds the games the server offers, each
// {game_id, name, description, preview_url, download_url, game_orientation, game_version, safe_height,
// game_list_type}; /api/game/games answers those of the asked game_list_type. /api/game/get-code hands the
// signed-in user (token header) the game platform's channel and app id and a one-time code for that user,
// kept in CODES (code -> gagaId) so the game's server could tell whom a page's code belongs to.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class GameEndpoints {
    /** The game platform's channel and app id the server hands out with each code. */
    public static final String APP_CHANNEL = "ralnevex";
    public static final long APP_ID = 1096L;
    /** The games the server offers (see the top of this file for the fields). */
    public static final List<JsonObject> GAMES = new CopyOnWriteArrayList<>();
    /** Codes handed out: code -> the gagaId of the user it was given to. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private GameEndpoints() {
    }

    /** Adds a game to the list of type listType; its page is at url. */
    public static JsonObject addGame(int gameId, String name, String url, int listType) {
        JsonObject game = new JsonObject();
        game.addProperty("game_id", gameId);
        game.addProperty("name", name);
        game.addProperty("description", name);
        game.addProperty("preview_url", url.replaceAll("[^/]*$", "preview.png"));
        game.addProperty("download_url", url);
        game.addProperty("game_orientation", 0);
        game.addProperty("game_version", "1");
        game.addProperty("safe_height", 0);
        game.addProperty("game_list_type", listType);
        GAMES.add(game);
        return game;
    }

    private static String param(Request r, String key) {
        if (r.query.containsKey(key)) return r.query.get(key);
        JsonObject json = r.json();
        return json.has(key) ? json.get(key).getAsString() : null;
    }

    public static void register() {
        route("/api/game/games", r -> {
            String type = param(r, "game_list_type");
            JsonArray list = new JsonArray();
            for (JsonObject game : GAMES) {
                if (type == null || type.equals(game.get("game_list_type").getAsString())) list.add(game);
            }
            return ok(list);
        });
        route("/api/game/get-code", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            String code = UUID.randomUUID().toString().replace("-", "");
            CODES.put(code, user.has("gagaId") ? user.get("gagaId").getAsString() : "");
            JsonObject data = new JsonObject();
            data.addProperty("appChannel", APP_CHANNEL);
            data.addProperty("appId", APP_ID);
            data.addProperty("uniqueId", code);
            return ok(data);
        });
    }
}
