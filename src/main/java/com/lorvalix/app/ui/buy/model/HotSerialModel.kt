/*
 * Holds an optional list of HotSerial items as a serializable list-footer model.
 */
package com.lorvalix.app.ui.buy.model

import com.ralvadex.netlib.netModel.HotSerial
import model.ListFooterModel
import java.io.Serializable

data class HotSerialModel(val list: List<HotSerial>?) : ListFooterModel(), Serializable
