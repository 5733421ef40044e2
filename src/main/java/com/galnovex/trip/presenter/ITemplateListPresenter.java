package com.galnovex.trip.presenter;

public interface ITemplateListPresenter {
    void requestTemplateList(String todo, String tel);    //请求合同模板列表
}
