package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of the API stand-in over plain HTTP: SMS login, the task lifecycle, paging, uploads. */
public class ApiServerTest {
    private static final OkHttpClient http = new OkHttpClient();
    private static String base;

    @BeforeClass
    public static void up() {
        base = ApiServer.start();
    }

    private static JsonObject call(String path, String token, String... form) throws IOException {
        Request.Builder b = new Request.Builder().url(base + path);
        if (token != null) b.header("token", token);
        if (form.length > 0) {
            FormBody.Builder f = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) f.add(form[i], form[i + 1]);
            b.post(f.build());
        }
        try (Response r = http.newCall(b.build()).execute()) {
            assertEquals(200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject data(JsonObject response) {
        assertEquals(response.toString(), 200, response.get("code").getAsInt());
        return response.getAsJsonObject("data");
    }

    private static String login(String phone) throws IOException {
        data(call("v1/verification/code/issue/", null, "phoneNum", phone, "packageName", "com.melrodor.ai"));
        return data(call("v5/user/login/", null, "phoneNum", phone, "code", phone.substring(5))).get("token").getAsString();
    }

    @Test
    public void smsLoginNeedsTheIssuedCodeAndFindsTheUserByPhone() throws IOException {
        String phone = "13800000001";
        assertNotEquals(200, call("v5/user/login/", null, "phoneNum", phone, "code", "000001").get("code").getAsInt());

        assertEquals(1, data(call("v1/verification/code/issue/", null, "phoneNum", phone, "packageName", "p")).get("status").getAsInt());
        assertNotEquals(200, call("v5/user/login/", null, "phoneNum", phone, "code", "").get("code").getAsInt());
        assertNotEquals(200, call("v5/user/login/", null, "phoneNum", phone, "code", "123456").get("code").getAsInt());
        JsonObject user = data(call("v2/phone/binding/", null, "phoneNum", phone, "code", "000001"));
        assertEquals(phone, user.get("phoneNum").getAsString());
        // the code is used up
        assertNotEquals(200, call("v5/user/login/", null, "phoneNum", phone, "code", "000001").get("code").getAsInt());

        String again = login(phone);
        JsonObject info = data(call("v1/user/info", again, "x", "y"));
        assertEquals(user.get("userId"), info.get("userId"));
        assertEquals(0, info.get("vipGrade").getAsInt());
        assertNotEquals(200, call("v1/user/info", null, "x", "y").get("code").getAsInt());
    }

    @Test
    public void deviceLoginKeepsOneUserPerDevice() throws IOException {
        JsonObject first = data(call("v3/user/login/", null, "uniqueId", "dev-1", "channel", "dev", "intro", "", "oaid", "", "ua", ""));
        JsonObject second = data(call("v3/user/login/", null, "uniqueId", "dev-1", "channel", "dev", "intro", "", "oaid", "", "ua", ""));
        JsonObject other = data(call("v3/user/login/", null, "uniqueId", "dev-2", "channel", "dev", "intro", "", "oaid", "", "ua", ""));
        assertEquals(first.get("userId"), second.get("userId"));
        assertNotEquals(first.get("userId"), other.get("userId"));
        assertNotEquals(200, call("v3/user/login/", null, "uniqueId", "", "channel", "dev", "intro", "", "oaid", "", "ua", "").get("code").getAsInt());
    }

    @Test
    public void aTaskIsDoneOnALaterPollEchoesItsPromptAndCanBeDeleted() throws IOException {
        String token = login("13800000002");
        String other = login("13800000003");
        String no = data(call("v1/chatgpt/aiopen/t2i/task/submit", token, "description", "a red boat", "scaleId", "1")).get("taskNo").getAsString();

        JsonObject first = data(call("v1/ait2i/task/info?taskNo=" + no, token));
        assertNotEquals(2, first.get("status").getAsInt());
        JsonObject done = data(call("v1/ait2i/task/info?taskNo=" + no, token));
        assertEquals(2, done.get("status").getAsInt());
        assertEquals("a red boat", done.get("prompt").getAsString());
        String image = done.get("image").getAsString();
        try (Response r = http.newCall(new Request.Builder().url(image).build()).execute()) {
            assertEquals("image/png", r.header("Content-Type"));
        }
        // another user neither sees nor deletes it
        assertNotEquals(200, call("v1/ait2i/task/info?taskNo=" + no, other).get("code").getAsInt());
        assertEquals(0, data(call("v1/ait2i/task/list?pageIdx=1", other)).getAsJsonArray("data").size());

        assertEquals(1, data(call("v1/ait2i/task/list?pageIdx=1", token)).getAsJsonArray("data").size());
        assertEquals("success", data(call("v1/ait2i/task/del", token, "taskNo", no)).get("result").getAsString());
        assertEquals(0, data(call("v1/ait2i/task/list?pageIdx=1", token)).getAsJsonArray("data").size());
    }

    @Test
    public void listsPageByPageIdx() throws IOException {
        String token = login("13800000004");
        for (int i = 0; i < Routes.PAGE_SIZE + 2; i++) call("v1/chatgpt/aiopen/t2i/task/submit", token, "description", "p" + i);
        JsonObject one = data(call("v1/ait2i/task/list?pageIdx=1", token));
        JsonObject two = data(call("v1/ait2i/task/list?pageIdx=2", token));
        assertEquals(Routes.PAGE_SIZE, one.getAsJsonArray("data").size());
        assertEquals(2, two.getAsJsonArray("data").size());
        assertTrue(one.get("pageIdx").getAsInt() < one.get("pageCount").getAsInt());
        assertFalse(two.get("pageIdx").getAsInt() < two.get("pageCount").getAsInt());
    }

    @Test
    public void aStreamedChatAnswerComesInPiecesUntilTheEndFlag() throws IOException {
        String token = login("13800000005");
        String conv = data(call("v1/chatgpt/conversation/submit", token)).get("conversationNo").getAsString();
        String chat = data(call("v1/chatgpt/voice/chat/submit", token, "conversationNo", conv, "question", "why is the sky blue",
                "chatType", "0")).get("chatNo").getAsString();
        StringBuilder answer = new StringBuilder();
        int next = 0;
        boolean end = false;
        for (int polls = 0; polls < 20 && !end; polls++) {
            JsonObject r = call("v1/chatgpt/chat/stream/info?chatNo=" + chat + "&sentenceId=" + next, token);
            JsonArray pieces = r.getAsJsonArray("data");
            for (int i = 0; i < pieces.size(); i++) {
                JsonObject p = pieces.get(i).getAsJsonObject();
                answer.append(p.get("answer").getAsString());
                next = p.get("sentenceId").getAsInt() + 1;
                end |= p.get("isEnd").getAsBoolean();
            }
        }
        assertTrue(end);
        assertTrue(answer.toString(), answer.toString().contains("why is the sky blue"));
        assertEquals(1, call("v1/chatgpt/chat/list?conversationNo=" + conv, token).getAsJsonArray("data").size());
    }

    @Test
    public void anUploadIsServedBackAtItsUrl() throws IOException {
        byte[] bytes = {1, 2, 3, 4};
        Request put = new Request.Builder().url(base + "upload/user/1/face.png")
                .put(RequestBody.create(bytes, MediaType.get("image/png"))).build();
        String url;
        try (Response r = http.newCall(put).execute()) {
            url = r.body().string();
        }
        try (Response r = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
            org.junit.Assert.assertArrayEquals(bytes, r.body().bytes());
        }
    }
}
