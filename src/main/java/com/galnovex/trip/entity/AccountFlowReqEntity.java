/*
 * Request parameters for one page of account-flow records: paging, the token, a user id and a type
 * that selects which ledger is listed, using the constants below.
 */
package com.galnovex.trip.entity;

/**
 * 账户流水列表请求参数
 * {token:’’}
 */
public class AccountFlowReqEntity {
    /**
     * Values for type; PERSON_ACCOUNT (4) extends the 0–3 range described at the type field.
     */
    public final static int PERSONAL_WALLET_TYPE     = 0;
    public final static int MEAL_ALLOWANCE_TYPE      = 1;//工作餐补助
    public final static int POINT_HISTORY_TYPE       = 2;
    public final static int MEAL_SUBSIDY_TYPE         = 3;// 部门餐补
    /**
     * 企业餐补账户流水
     */
    public static final int PERSON_ACCOUNT = 4;
    public boolean isSwipeRefresh;//是否下拉刷新(清除数据后重新查询)
    public int      page_num;
    public int      page_size;
    public int      type;//账户流水分类 0:个人钱包  1:工作餐补助  2:积分历史  3：部门补助
    public String   userId;
    public int      mealType;// 餐补流水类型
    public String   token;



    public AccountFlowReqEntity() {
    }

    /**
     * Paging-only constructor; type, userId and mealType keep their defaults (0, null, 0), so type
     * means PERSONAL_WALLET_TYPE unless set afterwards.
     */
    public AccountFlowReqEntity(boolean isSwipeRefresh, int page_num, int page_size, String token) {
        this.isSwipeRefresh = isSwipeRefresh;
        this.page_num = page_num;
        this.page_size = page_size;
        this.token = token;
    }
}
