/*
 * Exercises the cake share page against the local backend server. When a cake has a recording, the
 * file is uploaded under the MD5 hex of its bytes, the stored cake names that hex, and the shared
 * link points at the stored id. Each failure ends in a toast and no share: a missing recording
 * file, an unreachable server for the upload and for the post, and a missing share app.
 */
package com.bririvik.elcake

import com.welsalia.common.plugin.ISharePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest

class ShareRulesTest : CakeSharePages() {

    /** A recording is uploaded through the Qiniu SDK under its content's name, and the posted cake names it. */
    @Test
    fun shareWithARecordingUploadsItAndPostsItsName() {
        saveCakeRow(31, record = "2000.MP4")
        val voice = File(app.filesDir, "Ptvideo/2000.MP4")
        // Formats each digest byte as two lowercase hex digits. The upload key and the stored
        // record field both use this name.
        val hex = MessageDigest.getInstance("MD5").digest(voice.readBytes()).joinToString("") { "%02x".format(it) }
        click(openShare(31), "分享到QQ")
        waitFor { shared.size == 1 }
        assertEquals(voice.readText(), server.uploadedFile("product-matrix/birthday-cake/record/$hex.MP4").toFile().readText())
        assertTrue(server.storedCake(1).contains("\"record\":\"$hex\""))
        assertEquals(server.baseUrl + "page/cake_url?id=1", shared.single().url)
        assertEquals(ISharePlugin.SharePlatform.Qq, shared.single().platform)
    }

    /** No app installed, a missing recording file, a server that can't be reached: a toast each, nothing shared. */
    @Test
    fun shareFailuresToastAndShareNothing() {
        saveCakeRow(41)
        saveCakeRow(42, record = "3000.MP4")
        saveCakeRow(43, record = "4000.MP4")
        File(app.filesDir, "Ptvideo/3000.MP4").delete()
        click(openShare(42), "分享到微信")
        assertEquals("录音文件不存在", toast())

        // With the server stopped, both the recording upload and the plain post fail. Those toasts
        // arrive later, so they are awaited with waitFor instead of asserted at once.
        server.stop()
        click(openShare(43), "分享到微信")
        waitFor { toast() == "录音文件上传失败" }
        click(openShare(41), "分享到QQ")
        waitFor { toast() == "分享失败" }
        assertEquals(null, server.storedCake(1))

        // With both packages removed, each click answers at once with its install toast, without
        // any wait, and shared stays empty.
        shadowOf(app.packageManager).deletePackage("com.tencent.mobileqq")
        shadowOf(app.packageManager).deletePackage("com.tencent.mm")
        val page = openShare(41)
        click(page, "分享到QQ")
        assertEquals("请先安装QQ", toast())
        click(page, "分享到微信")
        assertEquals("请先安装微信", toast())
        assertEquals(0, shared.size)
    }
}
