/*
 * Shows a consent dialog that the user cannot cancel. Its text holds two tappable, coloured spans
 * that open the privacy terms and the registration agreement in a web view, and two buttons report
 * refuse or agree. onCreateView inflates and binds the views, onViewCreated builds the styled
 * text, and onStart sizes the window once it exists. The host registers a PrivacyClickListener
 * through the setter; each button calls it if present, then dismisses.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.click.AntiClickSpan;
import com.galnovex.trip.R;
import com.galnovex.trip.util.IntentUtil;

/**
 * 名称：PrivacyDialog
 * 描述：用户协议弹窗
 */
public class PrivacyDialog extends DialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields, so they are null before it and
     * onViewCreated depends on it having run.
     */
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_ask)
    LinearLayout llAsk;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private PrivacyClickListener listener;

    public static PrivacyDialog newInstance() {
        return new PrivacyDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Dialog dialog = getDialog();
        // Back press and outside taps cannot close it, so the user leaves only through the two
        // buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This is done in onStart because the dialog window exists by then. The width is the
        // ScreenUtil screen width minus 100, and the height follows the content.
        dialog.getWindow().setLayout(ScreenUtil.getScreenWidth(requireActivity()) - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_privacy_policy, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //协议点击
        SpannableString useAgreement = new SpannableString("欢迎您使用星河出行宝！\n请充分阅读《星河出行宝隐私条款》和《星河出行宝注册协议》，点击“同意并继续”按钮代表您已同意前述协议及下列约定：\n" +
                "1、为了使用扫码取餐及上传头像，我们会申请摄像头权限。\n" +
                "2、为了给您提供附近酒店、机票、酒店、火车、用车服务,我们会申请您的地理位置权限\n" +
                "3、为了给您提供读取相册修改头像和缓存功能，我们会申请系统存储权限\n" +
                "请知悉，您同意本弹窗内容相应设备权限并不会默认开启，我们会在您使用到相关业务功能时，另行弹窗征得您的同意后开启。");

        //点击隐私协议
        useAgreement.setSpan(new AntiClickSpan() {
            @Override
            public void onSingleClick(View v) {
                // Opens the privacy page through IntentUtil, passing the page title.
                IntentUtil.intentToWebView(requireActivity(), "星河出行宝隐私条款",
                        "https://trip.example/login/privacyPolicy?loginFrom=yyg", true);
            }
        }, 17, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //点击注册协议
        useAgreement.setSpan(new AntiClickSpan() {
            @Override
            public void onSingleClick(View v) {
                IntentUtil.intentToWebView(requireActivity(), "星河出行宝注册协议",
                        "https://trip.example/login/serviceContent?loginFrom=yyg", true);
            }
        }, 29, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置文字颜色
        useAgreement.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorPrimary)),
                17, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // All four spans use the hard-coded ranges 17–28 and 29–40, with exclusive ends. Counting
        // from zero, 17 is the 《 before the privacy title and 27 its 》, while 29 and 39 bracket
        // the registration title. Editing the text before or inside the titles shifts them, so all
        // four ranges must change together.
        useAgreement.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorPrimary)),
                29, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped span from flashing a background colour.
        tvHint.setHighlightColor(ResourcesUtils.getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView passes no taps to the clickable spans, so
        // neither link would open.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.setText(useAgreement);
    }

    @OnClick({R.id.tv_refuse, R.id.tv_confirm})
    public void onClick(View view) {
        // The listener hears the choice before dismiss runs, and with no listener the dialog still
        // closes.
        switch (view.getId()) {
            case R.id.tv_refuse:
                if (listener != null)
                    listener.onRefuse();
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null)
                    listener.onAgree();
                dismiss();
                break;
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setOnPrivacyClickListener(PrivacyClickListener listener) {
        this.listener = listener;
    }

    public interface PrivacyClickListener {
        void onAgree();

        void onRefuse();
    }
}
