/*
 * Tests the settings screens reached from home's popup menu (search engine, language and user
 * agreement), plus the clipboard dialog shown at start. The open extension picks a menu item, and
 * shown waits for a fragment of a given type to have a view. rows, checked and clickRow read and
 * tap a settings list through its titles and check icons. Choices are verified in two ways: in the
 * stored preference, and in home's later behaviour, such as the search URL or the strings shown
 * after the activity is recreated with the new locale.
 */
package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.hls.home
import app.hls.host
import app.hls.launchHome
import app.hls.nav
import app.hls.waitUntil
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.databinding.HomeBinding
import com.garralia.downloader.video.mp4.player.ui.clipboard.ClipboardCheckFragment
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import com.garralia.downloader.video.mp4.player.ui.settings.LanguageFragment
import com.garralia.downloader.video.mp4.player.ui.settings.SearchDriveFragment
import com.garralia.downloader.video.mp4.player.ui.settings.UserAgreementFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Read anew on each access, so it always reaches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Opens [item] from Home's menu. */
    private fun MainActivity.open(item: Int) {
        home().binding.etMainSearch.findViewById<View>(androidx.appcompat.R.id.search_mag_icon).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /** The shown screen of type [F], once its view is up. */
    private inline fun <reified F : Fragment> MainActivity.shown(): F {
        waitUntil { host().childFragmentManager.fragments.any { it is F && it.view != null } }
        return host().childFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Waits for the destination first and then for home's view, since the destination can change
     * before the fragment's view exists.
     */
    private fun MainActivity.backAtHome() {
        waitUntil { nav().currentDestination?.id == R.id.homeFragment }
        shown<HomeFragment>()
    }

    /** The rows a settings list shows, as (title, checked). */
    private fun rows(screen: Fragment): List<Pair<String, Boolean>> {
        // Both the search engine and language screens use the list with id rv_drives.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_drives)
        waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val check = row.findViewById<ImageView>(R.id.iv_settings_check).drawable
            row.findViewById<TextView>(R.id.tv_settings_title).text.toString() to
                (shadowOf(check).createdFromResId == R.drawable.ic_check_square)
        }
    }

    private fun checked(screen: Fragment) = rows(screen).filter { it.second }.map { it.first }

    private fun clickRow(screen: Fragment, title: String) {
        // Only attached rows are searched, and first throws if no row has that title.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_drives)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_settings_title).text == title }.performClick()
    }

    @Test
    fun searchEngineChoiceIsStoredAndUsedByHome() {
        // Yahoo is preset, so the list opens with it checked.
        val activity = launchHome(mapOf("SEARCH_DRIVE_TAG" to "Yahoo"))
        activity.open(R.id.search_drive)
        val screen = activity.shown<SearchDriveFragment>()
        assertEquals(listOf("Google", "Yandex", "Bing", "Yahoo", "DuckDuckGo", "Ask"), rows(screen).map { it.first })
        assertEquals(listOf("Yahoo"), checked(screen))

        clickRow(screen, "Bing")
        // The choice is stored under SEARCH_DRIVE_TAG, and the checkmark moves to the new row
        // only.
        waitUntil { app.getPreferences().getString("SEARCH_DRIVE_TAG", null) == "Bing" }
        waitUntil { checked(screen) == listOf("Bing") }

        activity.onBackPressedDispatcher.onBackPressed()
        activity.backAtHome()
        val home = activity.home()
        home.binding.etMainSearch.setQuery("cats", true)
        waitUntil { shadowOf(home.webView).lastLoadedUrl == "https://www.bing.com/search?q=cats" }
    }

    private fun locales() = AppCompatDelegate.getApplicationLocales().toLanguageTags()

    /** Plays the system's part in a per-app language change: the app's locale becomes the configuration, the activity is made anew. */
    private fun ActivityController<MainActivity>.systemAppliesAppLanguage(): HomeBinding {
        // Adds the app's language tags as a resource qualifier, so strings load in that language.
        // It then recreates the activity, as the system would.
        RuntimeEnvironment.setQualifiers("+" + locales())
        recreate()
        get().backAtHome()
        return get().home().binding
    }

    @Test
    fun languageIsAppliedAtStartAndWhenTheArrowLeavesAfterAChange() {
        // The language is stored before the activity starts, so it must be applied at start,
        // making the application locales de.
        app.getPreferences().edit().putString("LANGUAGE_TAG", "de").commit()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        controller.get().backAtHome()
        assertEquals("de", locales())
        val german = controller.systemAppliesAppLanguage()
        // German strings for the search hint and the files tab confirm that the recreated activity
        // uses the stored language.
        assertEquals("Suchen oder URL eingeben" to "Dateien", german.etMainSearch.queryHint to german.navView.menu.findItem(R.id.nav_files).title)

        val activity = controller.get()
        activity.open(R.id.language)
        val screen = activity.shown<LanguageFragment>()
        assertEquals(listOf("Deutsch"), checked(screen))
        clickRow(screen, "English")
        waitUntil { app.getPreferences().getString("LANGUAGE_TAG", null) == "en" }
        waitUntil { checked(screen) == listOf("English") }
        // Leaving through the arrow applies the new choice, and the application locales become en.
        screen.requireView().findViewById<View>(R.id.iv_back).performClick()
        activity.backAtHome()
        assertEquals("en", locales())
        val english = controller.systemAppliesAppLanguage()
        assertEquals("Search or type a URL" to "Files", english.etMainSearch.queryHint to english.navView.menu.findItem(R.id.nav_files).title)
    }

    @Test
    fun userAgreementShowsItsTextAndBackGoesHome() {
        val activity = launchHome()
        activity.open(R.id.user_agreement)
        val screen = activity.shown<UserAgreementFragment>()
        val text = screen.requireView().findViewById<TextView>(R.id.tvText1)
        // The screen must show the user agreement string resource as it is.
        assertEquals(app.getString(R.string.user_agreement_text1), text.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        activity.backAtHome()
    }

    /** Copies [url], starts the app and returns the clipboard dialog Home opens for it. */
    private fun clipboardDialog(url: String): Pair<MainActivity, ClipboardCheckFragment> {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Built here rather than with launchHome, which would also wait for home's view.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val dialog = activity.shown<ClipboardCheckFragment>()
        assertEquals(url, dialog.requireView().findViewById<TextView>(R.id.tvClipboardUrl).text.toString())
        return activity to dialog
    }

    @Test
    fun clipboardOkOpensTheUrlOnHome() {
        val url = "https://example.com/clip.mp4"
        val (activity, dialog) = clipboardDialog(url)
        // Ok returns to home and loads the copied URL. Home must appear only once in the back
        // stack, so returning does not push a second home.
        dialog.requireView().findViewById<View>(R.id.tvOk).performClick()
        activity.backAtHome()
        waitUntil { shadowOf(activity.home().webView).lastLoadedUrl == url }
        assertEquals(1, activity.nav().currentBackStack.value.count { it.destination.id == R.id.homeFragment })
    }

    @Test
    fun clipboardCancelClosesTheDialog() {
        val (activity, dialog) = clipboardDialog("https://example.com/other.mp4")
        // Cancel returns home and removes the dialog fragment.
        dialog.requireView().findViewById<View>(R.id.tvCancel).performClick()
        activity.backAtHome()
        waitUntil { !dialog.isAdded }
    }
}
