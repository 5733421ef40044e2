package com.zendero.framework.library.view.tablayout.text;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * The text style of a TabLayout's tabs: a size (sp) and boldness for unselected tabs and for the
 * selected one. Made with the no-argument constructor, bound to its TabLayout with
 * {@link #bindTabLayout(TabLayout)}, configured, and applied with {@link #bind()}.
 *
 * <p>Each tab shows its title in a TextView of this class (the tab's custom view, id
 * android.R.id.text1, so TabLayout still sets the title and the selected state), because TabLayout
 * resets the size of its own text views. The colours are the TabLayout's tab text colours.
 */
public class BaseText {

    /**
     * Told when a tab becomes the selected one.
     */
    public interface TabSelectListener {
        void onTabSelected(TabLayout.Tab tab);
    }

    protected TabLayout tabLayout;

    private boolean normalTextBold = false;
    private float normalTextSize = 14f;
    private boolean selectTextBold = false;
    private float selectTextSize = 14f;

    public BaseText() {
    }

    public void bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public BaseText setNormalTextBold_2(boolean bold) {
        this.normalTextBold = bold;
        return this;
    }

    public BaseText setNormalTextSize_2(float sizeSp) {
        this.normalTextSize = sizeSp;
        return this;
    }

    public BaseText setSelectTextBold_2(boolean bold) {
        this.selectTextBold = bold;
        return this;
    }

    public BaseText setSelectTextSize_2(float sizeSp) {
        this.selectTextSize = sizeSp;
        return this;
    }

    public void bind() {
        bind(null);
    }

    /**
     * Applies the styles now and every time the selection changes, then tells the listener (when
     * given) about the newly selected tab.
     */
    public void bind(final TabSelectListener listener) {
        if (tabLayout == null) {
            return;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyStyles();
                if (listener != null) {
                    listener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyStyles();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        applyStyles();
    }

    private void applyStyles() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            TextView textView = textViewOf(tab);
            boolean selected = tab.isSelected();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectTextSize : normalTextSize);
            boolean bold = selected ? selectTextBold : normalTextBold;
            textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private TextView textViewOf(TabLayout.Tab tab) {
        if (tab.getCustomView() instanceof TextView) {
            return (TextView) tab.getCustomView();
        }
        TextView textView = new TextView(tabLayout.getContext());
        textView.setId(android.R.id.text1);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        if (tabLayout.getTabTextColors() != null) {
            textView.setTextColor(tabLayout.getTabTextColors());
        }
        textView.setText(tab.getText());
        tab.setCustomView(textView);
        return textView;
    }
}
