package app.download;

import android.database.Cursor;
import android.webkit.WebView;

import androidx.lifecycle.m0_2;

import com.google.android.gms.internal.measurement.r0_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

import browser.Tab;
import app.download.data.TabDaoImpl;
import l1.c0_2;
import l1.g0_2;
import model.TabItem;
import u9.s_2;

/**
 * Reads every stored tab, chooses the selected tab, and queues the tabs that have a non-empty url.
 */
public final class LoadTabsSuspend extends g9.g_2 implements m9.p_2 {
    public final DownloaderViewModel viewModel;

    public LoadTabsSuspend(DownloaderViewModel downloaderViewModel, e9.d_2 continuation) {
        super(continuation);
        this.viewModel = downloaderViewModel;
    }

    @Override
    public final e9.d_2 a(Object value, e9.d_2 continuation) {
        return new LoadTabsSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        LoadTabsSuspend loadTabsSuspend = (LoadTabsSuspend) a((s_2) scope, (e9.d_2) completion);
        a9.j_2 unit = a9.j_2.a;
        loadTabsSuspend.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        f9.a_2 suspended = f9.a_2.COROUTINE_SUSPENDED;
        r8.h_2.g0(result);
        DownloaderViewModel viewModel = this.viewModel;
        TabDaoImpl tabDao = viewModel.repository.tabDao;
        // The rows come back in ascending id order, so the backward scan below finds the blank tab
        // with the highest id.
        g0_2 query = g0_2.G(0, "SELECT * FROM tabs_table ORDER BY id ASC");
        c0_2 database = tabDao.database;
        database.b();
        Cursor cursor = r8.h_2.Y(database, query);
        ArrayList<TabItem> tabs;
        try {
            int idIndex = r0_2.p(cursor, "id");
            int urlIndex = r0_2.p(cursor, "url");
            tabs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String url = null;
                int id = cursor.getInt(idIndex);
                if (!cursor.isNull(urlIndex)) {
                    url = cursor.getString(urlIndex);
                }
                tabs.add(new TabItem(id, url));
            }
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.M();
        }
        tabs.toString();
        m0_2 queue = viewModel.queue;
        if (!tabs.isEmpty()) {
            // the last stored blank tab becomes the selected one
            ListIterator<TabItem> iterator = tabs.listIterator(tabs.size());
            TabItem blankTab;
            do {
                if (!iterator.hasPrevious()) {
                    blankTab = null;
                    break;
                }
                blankTab = iterator.previous();
            } while (!m8.a_2.c(blankTab.url, "about:blank"));
            // -1 means that no about:blank row was found.
            viewModel.selectedId = blankTab != null ? blankTab.id : -1;
            final LinkedList list2 = (LinkedList) queue.d();
            if (list2 != null) {
                for (final TabItem tabItem3 : tabs) {
                    // Only tabs with a non-empty url are queued, and lastId rises only for those
                    // tabs.
                    if (tabItem3.url.length() > 0) {
                        final int lastId = viewModel.lastId;
                        final int id2 = tabItem3.id;
                        viewModel.lastId = Integer.max(lastId, id2);
                        list2.add(new DownloadItem(new Tab(id2, tabItem3.url), (WebView) null, false));
                    }
                }
                queue.i(list2);
            }
            if (viewModel.selectedId == -1) {
                // With no blank tab, a new empty tab takes the next id after lastId; for example,
                // queued ids 3 and 7 give 8.
                viewModel.selectedId = viewModel.lastId + 1;
                final LinkedList list3 = (LinkedList) queue.d();
                if (list3 != null) {
                    list3.add(new DownloadItem(new Tab(viewModel.selectedId, ""), (WebView) null, false));
                }
            }
        } else {
            // An empty table seeds tab 1 as both selected and last, and saves it so the next load
            // finds a row.
            viewModel.selectedId = 1;
            viewModel.lastId = 1;
            final TabItem tabItem = new TabItem(1, "");
            viewModel.repository.saveTab(tabItem);
            final LinkedList list = (LinkedList) queue.d();
            if (list != null) {
                list.add(new DownloadItem(new Tab(viewModel.selectedId, ""), (WebView) null, false));
                queue.i(list);
            }
        }
        return a9.j_2.a;
    }
}
