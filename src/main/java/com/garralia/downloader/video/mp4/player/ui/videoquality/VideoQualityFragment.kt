/*
 * Shows a dialog that lists download options for a result passed in navigation arguments, then
 * starts a download for the chosen ones. onCreateView inflates the layout and binds five required
 * child views. onViewCreated sets the title and the list adapter, builds QualityOption entries
 * from the result's streams and mp4 URLs in the view model, and observes those options to refresh
 * the list. Tapping an item flips its selected flag through the view model. The download button
 * passes the selected options to DownloadCallback through the app's ad object. A back press runs a
 * NavigationAction.
 */
package com.garralia.downloader.video.mp4.player.ui.videoquality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import databinding.FiveViewsBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.NavigationAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.google.android.material.button.MaterialButton
import java.util.LinkedList
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import app.files.list.MultiTypeAdapter
import media.QualityOption
import app.hls.DownloadCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import quality.DownloadArgs
import quality.QualityViewModel

class VideoQualityFragment : DialogFragment() {

    /**
     * Assigned only in onCreateView, and reading it before that throws.
     */
    private lateinit var binding: FiveViewsBinding
    private val viewModel: QualityViewModel by viewModel()
    val resultViewModel: DownloadArgs by navArgs()

    /**
     * The tapped option is never edited directly; instead every entry equal (==) to it is replaced
     * by a copy with selected inverted, and the whole list is set again. Nothing happens while the
     * options value is null.
     */
    private val qualityAdapter = MultiTypeAdapter { option ->
        viewModel.getOptionsLiveData().value?.let { options ->
            viewModel.setOptions(options.map { if (it == option) it.copy(selected = !it.selected) else it })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // full width, height wrapping the content
        dialog?.window?.setLayout(-1, -2)

        (binding.g as TextView).text = resultViewModel.result.title

        (binding.f as RecyclerView).adapter = qualityAdapter

        (binding.c as MaterialButton).setOnClickListener {
            // Holds the URLs of selected options in list order. The array is empty when nothing is
            // selected or no options exist, and then nothing is downloaded.
            val selectedUrls = LinkedList<String>()
            viewModel.getOptionsLiveData().value?.let { selectedOptions ->
                for (option in selectedOptions) {
                    if (option.selected) {
                        selectedUrls.add(option.url)
                    }
                }
            }
            // Options are matched back by URL, so an unselected option that shares a URL with a
            // selected one is included too. If appOpenAd is null, nothing is shown and no download
            // starts.
            viewModel.getOptionsLiveData().value?.filter { it.url in selectedUrls }?.ifEmpty { null }?.let {
                (requireContext().applicationContext as App).appOpenAd?.show(
                    requireActivity(), DownloadCallback(this, it, 2)
                )
            }
        }
        (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner) { NavigationAction(13, this@VideoQualityFragment)() }

        (requireContext().applicationContext as App).logEvent("StartDialog.VideoQuality", null)

        val result = resultViewModel.result

        // Stream entries start unselected and carry the stream's audio URL. Their fourth field is
        // null.
        result.urls?.let { streams ->
            viewModel.setOptions(
                streams.map {
                    QualityOption(
                        it.url,
                        false,
                        it.name,
                        null,
                        it.audioUrl
                    )
                }
            )
        }

        // Runs after the stream list, so when both `urls` and `mp4` are non-null, the last
        // `setOptions` call adds the mp4 entries after the streams. Each mp4 URL gets the same label.
        result.mp4?.let { m ->
            viewModel.setOptions(
                viewModel.getOptionsLiveData().value.orEmpty() +
                m.map {
                    QualityOption(
                        it,
                        false,
                        resources.getString(R.string.mp4_file),
                        null,
                        null
                    )
                }
            )
        }

        // LiveData delivers its latest value once the view lifecycle is active, so the options set
        // above reach the adapter even though observing starts after them.
        viewModel.getOptionsLiveData().observe(viewLifecycleOwner) {
            qualityAdapter.submitList(LinkedList<Any>(it))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =
            inflater.inflate(com.garralia.downloader.video.mp4.player.R.layout.fragment_video_quality, group, false)
        // id always holds the view being looked up. If btnDownload is found but countdown_timer is
        // not, the exception below names countdown_timer.
        var id = com.garralia.downloader.video.mp4.player.R.id.btnDownload
        val button: MaterialButton? =
            ViewBindings.findChildViewById(view, com.garralia.downloader.video.mp4.player.R.id.btnDownload)
        if (button != null) {
            id = com.garralia.downloader.video.mp4.player.R.id.countdown_timer
            val countdownTimer: TextView? =
                ViewBindings.findChildViewById(view, com.garralia.downloader.video.mp4.player.R.id.countdown_timer)
            if (countdownTimer != null) {
                id = com.garralia.downloader.video.mp4.player.R.id.ivVideo
                val videoImage: ImageView? =
                    ViewBindings.findChildViewById(view, com.garralia.downloader.video.mp4.player.R.id.ivVideo)
                if (videoImage != null) {
                    id = com.garralia.downloader.video.mp4.player.R.id.rvQualityList
                    val qualityList: RecyclerView? =
                        ViewBindings.findChildViewById(view, com.garralia.downloader.video.mp4.player.R.id.rvQualityList)
                    if (qualityList != null) {
                        id = com.garralia.downloader.video.mp4.player.R.id.tvVideoTitle
                        val videoTitle: TextView? =
                            ViewBindings.findChildViewById(view, com.garralia.downloader.video.mp4.player.R.id.tvVideoTitle)
                        if (videoTitle != null) {
                            // onViewCreated reads binding, so it depends on this assignment having
                            // happened first, which the fragment lifecycle order provides.
                            binding = FiveViewsBinding(view as ConstraintLayout, button, countdownTimer, videoImage, qualityList,
                                videoTitle, 5
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // This is reached only when a required child is absent. getResourceName turns the numeric
        // id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
