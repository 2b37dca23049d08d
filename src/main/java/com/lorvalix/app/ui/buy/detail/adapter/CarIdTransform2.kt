/*
 * Converts a CarListModel into its ucarID rendered as a CharSequence.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import com.ralvadex.netlib.model.CarListModel

private val carIdTransform2: (CarListModel) -> CharSequence = {
    it.ucarID.toString()
}
