/*
 * Coroutine body that reads every stored tab row in ascending id order, picks the selected tab and
 * fills the view model's queue LiveData with DownloadItem entries. Rows with a non-empty URL are
 * queued and raise lastId. If no row has the URL about:blank, a new id one past lastId is selected
 * and queued. With no stored rows, ids start at 1, that blank tab is saved and then queued. The
 * queue list is changed in place and re-posted with postValue so observers get the update.
 */
package app.download;

import android.database.Cursor;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

import browser.Tab;
import app.download.data.TabDaoImpl;
import com.garralia.downloader.video.mp4.player.util.Checks;
import model.TabItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTabsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderViewModel viewModel;

    public LoadTabsSuspend(DownloaderViewModel downloaderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloaderViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTabsSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadTabsSuspend loadTabsSuspend = (LoadTabsSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadTabsSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloaderViewModel viewModel = this.viewModel;
        TabDaoImpl tabDao = viewModel.repository.tabDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tabs_table ORDER BY id ASC", 0);
        RoomDatabase database = tabDao.database;
        database.assertNotSuspendingTransaction();
        // The query runs on the calling thread. The cursor and query are released in finally even
        // if a column lookup fails.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<TabItem> tabs;
        try {
            // A missing column throws here, ending the load before any view model state changes.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            tabs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String url = "";
                int id = cursor.getInt(idIndex);
                // A NULL url becomes an empty string, which later keeps the row out of the queue.
                if (!cursor.isNull(urlIndex)) {
                    url = cursor.getString(urlIndex);
                }
                tabs.add(new TabItem(id, url));
            }
        } finally {
            cursor.close();
            query.release();
        }
        tabs.toString();
        MutableLiveData queue = viewModel.queue;
        if (!tabs.isEmpty()) {
            // the last stored blank tab becomes the selected one
            ListIterator<TabItem> iterator = tabs.listIterator(tabs.size());
            TabItem blankTab;
            // Walks backward from the end. With rows (1,'a'), (2,'about:blank'), (3,'about:blank')
            // the selected id is 3. If no row matches, the loop ends with blankTab set to null.
            do {
                if (!iterator.hasPrevious()) {
                    blankTab = null;
                    break;
                }
                blankTab = iterator.previous();
            } while (!Checks.areEqual(blankTab.url, "about:blank"));
            viewModel.selectedId = blankTab != null ? blankTab.id : -1;
            final LinkedList list2 = (LinkedList) queue.getValue();
            // If queue holds no list yet, no stored rows are queued and lastId keeps its earlier
            // value.
            if (list2 != null) {
                for (final TabItem tabItem3 : tabs) {
                    // Only empty-URL rows are skipped. about:blank rows have a non-empty URL, so
                    // they are queued too.
                    if (tabItem3.url.length() > 0) {
                        final int lastId = viewModel.lastId;
                        final int id2 = tabItem3.id;
                        // lastId only grows. Starting from 0 with queued ids 2 and 5, it ends at
                        // 5.
                        viewModel.lastId = Integer.max(lastId, id2);
                        list2.add(new DownloadItem(new Tab(id2, tabItem3.url), (WebView) null, false));
                    }
                }
                queue.postValue(list2);
            }
            if (viewModel.selectedId == -1) {
                // Example: with lastId 5 and no about:blank row, the new selected tab gets id 6.
                // This branch queues it but does not save it to the repository.
                viewModel.selectedId = viewModel.lastId + 1;
                final LinkedList list3 = (LinkedList) queue.getValue();
                if (list3 != null) {
                    list3.add(new DownloadItem(new Tab(viewModel.selectedId, ""), (WebView) null, false));
                    queue.postValue(list3);
                }
            }
        } else {
            // Empty table: both counters restart at 1, and the blank tab is saved right away
            // before being queued.
            viewModel.selectedId = 1;
            viewModel.lastId = 1;
            final TabItem tabItem = new TabItem(1, "");
            viewModel.repository.saveTab(tabItem);
            final LinkedList list = (LinkedList) queue.getValue();
            if (list != null) {
                list.add(new DownloadItem(new Tab(viewModel.selectedId, ""), (WebView) null, false));
                queue.postValue(list);
            }
        }
        return Unit.INSTANCE;
    }
}
