// Part of the stand-in mall server (see MallServer): its in-memory data, tables of JSON objects
// seeded from mallseed.json, and the few lookups every call needs.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MallStore {
    private final JsonObject db;
    private int nextId = 1000;

    public MallStore(JsonObject db) {
        this.db = db;
    }

    /** The data of mallseed/<area>.json, one file for each area of the app, in one store. */
    public static MallStore seeded() {
        JsonObject db = new JsonObject();
        for (String area : MallRoutes.AREAS) {
            InputStream in = MallStore.class.getResourceAsStream("/mallseed/" + area + ".json");
            if (in == null) continue;
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) db.add(e.getKey(), e.getValue());
            } catch (Exception e) {
                throw new IllegalStateException("mallseed/" + area + ".json", e);
            }
        }
        return new MallStore(db);
    }

    /** A table by name; created empty on first use. */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** A table's rows as objects, in their order. */
    public List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The JSON value stored under a name (a settings object, a page...), or null. */
    public JsonElement value(String name) {
        return db.get(name);
    }

    public int newId() {
        return nextId++;
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /**
     * The account of this token logs in on another phone: it gets a new token there, and this one is
     * refused from then on (a call with it is answered 4004, an ended login).
     */
    public void loginElsewhere(String token) {
        JsonObject u = userByToken(token);
        if (u != null) u.addProperty("token", newToken());
    }
}
