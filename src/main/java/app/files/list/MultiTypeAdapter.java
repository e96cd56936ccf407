/*
 * A RecyclerView ListAdapter that serves one of three lists, fixed by the constructor that built
 * it: download rows for the files screen, settings rows with a check box, or video quality rows
 * shown as radio buttons. The type field picks the layout in onCreateViewHolder and the binding
 * branch in onBindViewHolder. source holds the listener for that type and is cast to the matching
 * class. Rows come from ListAdapter's current list, diffed by the ItemDiffCallback given to super.
 * Because holders are reused across positions, binding sets visibility, images and listeners in
 * both branches of each condition.
 */
package app.files.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemLoadBinding;
import com.garralia.downloader.video.mp4.player.util.Checks;
import java.util.List;
import kotlin.Pair;
import dialog.QualitySelectListener;
import app.hls.ClickHandler;
import layout.RowBinding;
import media.QualityOption;
import model.FileItem;
import options.SettingOption;
import quality.QualityHolder;
import settings.SettingsHolder;
import settings.SettingsClickListener;
import kotlin.text.StringsKt;
import viewbinding.SettingsItemBinding;

import com.garralia.downloader.video.mp4.player.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.viewbinding.ViewBindings;
import com.garralia.downloader.video.mp4.player.utils.AppUtils;

public final class MultiTypeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * 0 means files, 1 settings and 2 quality. In both switch statements any value other than 0 or
     * 1 falls to the quality branch.
     */
    public final int type;
    /**
     * Stored as Object and cast per type in onCreateViewHolder. Each constructor pairs it with its
     * own type, so the cast matches.
     */
    public final Object source;

    public MultiTypeAdapter(FilesListener filesListener) {
        // Diff viewType 0 matches file rows by FileItem id.
        super(new ItemDiffCallback(0));
        this.type = 0;
        this.source = filesListener;
    }

    public MultiTypeAdapter(QualitySelectListener qualitySelectListener) {
        // The type is 2 but the diff callback gets 3, which falls to ItemDiffCallback's equals
        // branch, so quality rows match by value.
        super(new ItemDiffCallback(3));
        this.type = 2;
        this.source = qualitySelectListener;
    }

    public MultiTypeAdapter(SettingsClickListener settingsHandler) {
        // Settings rows also match by value, because viewType 1 falls to the equals branch.
        super(new ItemDiffCallback(1));
        this.type = 1;
        this.source = settingsHandler;
    }

    /**
     * The viewType argument is never read; every holder takes the kind fixed by type. Each layout
     * is inflated with attachToRoot false, because RecyclerView attaches the row itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int adapterType = this.type;
        Object listener = this.source;
        switch (adapterType) {
            case 0:
                Checks.checkParameter("parent", recyclerView);
                View loadView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_load, recyclerView, false);
                Checks.checkValue("inflate(...)", loadView);
                return new DownloadItemViewHolder(loadView, (FilesListener) listener);
            case 1:
                Checks.checkParameter("parent", recyclerView);
                View settingsView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_settings, recyclerView, false);
                Checks.checkValue("inflate(...)", settingsView);
                return new SettingsHolder(settingsView, (SettingsClickListener) listener);
            default:
                Checks.checkParameter("parent", recyclerView);
                View qualityView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_video_quality, recyclerView, false);
                // Same fail-fast lookup as in DownloadItemViewHolder: missingId names the first of
                // ivSelect, tvQuality and tvSize that is absent.
                int missingId = R.id.ivSelect;
                ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(qualityView, R.id.ivSelect);
                if (ivSelect != null) {
                    missingId = R.id.tvQuality;
                    TextView tvQuality = (TextView) ViewBindings.findChildViewById(qualityView, R.id.tvQuality);
                    if (tvQuality != null) {
                        missingId = R.id.tvSize;
                        TextView tvSize = (TextView) ViewBindings.findChildViewById(qualityView, R.id.tvSize);
                        if (tvSize != null) {
                            // The holder gets this adapter, which onBindViewHolder later passes to
                            // the row's ClickHandler.
                            return new QualityHolder(this, new RowBinding((LinearLayout) qualityView, ivSelect, tvQuality, tvSize, 8));
                        }
                    }
                }
                String resourceName = qualityView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Reads the entry at position from the current list and fills the holder that matches type.
     * Every branch ends in its own return.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        Bitmap bitmap;
        int adapterType = this.type;
        // 8 is View.GONE. Only the settings branch uses this value, and it changes it to 0
        // (VISIBLE) unless the option hides its subtitle.
        int subtitleVisibility = 8;
        Object listDiffer = getCurrentList();
        switch (adapterType) {
            case 0:
                DownloadItemViewHolder holder = (DownloadItemViewHolder) itemHolder;
                Object fileEntry = ((List) listDiffer).get(position);
                Checks.checkValue("getItem(...)", fileEntry);
                FileItem fileItem = (FileItem) fileEntry;
                // Stored on the holder so the popup menu acts on the file now shown, not on one
                // left from an earlier position.
                holder.item = fileItem;
                ItemLoadBinding itemLoadBinding = holder.binding;
                ((TextView) itemLoadBinding.tvTitle).setText(fileItem.title);
                ImageView notificationIcon = (ImageView) itemLoadBinding.ivNotification;
                Checks.checkValue("ivNotification", notificationIcon);
                // 0 is VISIBLE and 8 is GONE, so the notification dot shows only for new files and
                // takes no space otherwise.
                notificationIcon.setVisibility(fileItem.isNew ? 0 : 8);
                View itemView = holder.itemView;
                Object preview = itemLoadBinding.ivPreview;
                // Without a preview URL no Glide request is made here, and the row's old image is
                // cleared.
                if (fileItem.preview != null) {
                    RequestManager requestManager = Glide.with(itemView);
                    requestManager.getClass();
                    requestManager.load(fileItem.preview).into((ImageView) preview);
                } else {
                    Glide.with(itemView).clear((ImageView) preview);
                    ((ImageView) preview).setImageDrawable(null);
                }
                boolean completed = fileItem.isLoaded;
                Object tvSpeed = itemLoadBinding.tvSpeed;
                Object seekbarProgress = itemLoadBinding.seekbarProgress;
                Object tvProgress = itemLoadBinding.tvProgress;
                Object ivPause = itemLoadBinding.ivPause;
                // A finished file hides speed, pause, bar and progress text with 4 (INVISIBLE),
                // which keeps their layout space.
                if (completed) {
                    Checks.checkValue("tvSpeed", tvSpeed);
                    ((TextView) tvSpeed).setVisibility(4);
                    ImageView pauseIcon = (ImageView) ivPause;
                    Checks.checkValue("ivPause", pauseIcon);
                    pauseIcon.setVisibility(4);
                    SeekBar seekBar = (SeekBar) seekbarProgress;
                    Checks.checkValue("seekbarProgress", seekBar);
                    seekBar.setVisibility(4);
                    TextView progressText = (TextView) tvProgress;
                    Checks.checkValue("tvProgress", progressText);
                    progressText.setVisibility(4);
                    // After this, the preview is replaced by a frame taken from the file itself,
                    // whatever Glide was asked to load above.
                    String path = fileItem.destination;
                    MediaMetadataRetriever mediaMetadataRetriever = null;
                    try {
                        mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(((ConstraintLayout) itemLoadBinding.root).getContext(), Uri.parse(path));
                        // getFrameAtTime takes microseconds, so 1000 asks for the frame near 1 ms.
                        // Option 2 is OPTION_CLOSEST_SYNC, the nearest sync frame.
                        bitmap = mediaMetadataRetriever.getFrameAtTime(1000L, 2);
                    } catch (Exception e) {
                        // Any failure, such as a file that can't be read, leaves bitmap null, and
                        // setImageBitmap below then empties the preview.
                        e.printStackTrace();
                        bitmap = null;
                    } finally {
                        // The retriever is released whether extraction worked or not. An exception
                        // from release is rethrown unchanged through sneakyThrow.
                        if (mediaMetadataRetriever != null) {
                            try {
                                mediaMetadataRetriever.release();
                            } catch (Exception releaseError) {
                                throw sneakyThrow(releaseError);
                            }
                        }
                    }
                    ((ImageView) preview).setImageBitmap(bitmap);
                    // Only finished rows are clickable as a whole, through ItemClickListener kind
                    // 1 with this file.
                    itemView.setOnClickListener(new ItemClickListener(holder, fileItem, 1));
                } else {
                    // Removes a row click listener that a recycled holder may still carry from a
                    // finished file.
                    itemView.setOnClickListener(null);
                    SeekBar seekBar = (SeekBar) seekbarProgress;
                    Checks.checkValue("seekbarProgress", seekBar);
                    seekBar.setVisibility(0);
                    TextView progressText = (TextView) tvProgress;
                    Checks.checkValue("tvProgress", progressText);
                    progressText.setVisibility(0);
                    ImageView pauseIcon = (ImageView) ivPause;
                    Checks.checkValue("ivPause", pauseIcon);
                    pauseIcon.setVisibility(0);
                    // Disabled so the user cannot drag the bar; it only displays curSize.
                    seekBar.setEnabled(false);
                    Integer progress = fileItem.curSize;
                    if (progress != null) {
                        seekBar.setProgress(progress.intValue());
                    } else {
                        seekBar.setProgress(0);
                    }
                    // A null progress shows as 0, in the text as on the bar.
                    progressText.setText(itemView.getContext().getString(R.string.progress, String.valueOf(progress != null ? progress : 0)));
                    // While loading, the icon is pause and the speed text is visible. Otherwise
                    // the icon is play and the speed text is hidden.
                    if (fileItem.isLoading) {
                        Checks.checkValue("tvSpeed", tvSpeed);
                        ((TextView) tvSpeed).setVisibility(0);
                        pauseIcon.setImageResource(R.drawable.ic_pause);
                        ((TextView) tvSpeed).setText(fileItem.speed);
                    } else {
                        pauseIcon.setImageResource(R.drawable.ic_play);
                        Checks.checkValue("tvSpeed", tvSpeed);
                        ((TextView) tvSpeed).setVisibility(4);
                    }
                    // The pause or play icon gets ItemClickListener kind 0 with this file.
                    pauseIcon.setOnClickListener(new ItemClickListener(holder, fileItem, 0));
                }
                ImageView dotsIcon = (ImageView) itemLoadBinding.ivDots;
                // The dots listener and the long-click listener are set on every file row,
                // finished or not.
                dotsIcon.setOnClickListener(new ViewClickListener(0, holder));
                itemView.setOnLongClickListener(new FileLongClickListener(holder, fileItem));
                boolean selectMode = fileItem.isMultiselectEnabled;
                Object ivSelect = itemLoadBinding.ivSelect;
                // Select mode hides pause and dots and shows the check box. The early return skips
                // the resets below, and those resets are what undo this on a reused row.
                if (selectMode) {
                    ImageView hiddenPause = (ImageView) ivPause;
                    Checks.checkValue("ivPause", hiddenPause);
                    hiddenPause.setVisibility(4);
                    dotsIcon.setVisibility(4);
                    ImageView selectIcon = (ImageView) ivSelect;
                    // The square is checked when isSelected is true. The box gets
                    // ItemClickListener kind 2 with this file.
                    selectIcon.setImageResource(fileItem.isSelected ? R.drawable.ic_check_square : R.drawable.ic_square);
                    selectIcon.setVisibility(0);
                    selectIcon.setOnClickListener(new ItemClickListener(holder, fileItem, 2));
                    return;
                }
                // Outside select mode this hides the box, shows the dots, and shows pause only
                // while the file isn't finished, undoing anything a select-mode bind left behind.
                Checks.checkValue("ivSelect", ivSelect);
                ((ImageView) ivSelect).setVisibility(4);
                ImageView pauseButton = (ImageView) ivPause;
                Checks.checkValue("ivPause", pauseButton);
                if (fileItem.isLoaded) {
                    pauseButton.setVisibility(4);
                } else {
                    pauseButton.setVisibility(0);
                }
                dotsIcon.setVisibility(0);
                return;
            case 1:
                SettingsHolder settingsHolder = (SettingsHolder) itemHolder;
                Object settingsEntry = ((List) listDiffer).get(position);
                Checks.checkValue("getItem(...)", settingsEntry);
                SettingOption option = (SettingOption) settingsEntry;
                SettingsItemBinding settingsBinding = settingsHolder.binding;
                settingsBinding.tvTitle.setText(option.title);
                TextView subtitleView = settingsBinding.tvSubtitle;
                Checks.checkValue("tvSubtitle", subtitleView);
                if (!option.hideSubtitle) {
                    subtitleVisibility = 0;
                }
                subtitleView.setVisibility(subtitleVisibility);
                subtitleView.setText(option.subtitle);
                // The square is checked when option.selected is true. The whole row is clickable
                // through ClickHandler kind 1 with this option.
                settingsBinding.ivCheck.setImageResource(option.selected ? R.drawable.ic_check_square : R.drawable.ic_square);
                settingsHolder.itemView.setOnClickListener(new ClickHandler(settingsHolder, 1, option));
                return;
            default:
                QualityHolder qualityHolder = (QualityHolder) itemHolder;
                Object qualityEntry = ((List) listDiffer).get(position);
                Checks.checkValue("getItem(...)", qualityEntry);
                QualityOption qualityOption = (QualityOption) qualityEntry;
                String label = qualityOption.label;
                // A blank or null label, or a missing size, leaves that text empty, so a reused row
                // shows nothing of the previous option.
                boolean labelBlank = label == null || StringsKt.isBlank(label);
                RowBinding rowBinding = qualityHolder.binding;
                if (!labelBlank) {
                    ((TextView) rowBinding.title).setText(label);
                } else {
                    ((TextView) rowBinding.title).setText(null);
                }
                Long size = qualityOption.size;
                if (size != null) {
                    long sizeBytes = size.longValue();
                    // AppUtils.sizeUnit turns the byte count into a divisor and a unit name.
                    Pair scaled = AppUtils.sizeUnit(size);
                    long divisor = ((Number) scaled.getFirst()).longValue();
                    String unit = (String) scaled.getSecond();
                    ((TextView) rowBinding.subtitle).setText(((LinearLayout) rowBinding.root).getResources().getString(R.string.size, String.valueOf(Checks.roundToInt((sizeBytes * 100.0f) / divisor) / 100.0f), unit));
                } else {
                    ((TextView) rowBinding.subtitle).setText(null);
                }
                ((LinearLayout) rowBinding.root).setOnClickListener(new ClickHandler(qualityHolder.adapter, 2, qualityOption));
                boolean chosen = qualityOption.selected;
                Object rowRoot = rowBinding.root;
                // A selected row gets the active radio icon and main_orange label and size.
                // Otherwise the row gets the disabled icon, a black label and a secondary-colour
                // size. Both branches set all three views.
                if (chosen) {
                    ImageView activeIcon = (ImageView) rowBinding.icon;
                    activeIcon.setImageResource(R.drawable.ic_rb_active);
                    TextView qualityText = (TextView) rowBinding.title;
                    Context context = ((LinearLayout) rowRoot).getContext();
                    qualityText.setTextColor(ContextCompat.getColor(context, R.color.main_orange));
                    TextView sizeText = (TextView) rowBinding.subtitle;
                    sizeText.setTextColor(ContextCompat.getColor(((LinearLayout) rowRoot).getContext(), R.color.main_orange));
                    return;
                }
                ImageView disabledIcon = (ImageView) rowBinding.icon;
                disabledIcon.setImageResource(R.drawable.ic_rb_disabled);
                TextView qualityLabel = (TextView) rowBinding.title;
                Context rowContext = ((LinearLayout) rowRoot).getContext();
                qualityLabel.setTextColor(ContextCompat.getColor(rowContext, R.color.black));
                TextView sizeLabel = (TextView) rowBinding.subtitle;
                sizeLabel.setTextColor(ContextCompat.getColor(((LinearLayout) rowRoot).getContext(), R.color.text_secondary_color));
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original exception propagates as
        // it is. Callers write throw sneakyThrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
