// Stand-in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk, not served by the registry): the look of
// the one-click login page, which the stand-in never shows; the builder takes the settings and keeps none.
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    public static class Builder {
        public Builder enableHintToast(boolean enable, android.widget.Toast toast) { return this; }
        public Builder setStatusBarColorWithNav(boolean on) { return this; }
        public Builder setVirtualButtonTransparent(boolean on) { return this; }
        public Builder setNavTransparent(boolean on) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setNavReturnBtnWidth(int dp) { return this; }
        public Builder setNavReturnBtnHeight(int dp) { return this; }
        public Builder setLogoOffsetY(int dp) { return this; }
        public Builder setLogoHeight(int dp) { return this; }
        public Builder setLogoWidth(int dp) { return this; }
        public Builder setNumFieldOffsetY(int dp) { return this; }
        public Builder setNumberSize(int sp) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnOffsetY(int dp) { return this; }
        public Builder setLogBtnWidth(int dp) { return this; }
        public Builder setLogBtnHeight(int dp) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setPrivacyCheckboxSize(int dp) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(java.util.List<PrivacyBean> list) { return this; }
        public Builder setPrivacyUnderlineText(boolean on) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean on) { return this; }
        public Builder setPrivacyTextSize(int sp) { return this; }
        public Builder setPrivacyTextWidth(int dp) { return this; }
        public Builder setPrivacyOffsetY(int dp) { return this; }
        public Builder setPrivacyNavColor(int color) { return this; }
        public Builder setPrivacyNavTitleTextColor(int color) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean on) { return this; }
        public Builder setPrivacyNavReturnBtnPath(String path) { return this; }
        public Builder setPrivacyStatusBarTransparent(boolean on) { return this; }
        /**
         * The view and its click callback are dropped here, so the callback never runs; the real
         * builder adds the view to the login page and calls the callback when the view is clicked.
         */
        public Builder addCustomView(android.view.View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(); }
    }
}
