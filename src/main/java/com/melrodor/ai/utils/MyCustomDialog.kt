/*
 * Defines Activity extension functions that each put one prompt of the app on screen. The prompts
 * include input forms, consent and tips prompts, VIP upsell cards, a parameter picker, upload
 * progress and an upgrade prompt. Most follow one path: create an AlertDialog, inflate a
 * data-binding layout with no parent, wire click handlers that validate input and report through
 * the caller's lambda, then in the trailing also block set the view, cancelability, show it and
 * reshape its window. The state that outlives a call sits in MMKVUtils keys: saved bank details,
 * consent counters and stored prices. Some entry points open WxDialog, CdkDialog or
 * VipVideoActivity instead of their own layout, chosen by channel and VIP checks.
 */
package com.melrodor.ai.utils

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.ToastUtils
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DhVideoParamCheckAdapter
import com.melrodor.ai.databinding.DialogAiTxtCreationBinding
import com.melrodor.ai.databinding.DialogChanVideoChooseBinding
import com.melrodor.ai.databinding.DialogCoinTipsBinding
import com.melrodor.ai.databinding.DialogIdcardLayoutBinding
import com.melrodor.ai.databinding.DialogInputNameBinding
import com.melrodor.ai.databinding.DialogPicSelectTipBinding
import com.melrodor.ai.databinding.DialogServiceGuideBinding
import com.melrodor.ai.databinding.DialogUploadLoadingBinding
import com.melrodor.ai.databinding.DialogVideoMoreBinding
import com.melrodor.ai.databinding.DialogVideoTitleBinding
import com.melrodor.ai.databinding.DialogVipGuideBinding
import com.melrodor.ai.databinding.ShowParamCheckDialogBinding
import com.melrodor.ai.databinding.ShowPrivacyDialogBinding
import com.melrodor.ai.databinding.ShowPrivacyOutDialogBinding
import com.melrodor.ai.databinding.ShowUpgradeDialogBinding
import com.melrodor.ai.databinding.ShowVipAgreeDialogBinding
import com.melrodor.ai.databinding.ShowVipAnimeDialogBinding
import com.melrodor.ai.databinding.ShowVipGuideDialogBinding
import com.melrodor.ai.dialog.CdkDialog
import com.melrodor.ai.dialog.WxDialog
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.norbevex.basal.Constants
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.DhVideoParamBean
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.RichTextBuilder
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.StringUtils
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.loge
import com.hjq.permissions.XXPermissions
import kotlin.jvm.internal.Ref

/**
 * Returns the created dialog and shows it as a full-width bottom sheet. The listener gets the
 * story text and the word count, and is called only after all three checks below pass.
 */
fun Activity.showAiTxtCreationDialog(listener: (String, Int) -> Unit) =
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        // The event is sent when the dialog is created, before its layout is inflated.
        sendTalkingDataEvent("jrl一键成片_列表详情页_AI创作故事弹框")
        DataBindingUtil.inflate<DialogAiTxtCreationBinding>(
            LayoutInflater.from(this@showAiTxtCreationDialog),
            R.layout.dialog_ai_txt_creation, null, false
        )?.apply {
            closeButton.setOnClickListener {
                sendTalkingDataEvent("jrl一键成片_列表详情页_AI创作故事弹框_关闭")
                dismiss()
            }
            titleText.setOnClickListener {
                // Checks run in order and stop at the first failure: contentInput must not be
                // empty, then titleInput must parse as an Int, then that Int must be at most 2000.
                if (contentInput.text.toString().isEmpty()) {
                    showToast("请输入故事主题")
                    return@setOnClickListener
                }

                // Example: "abc" or a blank field gives null and the word-count toast, "2500"
                // fails the next check, and "800" passes.
                val wordCount = titleInput.text.toString().toIntOrNull()
                if (wordCount == null) {
                    showToast("请输入文案字数")
                    return@setOnClickListener
                }
                if (wordCount > 2000) {
                    showToast("文案字数最多2000字")
                    return@setOnClickListener
                }

                sendTalkingDataEvent("jrl一键成片_列表详情页_AI创作故事弹框_下一步")
                // The dialog closes before the listener runs, so the callback never sees it
                // showing.
                dismiss()

                // When the optional prompt is filled, it is appended after the content with a
                // full-width full stop, so content "A" and prompt "B" reach the listener as "A。B".
                val prompt = promptInput.text.toString()

                if (prompt.isEmpty()) {
                    // This toInt cannot throw: the same text already passed toIntOrNull in this
                    // handler.
                    listener(contentInput.text.toString(), titleInput.text.toString().toInt())
                } else {
                    listener(
                        "${contentInput.text.toString()}。$prompt",
                        titleInput.text.toString().toInt()
                    )
                }
            }
        }?.also {
            // Runs only when inflate returned a binding; if it returned null, the dialog is
            // created but never given a view or shown.
            setView(it.root)
            // Not cancelable, so back or an outside tap does not close it; only closeButton or a
            // successful titleText tap does.
            setCancelable(false)
            show()
            // Window attributes are changed after show(), once the dialog window is set up, and
            // pin it to the bottom at full screen width.
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Zero decor padding and a transparent decor background let the layout's own
            // background reach the window edges.
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

/**
 * Asks the user to pick one of two ways to provide a video. titleText reports false, tipText
 * reports true and imageView closes without reporting.
 */
fun Activity.showChanVideoChooseDialog(listener: (Boolean) -> Unit) {
    // This event is sent before the dialog is built, so it is sent even when inflation yields no
    // binding.
    oldSendTdTwo("Mouth_shape_recording_popup_window")
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogChanVideoChooseBinding>(
            LayoutInflater.from(this@showChanVideoChooseDialog),
            R.layout.dialog_chan_video_choose, null, false
        )?.apply {
            imageView.setOnClickListener {
                oldSendTdTwo("Mouth_shape_Record_popup_closed")
                dismiss()
            }
            titleText.setOnClickListener {
                oldSendTdTwo("Mouth_shape_Popup_Upload")
                listener(false)
                dismiss()
            }
            tipText.setOnClickListener {
                oldSendTdTwo("Mouth_shape_popup_recording")
                listener(true)
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                // Centered card at 79% of screen width, truncated to Int; a 1080 px screen gives
                // 853 px.
                width = (ScreenUtils.getScreenWidth(this@showChanVideoChooseDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Shown when the user lacks enough balance. Only titleText calls the listener, always with true,
 * so callers never receive false.
 */
fun Activity.showCoinTipsDialog(listener: (Boolean) -> Unit) {
    sendAllTalkingDataEvent("算力不足弹框_展示")
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogCoinTipsBinding>(
            LayoutInflater.from(this@showCoinTipsDialog),
            R.layout.dialog_coin_tips, null, false
        )?.apply {
            // Closing only dismisses; the listener is not called.
            imageView.setOnClickListener {
                sendAllTalkingDataEvent("算力不足弹框_关闭")
                dismiss()
            }
            titleText.setOnClickListener {
                sendAllTalkingDataEvent("算力不足弹框_前往充值")
                listener(true)
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showCoinTipsDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Generic two-button prompt reusing the privacy layout. Note the parameter order is confirmStr
 * then cancelStr, the reverse of showPrivacyDialog, so positional callers must match each
 * function.
 */
fun Activity.showCommonDialog(
    content: SpannableString,
    confirmStr: String = "同意",
    cancelStr: String = "不同意",
    listener: (Boolean) -> Unit
) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowPrivacyDialogBinding>(
            LayoutInflater.from(this@showCommonDialog),
            R.layout.show_privacy_dialog, null, false
        )?.apply {
            // A transparent highlight hides the tap flash on clickable spans, and
            // LinkMovementMethod is what makes ClickableSpans inside content respond to taps.
            privacySecondText.highlightColor = Color.TRANSPARENT
            privacySecondText.text = content
            privacySecondText.movementMethod = LinkMovementMethod.getInstance()
            privacyThirdText.text = cancelStr
            privacyFirstText.text = confirmStr
            // Cancel reports false and confirm reports true; both then dismiss.
            privacyThirdText.setOnClickListener {
                listener(false)
                dismiss()
            }
            privacyFirstText.setOnClickListener {
                listener(true)
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showCommonDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Bottom sheet that collects name, ID number and phone, saves them to MMKVUtils and hands the
 * trimmed values to the listener. The saved values prefill the fields the next time it opens.
 */
fun Activity.showIDCardInputDialog(
    type: String?,
    remark: String,
    listener: (String, String, String) -> Unit
) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogIdcardLayoutBinding>(
            LayoutInflater.from(this@showIDCardInputDialog),
            R.layout.dialog_idcard_layout, null, false
        )?.apply {
            sendTalkingDataEvent("银行卡_信息弹框")
            // Prefer the stored phone number, otherwise fall back to the passed one
            phoneInput.setText(MMKVUtils.decodeString("bankUserPhone").ifEmpty {
                // A null type leaves the phone field empty when nothing is stored.
                type ?: ""
            })
            // Name and ID are filled from the keys written by the confirm handler below, so they
            // round-trip between openings.
            nameInput.setText(MMKVUtils.decodeString("bankUserName"))
            idCardInput.setText(MMKVUtils.decodeString("bankUserIdCard"))
            closeButton.setOnClickListener {
                sendTalkingDataEvent("银行卡_信息弹框_关闭")
                dismiss()
            }

            // The agreement text is a link span followed by plain text. Tapping the span opens
            // WebActivity with a URL picked from remark.
            val spannable = RichTextBuilder()
                .appendText(
                    "《一键绑卡协议》", clickableColor = "#FF5EC6FD",
                    clickable = {
                        val url = when {
                            // The first marker found in remark decides: HLB_BIND is checked before
                            // KQ_BIND, and a remark matching neither gets BIND_URL.
                            remark.contains("合利宝") -> Constants.HLB_BIND
                            remark.contains("快钱") -> Constants.KQ_BIND
                            else -> Constants.BIND_URL
                        }
                        startActivity(
                            Intent(
                                this@showIDCardInputDialog, WebActivity::class.java
                            ).putExtra("url", url)
                        )
                    },
                )
                .appendText(
                    "为了保障您的权益，请您在点击按钮之前，务必审慎阅读、充分理解各协议内容。"
                )
                .build()
            agreementText.text = spannable
            agreementText.movementMethod = LinkMovementMethod.getInstance()

            confirmButton.setOnClickListener {
                // Checks run in this order and stop at the first failure: name, ID present, ID
                // length, phone.
                if (nameInput.text.toString().isEmpty()) {
                    showToast("请输入您的真实姓名")
                    return@setOnClickListener
                }

                if (idCardInput.text.toString().isEmpty()) {
                    showToast("请输入正确的身份证号")
                    return@setOnClickListener
                }

                // The ID must be exactly 18 characters; 17 or 19 shows the same toast as an empty
                // field.
                if (idCardInput.text.toString().length != 18) {
                    showToast("请输入正确的身份证号")
                    return@setOnClickListener
                }

                if (phoneInput.text.toString().isEmpty()) {
                    showToast("请输入您的手机号码")
                    return@setOnClickListener
                }

                // The values are saved before the listener runs, so they persist even if the
                // callback fails or opens something else.
                MMKVUtils.encode("bankUserName", nameInput.text.toString().trim())
                MMKVUtils.encode("bankUserIdCard", idCardInput.text.toString().trim())
                MMKVUtils.encode("bankUserPhone", phoneInput.text.toString().trim())
                sendTalkingDataEvent("银行卡_信息弹框_提交信息")
                listener.invoke(
                    nameInput.text.toString().trim(),
                    idCardInput.text.toString().trim(),
                    phoneInput.text.toString().trim()
                )
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Centered prompt prefilled with name. It reports the edited text when textView1 is tapped, and
 * imageView dismisses without reporting.
 */
fun Activity.showInputNameDialog(name: String, listener: (String) -> Unit) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogInputNameBinding>(
            LayoutInflater.from(this@showInputNameDialog),
            R.layout.dialog_input_name, null, false
        )?.apply {
            editText.setText(name)
            // The label embeds the app_name string resource into a fixed sentence.
            textView2.text = "将对${getString(R.string.app_name)}进行授权"
            imageView.setOnClickListener {
                dismiss()
            }
            textView1.setOnClickListener {
                // Only a completely empty field is rejected; the text is passed on untrimmed.
                if (editText.text.toString().isEmpty()) {
                    showToast("请输入您的姓名")
                    return@setOnClickListener
                }
                listener(editText.text.toString())
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showInputNameDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Bottom sheet for picking one DhVideoParamBean from params. The initial selection is the item
 * whose id equals checked. The listener gets the selected bean only when paramCheckImage is tapped
 * with something selected.
 */
fun Activity.showParamCheckDialog(
    type: Int,
    params: List<DhVideoParamBean>,
    checked: Int,
    listener: (DhVideoParamBean) -> Unit
) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowParamCheckDialogBinding>(
            LayoutInflater.from(this@showParamCheckDialog),
            R.layout.show_param_check_dialog, null, false
        )?.apply {
            // Title by type: 0 to 3 each get their own heading, and any other value, including
            // negative ones, falls to the model heading.
            paramCheckText.text = when (type) {
                0 -> "选择视频比例"
                1 -> "选择视频时长"
                2 -> "选择视频语言"
                3 -> "选择视频方言（仅中文）"
                else -> "选择模型"
            }
            // The beans are copied with sel recomputed, so the caller's list is left as it was. If
            // no id matches checked, nothing starts selected.
            val list = params.map { it.copy(sel = it.id == checked) }.toMutableList()
            val adapter = DhVideoParamCheckAdapter(this@showParamCheckDialog)
            // Taps on an unselected item resubmit a fresh copy of list with only that position
            // selected; tapping the already selected item does nothing. Selection therefore stays
            // single and is never cleared by a tap.
            adapter.setOnItemClickListener { _, item, position ->
                if (!item.sel) {
                    adapter.submitList(list.mapIndexed { index, bean ->
                        bean.copy(sel = index == position)
                    })
                }
            }
            adapter.submitList(list)
            // Grid columns by type: above 3 gives 1 column, 0 or 1 (or any lower value) gives 4,
            // and 2 or 3 gives 3. So type 2 lays out languages three per row.
            paramCheckList.layoutManager =
                GridLayoutManager(this@showParamCheckDialog, if (type > 3) 1 else if (type <= 1) 4 else 3)
            paramCheckList.adapter = adapter
            paramCheckImage.setOnClickListener {
                // Reads the adapter's currentList, which reflects the latest submitList. With no
                // selected item a toast is shown and the dialog stays open.
                val result = adapter.currentList.find { it.sel }
                if (result != null) {
                    listener(result)
                    dismiss()
                } else {
                    ToastUtils.showToast(this@showParamCheckDialog, "请选择设置参数")
                }
            }
        }?.also {
            setView(it.root)
            // Unlike most prompts here, this one can be closed with back or an outside tap, which
            // reports nothing.
            setCancelable(true)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Returns the shown bottom-sheet dialog. imageView3 reports false and textView2 reports true, each
 * after dismissing.
 */
fun Activity.showPicSelTipDialog(listener: (Boolean) -> Unit) =
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogPicSelectTipBinding>(
            LayoutInflater.from(this@showPicSelTipDialog),
            R.layout.dialog_pic_select_tip, null, false
        )?.apply {
            imageView3.setOnClickListener {
                dismiss()
                listener(false)
            }
            textView2.setOnClickListener {
                dismiss()
                listener(true)
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

/**
 * Consent prompt whose behaviour depends on cancelStr. With the default "不同意" label it updates the
 * counters Display_of_warm_tips, Tips_disagree and Warm_reminder_Agree, and the cancel button
 * leaves the dialog open. Any other label skips the counters and lets cancel close the dialog.
 */
fun Activity.showPrivacyDialog(
    spannableString: SpannableString,
    cancelStr: String = "不同意",
    confirmStr: String = "同意",
    listener: (String) -> Unit
) {
    // Each call with the default cancel label adds one to the display counter before the dialog is
    // built.
    if (cancelStr == "不同意") {
        MMKVUtils.encode("Display_of_warm_tips", MMKVUtils.decodeInt("Display_of_warm_tips") + 1)
    }
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowPrivacyDialogBinding>(
            LayoutInflater.from(this@showPrivacyDialog), R.layout.show_privacy_dialog, null, false
        )?.apply {
            //设置局部内容背景色，赋TRANSPARENT值即可
            privacySecondText.highlightColor = Color.TRANSPARENT
            privacySecondText.text = spannableString
            privacySecondText.movementMethod = LinkMovementMethod.getInstance()
            privacyThirdText.text = cancelStr
            privacyFirstText.text = confirmStr
            // Cancel always reports "cancel" first. With the default label the dialog stays up and
            // the disagree counter grows, so the user can tap cancel repeatedly and the listener
            // fires on each tap.
            privacyThirdText.setOnClickListener {
                listener("cancel")
                if (cancelStr != "不同意") {
                    dismiss()
                } else {
                    MMKVUtils.encode(
                        "Tips_disagree", MMKVUtils.decodeInt("Tips_disagree") + 1
                    )
                }
            }
            privacyFirstText.setOnClickListener {
                // Confirm counts an agreement only in the default-label mode, then reports
                // "confirm" and dismisses in every mode.
                if (cancelStr == "不同意") {
                    MMKVUtils.encode(
                        "Warm_reminder_Agree", MMKVUtils.decodeInt("Warm_reminder_Agree") + 1
                    )
                }
                listener("confirm")
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showPrivacyDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Follow-up prompt at 87% width. privacyOutThirdText dismisses and reports "cancel", and
 * privacyOutFirstText only dismisses.
 */
fun Activity.showPrivacyOutDialog(listener: (String) -> Unit) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowPrivacyOutDialogBinding>(
            LayoutInflater.from(this@showPrivacyOutDialog), R.layout.show_privacy_out_dialog,
            null, false
        )?.apply {
            privacyOutThirdText.setOnClickListener {
                dismiss()
                listener("cancel")
            }
            // This button closes the prompt without calling the listener.
            privacyOutFirstText.setOnClickListener {
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showPrivacyOutDialog) * 0.87).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Centered guide card whose close control is revealed only after a five-second countdown.
 * textView1 reports true and imageView1 reports false, each after dismissing.
 */
fun Activity.showServiceGuideDialog(listener: (Boolean) -> Unit) {
    // Built without R.style.DialogTheme, unlike the other prompts in this file, so it uses the
    // activity's default dialog theme.
    AlertDialog.Builder(this).create().apply {
        DataBindingUtil.inflate<DialogServiceGuideBinding>(
            LayoutInflater.from(this@showServiceGuideDialog), R.layout.dialog_service_guide, null,
            false
        )?.apply {
            textView1.setOnClickListener {
                dismiss()
                listener(true)
            }
            imageView1.setOnClickListener {
                dismiss()
                listener(false)
            }

            // Show a countdown first, then reveal the close button
            object : CountDownTimer(5000, 1000) {
                override fun onTick(l: Long) {
                    // Shows whole seconds left using integer division, so 4999 ms displays "4".
                    textView2.text = "${l / 1000}"
                }

                override fun onFinish() {
                    // After the countdown ends, textView2 is hidden and imageView1 is shown,
                    // unless the activity is finishing. The timer is not tied to the dialog, so it
                    // also runs on after the dialog is dismissed.
                    if (!isFinishing) {
                        textView2.visibility = View.GONE
                        imageView1.visibility = View.VISIBLE
                    }
                }
            }.start()
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showServiceGuideDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // A 36 dp bottom padding on the decor view lifts the card's content off the window's
            // bottom edge.
            window?.decorView?.setPadding(
                0, 0, 0, ScreenUtils.dip2px(36f)
            )
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Channels for which isCdkChannel is true get WxDialog instead. Everyone else gets the VIP guide
 * card, whose image depends on isCoinVip.
 */
fun FragmentActivity.showSpecialVipGuideDialog(listener: (Boolean) -> Unit) {
    if (isCdkChannel()) {
        WxDialog(this).show(supportFragmentManager)
    } else AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogVipGuideBinding>(
            LayoutInflater.from(this@showSpecialVipGuideDialog),
            R.layout.dialog_vip_guide, null,
            false
        )?.apply {
            Glide.with(imageView2.context)
                .load(if (isCoinVip()) R.drawable.vip_guide_special else R.drawable.vip_guide_normal)
                .into(imageView2)
            // Closing reports false here, unlike the FragmentActivity showVipGuideDialog below,
            // which reports nothing on close.
            imageView1.setOnClickListener {
                listener(false)
                dismiss()
            }
            imageView2.setOnClickListener {
                dismiss()
                // On the "xlj" channel the image tap opens CdkDialog and the listener is not
                // called; on any other channel it reports true.
                if (getChannel() == "xlj") {
                    CdkDialog(this@showSpecialVipGuideDialog).show(supportFragmentManager)
                } else {
                    listener(true)
                }
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showSpecialVipGuideDialog) * 0.82).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Same layout as showCommonDialog, but the cancel button is hidden, leaving a single confirm
 * button that reports true. cancelStr still sets that hidden button's label.
 */
fun Activity.showTipsDialog(
    content: SpannableString,
    confirmStr: String = "同意",
    cancelStr: String = "不同意",
    listener: (Boolean) -> Unit
) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowPrivacyDialogBinding>(
            LayoutInflater.from(this@showTipsDialog),
            R.layout.show_privacy_dialog, null, false
        )?.apply {
            privacySecondText.highlightColor = Color.TRANSPARENT
            privacySecondText.text = content
            privacySecondText.movementMethod = LinkMovementMethod.getInstance()
            privacyThirdText.text = cancelStr
            privacyThirdText.visibility = View.GONE
            privacyFirstText.text = confirmStr
            privacyThirdText.setOnClickListener {
                listener(false)
                dismiss()
            }
            privacyFirstText.setOnClickListener {
                listener(true)
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showTipsDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Upgrade prompt built with the platform android.app.AlertDialog rather than the appcompat one. It
 * is not cancelable and has no handler that dismisses it, so it stays on screen while the activity
 * runs.
 */
fun Activity.showUpgradeDialog(upgradeBean: UpgradeBean) {
    android.app.AlertDialog.Builder(this)
        .create().apply {
            // Mutable flag shared between the click handler and UpgradePermissionCallback; a Ref
            // box lets both sides see the same value from inside lambdas.
            val isDownload = Ref.BooleanRef()
            DataBindingUtil.inflate<ShowUpgradeDialogBinding>(
                LayoutInflater.from(this@showUpgradeDialog), R.layout.show_upgrade_dialog, null, false
            )?.apply {
                // Opens upgradeBean.url with ACTION_VIEW, leaving the prompt showing.
                upgradeCancel.setOnClickListener {
                    startActivity(
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(upgradeBean.url))
                    )
                }
                // Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and passes the dialog,
                // the shared flag, the bean and the activity to UpgradePermissionCallback.
                upgradeTitle.setOnClickListener {
                    // Ignore taps while a download is already running
                    if (isDownload.element) return@setOnClickListener
                    XXPermissions.with(this@showUpgradeDialog).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(UpgradePermissionCallback(this, isDownload, upgradeBean, this@showUpgradeDialog))
                }
            }?.also {
                setView(it.root)
                setCancelable(false)
                show()
                window?.attributes = window?.attributes?.apply {
                    gravity = Gravity.CENTER
                    width = (ScreenUtils.getScreenWidth(this@showUpgradeDialog) * 0.73).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                window?.decorView?.setPadding(
                    0, 0, 0, ScreenUtils.dip2px(36f)
                )
                window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
}

/**
 * Returns a non-cancelable progress dialog whose message changes on a timer. The caller must
 * dismiss it, since nothing in it closes itself.
 */
fun Activity.showUploadLoading(time: Int, size: Int) =
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogUploadLoadingBinding>(
            LayoutInflater.from(this@showUploadLoading),
            R.layout.dialog_upload_loading,
            null,
            false
        )?.apply {
            "time=$time size=$size".loge()
            // Three nested postDelayed calls on textView2. The message changes about 2 s, 12 s and
            // 22 s after inflation, each delay counted from the previous change.
            textView2.postDelayed({
                textView2.text = "正在检测面部清晰度..."
                textView2.postDelayed({
                    textView2.text = "正在检测语音清晰度..."
                    textView2.postDelayed({
                        // Example: size 48 and time 3 give the final text "您拍摄的视频48MB，预估需要3分钟".
                        textView2.text = "您拍摄的视频${size}MB，预估需要${time}分钟"
                    }, 10_000)
                }, 10_000)
            }, 2_000)
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showUploadLoading) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

/**
 * Returns a cancelable bottom-sheet menu for one task. The dialog@ label lets each action hand the
 * dialog itself to the listener, so the caller decides whether to dismiss it.
 */
fun Activity.showVideoMoreDialog(
    bean: ChanTaskDetailsBean, listener: (AlertDialog, Int) -> Unit
) = AlertDialog.Builder(this, R.style.DialogTheme).create().apply dialog@{
    DataBindingUtil.inflate<DialogVideoMoreBinding>(
        LayoutInflater.from(this@showVideoMoreDialog), R.layout.dialog_video_more, null, false
    )?.apply {
        textView7.text = bean.title
        textView6.text = bean.createTime
        // textView4 and textView2 are shown only when bean.success() is true, so actions 1 and 2
        // can only be chosen for successful tasks.
        textView4.visibility = if (bean.success()) View.VISIBLE else View.GONE
        textView2.visibility = if (bean.success()) View.VISIBLE else View.GONE
        // Only textView1 dismisses here; the action taps below leave the dialog open.
        textView1.setOnClickListener {
            dismiss()
        }
        // Action codes: textView5 gives 0, textView2 gives 1, textView4 gives 2 and textView3
        // gives 3.
        textView5.setOnClickListener {
            listener(this@dialog, 0)
        }
        textView2.setOnClickListener {
            listener(this@dialog, 1)
        }
        textView4.setOnClickListener {
            listener(this@dialog, 2)
        }
        textView3.setOnClickListener {
            listener(this@dialog, 3)
        }
    }?.also {
        setView(it.root)
        setCancelable(true)
        show()
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Centered single-field prompt. title sets the heading, defContent prefills the field and hint is
 * both the field hint and the empty-input toast.
 */
fun Activity.showVideoTitleDialog(
    title: String = "请输入视频标题",
    defContent: String = "",
    hint: String = "请输入视频标题",
    listener: (String) -> Unit
) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<DialogVideoTitleBinding>(
            LayoutInflater.from(this@showVideoTitleDialog),
            R.layout.dialog_video_title, null, false
        )?.apply {
            textView3.text = title
            editText.setText(defContent)
            editText.hint = hint
            textView2.setOnClickListener {
                dismiss()
            }
            textView1.setOnClickListener {
                // Only a completely empty field is rejected, and the text is reported as typed.
                if (editText.text.toString().isEmpty()) {
                    showToast(hint)
                    return@setOnClickListener
                }
                listener(editText.text.toString())
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showVideoTitleDialog) * 0.79).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Consent card at 86% width with fixed agree and disagree labels. title defaults to "温馨提示" and
 * content may carry clickable spans. Disagree reports false and agree reports true, each followed
 * by dismiss.
 */
fun Activity.showVipAgreeDialog(
    content: SpannableStringBuilder,
    title: String = "温馨提示",
    listener: (Boolean) -> Unit
) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowVipAgreeDialogBinding>(
            LayoutInflater.from(this@showVipAgreeDialog), R.layout.show_vip_agree_dialog, null, false
        )?.apply {
            vipAgreeFourthText.text = title
            //设置局部内容背景色，赋TRANSPARENT值即可
            vipAgreeSecondText.highlightColor = Color.TRANSPARENT
            vipAgreeSecondText.text = content
            vipAgreeSecondText.movementMethod = LinkMovementMethod.getInstance()
            vipAgreeThirdText.text = "不同意"
            vipAgreeFirstText.text = "同意"
            vipAgreeThirdText.setOnClickListener {
                listener(false)
                dismiss()
            }
            vipAgreeFirstText.setOnClickListener {
                listener(true)
                dismiss()
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showVipAgreeDialog) * 0.86).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Discounted-offer card. goods.first is the price shown in amountText, goods.second is the
 * original price, and goods.third is printed after a slash next to it. Close reports false and
 * confirm reports true.
 */
fun Activity.showVipAnimeDialog(
    goods: Triple<Int, Int, String>,
    listener: (Boolean) -> Unit
) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowVipAnimeDialogBinding>(
            LayoutInflater.from(this@showVipAnimeDialog), R.layout.show_vip_anime_dialog, null, false
        )?.apply {
            oldSendTd("Guide_Paid_Display")
            // Ten-minute countdown shown as minutes, seconds and milliseconds
            TimeUtils(10 * 60000L, object : MyTimeListener {
                override fun onTimeChange(
                    day: String, hour: String, minute: String, second: String, millisecond: String
                ) {
                    minuteText.text = minute
                    secondText.text = second
                    millisecondText.text = millisecond
                }

            })
            // Coin VIP users see prices from the stored maxOriginalPrice instead of goods.second,
            // and the VIP badge is hidden.
            if (isCoinVip()) {
                originalPriceText.text =
                    "原价\n¥${MMKVUtils.decodeInt("maxOriginalPrice")}"
                restoreOriginalText.text =
                    "恢复原价\n¥${MMKVUtils.decodeInt("maxOriginalPrice")}"
                // Discount is the stored original minus goods.first; with maxOriginalPrice 299 and
                // first 199 this shows "100元".
                discountText.text =
                    "${MMKVUtils.decodeInt("maxOriginalPrice") - goods.first}元"
                amountText.text = "${goods.first}"
                vipBadge.visibility = View.GONE
            } else {
                originalPriceText.text = "原价\n¥${goods.second}/${goods.third}"
                restoreOriginalText.text = "恢复原价\n¥${goods.second}/${goods.third}"
                // Discount is goods.second minus goods.first; with second 99 and first 59 this
                // shows "40元".
                discountText.text = "${goods.second - goods.first}元"
                amountText.text = "${goods.first}"
            }
            // Passes a color, the tip's current text and a fixed search string to
            // StringUtils.matcherSearchTitle, and shows its result in tipText.
            tipText.text = StringUtils.matcherSearchTitle(
                "#FF2E43AA", tipText.text.toString(),
                "10万84957"
            )
            closeButton.setOnClickListener {
                dismiss()
                listener(false)
            }
            confirmButton.setOnClickListener {
                oldSendTd("Elastic_layer_button")
                listener(true)
                dismiss()
            }
            // Both policy links open WebActivity over the card without dismissing it.
            vipPrivacyText.setOnClickListener {
                startActivity(
                    Intent(
                        this@showVipAnimeDialog,
                        WebActivity::class.java
                    ).putExtra("url", Constants.VIP_PRIVACY_POLICY)
                )
            }
            privacyPolicyText.setOnClickListener {
                startActivity(
                    Intent(
                        this@showVipAnimeDialog,
                        WebActivity::class.java
                    ).putExtra("url", Constants.PRIVACY_POLICY)
                )
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showVipAnimeDialog) * 0.82f).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Routes in order: users without the stored isVIP flag are sent to VipVideoActivity, then CDK
 * channels get WxDialog, and only the rest see the guide card. In the first two cases the listener
 * is never called.
 */
fun FragmentActivity.showVipGuideDialog(isSpecVip: Boolean = false, listener: (Boolean) -> Unit) {
    if (!MMKVUtils.decodeBoolean("isVIP")) {
        startActivity(Intent(this, VipVideoActivity::class.java))
    } else if (isCdkChannel()) {
        WxDialog(this).show(supportFragmentManager)
    } else {
        oldSendTd("Paid_pop-up_display")
        AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
            DataBindingUtil.inflate<DialogVipGuideBinding>(
                LayoutInflater.from(this@showVipGuideDialog),
                R.layout.dialog_vip_guide, null,
                false
            )?.apply {
                // The special image is used when the user is a coin VIP or isSpecVip is set.
                Glide.with(imageView2.context)
                    .load(if (isCoinVip() || isSpecVip) R.drawable.vip_guide_special else R.drawable.vip_guide_normal)
                    .into(imageView2)
                // Closing only dismisses; the listener is never called with false.
                imageView1.setOnClickListener {
                    dismiss()
                }
                imageView2.setOnClickListener {
                    dismiss()
                    // The "xlj" channel gets CdkDialog instead of the listener, matching
                    // showSpecialVipGuideDialog.
                    if (getChannel() == "xlj") {
                        CdkDialog(this@showVipGuideDialog).show(supportFragmentManager)
                    } else {
                        oldSendTd("Paid_pop-up_window_click")
                        listener(true)
                    }
                }
            }?.also {
                setView(it.root)
                setCancelable(false)
                show()
                window?.attributes = window?.attributes?.apply {
                    gravity = Gravity.CENTER
                    width = (ScreenUtils.getScreenWidth(this@showVipGuideDialog) * 0.82).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}

/**
 * Guide card keyed by type, which goes to the binding as vipType and picks the image. Tapping
 * rightImage dismisses and reports type. With type 1 an animated price countdown also reports type
 * on its own when it ends.
 */
fun Activity.showVipGuideDialog(type: Int, listener: (Int) -> Unit) {
    AlertDialog.Builder(this, R.style.DialogTheme).create().apply {
        DataBindingUtil.inflate<ShowVipGuideDialogBinding>(
            LayoutInflater.from(this@showVipGuideDialog), R.layout.show_vip_guide_dialog, null,
            false
        )?.apply {
            vipType = type
            if (isCoinVip()) {
                Glide.with(rightImage.context)
                    .load(if (type == 1) R.drawable.vip_guide_dialog_coin_one else R.drawable.vip_guide_dialog_coin)
                    .into(rightImage)
            } else {
                Glide.with(rightImage.context)
                    .load(if (type == 1) R.drawable.vip_guide_dialog_normal_one else R.drawable.vip_guide_dialog_normal)
                    .into(rightImage)
            }
            rightImage.setOnClickListener {
                dismiss()
                listener(type)
            }

            // Type 1 animates the price from the original to the current one
            if (type == 1) {
                // The animation starts one second after inflation, posted on stateText.
                stateText.postDelayed({
                    // Counts from the stored maxOriginalPrice to maxPrice + 20 over 2 s with
                    // accelerating speed; with 299 and 199 the text runs from 299 down to 219.
                    val anim = ValueAnimator.ofInt(
                        MMKVUtils.decodeInt("maxOriginalPrice"),
                        MMKVUtils.decodeInt("maxPrice") + 20
                    )
                    anim.setDuration(2000)
                    anim.interpolator = AccelerateInterpolator()
                    anim.addUpdateListener {
                        stateText.text = it.animatedValue.toString()
                    }
                    anim.addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                // The isShowing check keeps the end of the animation from
                                // reporting type a second time when the user already tapped
                                // rightImage, or the dialog was closed some other way.
                                if (isShowing) {
                                    dismiss()
                                    listener(type)
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        }
                    )
                    anim.start()
                }, 1_000)
            }
        }?.also {
            setView(it.root)
            setCancelable(false)
            show()
            // Window animations are set after show() on this card only, together with a 100 dp
            // bottom padding that raises the content within the window.
            window?.setWindowAnimations(R.style.DialogAnimStyle)
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenWidth(this@showVipGuideDialog) * 0.82f).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window?.decorView?.setPadding(0, 0, 0, ScreenUtils.dip2px(100f))
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Builds no dialog: it only starts VipVideoActivity, whatever the listener.
 */
fun Activity.showVdVipGuideDialog(listener: (Boolean) -> Unit) {
    startActivity(Intent(this, VipVideoActivity::class.java))
}
