/*
 * Carries the contract document references for one property: two file names, their two links and
 * two id fields, all as strings with plain accessors and a toString. Nothing ties a file name to
 * its link, so a caller updating one must set the other as well. It is Serializable with no
 * declared serialVersionUID, so changing the fields changes its stream version.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class PropertyContBean implements Serializable {

    /**
     * pid and id are separate values; this class never copies one into the other.
     */
    private String pid; //(string,必选):房源ID,选传
    private String id; //(string,必选):ID
    private String type; //(string,必选):合同类型

    private String certificate_or_buycontract; //(string,必选):产权证书或购房合同文件名
    private String bank_contract; //(string,必选):银行维护合同文件名
    /**
     * Each _link field pairs with the file-name field declared two lines above it; both stay null
     * until their setters run.
     */
    private String certificate_or_buycontract_link; //(string,必选):产权证书或购房合同外链地址
    private String bank_contract_link; //(string,必选):银行维护合同文件外链地址
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCertificate_or_buycontract() {
        return certificate_or_buycontract;
    }

    public void setCertificate_or_buycontract(String certificate_or_buycontract) {
        this.certificate_or_buycontract = certificate_or_buycontract;
    }

    public String getBank_contract() {
        return bank_contract;
    }

    public void setBank_contract(String bank_contract) {
        this.bank_contract = bank_contract;
    }

    public String getCertificate_or_buycontract_link() {
        return certificate_or_buycontract_link;
    }

    public void setCertificate_or_buycontract_link(String certificate_or_buycontract_link) {
        this.certificate_or_buycontract_link = certificate_or_buycontract_link;
    }

    public String getBank_contract_link() {
        return bank_contract_link;
    }

    public void setBank_contract_link(String bank_contract_link) {
        this.bank_contract_link = bank_contract_link;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, each wrapped in quotes, so a null value
        // shows as 'null'.
        return "PropertyContBean{" +
                "pid='" + pid + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", certificate_or_buycontract='" + certificate_or_buycontract + '\'' +
                ", bank_contract='" + bank_contract + '\'' +
                ", certificate_or_buycontract_link='" + certificate_or_buycontract_link + '\'' +
                ", bank_contract_link='" + bank_contract_link + '\'' +
                '}';
    }
}
