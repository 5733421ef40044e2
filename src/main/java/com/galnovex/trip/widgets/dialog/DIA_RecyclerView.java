/*
 * Builds and shows a confirm dialog listing apply orders through DIA_ConfirmWithList.Builder, and
 * reports the adapter's checked item to a listener when either button is pressed. Button texts,
 * and optionally a title, are fixed at construction. The listener is set by the chainable
 * setOnDiaLogListener before showDialog. Each showDialog call reassigns dialogView to the rvDialog
 * view, and both click handlers read the adapter from it at click time.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ListDialog;
import com.galnovex.trip.entity.ApplyOrderEntity;

import java.util.List;

/**
 * 描述:    项目自定义AlertDialog
 */

public class DIA_RecyclerView {

	private String dialogTitle;
	private String positiveText;
	private String negativeText;

	private Context context;
	private OnDialogListener listener;
	private View dialogView;
	private String dialogMessage;

	public DIA_RecyclerView(Context context, String positiveText,
							String negativeText) {
		this.context = context;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
	}

	public DIA_RecyclerView(Context context, String dialogTitle,
							String positiveText, String negativeText) {
		this.context = context;
		this.dialogTitle = dialogTitle;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
	}

	public View getDialogView() {
		return dialogView;
	}

	public void setDialogView(View dialogView) {
		this.dialogView = dialogView;
	}

	public void showDialog(List<ApplyOrderEntity> applyList) {
		DIA_ConfirmWithList.Builder dialog = new DIA_ConfirmWithList.Builder(
				context);
		// The click handlers below read this field, so it must be a RecyclerView whose adapter is
		// an ADA_ListDialog, or the casts throw.
		dialogView = dialog.getContentView().findViewById(R.id.rvDialog);

		dialog.setPositiveButton(positiveText,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						ADA_ListDialog mAdapter = (ADA_ListDialog) (((RecyclerView) dialogView).getAdapter());

						if (listener != null) {
							listener.dialogPositiveListener(mAdapter.mCheckedResult, dialogInterface, i);
						}

					}
				})
				.setNegativeButton(negativeText,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface,
									int i) {
								// Dismisses before reporting, so the listener is called after the
								// dialog has closed.
								dialogInterface.dismiss();

								ADA_ListDialog mAdapter = (ADA_ListDialog) (((RecyclerView) dialogView).getAdapter());

								if (listener != null) {
									listener.dialogNegativeListener(mAdapter.mCheckedResult, dialogInterface, i);
								}

							}
						}).create(applyList).show();
	}

	/**
	 * Returns this so calls can be chained; a null listener is allowed and simply drops both
	 * callbacks.
	 */
	public DIA_RecyclerView setOnDiaLogListener(OnDialogListener listener) {
		this.listener = listener;
		return this;
	}

	public interface OnDialogListener {
		void dialogPositiveListener(ApplyOrderEntity checkedResult, DialogInterface dialogInterface, int i);

		void dialogNegativeListener(ApplyOrderEntity checkedResult, DialogInterface dialogInterface, int i);
	}
}
