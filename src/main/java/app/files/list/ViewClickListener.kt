package app.files.list

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.garralia.downloader.video.mp4.player.R

/** The ⋮ button of a files row (kind 0): opens the row's menu, whose choices go to the holder. */
class ViewClickListener(val kind: Int, val holder: DownloadItemViewHolder) : View.OnClickListener {
    /**
     * kind is not read; every click opens the same menu.
     */
    override fun onClick(v: View) {
        // Anchored to the row's dots icon, whichever view was clicked.
        val popup = PopupMenu(v.context, holder.binding.ivDots)
        popup.inflate(R.menu.file_item_menu)
        popup.setOnMenuItemClickListener(holder)
        popup.show()
    }
}
