/*
 * Shows the tab list in a single-column grid fed by the activity-scoped view model's queue, with
 * close-all, select and frame controls routed to TabsClickListener modes. onCreateView binds the
 * views by hand and colours the close-all control from the current tab count. onViewCreated then
 * wires clicks, back handling, the adapter and the observer, logs a screen event and may show an
 * interstitial ad. It relies on tabCount already holding a value.
 */
package com.garralia.downloader.video.mp4.player.ui.tabs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import databinding.FiveViewsBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ad.TemplateView
import com.garralia.downloader.video.mp4.player.app.App
import utils.setOnBackPressed
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.tabs.TabsBackOrSelectFunction0
import app.tabs.TabsClickListener
import app.tabs.TabsSelectFunction1
import app.tabs.TabsAdapter
import app.download.DownloaderViewModel

class TabsFragment : Fragment() {
    private lateinit var binding: FiveViewsBinding
    val tabsViewModel by activityViewModel<DownloaderViewModel>()
    /**
     * Built on first access in onViewCreated by TabsBackOrSelectFunction0 in mode 1, and cast to
     * TabsAdapter.
     */
    val tabListAdapter by lazy {
        TabsBackOrSelectFunction0(this, 1).invoke() as TabsAdapter
    }

    companion object { const val ZERO = 0 }

    /**
     * Runs after onCreateView, so binding is already assigned here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.d as FrameLayout).setOnClickListener {
            TabsClickListener(this, 0).onClick(it)
        }
        (binding.f as TextView).setOnClickListener {
            // requireNotNull throws if tabCount has no value. With one tab the tap does nothing,
            // and with two it runs click mode 1.
            if (requireNotNull(tabsViewModel.tabCount.value) > 1) {
                TabsClickListener(this, 1).onClick(it)
            }
        }
        (binding.g as TextView).setOnClickListener {
            TabsClickListener(this, 2).onClick(it)
        }
        setOnBackPressed(this, TabsBackOrSelectFunction0(this, 0))
        // Starts empty before attaching, and the queue observer below fills it.
        tabListAdapter.submitList(emptyList())
        (binding.e as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 1)
        (binding.e as RecyclerView).adapter = tabListAdapter
        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed, and each one
        // goes to TabsSelectFunction1 in mode 0.
        tabsViewModel.queueLiveData.observe(viewLifecycleOwner, {
            TabsSelectFunction1(this, 0).invoke(it)
        })
        (requireContext().applicationContext as App).logEvent("StartFragment.Tabs", null)
        (requireContext().applicationContext as App).appOpenAd?.showInterstitialAd(
            requireActivity(),
            requireActivity().findViewById(R.id.ad_template_view_tabs)
        ) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tabs, container, false)
        // missingId always holds the id being looked up, so the first absent view is the one named
        // in the exception, for example rv_tabs if only that view is missing.
        var missingId = R.id.ad_template_view_tabs
        val adTemplateView = ViewBindings.findChildViewById<TemplateView>(view, R.id.ad_template_view_tabs)
        if (adTemplateView != null) {
            missingId = R.id.fl_add
            val flAdd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_add)
            if (flAdd != null) {
                missingId = R.id.rv_tabs
                val rvTabs = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_tabs)
                if (rvTabs != null) {
                    missingId = R.id.tv_close_all
                    val tvCloseAll = ViewBindings.findChildViewById<TextView>(view, R.id.tv_close_all)
                    if (tvCloseAll != null) {
                        missingId = R.id.tv_select
                        val tvSelect = ViewBindings.findChildViewById<TextView>(view, R.id.tv_select)
                        if (tvSelect != null) {
                            binding = FiveViewsBinding(view as LinearLayout, adTemplateView, flAdd, rvTabs, tvCloseAll, tvSelect, 3)
                            // The !! throws if tabCount is unset. With 2 tabs the background is
                            // red, and with 1 it is black, matching the guard on the click
                            // handler.
                            if (tabsViewModel.tabCount.value!! > 1) {
                                (binding.f as TextView).background = ColorDrawable(Color.RED)
                            } else {
                                (binding.f as TextView).background = ColorDrawable(Color.BLACK)
                            }
                            return binding.b as LinearLayout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
