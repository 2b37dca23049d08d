package preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt;

/**
 * 统计预览参数的数量
 */
public final class PreviewValueCounter<T> {

    public static int countValues(PreviewParameterProvider $this$countValues) throws IOException {
        // getValues is called again on every invocation, and the whole sequence is handed to count.
        return SequencesKt.count($this$countValues.getValues());
    }

    /**
     * Same result as countValues.
     */
    public static int countPreviewValues(PreviewParameterProvider $this$countPreviewValues) throws IOException {
        return countValues($this$countPreviewValues);
    }

}
