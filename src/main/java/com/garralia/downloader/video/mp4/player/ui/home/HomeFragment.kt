/*
 * Drives the start screen, which switches between a home panel (shortcut buttons, optional banner
 * and a search box) and a browser view where pages load. onViewCreated checks connectivity, builds
 * shortcuts and a banner from a JSON string kept in preferences, then either creates a WebView or
 * reuses the one the activity-scoped DownloaderViewModel holds for the selected tab, and finally
 * wires listeners and seven LiveData observers. showHomeSearch and showWebContent move the same
 * search view between the home panel and the toolbar and set isWebContentVisible, so observers
 * know the active mode. onDestroyView hands the WebView back to the view model under the tab id
 * read at creation, so a later instance can reattach it without reloading.
 */
package com.garralia.downloader.video.mp4.player.ui.home

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import browser.DialogClickListener
import browser.DownloadJsInterface
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonParser
import com.garralia.downloader.video.mp4.player.databinding.HomeBinding
import gestures.SwipeTouchListener
import app.hls.BannerClickListener
import app.hls.ButtonIconTarget
import app.hls.ClickHandler
import app.hls.ActionHandler as HomeAction
import app.hls.HomeChromeClient
import app.hls.HomeFragmentArgs
import app.hls.HomeFragmentHolder
import app.hls.HomeMenuListener
import app.hls.HomeToolbarClickListener
import app.hls.HomeViewModel
import app.hls.HomeWebViewClient
import app.hls.SearchFocusListener
import app.hls.StateObserver
import app.hls.ToolbarScrollListener
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import navbar.NavItemSelectedListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.download.DownloaderViewModel
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import utils.setOnBackPressed

class HomeFragment : Fragment(), PopupMenu.OnMenuItemClickListener {
    /**
     * Scoped to this fragment through Koin, so its LiveData is recreated along with the fragment.
     */
    val homeViewModel: HomeViewModel by viewModel()
    /**
     * Scoped to the activity, so it outlives this fragment; that is why the tab's WebView is
     * stored here between view recreations.
     */
    val downloaderViewModel: DownloaderViewModel by activityViewModel()
    private val args: HomeFragmentArgs by navArgs()
    lateinit var app: App
    /**
     * Search URL prefix chosen from preferences in onViewCreated; it stays empty until then.
     */
    var searchUrl = ""
    @JvmField
    var webView: WebView? = null
    @JvmField
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    @JvmField
    var scrollOffset = REQUEST_CODE
    /**
     * Holds -1 until onViewCreated copies the selected tab id; onDestroyView uses this saved id
     * rather than the current selection, so the WebView returns to the tab it was taken from.
     */
    private var tabId = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        app = requireContext().applicationContext as App
        var hasConnection = false
        requireContext().let {
            val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing network or missing capabilities returns from the let block early, leaving
            // hasConnection false so the dialog below is shown.
            val cn = cm.activeNetwork ?: return@let
            val cap = cm.getNetworkCapabilities(cn) ?: return@let
            // Only these three transports count as connected; a network offering none of them also
            // triggers the dialog.
            hasConnection = cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        // The dialog only informs; setup continues offline, so the screen is still built.
        if (!hasConnection) {
            AlertDialog.Builder(requireContext())
                .apply {
                    setTitle("No internet")
                    setMessage("Please check Your internet connection")
                    setPositiveButton("ОК", DialogClickListener())
                }.create().show()
        }

        app.startupHelper = HomeFragmentHolder(this)

        // A missing preference falls back to "Google" and any unrecognised value takes the else
        // branch, so both end with the same prefix as the default.
        searchUrl = when (app.getPreferences().getString("SEARCH_DRIVE_TAG", "Google") ?: "") {
            "Google" -> "https://www.google.com/search?q="
            "Yandex" -> "https://yandex.ru/search/?text="
            "Bing" -> "https://www.bing.com/search?q="
            "Yahoo" -> "https://search.yahoo.com/search?p="
            "DuckDuckGo" -> "https://duckduckgo.com/"
            "Ask" -> "https://www.ask.com/web?q="
            else -> "https://www.google.com/search?q="
        }

        // Locks the activity to portrait while this screen is created.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding.apply {
            val props = app.getPreferences().getString("props", "{}")
            // Gson throws if the stored text is not valid JSON, and asJsonObject throws if it is
            // valid but not an object; the "{}" default yields an empty object, so every lookup
            // below falls back to the built-in values.
            val remote = JsonParser.parseString(props).asJsonObject
            // Each Triple holds the local icon, the label and the link for one shortcut, in
            // display order.
            val data = arrayOf(
                Triple(R.drawable.motionarray, "MotionArray", "https://motionarray.com"),
                Triple(R.drawable.videezy, "Videezy", "https://videezy.com"),
                Triple(R.drawable.mixkit, "Mixkit", "https://mixkit.co/"),
                Triple(R.drawable.artlist, "ArtList", "https://artlist.io"),
                Triple(R.drawable.memes, "Memes", "https://memes.com"),
            )
            val bookmarks = llAdultBookmarks
            // Remote keys are numbered from 1, so the element at index 0 is overridden by
            // blankpage.icon.1.url, .name and .img; any key that is absent keeps the built-in
            // value.
            data.forEachIndexed { index, element ->
                val link = if (remote.get("blankpage.icon.${index + 1}.url") != null) remote.get("blankpage.icon.${index + 1}.url").asString else element.third
                val name = if (remote.get("blankpage.icon.${index + 1}.name") != null) remote.get("blankpage.icon.${index + 1}.name").asString else element.second

                // Создаем кнопку программно
                val button = Button(bookmarks.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f // Равное распределение места между кнопками
                    )
                    background =
                        ContextCompat.getDrawable(bookmarks.context, R.drawable.bg_bookmark) // Применяем фон
                    text = name // Устанавливаем текст
                    isAllCaps = false // Отключаем автоматическое преобразование текста в верхний регистр
                    ellipsize = TextUtils.TruncateAt.END // Добавляем многоточие, если текст не влезает
                    maxLines =
                        1 // Ограничиваем текст одной строкой
                    compoundDrawablePadding = 4
                    setTextSize(2, 10f)
                    typeface = ResourcesCompat.getFont(
                        bookmarks.context,
                        R.font.inter_regular
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            bookmarks.context,
                            R.color.black
                        )
                    ) // Цвет текста


                    // Устанавливаем обработчик нажатий
                    setOnClickListener(ClickHandler(this@HomeFragment, 0, Ref.ObjectRef<String>().apply { this.element = link }))
                }
                // Добавляем кнопку в LinearLayout
                bookmarks.addView(button)

                //Загрузка иконки
                val iconSize = (52 * resources.displayMetrics.density + 0.5f).toInt()

                Glide.with(this@HomeFragment)
                    .asDrawable()
                    .load(if (remote.get("blankpage.icon.${index + 1}.img") != null) remote.get("blankpage.icon.${index + 1}.img").asString else element.first)
                    .apply(RequestOptions()
                        // Явно устанавливаем фиксированные размеры
                        .override(iconSize, iconSize)
                        // Закругляем картинку и обрезаем по центру
                        .transform(CenterCrop(), RoundedCorners(50))
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(ButtonIconTarget(button))
            }
        }

        binding.apply {
            val props = app.getPreferences().getString("props", "{}")
            val remote = JsonParser.parseString(props).asJsonObject
            val bannersSize = remote.get("blankpage.banners.count")
            val appOpenAd = app.appOpenAd
            // The banner appears only when the count is positive and the app-open ad object exists
            // and reports isLoaded; otherwise mainBanner keeps its layout visibility.
            if (bannersSize != null && bannersSize.asInt > 0 && appOpenAd?.isLoaded == true) {
                // Random.nextInt's upper bound is exclusive, so a count of 3 picks 1, 2 or 3; a
                // count of 1 skips the random call and uses 1.
                val id = if (bannersSize.asInt > 1) Random.nextInt(1, bannersSize.asInt + 1) else 1

                Glide.with(this@HomeFragment)
                    .asDrawable()
                    .load(remote.get("blankpage.banners.${id}.img").asString)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(6)))
                    .into(mainBannerContent)
                mainBanner.setOnClickListener(BannerClickListener(remote, id, this@HomeFragment))
                mainBanner.visibility = View.VISIBLE
            }
        }


        val queue = downloaderViewModel.getNextItem()
        tabId = downloaderViewModel.selectedId
        // A null webView means this tab has no browser view yet, so one is built below; otherwise
        // the stored view is reused with its history.
        val w = queue.webView
        if (w == null) {
            val wv = WebView(requireContext())
            wv.webChromeClient = HomeChromeClient(this@HomeFragment)
            // Starts hidden; becoming visible is left to the code that switches to web content.
            wv.visibility = View.GONE
            wv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            wv.settings.javaScriptEnabled = true
            wv.settings.safeBrowsingEnabled = false
            wv.settings.domStorageEnabled = true
            wv.settings.mediaPlaybackRequiresUserGesture = false
            wv.settings.setSupportZoom(false)
            wv.settings.textZoom = 100
            webView = wv
            // Only a real stored URL is loaded; an empty URL or about:blank gets empty HTML
            // instead, so the view has a document without a network request.
            if (queue.tab.url.isNotEmpty() && queue.tab.url != "about:blank") {
                loadUrl(queue.tab.url)
                showWebContent()
            } else {
                webView!!.loadDataWithBaseURL("", "", "text/html", "UTF-8", null)
            }

            // Stores the new view for the selected tab so later instances find it through
            // getNextItem.
            downloaderViewModel.attachWebView(downloaderViewModel.selectedId, wv)
            binding.webViewConstraint.addView(wv)

        } else {
            webView = w
            // A null title also counts as different from about:blank, so such a view is shown as
            // web content.
            if (w.title != "about:blank") {
                // A View can have only one parent and addView throws if it already has one, so the
                // reused view is detached from its previous container first.
                if (webView!!.parent != null) (webView!!.parent as ViewGroup).removeView(webView!!)
                binding.webViewConstraint.addView(webView!!)
                binding.etMainSearch.setQuery(w.title, false)
                showWebContent()
            } else {
                showHomeSearch()
            }
        }
        val blank: String? = args.url
        // A URL passed as a navigation argument is loaded over whatever the tab already showed;
        // loadUrl ignores an empty string.
        if (blank != null) {
            loadUrl(blank)
        }
        binding.webViewConstraint.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Requests the new-files check before its observer is registered below; LiveData hands the
        // latest value to an observer when it becomes active, so a result set in between is not
        // lost.
        homeViewModel.hasNewFiles()
        val ad = app.appOpenAd
        ad?.showNativeAd(requireActivity(), binding.adTemplateView) {}

        binding.navView.setOnItemSelectedListener(NavItemSelectedListener(4, this))
        // Marks the third bottom-navigation item as the current one.
        binding.navView.menu.getItem(2).isChecked = true

        // Google Icon
        val icon = binding.etMainSearch.findViewById<ImageView>(R.id.search_mag_icon)
        icon.setImageResource(R.drawable.google_logo)
        icon.setOnClickListener(HomeToolbarClickListener(this, 0))

        val searchPlate = binding.etMainSearch.findViewById<View>(R.id.search_plate)
        searchPlate.background = null
        searchPlate.setPadding(5, 10, 5, 10)

        val et = binding.etMainSearch.findViewById<EditText>(R.id.search_src_text)
        et.setTextColor(Color.BLACK)

        binding.webViewConstraint.setOnClickListener(HomeToolbarClickListener(this, 1))

        // Captures the margins as they stand now; if showHomeSearch ran above, these are the
        // values it set, not the layout file's.
        val margins = IntArray(4)
        (binding.etMainSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            margins[0] = it.leftMargin
            margins[1] = it.topMargin
            margins[2] = it.rightMargin
            margins[3] = it.bottomMargin
        }
        val marginsBookmark = IntArray(4)
        (binding.llAdultBookmarks.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            marginsBookmark[0] = it.leftMargin
            marginsBookmark[1] = it.topMargin
            marginsBookmark[2] = it.rightMargin
            marginsBookmark[3] = it.bottomMargin
        }

        binding.etMainSearch.setOnQueryTextFocusChangeListener(SearchFocusListener(this, marginsBookmark, margins))

        binding.etMainSearch.setOnQueryTextListener(HomeMenuListener(this, 0))

        val swipeThresholdListener = SwipeTouchListener()
        swipeThresholdListener.callback = HomeAction(this, 1)
        binding.cvDownload.setOnTouchListener(swipeThresholdListener)


        //Подключаем WebVeiw
        webView!!.webViewClient = HomeWebViewClient(this@HomeFragment, requireActivity())
        webView!!.webChromeClient = HomeChromeClient(this@HomeFragment)
        // Exposes a DownloadJsInterface to page JavaScript under the global name DownloadBrowser.
        webView!!.addJavascriptInterface(
            DownloadJsInterface(app),
            "DownloadBrowser"
        )
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.domStorageEnabled = true
        setOnBackPressed(this, HomeAction(this, 0))
        val cm = ToolbarScrollListener(this)
        webView!!.setOnScrollChangeListener(cm)

        binding.closeBanner.setOnClickListener(HomeToolbarClickListener(this, 2))

        // Each observer is tied to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed and cannot touch a stale binding; the number passed to StateObserver
        // selects which of seven handlers runs.
        homeViewModel.isWebContentVisible.observe(
            viewLifecycleOwner,
            Observer(StateObserver(this, 0))
        )
        homeViewModel.openUrl.observe(
            viewLifecycleOwner,
            Observer(StateObserver(this, 1))
        )
        homeViewModel.bannerVisible.observe(
            viewLifecycleOwner,
            Observer(StateObserver(this, 2))
        )
        downloaderViewModel.downloadingLiveData.observe(
            viewLifecycleOwner,
            Observer(StateObserver(this, 3))
        )
        homeViewModel.hasNewFiles.observe(
            viewLifecycleOwner,
            Observer(StateObserver(this, 4))
        )
        downloaderViewModel.pendingActionLiveData.observe(
            viewLifecycleOwner,
            Observer(StateObserver(this, 5))
        )
        downloaderViewModel.tabCount.observe(
            viewLifecycleOwner,
            Observer(StateObserver(this, 6))
        )
        // setOnQueryTextListener keeps a single listener, so this one replaces the
        // HomeMenuListener set earlier.
        binding.etMainSearch.setOnQueryTextListener(HomeMenuListener(this, 1))

        app.logEvent("StartFragment.Home", null)
    }

    /**
     * Empty strings are ignored; any other URL hides the download button before loading, so it
     * stays hidden until the page reports something to download.
     */
    fun loadUrl(url: String) {
        if (url.length > 0) {
            binding.btnDownload.visibility = View.GONE
            webView!!.loadUrl(url)
        }
    }

    /**
     * Reverses showWebContent: marks web content hidden, shows the shortcuts and moves the search
     * view from the toolbar into the web container just below them.
     */
    fun showHomeSearch() {
        homeViewModel.isWebContentVisible.value = false
        binding.apply {
            toolbar.visibility = View.GONE
            llAdultBookmarks.visibility = View.VISIBLE
            (etMainSearch.parent as? ViewGroup)?.removeView(etMainSearch)

            // The view must be detached first, since a child can belong to only one parent;
            // inserting at index 1 fixes its position among the container's children.
            webViewConstraint.addView(etMainSearch, 1)
            val l = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Anchors the search box under the shortcut row; the margins are raw pixels, not dp.
            l.topToBottom = llAdultBookmarks.id
            l.setMargins(
                25,
                20,
                25,
                10
            )
            etMainSearch.layoutParams = l
        }

        binding.etMainSearch.findViewById<View>(R.id.search_plate).apply {
            // Moving focus to the plate and then clearing it leaves no child of the search view
            // focused after the move.
            requestFocus()
            clearFocus()
        }
    }

    /**
     * Called when a new URL must be opened: loads it, then switches the screen to browsing mode.
     */
    fun onUrlChanged(url: String) {
        loadUrl(url)
        showWebContent()
    }

    fun showLoading() {
        binding.pbLoading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.pbLoading.visibility = View.GONE
    }

    /**
     * Steps back through WebView history when possible; with no history the activity is finished
     * only when b is true, otherwise nothing happens.
     */
    fun goBack(b: Boolean) {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else if (b) requireActivity().finish()
    }

    /**
     * Sets the flag first so the state observer reacts, then hides the ad and shortcuts and moves
     * the search view into the toolbar.
     */
    fun showWebContent() {
        homeViewModel.isWebContentVisible.value = true
        binding.apply {
            toolbar.visibility = View.VISIBLE
            adTemplateView.visibility = View.GONE
            llAdultBookmarks.visibility = View.GONE
            val set = AutoTransition()
            set.duration = 300
            // Must run before the view is moved, so that the following layout changes under
            // etMainSearch animate over 300 ms.
            TransitionManager.beginDelayedTransition(etMainSearch, set)
            (etMainSearch.parent as? ViewGroup)?.removeView(etMainSearch)
            toolbar.addView(etMainSearch, 0)

        }
    }

    /**
     * Returns true for the four handled items so the popup treats the click as consumed; any other
     * id returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.user_agreement -> {
                app.logEvent("ClickButton.Home.UserAgreement", null)
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_home_to_user_agreement))
                return true
            }

            R.id.search_drive -> {
                app.logEvent("ClickButton.Home.SearchDrive", null)
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_home_to_search_drive))
                return true
            }

            R.id.language -> {
                app.logEvent("ClickButton.Home.Language", null)
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_home_to_language))
                return true
            }

            R.id.contact -> {
                app.logEvent("ClickButton.Home.Contact", null)
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.setData(Uri.parse("mailto:example@mail.com"))
                // The intent is started only if some activity can handle it, which avoids
                // ActivityNotFoundException; the item still counts as handled either way.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)

                }
                return true
            }
        }
        return false
    }

    /**
     * Assigned in onCreateView and used until the view is destroyed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeBinding.inflate(inflater, container, false)
        // Clears fullscreen mode so the status bar is shown on this screen.
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A URL copied to the clipboard is offered once; the kind-5 observer opens the dialog.
        val clip = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        // Only the first clip item is checked; a clip without text yields null and is skipped.
        val text = clip?.getItemAt(0)?.text?.toString()
        // offeredClipboardUrl lives in the companion object, so the comparison holds across
        // fragment instances: the same URL is not offered again, while a different network URL
        // replaces it and is offered.
        if (text != null && URLUtil.isNetworkUrl(text) && text != offeredClipboardUrl) {
            offeredClipboardUrl = text
            downloaderViewModel.pendingActionLiveData.value = text
        }
    }

    /**
     * Hands the WebView back under tabId and detaches it, so the next view can add it to its own
     * container without the single-parent error.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        downloaderViewModel.attachWebView(tabId, webView!!)
        binding.webViewConstraint.removeView(webView!!)
    }

    companion object {
        const val REQUEST_CODE = 0
        /**
         * Shared by all instances of this fragment for the life of the process, unlike
         * per-instance fields.
         */
        private var offeredClipboardUrl: String? = null
    }
}
