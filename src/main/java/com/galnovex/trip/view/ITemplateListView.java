/*
 * Extends BaseView with one callback, requestTemplateList, that receives a list of TemplateEntity
 * objects.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.TemplateEntity;

import java.util.List;

public interface ITemplateListView extends BaseView{
    void requestTemplateList(List<TemplateEntity> templateList);
}
