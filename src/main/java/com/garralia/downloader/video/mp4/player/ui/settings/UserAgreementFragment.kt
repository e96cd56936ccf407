/*
 * Shows a fixed agreement screen with a back control and logs when it opens. onCreateView inflates
 * the layout and checks five required views in order, building binding only when all are found and
 * otherwise throwing with the first missing view's name. onViewCreated then hooks the back click
 * listener and system back navigation.
 */
package com.garralia.downloader.video.mp4.player.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import databinding.FiveViewsBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.NavigationAction
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import androidx.viewbinding.ViewBindings
import common.BackClickListener
import utils.setOnBackPressed

class UserAgreementFragment : Fragment() {

    /**
     * Set only in onCreateView; onViewCreated relies on the lifecycle having run that first.
     */
    private lateinit var binding: FiveViewsBinding



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireContext().applicationContext as App).apply {
            logEvent("StartFragment.UserAgreement", null)
        }

        (binding.c as ImageView).setOnClickListener(BackClickListener(3, this))

        // Registers the system back action for this fragment alongside the toolbar button.
        setOnBackPressed(this, NavigationAction(11, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_user_agreement, container, false)
        // Tracks the view id that is checked, for the error message.
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById(view, R.id.iv_back) as ImageView?
        if (ivBack != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
            if (toolbar != null) {
                id = R.id.tvText1
                val tvText1 = ViewBindings.findChildViewById(view, R.id.tvText1) as TextView?
                if (tvText1 != null) {
                    id = R.id.tvText2
                    val tvText2 = ViewBindings.findChildViewById(view, R.id.tvText2) as TextView?
                    if (tvText2 != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                        if (tvTitle != null) {
                            // Reached only after all five lookups succeed, so binding is never
                            // built from a partial set of views.
                            binding = FiveViewsBinding(view as ConstraintLayout, ivBack, toolbar, tvText1, tvText2, tvTitle, 4)
                            return binding.root
                        }
                    }
                }
            }
        }
        // id holds the last view tried, the one whose lookup returned null; getResourceName turns
        // it into the full resource name used in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private companion object{
        const val defaultIndex = 0
    }


}
