/*
 * Serializable holder for five nutrition totals stored as primitive doubles with plain accessors
 * and no computation.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class NutritionTotalEntity implements Serializable {
    /**
     * Primitives default to 0.0 and cannot be null, unlike the boxed Double fields of
     * OrderPersonDetailReqEntity.OrderNutrimealEntity. Copying those values into these setters
     * unboxes them and throws NullPointerException on any null.
     */
    private double heat;
    private double carbohydrate;
    private double protein;
    private double fat;
    private double mealFibre;

    public double getHeat() {
        return heat;
    }

    public void setHeat(double heat) {
        this.heat = heat;
    }

    public double getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getMealFibre() {
        return mealFibre;
    }

    public void setMealFibre(double mealFibre) {
        this.mealFibre = mealFibre;
    }
}
