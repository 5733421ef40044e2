/*
 * Carries the reference lists for an application plan. It covers four categories: business use,
 * project, cost-bearing department and cost item. Each category is a ProjectName holding a node
 * name, a tree flag and its selectable ReflistBean entries. fastjson reads three of them from
 * Chinese JSON keys and business use from "ywytbm", so the keys must match the server text
 * exactly. All three levels are Serializable with fixed serialVersionUID values.
 */
package com.galnovex.trip.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 申请计划
 */
public class ApplyDataEntity implements Serializable {

    /**
     * 业务用途
     */
    @JSONField(name = "ywytbm")
    private ProjectName businessUse;
    /**
     * 项目
     */
    @JSONField(name = "项目")
    private ProjectName project;
    /**
     * 费用承担部门
     */
    @JSONField(name = "费用承担部门")
    private ProjectName projectDepartment;
    /**
     * 费用项目
     */
    @JSONField(name = "费用项目")
    private ProjectName projectInCome;
    /**
     * A fixed ID lets serialized instances stay readable after compatible class edits; changing it
     * makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 8913186213683751090L;

    public ProjectName getProjectInCome() {
        return projectInCome;
    }

    public void setProjectInCome(ProjectName projectInCome) {
        this.projectInCome = projectInCome;
    }

    public ProjectName getProjectDepartment() {
        return projectDepartment;
    }

    public void setProjectDepartment(ProjectName projectDepartment) {
        this.projectDepartment = projectDepartment;
    }

    public ProjectName getProject() {
        return project;
    }

    public void setProject(ProjectName project) {
        this.project = project;
    }

    public ProjectName getBusinessUse() {
        return businessUse;
    }

    public void setBusinessUse(ProjectName businessUse) {
        this.businessUse = businessUse;
    }

    public static class ProjectName implements Serializable {

        private static final long serialVersionUID = 3129597354654120284L;

        private String nodename;
        /**
         * Tree flag kept as the server's string rather than a boolean.
         */
        private String istree;
        private List<ReflistBean> reflist;

        public String getNodename() {
            return nodename;
        }

        public void setNodename(String nodename) {
            this.nodename = nodename;
        }

        public String getIstree() {
            return istree;
        }

        public void setIstree(String istree) {
            this.istree = istree;
        }

        public List<ReflistBean> getReflist() {
            return reflist;
        }

        public void setReflist(List<ReflistBean> reflist) {
            this.reflist = reflist;
        }

        /**
         * One selectable reference entry: display name, code and its own key pk_ref.
         */
        public static class ReflistBean implements Serializable {
            private static final long serialVersionUID = 6489932469692748923L;

            private String refname;
            private String code;
            private String pk_ref;
            private String pk_parent;

            public String getPk_ref() {
                return pk_ref;
            }

            public void setPk_ref(String pk_ref) {
                this.pk_ref = pk_ref;
            }

            public String getRefname() {
                return refname;
            }

            public void setRefname(String refname) {
                this.refname = refname;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
