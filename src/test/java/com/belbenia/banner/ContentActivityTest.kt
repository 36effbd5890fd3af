/*
 * Checks that when ContentActivity receives a new launch intent for another request, it serves the
 * new request and sends CANCELED to the callback of the earlier one, without finishing.
 */
package com.belbenia.banner

import android.content.Intent
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.ui.card.model.TaggedValue
import core.text.decode.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {

    /**
     * Builds the launch intent, putting ContentParams for a key under an extra whose name comes
     * from the decoder call.
     */
    private fun launchFor(key: String) = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
        .putExtra(StringDecoder.decode(byteArrayOf(), 14), ContentActivity.ContentParams(key))

    @Test
    fun aNewLaunchIntentServesTheNewRequestAndAnswersTheOldOne() {
        val app = RuntimeEnvironment.getApplication()
        val first = mutableListOf<TaggedValue<DownloadRequest>>()
        // The callback given for key a records every value it receives in first.
        ContentActivity.startActivity(app, ContentActivity.ContentParams("a")) { first.add(it) }
        val controller = Robolectric.buildActivity(ContentActivity::class.java, launchFor("a")).setup()

        ContentActivity.startActivity(app, ContentActivity.ContentParams("b")) { }
        // Pausing, delivering the new intent and then resuming mirrors how the system hands
        // onNewIntent to a running activity.
        controller.pause().newIntent(launchFor("b")).resume()

        // The last value sent to the callback for a must carry CANCELED.
        assertEquals(ResultCode.CANCELED, first.last().presenter)
        assertFalse(controller.get().isFinishing)
    }
}
