/*
 * STAND-IN part of the API stand-in server: one task mechanism for every submit / info / list / delete group of the
 * API (the groups and their bean shapes are in apiserver/data.json, "tasks"), streamed answers, and conversations.
 * A submitted task gets a new task number and keeps the request; each info poll moves it one state on, so it is done
 * on the second poll; its result echoes the input (the prompt or text given) and points at a placeholder file.
 * A streamed answer (chat, creation) is text made from the question, handed out one more piece per poll, the last
 * piece flagged as the end.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;

final class Tasks {
    private static final String[] INPUT_KEYS = {"prompt", "description", "question", "text", "txt", "content", "lyrics", "subtitle", "title"};

    /** One submitted task (or chat turn): its group, owner, request and progress. */
    static final class Task {
        final String no;
        final String group;
        final String userId;
        final Map<String, String> params;
        String input;
        final String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        int state;        // index into the group's states: submitted, running, done
        int revealed;     // stream pieces handed out so far
        String conversationNo;
        String title;

        Task(String group, Req req) {
            this.no = group.toUpperCase().replaceAll("[^A-Z]", "") + ApiServer.IDS.incrementAndGet();
            this.group = group;
            this.userId = req.user.userId;
            this.params = new LinkedHashMap<>();
            // the server's own URLs are kept as {base}..., so they still point at it when it runs on another port
            req.params.forEach((k, v) -> params.put(k, v.replace(ApiServer.baseUrl(), "{base}")));
            this.input = input(req);
        }

        /** The text a streamed or written answer is made of: it restates the input, in a few pieces. */
        List<String> pieces() {
            String topic = input.isEmpty() ? "(no text given)" : input;
            List<String> p = new ArrayList<>();
            p.add("Stand-in answer about: " + topic + "\n");
            p.add("1. First point on " + topic + ".\n");
            p.add("2. Second point on " + topic + ".\n");
            p.add("3. Summary of " + topic + ".");
            return p;
        }

        String text() {
            return String.join("", pieces());
        }
    }

    static final Map<String, Task> tasks = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> conversations = new LinkedHashMap<>();

    private Tasks() {
    }

    private static JsonObject groups() {
        return ApiServer.data.getAsJsonObject("tasks");
    }

    static boolean handles(String path) {
        if (path.startsWith("v1/chatgpt/conversation/") || path.startsWith("v1/chatgpt/chat/")
                || path.equals("v1/chatgpt/voice/chat/submit")) return true;
        return find(path) != null;
    }

    /** The group and the role ("submit", "info", "list", "del", "stream") the path has in it. */
    private static String[] find(String path) {
        for (Map.Entry<String, JsonElement> g : groups().entrySet()) {
            JsonObject spec = g.getValue().getAsJsonObject();
            if (spec.getAsJsonObject("submit").has(path)) return new String[]{g.getKey(), "submit"};
            for (String role : new String[]{"info", "list", "del", "stream", "rename"})
                if (spec.has(role) && spec.get(role).getAsString().equals(path)) return new String[]{g.getKey(), role};
        }
        return null;
    }

    static synchronized Object answer(Req req) {
        switch (req.path) {
            case "v1/chatgpt/conversation/submit": return newConversation(req.requireUser());
            case "v1/chatgpt/conversation/list": return conversationList(req.requireUser());
            case "v1/chatgpt/conversation/del": return deleteConversation(req);
            case "v1/chatgpt/voice/chat/submit": return submitChat(req);
            case "v1/chatgpt/chat/info": return chatBean(chat(req), true);
            case "v1/chatgpt/chat/stream/info": return chatStream(req);
            case "v1/chatgpt/chat/list": return chatList(req);
            default: break;
        }
        String[] found = find(req.path);
        if (found == null) throw new ApiError(404, "no such endpoint: " + req.path);
        String group = found[0];
        JsonObject spec = groups().getAsJsonObject(group);
        Account user = req.requireUser();
        switch (found[1]) {
            case "submit": {
                if (group.equals("creation") && !user.isVip()) {
                    // a writing submit spends one of a non-VIP user's free uses; with none left it is refused (10004)
                    if (user.freeUsed >= ApiServer.data.get("freeTimes").getAsInt())
                        throw new ApiError(10004, "no free uses left, become a VIP to continue");
                    user.freeUsed++;
                }
                Task t = new Task(group, req);
                if (spec.has("inputFrom") && spec.getAsJsonObject("inputFrom").has(req.path)) {
                    // the request names an item of a list (a sample): its text is the input
                    JsonObject from = spec.getAsJsonObject("inputFrom").getAsJsonObject(req.path);
                    JsonObject lookup = new JsonObject();
                    lookup.add("list", from.get("list"));
                    lookup.add("key", from.get("key"));
                    t.input = ((JsonObject) Routes.lookup(req, lookup)).get(from.get("field").getAsString()).getAsString();
                }
                tasks.put(t.no, t);
                JsonElement answer = spec.getAsJsonObject("submit").get(req.path);
                if (answer.isJsonPrimitive() && answer.getAsString().equals("task")) return bean(spec, t);
                return fill(answer, spec, t);
            }
            case "info": {
                Task t = owned(req, spec, user);
                if (!spec.has("stream") && t.state < states(spec).size() - 1) t.state++;
                return bean(spec, t);
            }
            case "stream": {
                Task t = owned(req, spec, user);
                return stream(t, req.intParam("sentenceId", 0), spec.getAsJsonObject("piece"), states(spec));
            }
            case "list": {
                // a group without an info endpoint is followed through its list: each listing moves its tasks on
                boolean polls = !spec.has("info") && !spec.has("stream");
                JsonArray items = new JsonArray();
                boolean processing = false;
                List<Task> mine = new ArrayList<>();
                for (Task t : tasks.values()) if (t.group.equals(group) && t.userId.equals(user.userId)) mine.add(0, t);
                for (Task t : mine) {
                    if (polls && t.state < states(spec).size() - 1) t.state++;
                    processing |= t.state < states(spec).size() - 1;
                    items.add(bean(spec, t));
                }
                Map<String, Object> page = Routes.page(req, items);
                page.put("processing", processing); // the same path read without a page: UserTaskStatus
                return page;
            }
            case "rename": {
                Task t = owned(req, spec, user);
                if (req.param("title").isEmpty()) throw new ApiError(400, "please enter a title");
                t.title = req.param("title");
                return bean(spec, t);
            }
            case "del": {
                Task t = owned(req, spec, user);
                tasks.remove(t.no);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("result", "success");
                return m;
            }
            default:
                throw new ApiError(404, "no such endpoint: " + req.path);
        }
    }

    private static JsonArray states(JsonObject spec) {
        return spec.getAsJsonArray("states");
    }

    private static Task owned(Req req, JsonObject spec, Account user) {
        String key = spec.has("key") ? spec.get("key").getAsString() : "taskNo";
        Task t = tasks.get(req.param(key));
        if (t == null || !t.userId.equals(user.userId)) throw new ApiError(404, "no such task");
        return t;
    }

    /** Pieces from sentenceId on that are written so far: one more each poll; the task is done with the last. */
    private static JsonArray stream(Task t, int from, JsonObject pieceTemplate, JsonArray states) {
        List<String> pieces = t.pieces();
        t.revealed = Math.min(pieces.size(), t.revealed + 1);
        t.state = t.revealed == pieces.size() ? states.size() - 1 : Math.min(1, states.size() - 1);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < t.revealed; i++) {
            JsonObject p = new JsonObject();
            for (Map.Entry<String, JsonElement> f : pieceTemplate.entrySet()) {
                String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
                switch (v) {
                    case "$piece": p.addProperty(f.getKey(), pieces.get(i)); break;
                    case "$sentenceId": p.addProperty(f.getKey(), i); break;
                    case "$isEnd": p.addProperty(f.getKey(), i == pieces.size() - 1); break;
                    case "$taskNo": p.addProperty(f.getKey(), t.no); break;
                    default: p.add(f.getKey(), f.getValue());
                }
            }
            out.add(p);
        }
        return out;
    }

    /** The group's bean for the task: its "fields" template, filled in. */
    private static JsonElement bean(JsonObject spec, Task t) {
        return fill(spec.get("fields"), spec, t);
    }

    /**
     * Fills a template: "$taskNo", "$status" (the state's value), "$createTime", "$input", "$text" (the written
     * answer, once done), "$words" (its length), "$title" (as renamed, else the title or input given), "$image" (the first URL or uploaded object key the request gave), "@name" (a request field), "&name" (its URL); "a|b" takes the
     * first non-empty; "done:" before a value gives it only once the task is done (before, ""); anything else stands as it is.
     */
    private static JsonElement fill(JsonElement tpl, JsonObject spec, Task t) {
        if (tpl.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : tpl.getAsJsonObject().entrySet()) out.add(e.getKey(), fill(e.getValue(), spec, t));
            return out;
        }
        if (tpl.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : tpl.getAsJsonArray()) out.add(fill(e, spec, t));
            return out;
        }
        if (!tpl.isJsonPrimitive() || !tpl.getAsJsonPrimitive().isString()) return tpl;
        String s = tpl.getAsString();
        boolean done = t.state == states(spec).size() - 1;
        if (s.startsWith("done:")) {
            if (!done) return new JsonPrimitive("");
            s = s.substring(5);
        }
        if (s.equals("$status")) return states(spec).get(t.state);
        if (s.equals("$words")) return new JsonPrimitive(done ? t.text().length() : 0);
        for (String alt : s.split("\\|", -1)) {
            String v;
            if (alt.equals("$taskNo")) v = t.no;
            else if (alt.equals("$createTime")) v = t.createTime;
            else if (alt.equals("$input")) v = t.input;
            else if (alt.equals("$text")) v = done ? t.text() : "";
            else if (alt.equals("$title")) v = t.title != null ? t.title : t.params.getOrDefault("title", t.input);
            else if (alt.equals("$image")) v = firstUrl(t.params);
            else if (alt.startsWith("@")) v = t.params.getOrDefault(alt.substring(1), "");
            else if (alt.startsWith("&")) v = asUrl(t.params.getOrDefault(alt.substring(1), ""));
            else v = alt;
            if (!v.isEmpty() || !s.contains("|")) return new JsonPrimitive(v);
        }
        return new JsonPrimitive("");
    }

    private static String firstUrl(Map<String, String> params) {
        for (String v : params.values()) {
            String url = asUrl(v);
            if (!url.isEmpty()) return url;
        }
        return "";
    }

    /** The (first) URL a field holds, or the URL of the object key it names that the app uploaded; else "". */
    private static String asUrl(String v) {
        String first = v.replaceAll("^[\\[\"]+", "").split("[,\"\\]]")[0];
        if (first.startsWith("http") || first.startsWith("{base}")) return first;
        if (ApiServer.isUploaded(first)) return "{base}upload/" + first;
        return "";
    }

    /** What the user asked for: the first text field of the request, or the text leaves of its JSON body. */
    static String input(Req req) {
        for (String k : INPUT_KEYS) {
            String v = req.param(k);
            if (v.startsWith("{") || v.startsWith("[")) { // a form sent as JSON text: its text leaves
                try {
                    List<String> texts = new ArrayList<>();
                    leaves(com.google.gson.JsonParser.parseString(v), texts);
                    v = String.join(" / ", texts);
                } catch (RuntimeException notJson) {
                    // plain text that starts with a bracket
                }
            }
            if (!v.isEmpty()) return v;
        }
        if (req.json != null) {
            List<String> texts = new ArrayList<>();
            leaves(req.json, texts);
            return String.join(" / ", texts);
        }
        return "";
    }

    private static void leaves(JsonElement e, List<String> into) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> leaves(x.getValue(), into));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> leaves(x, into));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().trim();
            if (!s.isEmpty() && !s.startsWith("http") && !s.matches("-?\\d+(\\.\\d+)?")) into.add(s);
        }
    }

    // ---- conversations and chat

    private static Map<String, Object> newConversation(Account user) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("conversationNo", "CONV" + ApiServer.IDS.incrementAndGet());
        c.put("title", "");
        c.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.put("userId", user.userId);
        conversations.put((String) c.get("conversationNo"), c);
        return c;
    }

    private static Object conversationList(Account user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : conversations.values()) if (user.userId.equals(c.get("userId"))) out.add(0, c);
        return out;
    }

    private static Object deleteConversation(Req req) {
        Account user = req.requireUser();
        Map<String, Object> c = conversations.get(req.param("conversationNo"));
        if (c == null || !user.userId.equals(c.get("userId"))) throw new ApiError(404, "no such conversation");
        conversations.remove(req.param("conversationNo"));
        tasks.values().removeIf(t -> req.param("conversationNo").equals(t.conversationNo));
        return c;
    }

    private static Object submitChat(Req req) {
        Account user = req.requireUser();
        if (req.param("question").isEmpty() && req.param("questionAudio").isEmpty())
            throw new ApiError(400, "please enter a question");
        Task t = new Task("chat", req);
        t.conversationNo = req.param("conversationNo");
        Map<String, Object> c = conversations.get(t.conversationNo);
        if (c != null && "".equals(c.get("title"))) c.put("title", t.input);
        tasks.put(t.no, t);
        return chatBean(t, false);
    }

    private static Task chat(Req req) {
        Account user = req.requireUser();
        Task t = tasks.get(req.param("chatNo"));
        if (t == null || !t.group.equals("chat") || !t.userId.equals(user.userId)) throw new ApiError(404, "no such chat");
        return t;
    }

    private static Object chatStream(Req req) {
        Task t = chat(req);
        JsonObject piece = new JsonObject();
        piece.addProperty("chatNo", "$taskNo");
        piece.addProperty("sentenceId", "$sentenceId");
        piece.addProperty("answer", "$piece");
        piece.addProperty("isEnd", "$isEnd");
        piece.addProperty("streamType", 0);
        JsonArray states = new JsonArray();
        states.add(0);
        states.add(1);
        states.add(2);
        return stream(t, req.intParam("sentenceId", 0), piece, states);
    }

    private static Object chatList(Req req) {
        Account user = req.requireUser();
        List<Object> out = new ArrayList<>();
        for (Task t : tasks.values())
            if (t.group.equals("chat") && t.userId.equals(user.userId) && req.param("conversationNo").equals(t.conversationNo))
                out.add(chatBean(t, false));
        return out;
    }

    /** The ChatBean of a chat turn; polled (info), it moves on like any task: submitted, answering, done (2). */
    private static Map<String, Object> chatBean(Task t, boolean poll) {
        if (poll && t.state < 2) t.state++;
        if (t.revealed == t.pieces().size()) t.state = 2;
        boolean done = t.state == 2;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chatNo", t.no);
        m.put("type", 0);
        m.put("title", t.input);
        m.put("question", t.params.getOrDefault("question", ""));
        m.put("ansHtmlCode", done ? t.text() : "");
        m.put("ansContent", done ? t.text() : "");
        m.put("answer", done ? t.text() : "");
        m.put("reasoning", "");
        m.put("status", t.state);
        m.put("isEnd", done);
        m.put("isGenerate", done ? 2 : 1);
        m.put("chatTime", t.createTime);
        m.put("audioUrl", "");
        m.put("errMsg", "");
        return m;
    }
}
