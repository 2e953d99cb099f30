// Stand-in for JVerification's JVerifyCollectControl (cn.jiguang.verifysdk, not served by the registry): which
// device data the SDK may collect; the stand-in collects none.
package cn.jiguang.verifysdk.api;

public class JVerifyCollectControl {
    private JVerifyCollectControl() {
    }

    public static class Builder {
        public Builder cell(boolean on) { return this; }
        public Builder imei(boolean on) { return this; }
        public Builder mac(boolean on) { return this; }
        public Builder imsi(boolean on) { return this; }
        public JVerifyCollectControl build() { return new JVerifyCollectControl(); }
    }
}
