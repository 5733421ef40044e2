/*
 * Mutable holder for one user's profile and per-user switches: identity and display strings, an
 * int role, and many int fields whose comments define them as 0/1 or small coded options. It is
 * filled either by the 33-argument constructor, which assigns every field, or by the no-argument
 * constructor followed by setters. Several fields (phone, name, token, role, user_id and others)
 * are public, so callers can also write them directly without a setter. No method validates,
 * converts or derives anything; each getter returns its field unchanged.
 */
package com.galnovex.trip.db.entity;

public class UserEntity {
    /**
     * Apart from 0, each role constant is a distinct power of two (1, 2, 4, 8, 16, 32); no method
     * in this class reads them.
     */
    public static final int USER_ROLE_0 = 0;
    public static final int USER_ROLE_1 = 1;
    public static final int USER_ROLE_16 = 16;
    public static final int USER_ROLE_2 = 2;
    public static final int USER_ROLE_32 = 32;
    public static final int USER_ROLE_4 = 4;
    public static final int USER_ROLE_8 = 8;

    /**
     * Boxed Long, so it stays null after the no-argument constructor until setId or the full
     * constructor supplies a value.
     */
    private Long id;

    /**
     * These public fields also have getters and setters, but direct writes skip the setters, so a
     * setter is not the only path that changes them.
     */
    public String phone;
    public String name;
    public String token;
    public String its_name;
    public String shop_id;
    public String company_id;
    public String logo;
    public String head_image;
    /**
     * setRole and the constructor accept any int; nothing here checks it against the USER_ROLE
     * constants or the values listed beside it.
     */
    public int role;//0   非sap系统    1、sap过来的      4、首次绑定
    private int work_meal;//0 不可使用  1 可以使用
    private int meal_pay;//0 不报销   1  报销
    private int cost_control; //1、成本控制需要用    2、  成本控制
    public  String user_id;   //客人

    /**
     * Boxed Integer, so it may be null, and unboxing a null result of getCustomer_gender into an
     * int throws NullPointerException.
     */
    public Integer customer_gender; //客人
    public String customer_name;    //姓名
    private int or_plus;//开关控制是否显示小加号
    /**
     * No comment states what source means; it defaults to 0 and is stored as given.
     */
    private int source;
    /**
     * @return the source
     */
    public int getSource() {
        return source;
    }

    /**
     * @param source the source to set
     */
    public void setSource(int source) {
        this.source = source;
    }

    /**
     * @return the cost_control
     */
    public int getCost_control() {
        return cost_control;
    }

    /**
     * @param cost_control the cost_control to set
     */
    public void setCost_control(int cost_control) {
        this.cost_control = cost_control;
    }

    /**
     * @return the work_meal
     */
    public int getWork_meal() {
        return work_meal;
    }

    /**
     * @param work_meal the work_meal to set
     */
    public void setWork_meal(int work_meal) {
        this.work_meal = work_meal;
    }

    /**
     * @return the meal_pay
     */
    public int getMeal_pay() {
        return meal_pay;
    }

    /**
     * @param meal_pay the meal_pay to set
     */
    public void setMeal_pay(int meal_pay) {
        this.meal_pay = meal_pay;
    }



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getPhone() {
        return phone;
    }

    /**
     * Writes its argument to phone; the parameter name does not change which field is set.
     */
    public void setPhone(String username) {
        this.phone = username;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores its argument in name, whatever the parameter is called.
     */
    public void setName(String password) {
        this.name = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIts_name() {
        return its_name;
    }

    public void setIts_name(String its_name) {
        this.its_name = its_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String  getHead_image() {
        return head_image;
    }

    public void setHead_image(String  head_image) {
        this.head_image = head_image;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getCustomer_gender() {
        return customer_gender;
    }

    public void setCustomer_gender(Integer customer_gender) {
        this.customer_gender = customer_gender;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
    /**
     * Kept as a String, like integral below, so any numeric use needs parsing by the caller; this
     * class does no conversion.
     */
    private String evaluate_num;

    public String getEvaluate_num() {
        return evaluate_num;
    }

    public void setEvaluate_num(String evaluate_num) {
        this.evaluate_num = evaluate_num;
    }

    private String   integral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**是否使用报销预约
     * 0  不使用
     * 1  使用
     * */


    private int use_reimburse;

    /**准商务城---是否有付款权限
     * 0  无
     * 1  有
     * */


    private int pay_for_zhunshop;

    /**@param or_plus the or_plus to set
    */
    public void setOr_plus(int or_plus) {
        this.or_plus=or_plus;
    }



    /**
     * Like the other flag setters, this stores any int; the 0/1 meanings are only documented in
     * the field comment, not enforced.
     */
    public void setUse_reimburse(int use_reimburse) {
        this.use_reimburse=use_reimburse;
    }


    public int getUse_reimburse() {
        return  use_reimburse;
    }


    public void setPay_for_zhunshop(int pay_for_zhunshop) {
        this.pay_for_zhunshop=pay_for_zhunshop;
    }


    public int getPay_for_zhunshop() {
        return  pay_for_zhunshop;
    }

    public int getOr_plus() {
        return or_plus;
    }

    /**
     * The sensationl field is declared below its accessors; in Java, where a field is declared
     * does not affect these methods.
     */
    public int getSensationl() {
        return sensationl;
    }

    public void setSensationl(int sensationl) {
        this.sensationl = sensationl;
    }

    private int sensationl;

    public String getYbz_three_item() {
        return ybz_three_item;
    }

    public void setYbz_three_item(String ybz_three_item) {
        this.ybz_three_item = ybz_three_item;
    }

    public String getYbz_is_reimbursement() {
        return ybz_is_reimbursement;
    }

    public void setYbz_is_reimbursement(String ybz_is_reimbursement) {
        this.ybz_is_reimbursement = ybz_is_reimbursement;
    }

    public String getYbz_appointee_item() {
        return ybz_appointee_item;
    }

    public void setYbz_appointee_item(String ybz_appointee_item) {
        this.ybz_appointee_item = ybz_appointee_item;
    }

    /**
     * Unlike most switches in this class, these three are Strings, so an unset value is null
     * rather than 0.
     */
    private String ybz_is_reimbursement;
    private String ybz_appointee_item;
    private String ybz_three_item;


    public int getOr_enclosure() {
        return or_enclosure;
    }

    public void setOr_enclosure(int or_enclosure) {
        this.or_enclosure = or_enclosure;
    }

    public int getOr_zsz() {
        return or_zsz;
    }

    public void setOr_zsz(int or_zsz) {
        this.or_zsz = or_zsz;
    }

    public int getZsz_type() {
        return zsz_type;
    }

    public void setZsz_type(int zsz_type) {
        this.zsz_type = zsz_type;
    }

    public int getIs_estimate() {
        return is_estimate;
    }

    public void setIs_estimate(int is_estimate) {
        this.is_estimate = is_estimate;
    }

    public int getBudget_type() {
        return budget_type;
    }

    public void setBudget_type(int budget_type) {
        this.budget_type = budget_type;
    }

    /**0  不可用   1可用   */
    private int or_enclosure;
    /**  0不可用  1 可用  */
    private int or_zsz;
    /**  0   正常公式    1   特殊公式   */
    private int zsz_type;
    /**  0   需要填写预估   1  不需要  */
    private int is_estimate;
    /**  0 费用预算         1 数量预算 */
    private int budget_type;

    public int getDept_card() {
        return dept_card;
    }

    public void setDept_card(int dept_card) {
        this.dept_card = dept_card;
    }

    /**  0 不开启员工卡         1 开启员工卡 */
    private int dept_card;

    public int getOr_dept_qrcode() {
        return or_dept_qrcode;
    }

    public void setOr_dept_qrcode(int or_dept_qrcode) {
        this.or_dept_qrcode = or_dept_qrcode;
    }

    /**  0    部门二维码   1  员工二维码 */
    private int or_dept_qrcode;





    /**
     * Every one of the 33 fields is assigned from the parameter in the position shown, which mixes
     * Strings, ints and one Integer; many ints sit side by side (for example or_enclosure, or_zsz,
     * zsz_type, is_estimate, budget_type, dept_card, or_dept_qrcode), so swapping two of them
     * still compiles and silently stores each value in the other's field.
     */
    public UserEntity(Long id, String phone, String name, String token, String its_name, String shop_id, String company_id, String logo, String head_image, int role, int work_meal, int meal_pay, int cost_control, String user_id, Integer customer_gender, String customer_name, int or_plus, int source, String evaluate_num, String integral, int use_reimburse, int pay_for_zhunshop, int sensationl, String ybz_is_reimbursement, String ybz_appointee_item, String ybz_three_item, int or_enclosure, int or_zsz, int zsz_type, int is_estimate, int budget_type,int dept_card,int or_dept_qrcode) {
        this.id = id;
        this.phone = phone;
        this.name = name;
        this.token = token;
        this.its_name = its_name;
        this.shop_id = shop_id;
        this.company_id = company_id;
        this.logo = logo;
        this.head_image = head_image;
        this.role = role;
        this.work_meal = work_meal;
        this.meal_pay = meal_pay;
        this.cost_control = cost_control;
        this.user_id = user_id;
        this.customer_gender = customer_gender;
        this.customer_name = customer_name;
        this.or_plus = or_plus;
        this.source = source;
        this.evaluate_num = evaluate_num;
        this.integral = integral;
        this.use_reimburse = use_reimburse;
        this.pay_for_zhunshop = pay_for_zhunshop;
        this.sensationl = sensationl;
        this.ybz_is_reimbursement = ybz_is_reimbursement;
        this.ybz_appointee_item = ybz_appointee_item;
        this.ybz_three_item = ybz_three_item;
        this.or_enclosure = or_enclosure;
        this.or_zsz = or_zsz;
        this.zsz_type = zsz_type;
        this.is_estimate = is_estimate;
        this.budget_type = budget_type;
        this.dept_card = dept_card;
        this.or_dept_qrcode = or_dept_qrcode;
    }

    /**
     * Leaves every int field at 0 and every reference field null; for the commented flags that is
     * the first option each comment lists, for example is_estimate 0 and budget_type 0.
     */
    public UserEntity() {
    }
}
