// Stand-in for hongyangAndroid's FlowLayout (com.zhy.view.flowlayout, not served): a FlowLayout
// whose tags come from a TagAdapter. Each tag sits in a frame that takes the taps: a tap toggles
// the tag's selected state (TagAdapter.onSelected on selecting) and is reported to the
// OnTagClickListener. A tag view with its own click listener handles its taps itself.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(new TagAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                buildTags();
            }
        });
        buildTags();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void buildTags() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final int position = i;
            FrameLayout frame = new FrameLayout(getContext());
            // The tag keeps its own size inside the frame; the frame takes over its margins.
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            int width = tagParams != null ? tagParams.width : LayoutParams.WRAP_CONTENT;
            int height = tagParams != null ? tagParams.height : LayoutParams.WRAP_CONTENT;
            frame.addView(tag, new FrameLayout.LayoutParams(width, height));
            MarginLayoutParams frameParams = new MarginLayoutParams(
                    width == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    height == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) tagParams;
                frameParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !tag.isSelected();
                    tag.setSelected(selected);
                    if (selected) {
                        tagAdapter.onSelected(position, tag);
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(frame, frameParams);
        }
    }
}
