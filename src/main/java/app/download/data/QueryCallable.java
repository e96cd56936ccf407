/*
 * A Callable whose call() runs one of several unrelated tasks picked by kind: kinds 0 and 1 run a
 * Room query against the file or tab DAO's database and map the cursor, kinds 2 and 3 read
 * measurement data through a service's engine, and any other kind looks up an app instance id
 * subject to consent. Owner and argument are cast to whatever types the chosen kind expects, so a
 * mismatched pair fails with ClassCastException. For the query kinds the callable can run many
 * times, and the RoomSQLiteQuery is released only in finalize.
 */
package app.download.data;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import model.FileItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import measurement.AppInfo;
import measurement.BundleResult;
import measurement.ConsentSettings;
import measurement.MeasurementEngine;
import measurement.MeasurementService;
import measurement.MeasurementStore;

import preconditions.StringChecks;

import androidx.room.RoomSQLiteQuery;

public final class QueryCallable implements Callable {
    // Selects which task call() runs
    public final int kind;
    public final Object owner;
    public final Object argument;

    public QueryCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(((FileDaoImpl) owner).database, query, false, null);
                ArrayList items;
                try {
                    // Column indices are resolved by name once before the loop; a missing column
                    // throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int isLoadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLoading");
                    int isLoadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLoaded");
                    int curSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "curSize");
                    int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int destinationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
                    int multiselectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMultiselectEnabled");
                    int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    // Sized from the row count so the list does not grow while filling.
                    items = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String preview = cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex);
                        // Integer flags count as true when non-zero, matching the 1/0 the update
                        // adapter binds.
                        boolean isLoading = cursor.getInt(isLoadingIndex) != 0;
                        boolean isLoaded = cursor.getInt(isLoadedIndex) != 0;
                        Integer curSizeValue;
                        // curSize is nullable, so NULL stays null instead of becoming 0 through
                        // getInt.
                        if (cursor.isNull(curSizeIndex)) {
                            curSizeValue = null;
                        } else {
                            curSizeValue = Integer.valueOf(cursor.getInt(curSizeIndex));
                        }

                        Integer curSize = curSizeValue;
                        String speed = cursor.isNull(speedIndex) ? null : cursor.getString(speedIndex);
                        String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        boolean isNew = cursor.getInt(isNewIndex) != 0;
                        String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        String destination = cursor.isNull(destinationIndex) ? null : cursor.getString(destinationIndex);
                        boolean isMultiSelectEnabled = cursor.getInt(multiselectIndex) != 0;
                        boolean isSelected = cursor.getInt(selectedIndex) != 0;
                        items.add(new FileItem(id, title, preview, isLoading, isLoaded, curSize, speed, size, isNew, source, destination, isMultiSelectEnabled, isSelected));
                    }
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or row read
                    // throws.
                    cursor.close();
                }

                return items;
            }
            case 1: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(((TabDaoImpl) owner).database, query, false, null);

                try {
                    Integer count = null;
                    // With no row or a NULL first column the result is null rather than 0;
                    // otherwise a table holding 3 tabs yields 3.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = Integer.valueOf(cursor.getInt(0));
                    }

                    return count;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                MeasurementService service = (MeasurementService) owner;
                // verifyReady runs before the engine is touched; the bundle is loaded for the
                // app's id and wrapped in a BundleResult.
                service.engine.verifyReady();
                String appId = ((AppInfo) argument).appId;
                Bundle bundle = service.engine.loadBundle(appId);
                return new BundleResult(bundle);
            }
            case 3: {
                MeasurementService service = (MeasurementService) owner;
                service.engine.verifyReady();
                MeasurementStore store = service.engine.store;
                // The store must pass checkInitialized before its query runs with the string
                // argument.
                MeasurementEngine.checkInitialized(store);
                return store.query((String) argument);
            }
            default: {
                MeasurementEngine engine = (MeasurementEngine) owner;
                AppInfo app = (AppInfo) argument;
                String appId = app.appId;
                // The app id goes through checkNotEmpty before any consent lookup.
                StringChecks.checkNotEmpty(appId);
                // The instance id is returned only if both the stored consent settings for this
                // app id and the consent value carried by the app grant analytics storage; if
                // either denies it, a debug line is logged and null is returned.
                if (engine.getConsentSettings(appId).isAnalyticsStorageGranted()) {
                    if (ConsentSettings.parse(100, app.consentValue).isAnalyticsStorageGranted()) {
                        return engine.loadApp(app).getAppInstanceId();
                    }
                }

                engine.logger().debug.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) argument).release();
                return;
            case 1:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                // Other kinds hold no query and fall back to the default finalize.
                super.finalize();
        }
    }
}
