/*
 * Three locate-state int constants, plus an annotation that restricts annotated ints to them.
 */
package com.galnovex.trip.widgets.citypicker.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;

    /**
     * Source retention: it is checked by lint only and is gone at runtime.
     */
    @IntDef({LOCATING, SUCCESS, FAILURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
