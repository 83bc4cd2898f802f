/*
 * Receives a Glide-loaded bitmap and starts the activity's emoticon rain with it. The bitmap is
 * copied and wrapped in a single-item conf sized 50dp square, and the animation is then started on
 * the UI thread.
 */
package com.solravio.ralnevex.chat.real

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.view.EmoticonRainView

class EmoticonRainTarget(private val activity: ChatActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Copies to a new mutable ARGB_8888 bitmap so the rain view holds its own instance, not
        // the loaded resource.
        val bitmap: Bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
        var conf: EmoticonRainView.Conf = EmoticonRainView.Conf.Builder()
                .bitmaps(ArrayList<Bitmap>().apply {
                    add(bitmap)
                })
                .emoticonHeightPixel(DisplayUtils.dp2px(50f, ChatApi.get().chatApiData.chatInfo.context))
                .emoticonWidthPixel(DisplayUtils.dp2px(50f, ChatApi.get().chatApiData.chatInfo.context))
                .build();
        // The view is started from runOnUiThread so the UI is touched on the main thread.
        activity.runOnUiThread {
            activity.dataBinding.emoticonRainView.start(conf);
        }
    }

}
