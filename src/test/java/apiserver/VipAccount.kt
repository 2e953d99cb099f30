package apiserver

/** Tests only: the stand-in's account of [phone] made VIP for a day, as a paid order would (no run of the app pays one). */
fun makeVip(phone: String) {
    Routes.phoneAccount(phone).vipExpireDate = System.currentTimeMillis() / 1000 + 86400
}
