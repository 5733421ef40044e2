/*
 * BaseView contract that receives a single RecommandEntity object through requestRecommendList.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RecommandEntity;

public interface IHomeRecommentView extends BaseView {
    void requestRecommendList(RecommandEntity recommandEntities);
}
