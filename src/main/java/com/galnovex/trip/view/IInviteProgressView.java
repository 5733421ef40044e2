/*
 * BaseView contract that receives a total count separately from the list of
 * InviteProgressEntity.RecordsBean records.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.InviteProgressEntity;

import java.util.List;

public interface IInviteProgressView extends BaseView {
    void showInviteProgress(int totalNum, List<InviteProgressEntity.RecordsBean> inviteDataList);
}
