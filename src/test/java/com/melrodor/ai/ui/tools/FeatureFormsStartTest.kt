/*
 * Each case starts on MainActivity after firstRunToMain and taps through one creation form by
 * visible text or "#id". It then checks that submitting ends on a screen whose simple name starts
 * with "Guide". Because tap settles after every step, each check of top() sees the screen the last
 * tap reached. The effect case grants the image-read permission first, then selects and confirms a
 * picture in PictureSelectorSupporterActivity before the form must show it.
 */
package com.melrodor.ai.ui.tools

import android.app.Activity
import android.widget.ImageView
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/**
 * Text to video, photo effects, tools and product videos walked as a user from the launcher (start.AppHost): each form reaches its submit, where the
 * non-VIP user without credits is sent to the VIP guide (GuideLoadingActivity, then GuideResultActivity). The effect
 * form takes its photo from the device's gallery (start.DeviceGallery) through PictureSelector.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class FeatureFormsStartTest {

    /**
     * JUnit creates a new test instance for each case, so every case gets its own AppHost.
     */
    private val host = AppHost(log = {})

    @Before
    fun firstRunToMain() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        assertEquals("MainActivity", top())
    }

    /**
     * Casts the current top to Activity and returns its simple class name.
     */
    private fun top() = (host.top as Activity).javaClass.simpleName

    private fun tap(what: String) {
        host.tap(what)
        host.settle()
    }

    /**
     * Matching by prefix lets either guide screen pass, and the class name becomes the failure
     * message.
     */
    private fun assertSentToVipGuide() = assertTrue(top(), top().startsWith("Guide"))

    @Test
    fun pictureToVideoToolFillsARandomPromptAndSendsTheNonVipToTheGuide() {
        tap("ai工具")
        tap("Picture to video")
        assertEquals("AliVideoCreationActivity", top())
        tap("随机")
        // Only a non-empty prompt after the random tap is checked, not its words.
        assertTrue((host.find("#promptEditText") as android.widget.EditText).text.isNotEmpty())
        tap("生成")
        assertSentToVipGuide()
    }

    @Test
    fun productVideoPicksMaterialAndReachesTheSubmit() {
        tap("Product videos")
        tap("Green tea")
        assertEquals("HwGoodsDetailsActivity", top())
        tap("AI选素材")
        tap("开始成片")
        assertEquals("HwVideosSubmitActivity", top())
        tap("提交")
        assertSentToVipGuide()
    }

    @Test
    fun storyTemplateLeadsToTheVideoFormAndItsNextStep() {
        tap("City walk")
        host.type(null, "a day in the city")
        tap("下一步")
        assertEquals("AiVideoActivity", top())
        tap("下一步")
        assertSentToVipGuide()
    }

    @Test
    fun effectFormTakesAPhotoPickedFromTheGalleryAndSendsTheNonVipToTheGuide() {
        // The permission is granted up front so the picker opens without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        tap("特效")
        tap("Hug")
        tap("生成同款")
        assertEquals("VdUploadPicActivity", top())
        tap("#uploadContainer")
        assertEquals("PictureSelectorSupporterActivity", top())
        // Selects the gallery item and confirms it. The form must then show a drawable in its
        // preview.
        tap("#btnCheck")
        tap("#ps_tv_complete")
        assertEquals("VdUploadPicActivity", top())
        assertNotNull((host.find("#picturePreview") as ImageView).drawable)
        tap("立即制作")
        assertSentToVipGuide()
    }
}
