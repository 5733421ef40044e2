/*
 * BaseView contract that receives repast categories as a list of ClassificationEntity items.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ClassificationEntity;

import java.util.List;

public interface IHomeRepastView extends BaseView {
    void requestRepastList(List<ClassificationEntity> listBeen);
}
