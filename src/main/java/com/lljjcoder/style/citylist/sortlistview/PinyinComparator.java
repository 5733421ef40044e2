/*
 * Sorts SortModel entries by their sort-letter string, putting "@" before every other value and
 * "#" after every other value, with all remaining values in plain String order.
 */
package com.lljjcoder.style.citylist.sortlistview;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Checked first so two "@" or two "#" entries tie at 0 instead of each claiming to sort
        // first.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
