package bindings

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

// The views of fragment_language (kind 0) and fragment_search_drive (kind 1).
class DrivesBinding(val root: ConstraintLayout, val ivBack: ImageView, val rvDrives: RecyclerView, val kind: Int)
