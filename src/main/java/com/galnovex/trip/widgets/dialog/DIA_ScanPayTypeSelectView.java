/*
 * Shows a bottom sheet that displays a formatted payment amount, lists payment types in a
 * RecyclerView and forwards two events: selecting a type and confirming payment. The constructor
 * body uses the bound views right after super(context), so it relies on the base class having
 * already inflated and bound them. Selection goes through PayTypeListAdapter to
 * PayTypeSelecteListener, and the pay button goes to ScanPaymentListener. Both listeners are read
 * only at click time, so they can be set after construction but must be set before the user taps.
 * Business errors show an alert, and the sheet is closed for every code except "733".
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.PayTypeListAdapter;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.ui.dishes.cart.util.DoubleUtil;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;

import java.util.List;

/**
 * description：扫码支付选择支付方式弹框
 */
public class DIA_ScanPayTypeSelectView extends DIA_BasePackage {

   @BindView(R.id.tv_amount)
    TextView tvAmount;
   @BindView(R.id.iv_delete)
    ImageView ivDelete;
   @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;
   @BindView(R.id.tv_payment)
    TextView tvPayment; // 确认支付
  @BindView(R.id.layout_content)
  View layoutContent;
  private PayTypeListAdapter mAdapter;
  /**
   * Called from the adapter's select callback with no null check.
   */
  private PayTypeSelecteListener listener;
  /**
   * Called from the pay button with no null check.
   */
  private ScanPaymentListener payListener;

    public DIA_ScanPayTypeSelectView(Context context, List<PayTypeEntity> payList, String amount) {
        super(context);
      // The amount string is parsed into a double rounded to two places; both texts below are
      // formatted from this value.
      double totalMoneyStr = DoubleUtil.getFormattedDoubleTwo(amount);
      tvAmount.setText(String.format(context.getResources().getString(R.string.total_money_placeholder), StringUtil.getFormattedMoney(String.valueOf(totalMoneyStr))));
      // The span covers only the text's first character (indexes 0 to 1), shrinking it to 14sp
      // converted to pixels; the rest keeps the TextView's size.
      SpannableString spanText = new SpannableString(tvAmount.getText().toString());
      AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(context, 14));
      spanText.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//更改字体大小
      tvAmount.setText(spanText);

      tvPayment.setText(String.format(
          context.getResources().getString(R.string.sure_to_pay), StringUtil.getFormattedMoney(String.valueOf(totalMoneyStr))));
      // Closing goes through getDialog, which reapplies the window settings before dismissing.
      ivDelete.setOnClickListener(v -> {
        getDialog().dismiss();
      });
      tvPayment.setOnClickListener(v -> {
        payListener.onClick();
      });

      mAdapter = new PayTypeListAdapter();
      mAdapter.setOnSelectListener(entity -> {
        listener.selected(entity);
      });
      rvPayType.setAdapter(mAdapter);
      // For a null or empty list, the adapter is attached but gets no data and no current type.
      if (!ListUtil.isListNotEmpty(payList)) {
        return;
      }
      // Each checked entry is set as current in turn, so when several are checked, the last one
      // wins.
      for (PayTypeEntity payTypeEntity : payList) {
        if (payTypeEntity.isChecked) {
          mAdapter.setCurrPayType(payTypeEntity);
        }
      }
      // The data is given to the adapter only after the current type is set, so the first bind can
      // see it.
      mAdapter.setNewInstance(payList);
    }

  public void setPayTypeSelecteListener(PayTypeSelecteListener listener) {
      this.listener = listener;
    }

  public void setScanPaymentListener(ScanPaymentListener payListener) {
      this.payListener = payListener;
    }

  /**
   * A null error is ignored. Otherwise the message is always shown in an alert; code "733" leaves
   * this sheet open, and any other code dismisses it if it is showing.
   */
  @Override public void showBusinessError(ErrorBean error) {
        if (error != null) {
            DIA_Alert.showDialog(mContext, error.getMsg(), mContext.getString(R.string.i_know), null);
            switch (error.getCode()) {
                case "733":
                    // keep the dialog open for this error code
                    break;
                default:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
            }
        }
    }

  /**
   * The base class shows its loading state over layoutContent rather than the whole dialog.
   */
  @Override protected View getLoadingTargetView() {
    return layoutContent;
  }

  @Override protected int getDialogAnimation() {
    return R.style.style_custom_dialog_bottom_in;
  }

  /**
   * The sheet is pinned to the bottom at full screen width and half the screen height, for example
   * 960 px on a 1920 px tall screen. Both back-press and outside-touch cancel follow
   * isCancelable().
   */
  @Override public Dialog getDialog() {
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(getDialogAnimation());
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(((Activity) mContext));
        lp.height = ScreenUtil.getScreenHeight(((Activity) mContext)) / 2;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDialog.setCancelable(isCancelable());
        mDialog.setCanceledOnTouchOutside(isCancelable());
        return mDialog;
    }

    @Override protected int getLayoutId() {
        return R.layout.dia_scanpaytypeselctview;
    }


  public interface PayTypeSelecteListener {
     void selected(PayTypeEntity entity);
  }

  public interface ScanPaymentListener {
    void onClick();
  }

}
