/*
 * List entry carrying one RecInfoForCarListModel.VideoRec record. The field is final and annotated
 * non-null, and there is no no-argument constructor, so every instance is built with a record.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.net.data.RecInfoForCarListModel;

import org.jetbrains.annotations.NotNull;

import model.ListFooterModel;

@StabilityInferred(parameters = 0)
public final class VideoRecModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public final RecInfoForCarListModel.VideoRec videoRec;
    
    public VideoRecModel(@NotNull RecInfoForCarListModel.VideoRec videoRec) {
        this.videoRec = videoRec;
    }
    
    @NotNull
    public final RecInfoForCarListModel.VideoRec getVideoRec() {
        return this.videoRec;
    }
}
