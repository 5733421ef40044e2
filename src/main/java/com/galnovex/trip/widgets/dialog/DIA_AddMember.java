/*
 * Dialog with one text field for entering members. Save trims the text and passes it to
 * SelectListener only when it is non-empty. Save and Cancel both close the dialog. The window
 * takes 3/4 of the screen width and does not close on outside touches.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ChooseMember;

public class DIA_AddMember extends DIA_Base {

  /**
   * Kept because getDialog casts it to Activity, so the dialog must be created with an Activity
   * context.
   */
  private Context context;
  private SelectListener selectListener;

  @BindView(R.id.et_members)
  EditText addMembers;

  @BindView(R.id.tv_hint)
  TextView mHintTxt;

  /**
   * Keeps the trimmed text from the last Save press.
   */
  private String phones;
  private ADA_ChooseMember mAdapter;

  public interface SelectListener {
    void onSelectedSingle(String phone);
  }

  public DIA_AddMember(Context context, SelectListener selectListener) {
    super(context);
    this.context = context;
    this.selectListener = selectListener;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dia_add_member;
  }

  @Override
  public Dialog getDialog() {

    mDialog.setCanceledOnTouchOutside(false);
    WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
    // Integer division runs before the multiply. For example, width 1080 gives 1080 / 4 = 270,
    // then 270 × 3 = 810; width 1083 also gives 810.
    lp.width = ScreenUtil.getScreenWidth((Activity) context) / 4 * 3;
    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    mDialog.getWindow()
        .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    // Back closes the dialog but outside touches do not, overriding the base cancelable flag.
    mDialog.setCancelable(true);
    mDialog.setCanceledOnTouchOutside(false);

    return mDialog;
  }

  @OnClick({ R.id.tv_cancel, R.id.tv_save })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        mDialog.dismiss();
        break;
      case R.id.tv_save:
        if (selectListener != null) {
          phones = addMembers.getText().toString().trim();
          // Whitespace-only input trims to empty and is not reported, yet the dialog still closes.
          if (!StringUtils.isEmpty(phones)) {
            selectListener.onSelectedSingle(phones);
          }
        }
        mDialog.dismiss();
        break;
    }
  }
}
