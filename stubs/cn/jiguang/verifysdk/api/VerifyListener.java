// Stand-in for JVerification's one-click login result callback (cn.jiguang.verifysdk, not served by the registry).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
