/*
 * Flips one file's value in the last boolean slot and writes the copy through the repository. The
 * copy call matches ClearSelectionAction and EnableSelectModeAction in every argument but that
 * slot. The body does not suspend, and invoke runs a fresh instance from create at once.
 */
package app.files.list;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.download.data.DownloadRepository;
import kotlin.jvm.functions.Function2;
import model.FileItem;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesViewModel viewModel;
    public final FileItem item;

    public ToggleItemAction(FileItem fileItem, FilesViewModel filesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filesViewModel;
        this.item = fileItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloadRepository downloadRepository = this.viewModel.repository;
        FileItem fileItem = this.item;
        // The new value is computed from the item handed to the constructor, not from a fresh
        // read. An item whose isSelected is false is written with true in the last slot, and one
        // whose isSelected is true is written with false.
        downloadRepository.updateFile(FileItem.copy(fileItem, false, false, null, null, null, false, !fileItem.isSelected, 4095));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ToggleItemAction(this.item, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToggleItemAction toggleItemAction = (ToggleItemAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        toggleItemAction.invokeSuspend(done);
        return done;
    }
}
