package videolabel

import com.lorvalix.app.bean.VideoLabel
import model.ListFooterModel

/**
 * The channel header's data: the video labels a channel can be filtered by (VideoLabelView).
 */
class VideoLabelModel(val list: List<VideoLabel>?) : ListFooterModel(0)
