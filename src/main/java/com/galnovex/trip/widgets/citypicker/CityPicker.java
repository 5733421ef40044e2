/*
 * A fluent builder holds the picker's settings and listener, and a DialogFragment reads them
 * through its picker field to build a full-screen list in code. show() hands the builder to a new
 * dialog under the given fragment's child fragment manager, after dismissing any dialog already
 * shown there under the same tag. The city list may hold two marker entries, City objects whose
 * pinyin is "热门城市" or "字母索引" and whose code is empty. The adapter draws those as the hot-city
 * button block and the letter index, and every other entry as a plain row. A letter header appears
 * whenever the letter differs from the row above, so the list should already be ordered by letter.
 * Each exit dismisses the dialog first and then calls the listener.
 */
package com.galnovex.trip.widgets.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnovex.trip.widgets.citypicker.adapter.OnPickListener;
import com.galnovex.trip.widgets.citypicker.model.City;
import com.galnovex.trip.widgets.citypicker.model.HotCity;
import com.galnovex.trip.widgets.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Opens the full-screen city picker over a fragment:
 * CityPicker.from(fragment).setCities(...).setHotCities(...).setOnPickListener(...).show().
 * The list shows the hot cities, a row of index letters and then every city under its pinyin
 * letter; the search box narrows it to cities whose name or pinyin contains the text. Picking a
 * city closes the picker and reports it; "取消" or back reports onCancel.
 */
public class CityPicker {

    /**
     * Also used as the fragment tag that show() looks up to find an earlier picker.
     */
    private static final String TAG = "CityPicker";

    private final Fragment mFragment;
    private int mCityType;
    private List<City> mCities;
    private List<HotCity> mHotCities;
    private LocatedCity mLocatedCity;
    private boolean mEnableAnim;
    private int mAnimStyle;
    private String mTitle;
    private String mSearchHint;
    private OnPickListener mOnPickListener;

    private CityPicker(Fragment fragment) {
        this.mFragment = fragment;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment);
    }

    /**
     * 1 airports, 3 train stations, anything else hotel cities; only changes the empty-search
     * text.
     */
    public CityPicker setCityType(int cityType) {
        this.mCityType = cityType;
        return this;
    }

    public CityPicker setCities(List<City> cities) {
        this.mCities = cities;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.mHotCities = hotCities;
        return this;
    }

    /**
     * A located city is shown at the top of the hot-city row; null shows none.
     */
    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.mLocatedCity = locatedCity;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        this.mEnableAnim = enable;
        return this;
    }

    public CityPicker setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public CityPicker setSearchHint(String searchHint) {
        this.mSearchHint = searchHint;
        return this;
    }

    /**
     * Window animation style, used when animation is enabled.
     */
    public CityPicker setAnimationStyle(int animStyle) {
        this.mAnimStyle = animStyle;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.mOnPickListener = listener;
        return this;
    }

    public void show() {
        FragmentManager fm = mFragment.getChildFragmentManager();
        // dismissAllowingStateLoss lets the old dialog close even after the host's state has been
        // saved.
        Fragment prev = fm.findFragmentByTag(TAG);
        if (prev instanceof DialogFragment) {
            ((DialogFragment) prev).dismissAllowingStateLoss();
        }
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        // Handed over as a plain field rather than fragment arguments, so it is null in a fragment
        // the system recreates.
        dialog.picker = this;
        dialog.show(fm, TAG);
    }

    /**
     * The letter section of a city: the upper-case first letter of its pinyin, "#" otherwise.
     */
    static String sectionOf(City city) {
        // "beijing" gives "B"; null, an empty string or a pinyin that starts with a digit gives
        // "#".
        String pinyin = city.getPinyin();
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    static boolean isPlaceholder(City city, String label) {
        // label is the receiver, so a null pinyin yields false. An entry whose pinyin equals the
        // label but has a code stays an ordinary city row.
        return label.equals(city.getPinyin()) && TextUtils.isEmpty(city.getCode());
    }

    /**
     * The picker screen itself; it lives only while its CityPicker is known, so a screen
     * recreated by the system closes itself.
     */
    public static class CityPickerDialogFragment extends DialogFragment {

        CityPicker picker;
        private ListView listView;
        private CityAdapter adapter;
        private TextView emptyView;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
            // No picker means no settings or listener to use, so the recreated dialog closes
            // straight away.
            if (picker == null) {
                dismissAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                // Consuming the back key's UP keeps the dialog's default back handling from
                // running, so back goes through cancel() and reports onCancel.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    cancel();
                    return true;
                }
                return false;
            });
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog == null || dialog.getWindow() == null) {
                return;
            }
            Window window = dialog.getWindow();
            // Applied after super.onStart has shown the dialog, which stretches its window over
            // the whole screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            if (picker != null && picker.mEnableAnim && picker.mAnimStyle != 0) {
                window.setWindowAnimations(picker.mAnimStyle);
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Context context = requireContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // Matches the dismiss in onCreate: a recreated dialog shows only a blank white page.
            if (picker == null) {
                return root;
            }

            LinearLayout titleBar = new LinearLayout(context);
            titleBar.setOrientation(LinearLayout.HORIZONTAL);
            titleBar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = text(context, "取消", 15, "#333333");
            cancel.setPadding(dp(16), 0, dp(16), 0);
            cancel.setOnClickListener(v -> cancel());
            titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView title = text(context, picker.mTitle == null ? "" : picker.mTitle, 17, "#333333");
            title.setGravity(Gravity.CENTER);
            titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            View spacer = new View(context);
            // A fixed blank on the right that offsets the cancel button on the left, so the title
            // sits near the middle.
            titleBar.addView(spacer, new LinearLayout.LayoutParams(dp(64), 1));
            root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

            EditText search = new EditText(context);
            search.setHint(picker.mSearchHint);
            search.setSingleLine();
            search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            searchParams.leftMargin = searchParams.rightMargin = dp(16);
            root.addView(search, searchParams);

            // Hidden until a search finds nothing; filter then shows it and hides the list.
            emptyView = text(context, emptyText(), 14, "#999999");
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setVisibility(View.GONE);
            root.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));

            listView = new ListView(context);
            listView.setDivider(null);
            adapter = new CityAdapter();
            adapter.setCities(picker.mCities);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Positions refer to the adapter's current list, which is the filtered list while
                // a search is active.
                City city = adapter.getItem(position);
                // Marker rows never report a pick. Their buttons handle their own taps.
                if (!isPlaceholder(city, "热门城市") && !isPlaceholder(city, "字母索引")) {
                    pick(position, city);
                }
            });
            root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimmed, so a box holding only spaces restores the full list. onSearch is
                    // told every keyword, including the empty one.
                    String keyword = s.toString().trim();
                    filter(keyword);
                    if (picker.mOnPickListener != null) {
                        picker.mOnPickListener.onSearch(keyword);
                    }
                }
            });
            return root;
        }

        private String emptyText() {
            if (picker == null) {
                return "";
            }
            switch (picker.mCityType) {
                case 1:
                    return "没有找到该城市/机场";
                case 3:
                    return "没有找到该城市/火车站";
                default:
                    return "没有找到该城市";
            }
        }

        private void filter(String keyword) {
            // An empty keyword restores the full list, markers included.
            if (TextUtils.isEmpty(keyword)) {
                adapter.setCities(picker.mCities);
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                return;
            }
            // The name is matched against the keyword as typed, and the pinyin case-insensitively.
            // "Bei" matches a pinyin of "beijing".
            String lower = keyword.toLowerCase(Locale.ROOT);
            List<City> result = new ArrayList<>();
            if (picker.mCities != null) {
                for (City city : picker.mCities) {
                    // Results hold only city rows, so a search shows neither the hot-city block
                    // nor the letter index.
                    if (isPlaceholder(city, "热门城市") || isPlaceholder(city, "字母索引")) {
                        continue;
                    }
                    String name = city.getName() == null ? "" : city.getName();
                    String pinyin = city.getPinyin() == null ? "" : city.getPinyin().toLowerCase(Locale.ROOT);
                    if (name.contains(keyword) || pinyin.contains(lower)) {
                        result.add(city);
                    }
                }
            }
            adapter.setCities(result);
            emptyView.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            listView.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
        }

        private void pick(int position, City city) {
            dismissAllowingStateLoss();
            if (picker != null && picker.mOnPickListener != null) {
                // position is the row's index in the list shown when the pick was made. For a
                // hot-city button it is the marker row's index.
                picker.mOnPickListener.onPick(position, city);
            }
        }

        private void cancel() {
            dismissAllowingStateLoss();
            if (picker != null && picker.mOnPickListener != null) {
                picker.mOnPickListener.onCancel();
            }
        }

        private TextView text(Context context, String text, int sp, String color) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            textView.setTextColor(Color.parseColor(color));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        }

        private int dp(float dp) {
            return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
        }

        /**
         * Rows: the "热门城市" placeholder draws the located and hot cities as buttons, the
         * "字母索引" placeholder the letters (a tap jumps to that letter), every other row one
         * city, with its letter above it when it starts a new letter.
         */
        private class CityAdapter extends BaseAdapter {

            private final List<City> cities = new ArrayList<>();

            void setCities(List<City> list) {
                cities.clear();
                if (list != null) {
                    cities.addAll(list);
                }
                notifyDataSetChanged();
            }

            @Override
            public int getCount() {
                return cities.size();
            }

            @Override
            public City getItem(int position) {
                return cities.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getViewTypeCount() {
                // 0 is a city row, 1 the hot-city block and 2 the letter index.
                return 3;
            }

            @Override
            public int getItemViewType(int position) {
                City city = cities.get(position);
                if (isPlaceholder(city, "热门城市")) {
                    return 1;
                } else if (isPlaceholder(city, "字母索引")) {
                    return 2;
                }
                return 0;
            }

            @Override
            public boolean isEnabled(int position) {
                // Only city rows are enabled, so marker rows get no row press or row click.
                return getItemViewType(position) == 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Context context = parent.getContext();
                int type = getItemViewType(position);
                if (type == 1) {
                    // The located city comes first, followed by the hot cities in their given
                    // order.
                    List<City> hot = new ArrayList<>();
                    if (picker.mLocatedCity != null) {
                        hot.add(picker.mLocatedCity);
                    }
                    if (picker.mHotCities != null) {
                        hot.addAll(picker.mHotCities);
                    }
                    return buttonBlock(context, "热门城市", hot, position);
                } else if (type == 2) {
                    return letterBlock(context);
                }
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                City city = cities.get(position);
                String section = sectionOf(city);
                // A header is drawn above the first row, after a marker row, or when the letter
                // changes. For "anqing", "beijing", "baoding" it gives A above the first row and B
                // above the second only.
                boolean first = position == 0 || getItemViewType(position - 1) != 0 || !section.equals(sectionOf(cities.get(position - 1)));
                if (first) {
                    TextView header = text(context, section, 13, "#999999");
                    header.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    header.setPadding(dp(16), 0, dp(16), 0);
                    row.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(28)));
                }
                TextView name = text(context, city.getName(), 15, "#333333");
                name.setPadding(dp(16), 0, dp(16), 0);
                row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
                return row;
            }

            private View buttonBlock(Context context, String label, List<City> items, int position) {
                LinearLayout block = new LinearLayout(context);
                block.setOrientation(LinearLayout.VERTICAL);
                block.setPadding(dp(16), dp(8), dp(16), dp(8));
                block.addView(text(context, label, 13, "#999999"));
                LinearLayout line = null;
                for (int i = 0; i < items.size(); i++) {
                    // Three buttons per line; a new line starts at every multiple of three.
                    if (i % 3 == 0) {
                        line = new LinearLayout(context);
                        line.setOrientation(LinearLayout.HORIZONTAL);
                        block.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
                    }
                    final City city = items.get(i);
                    TextView button = text(context, city.getName(), 14, "#333333");
                    button.setGravity(Gravity.CENTER);
                    button.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    button.setOnClickListener(v -> pick(position, city));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(36), 1f);
                    lp.rightMargin = dp(8);
                    lp.topMargin = dp(8);
                    line.addView(button, lp);
                }
                // keep the last line's buttons the same width as the others
                if (line != null) {
                    // Pads the last line with blank cells of the same weight. With 4 cities the
                    // last line holds 1, so 2 blanks are added; with 6 cities the count starts at
                    // 0 and the loop adds none.
                    for (int i = items.size() % 3; i != 0 && i < 3; i++) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(36), 1f);
                        lp.rightMargin = dp(8);
                        line.addView(new View(context), lp);
                    }
                }
                return block;
            }

            private View letterBlock(Context context) {
                LinearLayout block = new LinearLayout(context);
                block.setOrientation(LinearLayout.VERTICAL);
                block.setPadding(dp(16), dp(8), dp(16), dp(8));
                block.addView(text(context, "字母索引", 13, "#999999"));
                // Letters are collected in order of first appearance among the city rows, so the
                // index follows the list's own order.
                List<String> letters = new ArrayList<>();
                for (int i = 0; i < cities.size(); i++) {
                    if (getItemViewType(i) == 0) {
                        String section = sectionOf(cities.get(i));
                        if (!letters.contains(section)) {
                            letters.add(section);
                        }
                    }
                }
                LinearLayout line = null;
                for (int i = 0; i < letters.size(); i++) {
                    if (i % 7 == 0) {
                        line = new LinearLayout(context);
                        line.setOrientation(LinearLayout.HORIZONTAL);
                        block.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
                    }
                    final String letter = letters.get(i);
                    TextView button = text(context, letter, 14, "#333333");
                    button.setGravity(Gravity.CENTER);
                    button.setOnClickListener(v -> jumpTo(letter));
                    line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                }
                if (line != null) {
                    // Same padding as the hot-city block, in lines of seven: 9 letters leave 2 on
                    // the last line, so 5 blanks are added.
                    for (int i = letters.size() % 7; i != 0 && i < 7; i++) {
                        line.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
                    }
                }
                return block;
            }

            private void jumpTo(String letter) {
                for (int i = 0; i < cities.size(); i++) {
                    if (getItemViewType(i) == 0 && letter.equals(sectionOf(cities.get(i)))) {
                        // Brings the first row of that letter to the top; its header belongs to
                        // the row, so the letter heading shows too.
                        listView.setSelection(i);
                        return;
                    }
                }
            }
        }
    }
}
