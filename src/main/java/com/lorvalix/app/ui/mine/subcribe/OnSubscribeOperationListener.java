/*
 * Callbacks for editing, cancelling, or listing the cars of a subscription, each identified by its
 * list position.
 */
package com.lorvalix.app.ui.mine.subcribe;

import java.util.ArrayList;

public interface OnSubscribeOperationListener {

   void editSubscribe(int position);

   void cancelSubscribe(int position);

   void viewCarList(int position, ArrayList<String> ids);
}
