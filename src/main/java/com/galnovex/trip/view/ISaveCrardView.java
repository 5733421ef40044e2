/*
 * Passes the String result of saving a card to the view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface ISaveCrardView extends BaseView {
    void saveCard(String entity);
}
