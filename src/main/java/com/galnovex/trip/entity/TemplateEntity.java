/*
 * Describes one user function template as public fields: an id, a type code, a name and three
 * URLs.
 */
package com.galnovex.trip.entity;

/**
 * 用户功能模版信息
 *
 */
public class TemplateEntity {

    /**
     * Type codes that template_type can be compared against; the class never checks that
     * template_type is one of them.
     */
    public static final int TEMPLATE_TYPE_0 = 0;
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;


    public String id;

    public int template_type;

    public String name;

    public String url;

    public String back_url;

    public String other_url;

    @Override
    public String toString() {
        // template_type is printed inside quotes although it is an int.
        return "TemplateEntity{" +
                "id='" + id + '\'' +
                ", template_type='" + template_type + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", back_url='" + back_url + '\'' +
                ", other_url='" + other_url + '\'' +
                '}';
    }
}
