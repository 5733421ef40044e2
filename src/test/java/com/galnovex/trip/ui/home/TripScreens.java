package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Test support for the trip home: finding the fragments its screens nest. */
final class TripScreens {

    private TripScreens() {
    }

    /** The first fragment of type type in fm or below it. */
    static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) return child;
            }
        }
        return null;
    }

    static <T> T waitForFragment(FragmentActivity activity, Class<T> type) {
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type);
    }
}
