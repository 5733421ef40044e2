/*
 * Implements IPicInvitationPresenter, and its requestShareDetail accepts a dept id and an open id
 * and returns without side effects.
 */
package com.galnovex.trip.presenter.impl;

import com.galnovex.trip.presenter.IPicInvitationPresenter;

public class PicInvitationPresenterImpl implements IPicInvitationPresenter {
    @Override
    public void requestShareDetail(String deptId, String openId) {

    }
}
