/*
 * Drives BaseRequest against ApiServer under Robolectric: sign-in by SMS code and by device id, a
 * drawing task through submit, polling, paging and delete, an uploaded file read back from its
 * task's url, and a chat answer read piece by piece. setUp starts the server and gives BaseApp and
 * MMKVUtils the application before the request instance is taken. logIn requests a code, signs in
 * with it and stores the user with MMKVUtils, and tests that switch users call it again.
 */
package apiserver

import android.app.Application
import com.norbevex.basal.BaseApp
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.model.TaskRequestBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.OssFileUpload
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The base library's request layer against the API stand-in: login, a task's life, an upload, a streamed answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiThroughBaseRequestTest {
    private lateinit var request: BaseRequest

    @Before
    fun setUp() {
        ApiServer.start() // before the request layer reads the address
        val app = RuntimeEnvironment.getApplication()
        BaseApp.mBaseContext = app
        MMKVUtils.init(app)
        request = BaseRequest.getInstance()
    }

    /** Logs in as the login screen does: the stored user's token goes with the next requests. */
    private suspend fun logIn(phone: String): UserBean {
        request.getSmsCode(phone)
        // The accepted code is the phone's last six digits: "13700000001" gives "000001".
        val user = request.smsPhoneLogin(phone, phone.takeLast(6), "", "").data
        MMKVUtils.encodeUserInfo(user)
        return user
    }

    @Test
    fun smsLoginThenUserInfoIsThatUser() = runBlocking {
        val phone = "13700000001"
        // Signing in with the right digits fails while no code has been requested for this phone.
        assertFalse(request.smsPhoneLogin(phone, phone.takeLast(6), "", "").isSuccess) // no code issued yet
        // A status of 1 shows the code was issued.
        assertEquals(1, request.getSmsCode(phone).data.status)
        val wrong = request.smsPhoneLogin(phone, "999999", "", "")
        assertFalse(wrong.isSuccess)
        // A refused login reports a code other than 200, not only a false isSuccess.
        assertNotEquals(200, wrong.code)
        // An empty code is refused as well.
        assertFalse(request.smsPhoneLogin(phone, "", "", "").isSuccess)

        val login = request.smsPhoneLogin(phone, phone.takeLast(6), "", "")
        assertTrue(login.message, login.isSuccess)
        assertFalse(request.smsPhoneLogin(phone, phone.takeLast(6), "", "").isSuccess) // the code is used up
        MMKVUtils.encodeUserInfo(login.data)

        val info = request.getUserInfo()
        assertTrue(info.message, info.isSuccess)
        assertEquals(login.data.userId, info.data.userId)
        // The user info echoes the phone the account was made with, and a fresh account is not
        // VIP.
        assertEquals(phone, info.data.phoneNum)
        assertFalse(info.data.isVIP)
        assertEquals(login.data.userId, logIn(phone).userId) // the same phone finds the same user
    }

    @Test
    fun deviceLoginKeepsOneUserPerDevice() = runBlocking {
        val first = request.useDidLogin("device-1", "dev", "", "")
        // The same device id twice yields the same user, a second id yields a different one, and
        // an empty id is refused.
        assertEquals(first.data.userId, request.useDidLogin("device-1", "dev", "", "").data.userId)
        assertNotEquals(first.data.userId, request.useDidLogin("device-2", "dev", "", "").data.userId)
        assertFalse(request.useDidLogin("", "dev", "", "").isSuccess)
    }

    @Test
    fun aDrawingIsDoneOnALaterPollIsPagedAndCanBeDeleted() = runBlocking {
        logIn("13700000002")
        val no = request.submitDrawSimulateTask(TaskRequestBean().apply { description = "a red boat" }).data.taskNo
        // A status of 2 marks a finished drawing: the first poll is not yet finished, and the next
        // one below is, with an image.
        assertNotEquals(2, request.getDrawTaskDetails(no).data.status)
        val done = request.getDrawTaskDetails(no).data
        assertEquals(2, done.status)
        assertTrue(done.image.isNotEmpty())

        repeat(10) { request.submitDrawSimulateTask(TaskRequestBean().apply { description = "boat $it" }) }
        val first = request.getDrawTaskList(1).data
        val second = request.getDrawTaskList(2).data
        // Eleven tasks in all with ten per page: page 1 holds the ten newest and has more, page 2
        // holds only the first task submitted.
        assertEquals(10, first.data.size)
        assertTrue(first.hasMore())
        assertEquals(listOf(no), second.data.map { it.taskNo }) // the oldest comes last
        assertFalse(second.hasMore())

        assertEquals("success", request.delDrawTask(no).data.result)
        // After the delete reports success, the deleted task is gone from the page it sat on.
        assertFalse(request.getDrawTaskList(2).data.data.any { it.taskNo == no })

        val other = request.submitDrawSimulateTask(TaskRequestBean().apply { description = "mine" }).data.taskNo
        logIn("13700000003")
        // logIn replaces the stored user, so the new user cannot read the earlier user's task and
        // sees an empty first page.
        assertFalse(request.getDrawTaskDetails(other).isSuccess) // another user's task
        assertTrue(request.getDrawTaskList(1).data.data.isEmpty())
    }

    @Test
    fun anUploadedPhotoGivenToATaskIsServedBackAtItsUrl() = runBlocking {
        logIn("13700000005")
        val photo = File.createTempFile("person", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // nanoTime makes the object key differ on each run.
        val key = "2026/person-${System.nanoTime()}.png"
        var failed: String? = null
        // The last lambda records a failure message; it staying null means no failure was
        // reported.
        OssFileUpload.instance.upLoad(OssFileUpload.ALIOSS_BUCKET_NAME, key, photo.path, {}, { failed = it })
        assertEquals(null, failed)

        val no = request.submitChangeClothingTask(hashMapOf("humanId" to 1, "dressingId" to 1, "humanImage" to key)).data.taskNo
        // The task gives back the uploaded key as a url, and fetching that url must return the
        // same four bytes that were written.
        val url = request.getChangeClothingTask(no).data.humanImage
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), served)
    }

    @Test
    fun aStreamedAnswerComesInPiecesUntilTheEndFlag() = runBlocking {
        logIn("13700000004")
        val conversation = request.createConversation().data.conversationNo
        val chat = request.submitChatQue(SubmitQueBean(conversation, "why is the sky blue", 0, "", 1, 1, -1, "")).data
        val answer = StringBuilder()
        var next = 0
        var end = false
        // At most 20 polls; each asks from the sentence after the last one received, e.g. pieces 0
        // to 2 set next to 3, and polling stops once a piece has isEnd set.
        repeat(20) {
            if (end) return@repeat
            for (piece in request.getFlowChatAns(chat.chatNo, next).data) {
                answer.append(piece.answer)
                next = piece.sentenceId + 1
                end = end || piece.isEnd
            }
        }
        assertTrue(end)
        assertTrue(answer.toString(), answer.contains("why is the sky blue"))
        // The conversation lists exactly this one chat.
        assertEquals(listOf(chat.chatNo), request.getChatList(conversation).data.map { it.chatNo })
    }
}
