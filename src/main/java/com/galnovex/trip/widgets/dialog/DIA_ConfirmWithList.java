/*
 * Builds a confirm dialog that shows ApplyOrderEntity rows in a RecyclerView above two buttons.
 * The Builder collects button texts, listeners and a content view. create(list) inflates nothing
 * itself: it attaches the stored view to a new dialog with the custom style, fills ADA_ListDialog,
 * and wires each button to forward clicks with that dialog. The most recently checked entity is
 * kept on the adapter's mCheckedResult.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ListDialog;
import com.galnovex.trip.entity.ApplyOrderEntity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class DIA_ConfirmWithList extends Dialog {

    public DIA_ConfirmWithList(Context context) {
        super(context);
    }

    public DIA_ConfirmWithList(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String title, message, positiveButtonText, negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;
        private View contentView;
        private ADA_ListDialog mAdapter;
        private LuRecyclerViewAdapter mLuAdapter;

        /**
         * Used only by getContentView to inflate the default layout.
         */
        LayoutInflater inflater;

        public Builder(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // Resource ids are resolved into text immediately, using the builder's context.
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Inflates the default layout lazily and reuses it afterwards. create reads the field
         * directly, so either this or setContentView must run before create.
         */
        public View getContentView() {
            if (contentView == null) {
                contentView = inflater.inflate(R.layout.dialog_list_confirm, null);
            }
            return contentView;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * applyList must not be null, because its size is read after the adapter update.
         */
        public DIA_ConfirmWithList create(List<ApplyOrderEntity> applyList) {
            final DIA_ConfirmWithList dialog = new DIA_ConfirmWithList(context, R.style.style_custom_dialog);
            View layout = contentView;
            // A view can have only one parent, so it is detached from any earlier dialog before
            // being added again, for example when create is called twice on one builder.
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            RecyclerView mRecyclerView = (RecyclerView) layout.findViewById(R.id.rvDialog);
            AutoLinearLayout mContent = (AutoLinearLayout)layout.findViewById(R.id.content);
            mAdapter = new ADA_ListDialog(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.update(applyList);
            // Three rows or fewer switch the content container to wrap_content in both directions;
            // longer lists keep the layout's own sizing.
            if (applyList.size()<=3){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mContent.setLayoutParams(params);
            }
            mAdapter.setOnCheckedChangeListener(new ADA_ListDialog.OnCheckedChangeListener() {
                @Override
                public void onCheckedChange(ApplyOrderEntity applyOrderEntity) {
                    // Each check change overwrites the stored entity, so only the latest one is
                    // kept.
                    mAdapter.mCheckedResult = applyOrderEntity;
                }
            });

            // A null text hides that button's text view. The click handler goes on the surrounding
            // rl_ container, not the text view.
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_double_confirm_right)).setText(positiveButtonText);
                // With text but no listener the button still shows, but it has no click handler. A
                // click never dismisses the dialog on its own.
                if (positiveButtonClickListener != null) {
                    (layout.findViewById(R.id.rl_double_confirm_right)).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.tv_double_confirm_right).setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_double_confirm_left)).setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    (layout.findViewById(R.id.rl_double_confirm_left)).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.tv_double_confirm_left).setVisibility(View.GONE);
            }
            // Sets the same layout a second time, after all wiring is done.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
