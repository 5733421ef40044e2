// Stand-in for XUpdate 2.x (not served): the prompt shown when the app gives no prompter of its
// own. A dialog with the PromptEntity's top image, width and theme colour offers the update; on
// "升级" it downloads with a progress bar and then opens the system installer through the
// FileProvider "<package>.updateFileProvider" (which the app's manifest must declare).
package com.xuexiang.xupdate.proxy.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

/**
 * This stub builds a plain AlertDialog from framework views. XUpdate shows its own styled update
 * dialog.
 */
public class DefaultUpdatePrompter implements IUpdatePrompter {

    private final Context context;

    public DefaultUpdatePrompter(Context context) {
        this.context = context;
    }

    @Override
    public void showPrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy, PromptEntity promptEntity) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (promptEntity.getTopResId() != -1) {
            ImageView top = new ImageView(context);
            top.setImageResource(promptEntity.getTopResId());
            top.setAdjustViewBounds(true);
            content.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView title = new TextView(context);
        title.setText(String.format("是否升级到v%s版本？", updateEntity.getVersionName()));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(padding, padding, padding, padding / 2);
        content.addView(title);
        TextView info = new TextView(context);
        info.setText(UpdateUtils.getDisplayUpdateInfo(context, updateEntity));
        info.setPadding(padding, 0, padding, padding);
        content.addView(info);
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        progressBar.setPadding(padding, 0, padding, padding);
        content.addView(progressBar);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(content)
                .setCancelable(false)
                .setPositiveButton("升级", null);
        // isIgnorable is never read in this stub, so no ignore-this-version choice is offered.
        // XUpdate's dialog shows one for ignorable updates.
        if (!updateEntity.isForce()) {
            builder.setNegativeButton("暂不升级", null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                final View upgrade = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                upgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upgrade.setEnabled(false);
                        updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                            @Override
                            public void onStart() {
                                progressBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onProgress(float progress, long total) {
                                progressBar.setProgress(Math.round(progress * 100));
                            }

                            @Override
                            public boolean onCompleted(File file) {
                                dialog.dismiss();
                                install(file);
                                return true;
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Log.e("XUpdate", "download failed", throwable);
                                progressBar.setVisibility(View.GONE);
                                upgrade.setEnabled(true);
                            }
                        });
                    }
                });
            }
        });
        dialog.show();
        if (promptEntity.getThemeColor() != -1) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(promptEntity.getThemeColor());
        }
        if (promptEntity.getWidthRatio() > 0 && dialog.getWindow() != null) {
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * promptEntity.getWidthRatio());
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void install(File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
