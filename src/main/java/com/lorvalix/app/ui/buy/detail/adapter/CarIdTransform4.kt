/*
 * Same mapping as carIdTransform2: the car's ucarID, converted with toString.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import com.ralvadex.netlib.model.CarListModel

private val carIdTransform4: (CarListModel) -> CharSequence = { it.ucarID.toString() }
