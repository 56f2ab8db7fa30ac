/*
 * Holds one booking record decoded from JSON: applicant, contact, land type, status, booking
 * period, zone and locality. Each field takes its JSON key from @SerializedName, which overrides
 * the converter's naming policy, and is read and written through a plain getter and setter.
 */
package com.example.waheguru.communityhallfeedback.json_model.login;

import com.example.waheguru.communityhallfeedback.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo {

    /**
     * Numeric values are Integer, so a missing or null JSON value stays null rather than becoming
     * 0, and callers that unbox them must check for null first.
     */
    @SerializedName("REQUEST_ID")
    @Expose
    private Integer REQUESTID;
    @SerializedName("APPLICANT_NM")
    @Expose
    private String APPLICANTNM;
    @SerializedName("MOBILE_NO")
    @Expose
    private String MOBILENO;
    @SerializedName("BOOKING_LAND_TYPE")
    @Expose
    private String BOOKINGLANDTYPE;
    @SerializedName("BOOKING_STATUS")
    @Expose
    private String BOOKINGSTATUS;
    @SerializedName("EMAILID")
    @Expose
    private String EMAILID;
    /**
     * The key is spelled BOOKIN_FROM and must match the server's key exactly. Both ends of the
     * booking period stay raw strings, with no date parsing.
     */
    @SerializedName("BOOKIN_FROM")
    @Expose
    private String BOOKINFROM;
    @SerializedName("BOOKING_TO")
    @Expose
    private String BOOKINGTO;
    @SerializedName("ZONE_ID")
    @Expose
    private Integer ZONEID;
    @SerializedName("ZONE_DESC")
    @Expose
    private String ZONEDESC;
    @SerializedName("BOOKING_LOCALITY_ID")
    @Expose
    private Integer BOOKINGLOCALITYID;
    @SerializedName("LOCALITY_DESC")
    @Expose
    private String LOCALITYDESC;
    @SerializedName("ADDRESS")
    @Expose
    private String ADDRESS;
    @SerializedName("SNO")
    @Expose
    private Integer SNO;

    /**
     * The accessors below pass values straight through with no checks, so a null or empty value
     * from the server reaches callers unchanged.
     */
    public Integer getREQUESTID() {
        return REQUESTID;
    }

    public void setREQUESTID(Integer REQUESTID) {
        this.REQUESTID = REQUESTID;
    }

    public String getAPPLICANTNM() {
        return APPLICANTNM;
    }

    public void setAPPLICANTNM(String APPLICANTNM) {
        this.APPLICANTNM = APPLICANTNM;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getBOOKINGLANDTYPE() {
        return BOOKINGLANDTYPE;
    }

    public void setBOOKINGLANDTYPE(String BOOKINGLANDTYPE) {
        this.BOOKINGLANDTYPE = BOOKINGLANDTYPE;
    }

    public String getBOOKINGSTATUS() {
        return BOOKINGSTATUS;
    }

    public void setBOOKINGSTATUS(String BOOKINGSTATUS) {
        this.BOOKINGSTATUS = BOOKINGSTATUS;
    }

    public String getEMAILID() {
        return EMAILID;
    }

    public void setEMAILID(String EMAILID) {
        this.EMAILID = EMAILID;
    }

    public String getBOOKINFROM() {
        return BOOKINFROM;
    }

    public void setBOOKINFROM(String BOOKINFROM) {
        this.BOOKINFROM = BOOKINFROM;
    }

    public String getBOOKINGTO() {
        return BOOKINGTO;
    }

    public void setBOOKINGTO(String BOOKINGTO) {
        this.BOOKINGTO = BOOKINGTO;
    }

    public Integer getZONEID() {
        return ZONEID;
    }

    public void setZONEID(Integer ZONEID) {
        this.ZONEID = ZONEID;
    }

    public String getZONEDESC() {
        return ZONEDESC;
    }

    public void setZONEDESC(String ZONEDESC) {
        this.ZONEDESC = ZONEDESC;
    }

    public Integer getBOOKINGLOCALITYID() {
        return BOOKINGLOCALITYID;
    }

    public void setBOOKINGLOCALITYID(Integer BOOKINGLOCALITYID) {
        this.BOOKINGLOCALITYID = BOOKINGLOCALITYID;
    }

    public String getLOCALITYDESC() {
        return LOCALITYDESC;
    }

    public void setLOCALITYDESC(String LOCALITYDESC) {
        this.LOCALITYDESC = LOCALITYDESC;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    /**
     * Like every numeric field here, SNO can be null when its key was absent from the JSON.
     */
    public Integer getSNO() {
        return SNO;
    }

    public void setSNO(Integer SNO) {
        this.SNO = SNO;
    }
}
