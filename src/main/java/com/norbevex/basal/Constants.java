package com.norbevex.basal;

import com.norbevex.basal.model.UserBean;

/**
 * Constants of the app. The web pages are served under Api.BASE_URL (the address setting).
 */
public class Constants {
    public static final String PRIVACY_POLICY = Api.Companion.getBASE_URL() + "h5/privacy_policy.html";
    public static final String VIP_PRIVACY_POLICY = Api.Companion.getBASE_URL() + "h5/vip_privacy_policy.html";
    public static final String USER_AGREEMENT = Api.Companion.getBASE_URL() + "h5/user_agreement.html";
    public static final String COIN_BUY = Api.Companion.getBASE_URL() + "h5/coin_buy.html";
    public static final String XD_URL = Api.Companion.getBASE_URL() + "h5/auto_renew.html";
    public static final String HLB_BIND = Api.Companion.getBASE_URL() + "h5/hlb_bind.html";
    public static final String KQ_BIND = Api.Companion.getBASE_URL() + "h5/kq_bind.html";
    public static final String BIND_URL = Api.Companion.getBASE_URL() + "h5/bind.html";

    public static final String WX_APP_ID = "wx0000000000000000";
    public static final String VOLCANO_APP_ID = "0";
    public static final String TT_APP_ID = "0";
    public static final String TTAD_INFO_SECOND_ID = "0";
    public static final String TTAD_BANNER_ID = "0";
    public static final String companyName = "ChatAI";
    /** Sent as "intro" with the device-id login. */
    public static final String intro = "android";

    /** Relative paths, resolved against Api.BASE_URL by Retrofit. */
    public static final String wxPayUrl = "v1/wechat/pay/prepay/";
    public static final String chanSubmitTaskUrl = "v1/chatgpt/cj/user/task/submit";
    /** The goods category of the VIP goods list (the coin goods use 2). */
    public static final int goodsCategory = 1;

    /** The user shown before any user is loaded: not logged in ("-1"), not VIP. */
    public static final UserBean userDefBean = new UserBean("", "", "-1", 0L, 0, 0, null, null, null);

    public static UserBean getUserDefBean() {
        return userDefBean;
    }
}
