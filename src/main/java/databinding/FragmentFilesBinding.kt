/*
 * Looks up each view of the files-screen layout by id once, when the binding is built, and keeps
 * it in a read-only field. The fragment inflates the layout through the companion's inflate, then
 * reads the fields and getRoot. Nothing is looked up again later, so the root must already hold
 * the whole layout when the constructor runs.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garralia.downloader.video.mp4.player.R

/** Binding of fragment_files, the files screen. */
class FragmentFilesBinding(private val rootView: View) : ViewBinding {
    /**
     * Every field below is searched for under the same root, so an id shared by two views in the
     * layout would bind only the first match findViewById returns.
     */
    val rvFiles: RecyclerView = rootView.findViewById(R.id.rv_files)
    val seekbarStorage: SeekBar = rootView.findViewById(R.id.seekbar_storage)
    val tvStorage: TextView = rootView.findViewById(R.id.tv_storage)
    val ivMultiselect: View = rootView.findViewById(R.id.iv_multiselect)
    val ivClose: View = rootView.findViewById(R.id.iv_close)
    val ivBack: View = rootView.findViewById(R.id.iv_back)
    val ivSelectAll: View = rootView.findViewById(R.id.iv_select_all)
    val ivDeselectAll: View = rootView.findViewById(R.id.iv_deselect_all)
    val ivDelete: View = rootView.findViewById(R.id.iv_delete)
    val ivPersonal: View = rootView.findViewById(R.id.iv_personal)
    val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
    val tvSelected: TextView = rootView.findViewById(R.id.tv_selected)

    /**
     * Returns the view the fields were searched under, which is the view passed to the
     * constructor.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call FragmentFilesBinding.inflate directly; parent and
         * attachToParent are handed to LayoutInflater unchanged.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentFilesBinding(inflater.inflate(R.layout.fragment_files, parent, attachToParent))
    }
}
