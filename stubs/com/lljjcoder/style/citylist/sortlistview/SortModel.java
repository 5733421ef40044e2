// Stand-in for the lljjcoder CityPicker library (not served): a name in the sorted city list with
// its index letter, which the app's PinyinComparator compares.
package com.lljjcoder.style.citylist.sortlistview;

public class SortModel {

    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
