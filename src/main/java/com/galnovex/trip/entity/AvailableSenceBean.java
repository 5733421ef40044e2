/*
 * Models a nested list. The outer object holds a list of window entries, each window holds a list
 * of selected-dinner entries, and each of those holds only a name. All three levels implement
 * Serializable, so the nested objects do not block serializing the outer one.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class AvailableSenceBean implements Serializable {
    private List<AvailableSenceBean.WindowsListBean> windowsList;

    public List<AvailableSenceBean.WindowsListBean> getWindowsList() {
        return windowsList;
    }

    public void setWindowsList(List<AvailableSenceBean.WindowsListBean> windowsList) {
        this.windowsList = windowsList;
    }

    /**
     * Being a static nested class, it carries no reference to an outer instance.
     */
    public static class WindowsListBean implements Serializable {
        private List<SelectedDinnerBean> selectedDinner;

        public List<SelectedDinnerBean> getSelectedDinner() {
            return selectedDinner;
        }

        public void setSelectedDinner(List<SelectedDinnerBean> selectedDinner) {
            this.selectedDinner = selectedDinner;
        }

        public static class SelectedDinnerBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
