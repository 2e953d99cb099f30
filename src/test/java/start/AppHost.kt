package start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The host's part of Android for the start command and the start tests: it starts the manifest's launcher
 * activity from its intent, runs the main looper, starts the activities the app asks for (and finishes them, handing a result to the one that asked for it),
 * reads what is on screen, draws it, and passes user input (tap, typing, back) to the top window.
 * Runs inside Robolectric's sandbox (see StartHost).
 */
class AppHost(private val log: (String) -> Unit = ::println) {

    /** Thrown by [exitGuard] when the app ends its process (exitProcess) while the host runs it. */
    class AppExit(val status: Int) : SecurityException("the app ended its process ($status)")

    private class Entry(val controller: ActivityController<out Activity>, var stopped: Boolean = false) {
        /** The activity that started this one for a result, and its request code: it gets the result when this one ends. */
        var caller: Activity? = null
        var requestCode = -1
    }

    private val stack = ArrayList<Entry>()
    private val app get() = RuntimeEnvironment.getApplication()
    private var lastToast: CharSequence? = null

    /** The activity on top, or null once the app has none left. */
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** Starts the manifest's launcher activity as the home screen does. */
    fun launch(): Activity? {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
            ?: error("the manifest names no launcher activity")
        launcher.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        launcher.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        DeviceGallery.install()
        start(launcher)
        settle()
        return top
    }

    /** A fresh install's first run as the start command walks it: agree, the four guide pages, back from the VIP offer to Main. */
    fun toMain() {
        launch()
        for (step in listOf("同意", "#next_text", "#next_text", "#next_text", "#next_text")) {
            tap(step)
            settle()
        }
        if (top?.javaClass?.simpleName != "MainActivity") {
            back()
            settle()
        }
    }

    /** Signs in from Main as a user does: settings asks for a login, which takes the code the stand-in sends (the number's last six digits). */
    fun signIn(phone: String) {
        for (step in listOf("我的", "#mine_setting")) { tap(step); settle() }
        type("#codeInput", phone)
        tap("获取验证码"); settle()
        type("#passwordInput", phone.takeLast(6))
        for (step in listOf("登录", "同意")) { tap(step); settle() }
    }

    /**
     * Lets the main looper run: the clock moves on in steps of 100 ms for at least [minMillis] (posted delays
     * fire), and the looper keeps running while work arrives from other threads (network answers), until it
     * has been quiet for a second or [maxMillis] of real time have passed.
     */
    fun settle(minMillis: Long = 3000, maxMillis: Long = 30000) {
        val looper = shadowOf(Looper.getMainLooper())
        val begin = System.currentTimeMillis()
        var virtual = 0L
        var quietSince = System.currentTimeMillis()
        while (true) {
            if (!looper.isIdle) quietSince = System.currentTimeMillis()
            looper.idleFor(Duration.ofMillis(100))
            virtual += 100
            if (followActivities()) quietSince = System.currentTimeMillis()
            val now = System.currentTimeMillis()
            if (virtual >= minMillis && now - quietSince >= 1000) break
            if (now - begin >= maxMillis) break
            Thread.sleep(20)
        }
    }

    /** Starts what the app asked to start and drops what it finished; true when anything changed. */
    private fun followActivities(): Boolean {
        var changed = false
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val caller = top
            val forResult = caller?.let { shadowOf(it).peekNextStartedActivityForResult() }?.takeIf { it.intent.filterEquals(intent) }
            if (forResult != null) shadowOf(caller).nextStartedActivityForResult
            start(intent)
            if (forResult != null && forResult.requestCode >= 0 && top !== caller) stack.last().let {
                it.caller = caller
                it.requestCode = forResult.requestCode
            }
            changed = true
        }
        while (stack.isNotEmpty() && stack.any { it.controller.get().isFinishing }) {
            val entry = stack.last { it.controller.get().isFinishing }
            val wasTop = entry === stack.last()
            stack.remove(entry)
            entry.controller.apply { if (!entry.stopped) pause().stop() }.destroy()
            entry.caller?.takeIf { c -> stack.any { it.controller.get() === c } }?.let { c ->
                val ended = shadowOf(entry.controller.get())
                shadowOf(c).callOnActivityResult(entry.requestCode, ended.resultCode, ended.resultIntent)
            }
            if (wasTop) stack.lastOrNull()?.let { below ->
                if (below.stopped) below.controller.restart()
                below.controller.resume()
                below.stopped = false
            }
            changed = true
        }
        return changed
    }

    private fun start(intent: Intent) {
        val info: ActivityInfo? = intent.component?.let {
            runCatching { app.packageManager.getActivityInfo(it, 0) }.getOrNull()
        } ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
        // The system's permission dialog: the screen print shows what it asks, `allow` / `deny` answer it.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        // The system's file picker: the screen print shows what it asks, `pick:NAME` answers it.
        if (intent.action in PICKERS) { picker = top?.let { it to intent }; return }
        if (info == null || info.packageName != app.packageName) {
            log("(the app opens something outside it: $intent)")
            return
        }
        intent.component = ComponentName(info.packageName, info.name)
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).let { e ->
                e.controller.apply { if (!e.stopped) pause().stop() }.destroy()
            }
        }
        val existing = stack.indexOfLast { it.controller.get().javaClass.name == info.name }
        val reuse = existing >= 0 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
            info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            (existing == stack.size - 1 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
                flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)))
        if (reuse) {
            while (stack.size - 1 > existing) stack.removeAt(stack.size - 1).let { e ->
                e.controller.apply { if (!e.stopped) pause().stop() }.destroy()
            }
            val entry = stack[existing]
            if (entry.stopped) entry.controller.restart()
            else entry.controller.pause()
            entry.controller.newIntent(intent).resume()
            entry.stopped = false
            return
        }
        val below = stack.lastOrNull()
        below?.let { if (!it.stopped) it.controller.pause() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name, true, app.classLoader) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        stack.add(Entry(controller))
        controller.setup()
        below?.let { if (!it.stopped) { it.controller.stop(); it.stopped = true } }
    }

    /** The windows of the top activity, bottom first: its own, then its dialogs and pop-ups. */
    fun windows(): List<View> {
        val activity = top ?: return emptyList()
        val wm = WindowManagerGlobal.getInstance()
        val decor = activity.window.decorView
        val tokens = setOf(activity.window.attributes.token, decor.windowToken)
        return wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { root ->
            (root === decor || (root.layoutParams as? WindowManager.LayoutParams)?.token in tokens) &&
                root.visibility == View.VISIBLE && root.isAttachedToWindow
        }.sortedBy { if (it === decor) 0 else 1 }
    }

    /** Prints the top activity with the visible texts of its windows (and a new toast), then writes its PNG. */
    fun printScreen(title: String, png: File?) {
        val activity = top
        log("== $title: ${activity?.javaClass?.name ?: "(no activity: the app has closed)"}")
        for ((i, root) in windows().withIndex()) {
            log(if (i == 0) "  [activity window]" else "  [window over it: dialog or pop-up]")
            visit(root) { v, text -> log("    $text${describe(v)}") }
        }
        picker?.let { log("  [the system's file picker asks for ${it.second.type ?: "a file"}: pick:NAME, NAME one of ${DeviceGallery.names.joinToString()}]") }
        askedPermissions().takeIf { it.isNotEmpty() }?.let {
            log("  [the system asks for permission: ${it.joinToString { p -> p.substringAfterLast('.') }}] (allow / deny)")
        }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast !== lastToast) log("  [toast] $toast")
        lastToast = toast
        if (png != null && activity != null) {
            png.parentFile?.mkdirs()
            png.outputStream().use { draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
            log("  png: ${png.absolutePath}")
        }
    }

    /** Each view the user can see that shows a text, or can be tapped, with the text it shows. */
    private fun visit(root: View, each: (View, String) -> Unit) {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
            when {
                v is EditText -> each(v, "[${v.text.ifEmpty { v.hint ?: "" }}]")
                v is TextView && v.text.isNotBlank() -> each(v, "\"${v.text.toString().replace("\n", "\\n")}\"")
                v.isClickable && (v.id != View.NO_ID || v.parent is RecyclerView) && (v !is ViewGroup || !hasText(v)) ->
                    each(v, "<${v.javaClass.simpleName}>")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun hasText(g: ViewGroup): Boolean = (0 until g.childCount).any {
        val c = g.getChildAt(it)
        (c is TextView && c.text.isNotBlank()) || (c is ViewGroup && hasText(c))
    }

    private fun describe(v: View): String {
        val name = idName(v)?.let { " #$it" } ?: ""
        var p: View? = v
        while (p != null && !p.isClickable) p = p.parent as? View
        return name + if (p != null) " (tap)" else ""
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Draws the top activity's windows into one picture of the screen, dimming under a dialog as Android does. */
    fun draw(): Bitmap {
        val dm = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val screen = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        for ((i, root) in windows().withIndex()) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (i > 0 && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val frame = Rect()
            if (i == 0 || lp == null) frame.set(0, 0, root.width, root.height)
            else Gravity.apply(lp.gravity.takeIf { it != 0 } ?: Gravity.CENTER, root.width, root.height, screen, frame)
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** The view in the topmost window that shows [what] (exactly, else as part of its text; "TEXT[n]": the n-th), or has the id "#name". */
    fun find(what: String): View? {
        for (root in windows().reversed()) {
            val found = ArrayList<Pair<View, String>>()
            visit(root) { v, _ -> found.add(v to ((v as? TextView)?.let { it.text.ifEmpty { it.hint ?: "" } }?.toString() ?: "")) }
            val hit = if (what.startsWith("#")) found.firstOrNull { idName(it.first) == what.substring(1) }?.first
                ?: root.findViewById<View>(app.resources.getIdentifier(what.substring(1), "id", app.packageName))
                    ?.takeIf { it.isShown && it.id != View.NO_ID }
            else Regex("(.+)\\[(\\d+)]").matchEntire(what)?.let { m ->
                // TEXT[n]: the n-th view on screen showing exactly TEXT, top first.
                // "<Class>[n]": the n-th tappable view without a text of that class (a list row showing only pictures).
                found.filter { it.second == m.groupValues[1] || "<${it.first.javaClass.simpleName}>" == m.groupValues[1] }.getOrNull(m.groupValues[2].toInt() - 1)?.first
            } ?: found.firstOrNull { it.second == what }?.first ?: found.firstOrNull { it.second.contains(what) }?.first
            if (hit != null) return hit
        }
        return null
    }

    /** Taps the view as a finger does: down and up at its centre, through its window. */
    fun tap(what: String) {
        val v = find(what) ?: error("nothing on screen shows \"$what\"")
        val root = v.rootView
        val at = IntArray(2)
        v.getLocationInWindow(at)
        var x = at[0] + v.width / 2f
        var y = at[1] + v.height / 2f
        // A tap on words inside a longer text lands on those words (a link in a sentence).
        val i = (v as? TextView)?.takeIf { !what.startsWith("#") && it.text.toString() != what }?.text?.indexOf(what) ?: -1
        val layout = (v as? TextView)?.layout
        if (i >= 0 && layout != null) {
            val line = layout.getLineForOffset(i + what.length / 2)
            x = at[0] + v.totalPaddingLeft + layout.getPrimaryHorizontal(i + what.length / 2)
            y = at[1] + v.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        }
        val t = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)
        val up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0)
        val handled = root.dispatchTouchEvent(down) && root.dispatchTouchEvent(up)
        down.recycle(); up.recycle()
        if (!handled) {
            var p: View? = v
            while (p != null && !p.isClickable) p = p.parent as? View
            (p ?: v).performClick()
        }
    }

    /** Types [text] into the field that shows [field] ("#id", hint or text), or into the focused field. */
    fun type(field: String?, text: String) {
        val v = (if (field != null) find(field) else null)
            ?: windows().reversed().firstNotNullOfOrNull { it.findFocus() as? EditText }
            ?: windows().reversed().firstNotNullOfOrNull { firstEdit(it) }
            ?: error("no field to type into")
        val edit = v as? EditText ?: error("\"$field\" is not a text field")
        edit.requestFocus()
        // as a keyboard enters it: through the field's editable, so the field's input type and filters apply
        edit.text.replace(0, edit.text.length, text)
        edit.setSelection(edit.text.length)
    }

    /** Presses the keyboard's action key (search, send, done) on the focused field. */
    fun enter() {
        val edit = windows().reversed().firstNotNullOfOrNull { it.findFocus() as? EditText } ?: error("no field has the focus")
        edit.onEditorAction(edit.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    private fun firstEdit(v: View): EditText? = when {
        v is EditText && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstEdit(v.getChildAt(it)) }
        else -> null
    }

    /** Swipes the content up by most of its height: the largest shown view that can scroll further down (a list, a page). */
    fun scroll() {
        fun scrollables(v: View): List<View> = when {
            !v.isShown -> emptyList()
            else -> (if (v.canScrollVertically(1)) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { scrollables(v.getChildAt(it)) } else emptyList())
        }
        val v = windows().reversed().firstNotNullOfOrNull { root -> scrollables(root).maxByOrNull { it.width * it.height } }
            ?: return log("  (nothing on screen scrolls further)")
        v.scrollBy(0, v.height * 3 / 4)
    }

    private var answered: Any? = null

    /** The permissions the top activity asks the system for and that the user has not answered yet. */
    fun askedPermissions(): List<String> = top?.let { shadowOf(it).lastRequestedPermission }
        ?.takeIf { it !== answered }?.requestedPermissions?.toList() ?: emptyList()

    /** Answers the system's permission dialog, as the user does: allow grants what was asked, deny refuses it. */
    fun answerPermissions(allow: Boolean) {
        val activity = top ?: return
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }
            ?: error("nothing asks for a permission")
        answered = request
        val asked = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*asked)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, asked, IntArray(asked.size) { result })
    }

    private var picker: Pair<Activity, Intent>? = null

    /** Answers the system's file picker as the user does, with the device's file [name] (DeviceGallery), or none (back). */
    fun pick(name: String?) {
        val (activity, intent) = picker ?: error("no file picker is open")
        picker = null
        val result = name?.let { Intent().setData(DeviceGallery.uri(it)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        shadowOf(activity).receiveResult(intent, if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
    }

    /** Presses the back key on the top window (an open file picker closes, answering nothing). */
    fun back() {
        if (picker != null) return pick(null)
        val root = windows().lastOrNull() ?: return
        val t = SystemClock.uptimeMillis()
        root.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
        root.dispatchKeyEvent(KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
    }

    companion object {
        private val PICKERS = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT)

        /** Turns the app's exitProcess into [AppExit], so the host outlives it and can say so. */
        @Suppress("DEPRECATION", "removal")
        fun exitGuard() {
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: java.security.Permission?) {}
                override fun checkPermission(perm: java.security.Permission?, context: Any?) {}
                override fun checkExit(status: Int) {
                    if (Thread.currentThread() == Looper.getMainLooper().thread) throw AppExit(status)
                }
            })
        }
    }
}
