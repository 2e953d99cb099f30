/*
 * Shows the user's generated video works in a paged list with pull-to-refresh and load-more, and
 * can sit inside WorksActivity or inside another host activity. The host decides which edit-mode
 * flag in the application-scoped AppViewModel drives it: worksEditMode or showMainEdit. Tapping an
 * item toggles its selection in edit mode. Outside edit mode, a tap opens a more-options dialog or
 * a detail screen. Rename, delete and status-query results come back through LiveData in the view
 * model, and the observers in initData handle them. Rename results are patched into the adapter's
 * list using the stored updateIndex and updateTitle, and delete results leave edit mode and reload
 * the first page.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.os.Environment
import android.text.SpannableString
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ChanVideoRecordAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentChanVideoRecordBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.melrodor.ai.utils.showVideoMoreDialog
import com.melrodor.ai.utils.showVideoTitleDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import download.DownloadCallback
import refresh.RefreshLoadListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 视频作品列表fragment
 *
 * 当前页面放入了主界面和作品界面， 所以需要区分一下，
 */
class ChanVideoRecordFragment : BaseFragment<ChanVideoRecordViewModel, FragmentChanVideoRecordBinding>() {

    // 存储点击更多按钮的item对象
    var bean: ChanTaskDetailsBean? = null
    var delIndex = -1
    /**
     * Position of the row whose rename is pending, or -1 when there is none. The updateResult
     * observer finds the row by this position, not by task number, and resets it to -1 after
     * patching.
     */
    var updateIndex = -1
    /**
     * New title waiting for the rename result. It is read only when updateIndex is not -1.
     */
    var updateTitle = ""

    /**
     * 获取application级别的ViewModel
     */
    private val appViewModel: AppViewModel by lazy {
        // Application-scoped so that the edit-mode flags written here and by the host screens are
        // the same LiveData instances.
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Evaluated once, on first use, and fixed for the fragment's life. It picks which of the two
     * shared edit flags this instance reads and resets.
     */
    private val parentIsWorks by lazy { mActivity is WorksActivity }

    /**
     * 适配器实例，用于管理和显示任务列表中的项目。
     * 这个 `worksAdapter` 是一个懒加载的变量，意味着它只有在首次被访问时才会被初始化。
     */
    private val worksAdapter: ChanVideoRecordAdapter by lazy {
        // 初始化 ChanVideoRecordAdapter，并将当前 Fragment 的 mActivity 传递给它。
        ChanVideoRecordAdapter(mActivity).apply {
            // 为适配器中的子视图添加点击事件监听器，这里是点击更多按钮
            addChildClickViewIds(R.id.iv_more, R.id.cl_content)
            // 设置每个item的点击事件相应事件
            setOnItemClidListener { _, view, bean, position ->
                // 如果是编辑状态，切换item的选中状态
                if ((if (parentIsWorks) appViewModel.worksEditMode else appViewModel.showMainEdit).value == true) {
                    // 编辑模式下，若正在生成视频的不许编辑和删除
                    if (bean.status == 0 || bean.status == 10) {
                        // Items with status 0 or 10 cannot be selected, so a later batch delete
                        // never includes them.
                        showToast(mActivity, "作品正在生成中，无法删除")
                    } else {
                        // 声明一个新列表来存储更新后的数据
                        val newList = currentList.toMutableList()
                        // 删除原来位置的对象
                        newList.removeAt(position)
                        // 重新生成新对象，在原位置插入并替换原来位置的值
                        newList.add(position, bean.copy(sel = !bean.sel))
                        // 提交新的列表给适配器
                        submitList(newList)
                    }
                } else {
                    // 处理项点击事件
                    if (view.id == R.id.iv_more) {
                        // 点击了更多按钮，弹窗展示选项：重命名、保存相册、删除等
                        mActivity.showVideoMoreDialog(bean) { mDialog, view ->
                            when (view) {
                                // 重命名
                                0 -> mActivity.showVideoTitleDialog(
                                    "重命名",
                                    bean.title,
                                    "请输入视频标题"
                                ) { title ->
                                    // 标题有变化时才请求保存新标题
                                    if (bean.title != title) {
                                        // The position is captured when the dialog is confirmed.
                                        // If the list is reloaded before the result arrives, the
                                        // observer patches whatever row is then at this position.
                                        updateIndex = position
                                        updateTitle = title
                                        mViewModel.updateChanVideoTitle(bean.taskNo, title)
                                        // The more-options dialog closes only when the title
                                        // actually changed. An unchanged title leaves it open and
                                        // sends no request.
                                        mDialog.dismiss()
                                    }
                                }

                                // 查询任务状态，结果在statusResult中处理
                                1 -> {
                                    // The statusResult observer has no reference to the tapped
                                    // item, so the item is kept in this field for it to read.
                                    this@ChanVideoRecordFragment.bean = bean
                                    mViewModel.getTaskStatus()
                                }

                                // 保存相册
                                2 -> {
                                    // Rejects a null URL, an empty URL, and the literal text
                                    // "null" as a URL.
                                    if (bean.videoUrl.isNullOrEmpty() || bean.videoUrl == "null") {
                                        showToast(mActivity, "视频地址为空")
                                    } else {
                                        val detailsPermission = "我们需要申请文件存储权限以便保存图片或视频到您的相册"
                                        // The download starts only from the callback passed here,
                                        // so nothing is fetched unless the permission check calls
                                        // it.
                                        mActivity.checkXXPermission(
                                            detailsPermission,
                                            arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                                        ) {
                                            // This loading dialog is closed by exactly one of the
                                            // two callbacks below: the path callback on success or
                                            // error on failure.
                                            showLoading("下载中")
                                            VideoDownloader.getInstance().download(
                                                bean.videoUrl,
                                                mActivity,
                                                Environment.DIRECTORY_MOVIES,
                                                object : DownloadCallback {
                                                    // Progress reports are ignored, so the user sees
                                                    // only the loading dialog until the download
                                                    // finishes.
                                                    override fun onFileDownStatus(
                                                        p0: Int,
                                                        p1: Any?,
                                                        p2: Int,
                                                        p3: Long,
                                                        p4: Long
                                                    ) {
                                                    }

                                                    override fun onDownLoadFilePath(p: String?) {
                                                        loge("视频下载路径：${p}", TAG)
                                                        // Toasts and the loading dialog touch views, so this
                                                        // work is posted to the UI thread in case the
                                                        // downloader calls back from another thread.
                                                        mActivity.runOnUiThread {
                                                            showToast(mActivity, "视频已保存到相册")
                                                            hideLoading()
                                                        }
                                                    }

                                                    override fun error(e: Exception?) {
                                                        // Same UI-thread hop as on success, so a failed
                                                        // download also closes the loading dialog.
                                                        mActivity.runOnUiThread {
                                                            showToast(mActivity, "视频保存失败")
                                                            hideLoading()
                                                        }

                                                    }
                                                })
                                        }
                                    }
                                }

                                // 删除
                                3 -> mActivity.showCommonDialog(
                                    SpannableString("删除作品后，操作不可撤销"),
                                    "确定",
                                    "取消"
                                ) {
                                    if (it) {
                                        delIndex = position
                                        // Sends a single task number. delMyWorks uses the same
                                        // call with several numbers joined by commas, and the
                                        // reply code is shown as a toast.
                                        mViewModel.deleteChanVideo(bean.taskNo) { code ->
                                            showToast(mActivity, code)
                                        }
                                        mDialog.dismiss()
                                    }
                                }
                            }
                        }

                    } else {
                        // 生成中状态不跳转
                        if (bean.status == 0 || bean.status == 10) {
                            // Status 0 and 10 are treated as still generating, matching the
                            // edit-mode check above.
                            showToast(mActivity, "作品生成中，请耐心等待")
                        } else if (bean.status == 30) {
                            // Only status 30 opens a detail screen, and it passes the task number
                            // and video URL as extras.
                            val pairs = arrayOf<Pair<String, Any>>(
                                "taskNo" to bean.taskNo,
                                "videoUrl" to bean.videoUrl!!
                            )
                            // 未登录时先跳转登录页
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                // SampleDetailsActivity is the default target. It is swapped for a
                                // coin-VIP screen only when its simple name equals one of the two
                                // compared names and isCoinVip() is true.
                                var clazz: Class<*> = SampleDetailsActivity::class.java
                                if (SampleDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    clazz = CoinVipVideoActivity::class.java
                                } else if (SampleDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    clazz = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(requireContext(), clazz)
                                intent.intentValues(pairs)
                                startActivity(intent)
                            }
                        } else {
                            // Every status other than 0, 10 and 30 is reported as a failed
                            // generation.
                            showToast(mActivity, "作品生成失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * 切换适配器的编辑模式
     *
     * @param show Boolean: 是否处于编辑模式
     */
    fun changeEditMode(show: Boolean) {
        // Called from the edit-flag observers and from initView, so the adapter is updated both at
        // start-up and on every later flag change.
        loge("changeEditMode=${show}", TAG)
        // 使用适配器控制勾选状态
        worksAdapter.setEditMode(show)
    }

    /**
     * 我的作品里的删除
     */
    fun delMyWorks() {
        // 查找选中的视频任务编号
        val taskNoString = worksAdapter.currentList.filter(ChanTaskDetailsBean::sel)
            .joinToString(",") { it.taskNo }

        // Selected task numbers joined with commas, for example "A1" and "B2" give "A1,B2". With
        // nothing selected the string is empty.
        loge("taskNoString=${taskNoString}")

        // 如果taskNoString为空字符串，提示请选择删除视频
        if (taskNoString.isEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
            // Stops before the confirm dialog so that no delete request is sent with an empty task
            // list.
            return
        }

        // 删除作品
        mActivity.showCommonDialog(
            SpannableString("删除作品后，操作不可撤销"),
            "确定",
            "取消"
        ) {
            if (it) {
                // On success the delResult observer leaves edit mode and reloads page one, which
                // clears the selections.
                mViewModel.deleteChanVideo(taskNoString) { code ->
                    showToast(mActivity, code)
                }

            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading worksAdapter here creates the lazy adapter with its click handling, so the list
        // is bound to that one instance.
        return DataBindingConfig(R.layout.fragment_chan_video_record, BindingIds.vm, mViewModel)
            // 添加下拉刷新和上拉加载更多的监听器，分别在方法中实现刷新和加载数据的逻辑
            .addBindingParam(
                BindingIds.refreshListener,
                object : RefreshLoadListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // true requests the first page again rather than the next one, and a pull
                        // also refreshes the coin VIP status.
                        mViewModel.getChanTaskList(true)
                        mViewModel.getCoinTypeVipStatus()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // 传递 false 代表加载更多的请求
                        mViewModel.getChanTaskList(false)
                    }
                }
            )
            // 适配器
            .addBindingParam(BindingIds.adapter, worksAdapter)
    }

    /**
     * 页面初始化方法，当碎片创建后会调用该方法。
     * 这里注册编辑模式、任务状态、加载状态、删除和重命名结果的观察者，并加载首页数据。
     */
    override fun initData() {
        // Both flag observers are registered, but each acts only for its own kind of host, so
        // exactly one of them reaches changeEditMode.
        appViewModel.worksEditMode.observe(this.viewLifecycleOwner) { data ->
            if (parentIsWorks) {
                changeEditMode(data)
            }
        }
        appViewModel.showMainEdit.observe(this.viewLifecycleOwner) { data ->
            if (!parentIsWorks) {
                changeEditMode(data)
            }
        }

        // A true result shows the message and then finishes the host activity. A false result
        // continues to audio selection with the item stored in bean.
        mViewModel.statusResult.observe(this.viewLifecycleOwner) { status ->

            if (status.result) {
                mActivity.showTipsDialog(SpannableString(status.msg), "好的") {
                    mActivity.finish()
                }
            } else {
                // Nothing happens if no status query was started from the more-options dialog,
                // because bean is still null.
                bean?.let {
                    // path and ossPath both carry the video URL, and null fields are sent as empty
                    // strings.
                    val pairs = arrayOf<Pair<String, Any>>(
                        "taskNo" to it.taskNo,
                        "path" to (it.videoUrl ?: ""),
                        "ossPath" to (it.videoUrl ?: ""),
                        "tts" to (it.tts ?: "")
                    )
                    // 未登录时先跳转登录页
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        // ChanAudioSelectActivity is chosen by default, with the same name-based
                        // coin-VIP swap as for item taps.
                        var clazz: Class<*> = ChanAudioSelectActivity::class.java
                        if (ChanAudioSelectActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            clazz = CoinVipVideoActivity::class.java
                        } else if (ChanAudioSelectActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            clazz = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(requireContext(), clazz)
                        intent.intentValues(pairs)
                        startActivity(intent)
                    }
                }
            }

        }
        // 只观察错误信息和加载状态变化
        mViewModel.loadState.observe(viewLifecycleOwner) {
            // 关闭加载弹窗
            hideLoading()

            // 使用Try...catch捕获异常
            try {
                // A null error message is checked as an empty string. The text shown is whatever
                // follows the first comma, or the whole message if it has no comma.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    // VIP用户只提示错误信息，非VIP用户额外弹出开通VIP的引导弹窗
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                        // Only non-VIP users get the guide dialog. Its action opens the VIP
                        // screen, or the login screen when the user is not logged in.
                        mActivity.showVipGuideDialog {
                            // The VIP screen is opened with no extras.
                            val pairs = emptyArray<Pair<String, Any>>()
                            // 未登录时先跳转登录页
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                var clazz: Class<*> = VipVideoActivity::class.java
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    clazz = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    clazz = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(requireContext(), clazz)
                                intent.intentValues(pairs)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    // 其他错误直接提示
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                // Any exception from the error handling or from opening a screen is printed and
                // swallowed, so the observer stays registered.
                e.printStackTrace() // 打印异常信息，便于调试
            }
        }
        // 观察删除结果
        mViewModel.delResult.observe(viewLifecycleOwner) {
            // Resetting the host's edit flag also fires the matching observer above, which turns
            // off edit mode in the adapter.
            if (parentIsWorks) {
                appViewModel.worksEditMode.value = false
            } else {
                appViewModel.showMainEdit.value = false
            }
            // 手动刷新数据
            mViewModel.getChanTaskList(true)
        }

        // 观察改变名称结果
        mViewModel.updateResult.observe(viewLifecycleOwner) {
            // A successful rename patches only the local row, replacing the list with a copy in
            // which that item carries the new title, without reloading from the server.
            if (it.isSuccess()) {
                // 修改成功后使用适配器替换掉修改后的数据
                if (updateIndex != -1) {
                    // 声明一个新列表来存储更新后的数据
                    val newList = worksAdapter.currentList.toMutableList()
                    // 删除原来位置的对象
                    newList.removeAt(updateIndex)
                    // 重新生成新对象，在原位置插入并替换原来位置的值
                    newList.add(
                        updateIndex,
                        worksAdapter.currentList[updateIndex].copy(
                            title = updateTitle
                        )
                    )
                    // 提交新的列表给适配器
                    worksAdapter.submitList(newList)
                    // 复位索引
                    updateIndex = -1
                }
            } else {
                // Failures show the code and message joined with a comma.
                showToast(mActivity, "${it.code},${it.message}")
            }
        }

        // 初始化页面数据
        mViewModel.getChanTaskList(true)

    }

    /**
     * Applies the host's current edit flag once, with a missing value treated as false. The
     * observers in initData handle later changes.
     */
    override fun initView() {
        // 初始化编辑模式显示
        changeEditMode(
            if (parentIsWorks) {
                appViewModel.worksEditMode.value ?: false
            } else {
                appViewModel.showMainEdit.value ?: false
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The coin VIP status is refreshed on every resume, so the coin-VIP checks made when
        // opening screens see current data.
        mViewModel.getCoinTypeVipStatus()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
