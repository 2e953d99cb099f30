// Stand-in for JVerification's auth page event listener (cn.jiguang.verifysdk, not served by the registry).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
