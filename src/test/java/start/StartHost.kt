package start

import android.content.Intent
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.nio.file.Files

/**
 * The start command (see the README): starts the API stand-in, then the app in Robolectric as Android would,
 * and runs the user actions given on the command line, printing the screen (and writing its PNG) after each.
 *
 *     mvn -B -q verify -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false -Dstart.actions='tap:同意'
 *
 * start.actions: steps separated by ";": tap:TEXT (a view showing TEXT, exactly or in part; TEXT[n]: the n-th), tap:#id_name,
 *   type:VALUE (into the focused field), type:FIELD=VALUE (FIELD: #id_name, hint or text), enter (the keyboard's action key), scroll, back,
 *   wait:MILLIS,
 *   allow / deny (answer the system's permission dialog), pick:NAME (answer the system's file picker with the device's file
 *   NAME: portrait.jpg, landscape.jpg, flower.png, clip.mp4; see DeviceGallery),
 *   open:CLASS [KEY=VALUE ...] (the system starts a declared activity by name, with string extras, as `am start` does).
 * start.data: the app's data dir, kept between runs (default app/target/start-data; the stand-in's state goes beside it in
 *   start-data-server); start.fresh=true empties both first.
 * start.out: where the PNGs go (default app/target/start-screens).
 * Its name is no test's name: a plain `mvn verify` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class StartHost {

    @Test
    fun start() {
        val data = File(System.getProperty("start.data") ?: "target/start-data").absoluteFile
        val out = File(System.getProperty("start.out") ?: "target/start-screens").absoluteFile
        if (System.getProperty("start.fresh") == "true") {
            data.deleteRecursively()
            File(data.path + "-server").deleteRecursively()
        }
        data.mkdirs()
        out.mkdirs()
        // The app's data dir is the one Robolectric would make for it, linked to the fixed one before the app exists.
        Files.createSymbolicLink(RuntimeEnvironment.getTempDirectory().basePath.resolve("com.melrodor.ai-dataDir"), data.toPath())
        // The stand-in keeps its accounts and tasks beside the app's files, as the app keeps its own.
        System.setProperty("melrodor.api.dir", File(data.path + "-server").path)
        println("stand-in server: ${ApiServer.start()}")
        println("app data: $data")

        val host = AppHost()
        AppHost.exitGuard()
        var n = 0
        fun screen(title: String) = host.printScreen("${++n} $title", File(out, "screen-%02d.png".format(n)))
        try {
            RuntimeEnvironment.getApplication()
            host.launch()
            screen("start")
            val actions = (System.getProperty("start.actions") ?: "").split(";").map { it.trim() }.filter { it.isNotEmpty() }
            for (action in actions) {
                val (verb, arg) = action.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "tap" -> host.tap(arg)
                    "type" -> if (arg.contains("=")) host.type(arg.substringBefore("="), arg.substringAfter("="))
                              else host.type(null, arg)
                    "enter" -> host.enter()
                    "scroll" -> host.scroll()
                    "allow", "deny" -> host.answerPermissions(verb == "allow")
                    "pick" -> host.pick(arg)
                    "back" -> host.back()
                    "wait" -> host.settle(arg.toLong())
                    "open" -> arg.split(" ").filter { it.isNotEmpty() }.let { words ->
                        val app = RuntimeEnvironment.getApplication()
                        app.startActivity(Intent().setClassName(app, words[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                            words.drop(1).forEach { putExtra(it.substringBefore("="), it.substringAfter("=")) }
                        })
                    }
                    else -> error("unknown action \"$action\" (tap:, type:, enter, scroll, back, wait:, allow, deny, pick:, open:)")
                }
                host.settle()
                screen(action)
                if (host.top == null) break
            }
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is AppHost.AppExit }) throw e
            println("== the app ended its process")
        } finally {
            @Suppress("DEPRECATION", "removal") System.setSecurityManager(null)
        }
    }
}
