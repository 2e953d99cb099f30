// Stand-in for JVerification's number pre-fetch callback (cn.jiguang.verifysdk, not served by the registry).
package cn.jiguang.verifysdk.api;

import java.util.HashMap;

public interface PreLoginListener {
    void onResult(int code, String content, HashMap<String, Object> extras);
}
