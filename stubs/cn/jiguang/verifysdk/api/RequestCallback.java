// Stand-in for JVerification's init callback (cn.jiguang.verifysdk, not served by the registry).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
