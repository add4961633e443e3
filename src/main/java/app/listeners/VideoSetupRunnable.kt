/*
 * Moves one CustomPlayerView into the given FrameLayout and starts it playing source. The steps
 * are: clear the container, detach the player from any earlier parent, add it at full size, set a
 * ChatMultiActionListener built from loadingView, a number, the adapter and progressView, make it
 * visible, set the source and call show. clickType picks the adapter type and the number passed to
 * the listener: VideoPreviewVPAdapter with 2, or VideoPreviewAdapter with 5. A mismatched adapter
 * throws ClassCastException.
 */
package app.listeners

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.function.chat.ChatMultiActionListener
import com.tortera.aismapp.function.dynamic.adapter.VideoPreviewVPAdapter
import com.tortera.aismapp.function.profile.adapter.VideoPreviewAdapter
import com.tortera.aismapp.view.video.player.CustomPlayerView

class VideoSetupRunnable(val container: FrameLayout, val player: CustomPlayerView, val source: String?, val loadingView: ProgressBar,
                         val adapter: RecyclerView.Adapter<*>, val progressView: View, val clickType: Int): Runnable {

    override fun run() {
        when (clickType) {
            0 -> {
                var adapterCidr = adapter as VideoPreviewVPAdapter
                // If the player was already in this container, clearing it also detaches the
                // player, so player.parent is then null.
                if (container.childCount > 0) {
                    container.removeAllViews()
                }
                // detach the shared player from its previous container
                if (player.parent != null) {
                    (player.parent as FrameLayout).removeAllViews()
                }
                // addView throws IllegalStateException for a view that still has a parent, which
                // is why the earlier parent is emptied first. A parent that is not a FrameLayout
                // would fail the cast above.
                container.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                // The listener and source are set before show(), so both are in place when
                // playback starts.
                player.setStateListener(ChatMultiActionListener(loadingView, 2, adapterCidr, progressView))
                player.visibility = View.VISIBLE
                player.source = source
                player.show()
            }
            else -> {
                // These steps match the branch for 0 except for the adapter type and the number 5.
                var adapterCidr = adapter as VideoPreviewAdapter
                if (container.childCount > 0) {
                    container.removeAllViews()
                }
                if (player.parent != null) {
                    (player.parent as FrameLayout).removeAllViews()
                }
                container.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                player.setStateListener(ChatMultiActionListener(loadingView, 5, adapterCidr, progressView))
                player.visibility = View.VISIBLE
                player.source = source
                player.show()
            }
        }
    }
}
