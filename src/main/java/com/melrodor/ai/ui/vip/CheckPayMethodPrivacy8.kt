/*
 * Adapts a no-argument callback into a call to the click proxy's toPrivacy with argument 1.
 */
package com.melrodor.ai.ui.vip

class CheckPayMethodPrivacy8(private val proxy: VipVideoActivity.ClickProxy) : Function0<Unit> {
    override fun invoke() {
        proxy.toPrivacy(1)
    }
}
