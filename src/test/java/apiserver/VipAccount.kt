package apiserver

/** Tests only: the stand-in's account of [phone] made VIP for a day, as a paid order would (no run of the app pays one). */
fun makeVip(phone: String) {
    Routes.phoneAccount(phone).vipExpireDate = System.currentTimeMillis() / 1000 + 86400
}

/** Tests only: [credit] credits on the stand-in's account of [phone], as a paid credit pack would give. */
fun giveCredit(phone: String, credit: Int) {
    Routes.phoneAccount(phone).credit = credit
}

/** The value of [name] in the task the stand-in was given last. */
fun lastTaskParam(name: String): String? = synchronized(Tasks::class.java) { Tasks.tasks.values.last().params[name] }
