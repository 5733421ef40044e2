/*
 * Binds the nine view fields of an ADA_MessageList.ViewHolder to children of a row view, and can
 * clear them again. The constructor looks up each view by id and assigns it straight onto the
 * holder's fields. unbind() sets those fields to null and forgets the holder. It must come after
 * construction and may run only once.
 */
package com.galnovex.trip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.SwipeMenuLayout;

public class ADA_MessageList$ViewHolder_ViewBinding implements Unbinder {
  private ADA_MessageList.ViewHolder target;

  /**
   * Each lookup fails at once if the id is absent from source or the view has a different type, so
   * a layout that lacks any of these ids cannot be bound.
   */
  public ADA_MessageList$ViewHolder_ViewBinding(ADA_MessageList.ViewHolder target, View source) {
    this.target = target;

    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.imLogo = Utils.findRequiredViewAsType(source, R.id.im_logo, "field 'imLogo'", ImageView.class);
    target.ivMsgUnread = Utils.findRequiredViewAsType(source, R.id.iv_msg_unread, "field 'ivMsgUnread'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // bottomLine is looked up without a type, so any View subclass is accepted for this id.
    target.bottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'bottomLine'");
    target.tvDeleteMessage = Utils.findRequiredViewAsType(source, R.id.tv_delete_message, "field 'tvDeleteMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ADA_MessageList.ViewHolder target = this.target;
    // target is cleared below, so a second unbind on the same binding always throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeMenuLayout = null;
    target.itemView = null;
    target.imLogo = null;
    target.ivMsgUnread = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvContent = null;
    target.bottomLine = null;
    target.tvDeleteMessage = null;
  }
}
