/*
 * One void call keyed by the sharer's id and the invitee's phone, both passed as plain Strings.
 */
package com.galnovex.trip.presenter;

public interface IPicInvitationPresenter {
    void requestShareDetail(String userId, String tel);   //通过分享人id和被分享人telID来查看分享的具体信息
}
