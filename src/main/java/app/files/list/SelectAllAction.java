/*
 * Writes a copy of every file in the view model's current list back through the repository,
 * depending on selected. When selected is true, every copy gets true in the first trailing boolean
 * slot. The one item equal to item also gets true in the last slot and a different mask. When
 * selected is false, both slots are false for all items. The body does not suspend, and invoke
 * runs a fresh instance from create at once.
 */
package app.files.list;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import com.garralia.downloader.video.mp4.player.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import model.FileItem;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectAllAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesViewModel viewModel;
    public final FileItem item;
    public final boolean selected;

    public SelectAllAction(FileItem fileItem, FilesViewModel filesViewModel, Continuation continuation, boolean selected) {
        super(2, continuation);
        this.viewModel = filesViewModel;
        this.selected = selected;
        this.item = fileItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileItem updated;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FilesViewModel filesViewModel = this.viewModel;
        List list = (List) filesViewModel.files.getValue();
        if (list != null) {
            // Every item in the snapshot is rewritten. A null list writes nothing.
            for (FileItem fileItem : (List<FileItem>) list) {
                if (this.selected) {
                    // Matching uses Checks.areEqual on the whole item, not its id. An item object
                    // that differs from the listed one in any field matches none of them, so no
                    // copy gets the last-slot true.
                    boolean isTarget = Checks.areEqual(this.item, fileItem);
                    if (!isTarget) {
                        // Every other item gets true in the first trailing slot and false in the
                        // last, with mask 6143.
                        updated = FileItem.copy(fileItem, false, false, null, null, null, true, false, 6143);
                    } else {
                        updated = FileItem.copy(fileItem, false, false, null, null, null, true, true, 2047);
                    }
                } else {
                    // With selected false, both trailing slots are false for every item.
                    updated = FileItem.copy(fileItem, false, false, null, null, null, false, false, 2047);
                }
                filesViewModel.repository.updateFile(updated);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SelectAllAction(this.item, this.viewModel, continuation, this.selected);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectAllAction selectAllAction = (SelectAllAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        selectAllAction.invokeSuspend(done);
        return done;
    }
}
