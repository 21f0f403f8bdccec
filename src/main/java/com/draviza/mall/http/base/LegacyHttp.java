/*
 * Sends form posts for the legacy calls and turns each answer envelope into exactly one listener
 * call. post attaches the current token and sends through one shared AsyncHttpClient. Both
 * callbacks route a JSON-looking body into answer, which calls success only for status 200 with a
 * readable body and calls failure otherwise. The Parser factories decide what data becomes:
 * org.json values, a Gson model or list, org.json rows, an int or a string.
 */
package com.draviza.mall.http.base;

import com.draviza.mall.api.HttpManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * Transport of the legacy request classes: {@code POST {base}legacy/<Class>/<method>} with the form
 * fields, the login token in the header {@code token}, on the same server as the API. The answer is
 * the API's envelope {@code {"status":200,"data":...,"msg":"..."}} (on failure {@code error.message}).
 */
public final class LegacyHttp {
    /**
     * One client serves every call, so the token header set in post applies client-wide until the
     * next post resets it.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    /** Turns the answer's data into what the caller casts it to. */
    public interface Parser {
        Object parse(JsonElement data) throws Exception;
    }

    private LegacyHttp() {
    }

    /**
     * Arguments are read as key, value pairs. A null value skips its pair and an odd trailing key
     * is ignored. For example, params("page", 1, "cat", null, "x") gives only page=1, and every
     * value is sent as its String.valueOf text.
     */
    public static RequestParams params(Object... keyValues) {
        RequestParams params = new RequestParams();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) params.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        return params;
    }

    public static void post(String call, RequestParams params, Parser parser, SPSuccessListener success, SPFailuredListener failure) {
        // The previous token header is removed first, so a call made with no token sends no token
        // header at all.
        client.removeHeader("token");
        // The provider is asked on every post, so a login or logout takes effect on the next call.
        String token = HttpManager.getTokenProvider().invoke();
        if (token != null && !token.isEmpty()) client.addHeader("token", token);
        client.post(HttpManager.baseUrl() + "legacy/" + call, params == null ? new RequestParams() : params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String body) {
                answer(body, parser, success, failure);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String body, Throwable e) {
                // A non-2xx answer whose body starts with "{" still goes through answer, so the
                // server's status and message reach the listener. Any other failure reports status
                // -1 with the exception's message, or a fixed message when there is no exception.
                if (body != null && body.startsWith("{")) answer(body, parser, success, failure);
                else if (failure != null) failure.onRespone(e == null ? "网络连接失败" : String.valueOf(e.getMessage()), -1);
            }
        });
    }

    /**
     * status starts at -1 and msg starts empty. Only status 200 with no exception calls success.
     * Any exception (a body that is not an object, a status that is not numeric, or a parser
     * error) sets a fixed parse-failure msg and reports failure with whatever status was already
     * read. For example, status 200 with data of the wrong shape reports failure with 200.
     */
    private static void answer(String body, Parser parser, SPSuccessListener success, SPFailuredListener failure) {
        String msg = "";
        int status = -1;
        Object value = null;
        boolean parsed = false;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            status = envelope.has("status") ? envelope.get("status").getAsInt() : -1;
            if (envelope.has("msg") && !envelope.get("msg").isJsonNull()) msg = envelope.get("msg").getAsString();
            JsonElement error = envelope.get("error");
            // This is read whatever the status is, so on status 200 a present error.message also
            // becomes the msg passed to success.
            if (error != null && error.isJsonObject() && error.getAsJsonObject().has("message")) msg = error.getAsJsonObject().get("message").getAsString();
            if (status == 200) {
                JsonElement data = envelope.get("data");
                // Absent or JSON-null data gives null. Otherwise the value is the parser's result,
                // or org.json values through raw when no parser was given.
                value = data == null || data.isJsonNull() ? null : parser == null ? raw(data) : parser.parse(data);
                parsed = true;
            }
        } catch (Exception e) {
            msg = "数据解析失败";
        }
        if (parsed) {
            if (success != null) success.onRespone(msg, value);
            return;
        }
        if (failure != null) failure.onRespone(msg, status);
    }

    /** The data as org.json values (JSONObject, JSONArray, String, Number, Boolean). */
    public static Object raw(JsonElement data) throws Exception {
        // The Gson tree is written back to text and JSONTokener reads one value from it. An object
        // gives JSONObject, an array gives JSONArray, and a quoted string gives String.
        return new JSONTokener(data.toString()).nextValue();
    }

    public static Parser json() {
        return LegacyHttp::raw;
    }

    public static Parser model(Class<?> type) {
        // The Gson instance from HttpManager maps data onto the class by its fields, and the
        // caller casts the returned Object back to that class.
        return data -> HttpManager.getGson().fromJson(data, type);
    }

    public static Parser list(Class<?> type) {
        return data -> {
            List<Object> list = new ArrayList<>();
            // Data that is not an array gives an empty list instead of a failure.
            JsonArray array = data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
            for (JsonElement item : array) list.add(HttpManager.getGson().fromJson(item, type));
            return list;
        };
    }

    /** A list of rows the caller reads as JSON objects. */
    public static Parser rows() {
        return data -> {
            List<Object> list = new ArrayList<>();
            // The JSONArray constructor throws on data that is not an array, unlike list(), and
            // answer turns that into the parse-failure callback.
            JSONArray array = new JSONArray(data.toString());
            for (int i = 0; i < array.length(); i++) list.add(array.get(i));
            return list;
        };
    }

    public static Parser integer() {
        // Non-numeric data throws and is reported as a parse failure. A numeric string primitive
        // such as "5" still gives 5.
        return data -> data.getAsInt();
    }

    public static Parser string() {
        // A primitive gives its plain text, so the number 12 gives "12" without quotes. An object
        // or array gives its JSON text.
        return data -> data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
